/*
 * Binds the toolbar, sign RecyclerView and ad view of the activity and wires the fab_mark button
 * to its mark method. Unbind nulls the three fields and detaches that listener, and it throws if
 * run a second time.
 */
package com.garreLix.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.gms.ads.AdView;

public class SignsListActivity_ViewBinding implements Unbinder {
  private SignsListActivity target;

  /**
   * fab_mark has no field on the activity, so this is the only reference through which unbind can
   * remove its listener.
   */
  private View markView;

  public SignsListActivity_ViewBinding(SignsListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignsListActivity_ViewBinding(final SignsListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.signsRecyclerView = Utils.findRequiredViewAsType(source, R.id.signsRecyclerView, "field 'signsRecyclerView'", RecyclerView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
    View view;
    // Only the method is named in the description, because no activity field receives this view.
    view = Utils.findRequiredView(source, R.id.fab_mark, "method 'mark'");
    markView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.mark();
      }
    });
  }

  @Override
  public void unbind() {
    SignsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.signsRecyclerView = null;
    target.mAdView = null;

    markView.setOnClickListener(null);
    markView = null;
  }
}

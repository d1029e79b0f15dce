/*
 * Binds the activity's toolbar (from the appBar id) and its result RecyclerView to its fields, and
 * nulls both on unbind. Unbind clears the stored target first, so calling it twice throws
 * IllegalStateException.
 */
package com.garreLix.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class ResultListActivity_ViewBinding implements Unbinder {
  private ResultListActivity target;

  /**
   * Searches from the window's decor view, so the content view must already be set.
   */
  public ResultListActivity_ViewBinding(ResultListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultListActivity_ViewBinding(ResultListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.resultRecyclerView = Utils.findRequiredViewAsType(source, R.id.resultRecyclerView, "field 'resultRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.resultRecyclerView = null;
  }
}

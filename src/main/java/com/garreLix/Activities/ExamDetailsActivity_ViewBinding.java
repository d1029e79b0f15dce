/*
 * Binds the view fields of ExamDetailsActivity by id and clears them in unbind: its toolbar, time
 * and question texts, question image, answer list, image row, scroll container and ad banner.
 * Every lookup is required and type-checked, so a missing id or a mismatched view type stops
 * binding.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.gms.ads.AdView;

public class ExamDetailsActivity_ViewBinding implements Unbinder {
  private ExamDetailsActivity target;

  /**
   * Searches from the decor view of the activity's window.
   */
  public ExamDetailsActivity_ViewBinding(ExamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamDetailsActivity_ViewBinding(ExamDetailsActivity target, View source) {
    this.target = target;

    // The toolbar field is bound to the appBar id, not to an id matching its own name.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.questionDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.questionDetailsTitleTextView, "field 'questionDetailsTitleTextView'", TextView.class);
    target.questionNumberTextView = Utils.findRequiredViewAsType(source, R.id.questionNumberTextView, "field 'questionNumberTextView'", TextView.class);
    target.questionDetailsImageView = Utils.findRequiredViewAsType(source, R.id.questionDetailsImageView, "field 'questionDetailsImageView'", ImageView.class);
    target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
    target.line_image = Utils.findRequiredViewAsType(source, R.id.line_image, "field 'line_image'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    ExamDetailsActivity target = this.target;
    // Guards against clearing twice: the target is dropped after the first call, so a second call
    // finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, in the same order.
    target.toolbar = null;
    target.timeTextView = null;
    target.questionDetailsTitleTextView = null;
    target.questionNumberTextView = null;
    target.questionDetailsImageView = null;
    target.answerRecyclerView = null;
    target.line_image = null;
    target.scrollView = null;
    target.mAdView = null;
  }
}

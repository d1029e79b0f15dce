/*
 * Binds the exam result details screen's views, found by layout id in the activity's decor view or
 * in a given root, to the fields of a ResultExamDetailsActivity, and nulls them in unbind. Each
 * lookup casts the view to the field's type and throws when the view is missing or of another
 * class, so the layout must carry all seven ids.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.gms.ads.AdView;

public class ResultExamDetailsActivity_ViewBinding implements Unbinder {
  private ResultExamDetailsActivity target;

  /**
   * Must run after the content view is set, since the decor view is the search root.
   */
  public ResultExamDetailsActivity_ViewBinding(ResultExamDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultExamDetailsActivity_ViewBinding(ResultExamDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.questionDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.questionDetailsTitleTextView, "field 'questionDetailsTitleTextView'", TextView.class);
    target.questionNumberTextView = Utils.findRequiredViewAsType(source, R.id.questionNumberTextView, "field 'questionNumberTextView'", TextView.class);
    target.questionDetailsImageView = Utils.findRequiredViewAsType(source, R.id.questionDetailsImageView, "field 'questionDetailsImageView'", ImageView.class);
    target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // Looked up as the Google Mobile Ads AdView; this line only stores the reference and loads no
    // ad.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    ResultExamDetailsActivity target = this.target;
    // A second unbind throws here because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionDetailsTitleTextView = null;
    target.questionNumberTextView = null;
    target.questionDetailsImageView = null;
    target.answerRecyclerView = null;
    target.scrollView = null;
    target.mAdView = null;
  }
}

/*
 * Fills TrainingActivity's question-screen fields from its layout, including a toolbar, an answer
 * list inside a scroll view and an ad banner. It releases them again on unbind. The target-only
 * constructor searches the window's decor view, so the activity's layout must be set before
 * binding. Each view is required, so any absent or wrongly typed ID makes binding throw rather
 * than leave a null field.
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

public class TrainingActivity_ViewBinding implements Unbinder {
  private TrainingActivity target;

  public TrainingActivity_ViewBinding(TrainingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingActivity_ViewBinding(TrainingActivity target, View source) {
    this.target = target;

    // The field is named toolbar but its view ID is appBar, so a rename must keep the two in step
    // here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.questionDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.questionDetailsTitleTextView, "field 'questionDetailsTitleTextView'", TextView.class);
    target.questionDetailsImageView = Utils.findRequiredViewAsType(source, R.id.questionDetailsImageView, "field 'questionDetailsImageView'", ImageView.class);
    target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.questionNumberTextView = Utils.findRequiredViewAsType(source, R.id.questionNumberTextView, "field 'questionNumberTextView'", TextView.class);
    // The ad banner is required like the rest, so a layout without adView makes the whole binding
    // throw.
    target.mAdView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'mAdView'", AdView.class);
  }

  @Override
  public void unbind() {
    TrainingActivity target = this.target;
    // target is cleared before the fields, so calling unbind twice throws on the second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionDetailsTitleTextView = null;
    target.questionDetailsImageView = null;
    target.answerRecyclerView = null;
    target.scrollView = null;
    target.questionNumberTextView = null;
    target.mAdView = null;
  }
}

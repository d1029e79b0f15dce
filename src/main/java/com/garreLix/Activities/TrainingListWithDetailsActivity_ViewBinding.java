/*
 * Fills TrainingListWithDetailsActivity's fields for a training list and a question detail pane,
 * with its answer list and floating button, and releases them on unbind. Unlike the
 * single-question bindings it has no scroll view or question number. The target-only constructor
 * searches the window's decor view, so the layout must be set first.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TrainingListWithDetailsActivity_ViewBinding implements Unbinder {
  private TrainingListWithDetailsActivity target;

  public TrainingListWithDetailsActivity_ViewBinding(TrainingListWithDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingListWithDetailsActivity_ViewBinding(TrainingListWithDetailsActivity target,
      View source) {
    this.target = target;

    // toolbar maps to the ID appBar; every lookup here is required and throws when its view is
    // absent or of another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.trainingRecyclerView = Utils.findRequiredViewAsType(source, R.id.trainingRecyclerView, "field 'trainingRecyclerView'", RecyclerView.class);
    target.questionDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.questionDetailsTitleTextView, "field 'questionDetailsTitleTextView'", TextView.class);
    target.questionDetailsImageView = Utils.findRequiredViewAsType(source, R.id.questionDetailsImageView, "field 'questionDetailsImageView'", ImageView.class);
    target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
    target.fab_mark = Utils.findRequiredViewAsType(source, R.id.fab_mark, "field 'fab_mark'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    TrainingListWithDetailsActivity target = this.target;
    // target is nulled before the fields, so a second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.trainingRecyclerView = null;
    target.questionDetailsTitleTextView = null;
    target.questionDetailsImageView = null;
    target.answerRecyclerView = null;
    target.fab_mark = null;
  }
}

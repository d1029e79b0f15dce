/*
 * Fills TrainingDetailsActivity's question-screen fields from its layout and releases them on
 * unbind. It binds the same views as TrainingActivity_ViewBinding but has no ad banner. The
 * target-only constructor searches the window's decor view, so the layout must already be set. Any
 * required ID that is absent or has the wrong type makes binding throw.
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

public class TrainingDetailsActivity_ViewBinding implements Unbinder {
  private TrainingDetailsActivity target;

  public TrainingDetailsActivity_ViewBinding(TrainingDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingDetailsActivity_ViewBinding(TrainingDetailsActivity target, View source) {
    this.target = target;

    // toolbar is bound to the view with ID appBar, so the field name and the layout ID differ.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.questionDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.questionDetailsTitleTextView, "field 'questionDetailsTitleTextView'", TextView.class);
    target.questionDetailsImageView = Utils.findRequiredViewAsType(source, R.id.questionDetailsImageView, "field 'questionDetailsImageView'", ImageView.class);
    target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.questionNumberTextView = Utils.findRequiredViewAsType(source, R.id.questionNumberTextView, "field 'questionNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    TrainingDetailsActivity target = this.target;
    // A second unbind finds target already null and throws, because it is cleared before the
    // fields are.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.questionDetailsTitleTextView = null;
    target.questionDetailsImageView = null;
    target.answerRecyclerView = null;
    target.scrollView = null;
    target.questionNumberTextView = null;
  }
}

/*
 * Binds a TrainingViewHolder's question text view and its LinearLayout container from the row
 * view, and sets both fields back to null on unbind.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class TrainingViewHolder_ViewBinding implements Unbinder {
  private TrainingViewHolder target;

  public TrainingViewHolder_ViewBinding(TrainingViewHolder target, View source) {
    this.target = target;

    target.questionContentTextView = Utils.findRequiredViewAsType(source, R.id.questionContentTextView, "field 'questionContentTextView'", TextView.class);
    // questionContainer is filled from R.id.quesLay, an id that does not match the field name, so
    // that view must be a LinearLayout or a subclass of it.
    target.questionContainer = Utils.findRequiredViewAsType(source, R.id.quesLay, "field 'questionContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TrainingViewHolder target = this.target;
    // A second unbind throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionContentTextView = null;
    target.questionContainer = null;
  }
}

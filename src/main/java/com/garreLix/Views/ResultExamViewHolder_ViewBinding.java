/*
 * Gives a ResultExamViewHolder its question text view and its answered-state image view from the
 * row view, and clears both on unbind.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class ResultExamViewHolder_ViewBinding implements Unbinder {
  private ResultExamViewHolder target;

  public ResultExamViewHolder_ViewBinding(ResultExamViewHolder target, View source) {
    this.target = target;

    // Both ids must exist in source with these classes, or the constructor throws an
    // IllegalStateException that names the field.
    target.questionContentTextView = Utils.findRequiredViewAsType(source, R.id.questionContentTextView, "field 'questionContentTextView'", TextView.class);
    target.answeredQuestionImageView = Utils.findRequiredViewAsType(source, R.id.answeredQuestionImageView, "field 'answeredQuestionImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ResultExamViewHolder target = this.target;
    // The target is cleared before the fields, so any later unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.questionContentTextView = null;
    target.answeredQuestionImageView = null;
  }
}

/*
 * Connects six TextViews of a ResultViewHolder to their views in the row: the counts of correct,
 * wrong and unanswered questions, the result text, the exam time and the duration. Each view is
 * looked up by id in the constructor, and unbind later sets each field to null.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class ResultViewHolder_ViewBinding implements Unbinder {
  private ResultViewHolder target;

  public ResultViewHolder_ViewBinding(ResultViewHolder target, View source) {
    this.target = target;

    // Every id must exist in source and be a TextView. Otherwise findRequiredViewAsType throws an
    // IllegalStateException that names the quoted field, and the remaining fields stay unset.
    target.numberOfCorrectAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfCorrectAnswersTextView, "field 'numberOfCorrectAnswersTextView'", TextView.class);
    target.numberOfWrongAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfWrongAnswersTextView, "field 'numberOfWrongAnswersTextView'", TextView.class);
    target.numberOfNonAnswerQuestionsTextView = Utils.findRequiredViewAsType(source, R.id.numberOfNonAnswerQuestionsTextView, "field 'numberOfNonAnswerQuestionsTextView'", TextView.class);
    target.examResultContentTextView = Utils.findRequiredViewAsType(source, R.id.examResultContentTextView, "field 'examResultContentTextView'", TextView.class);
    target.examTimeTextView = Utils.findRequiredViewAsType(source, R.id.examTimeTextView, "field 'examTimeTextView'", TextView.class);
    target.examDurationTextView = Utils.findRequiredViewAsType(source, R.id.examDurationTextView, "field 'examDurationTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultViewHolder target = this.target;
    // Only the first unbind succeeds, because target is cleared at once and checked on each later
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberOfCorrectAnswersTextView = null;
    target.numberOfWrongAnswersTextView = null;
    target.numberOfNonAnswerQuestionsTextView = null;
    target.examResultContentTextView = null;
    target.examTimeTextView = null;
    target.examDurationTextView = null;
  }
}

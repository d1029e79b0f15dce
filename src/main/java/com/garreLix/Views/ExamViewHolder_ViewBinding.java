/*
 * Binds an ExamViewHolder's question text, answered-state image and question container fields to
 * views found by id in the source view, and nulls them on unbind.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class ExamViewHolder_ViewBinding implements Unbinder {
  private ExamViewHolder target;

  /**
   * Each field is set from source; a missing or mistyped view throws during construction.
   */
  public ExamViewHolder_ViewBinding(ExamViewHolder target, View source) {
    this.target = target;

    target.questionContentTextView = Utils.findRequiredViewAsType(source, R.id.questionContentTextView, "field 'questionContentTextView'", TextView.class);
    target.answeredQuestionImageView = Utils.findRequiredViewAsType(source, R.id.answeredQuestionImageView, "field 'answeredQuestionImageView'", ImageView.class);
    target.examQuestionContainer = Utils.findRequiredViewAsType(source, R.id.examQuestionContainer, "field 'examQuestionContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ExamViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the views be released even while the holder lives on.
    target.questionContentTextView = null;
    target.answeredQuestionImageView = null;
    target.examQuestionContainer = null;
  }
}

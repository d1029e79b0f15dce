/*
 * Binds an ExamWithAnswerViewHolder's question text, number, image, container, answer group and
 * four answer radio buttons to views found by id in the source view, then nulls all nine on
 * unbind.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class ExamWithAnswerViewHolder_ViewBinding implements Unbinder {
  private ExamWithAnswerViewHolder target;

  public ExamWithAnswerViewHolder_ViewBinding(ExamWithAnswerViewHolder target, View source) {
    this.target = target;

    target.questionContentTextView = Utils.findRequiredViewAsType(source, R.id.questionContentTextView, "field 'questionContentTextView'", TextView.class);
    target.questionNumberTextView = Utils.findRequiredViewAsType(source, R.id.questionNumberTextView, "field 'questionNumberTextView'", TextView.class);
    target.questionImageView = Utils.findRequiredViewAsType(source, R.id.questionImageView, "field 'questionImageView'", ImageView.class);
    target.examQuestionContainer = Utils.findRequiredViewAsType(source, R.id.examQuestionContainer, "field 'examQuestionContainer'", LinearLayout.class);
    // The answerRadioGroup id is bound as a LinearLayout, so the holder can only use it through
    // LinearLayout members. The view under that id must be a LinearLayout or a subclass, such as
    // RadioGroup.
    target.answerRadioGroup = Utils.findRequiredViewAsType(source, R.id.answerRadioGroup, "field 'answerRadioGroup'", LinearLayout.class);
    // The four answer buttons are looked up separately, each by its own id, so each must exist in
    // the layout.
    target.firstAnswerRadioButton = Utils.findRequiredViewAsType(source, R.id.firstAnswerRadioButton, "field 'firstAnswerRadioButton'", RadioButton.class);
    target.secondAnswerRadioButton = Utils.findRequiredViewAsType(source, R.id.secondAnswerRadioButton, "field 'secondAnswerRadioButton'", RadioButton.class);
    target.thirdAnswerRadioButton = Utils.findRequiredViewAsType(source, R.id.thirdAnswerRadioButton, "field 'thirdAnswerRadioButton'", RadioButton.class);
    target.fourthAnswerRadioButton = Utils.findRequiredViewAsType(source, R.id.fourthAnswerRadioButton, "field 'fourthAnswerRadioButton'", RadioButton.class);
  }

  @Override
  public void unbind() {
    ExamWithAnswerViewHolder target = this.target;
    // A second unbind throws here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All nine fields are cleared, so any holder code touching them after unbind sees null.
    target.questionContentTextView = null;
    target.questionNumberTextView = null;
    target.questionImageView = null;
    target.examQuestionContainer = null;
    target.answerRadioGroup = null;
    target.firstAnswerRadioButton = null;
    target.secondAnswerRadioButton = null;
    target.thirdAnswerRadioButton = null;
    target.fourthAnswerRadioButton = null;
  }
}

/*
 * Binds an ExamAnswerViewHolder's answer text, state icon, container layout and card fields to
 * views looked up by id in the given source view, and clears them again on unbind.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class ExamAnswerViewHolder_ViewBinding implements Unbinder {
  private ExamAnswerViewHolder target;

  public ExamAnswerViewHolder_ViewBinding(ExamAnswerViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of another type makes the lookup throw, with the quoted field name in
    // the message.
    target.answerContentTextView = Utils.findRequiredViewAsType(source, R.id.answerContentTextView, "field 'answerContentTextView'", TextView.class);
    target.answerStateIconImageView = Utils.findRequiredViewAsType(source, R.id.answerStateIconImageView, "field 'answerStateIconImageView'", ImageView.class);
    target.answerLinearContainer = Utils.findRequiredViewAsType(source, R.id.answerLinearContainer, "field 'answerLinearContainer'", LinearLayout.class);
    target.answer_exam_card = Utils.findRequiredViewAsType(source, R.id.answer_exam_card, "field 'answer_exam_card'", CardView.class);
  }

  @Override
  public void unbind() {
    ExamAnswerViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the holder's fields are null.
    target.answerContentTextView = null;
    target.answerStateIconImageView = null;
    target.answerLinearContainer = null;
    target.answer_exam_card = null;
  }
}

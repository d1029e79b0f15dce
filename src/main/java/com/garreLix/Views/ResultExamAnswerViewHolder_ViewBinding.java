/*
 * Looks up four views of a ResultExamAnswerViewHolder row by id and stores each one in the
 * matching holder field: the answer text, the state icon, the LinearLayout container and the
 * CardView that wraps the answer. unbind reverses this by clearing the same four fields and the
 * stored target.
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

public class ResultExamAnswerViewHolder_ViewBinding implements Unbinder {
  private ResultExamAnswerViewHolder target;

  public ResultExamAnswerViewHolder_ViewBinding(ResultExamAnswerViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException that names the quoted field when source has no
    // view with that id or the view has the wrong class.
    target.answerContentTextView = Utils.findRequiredViewAsType(source, R.id.answerContentTextView, "field 'answerContentTextView'", TextView.class);
    target.answerStateIconImageView = Utils.findRequiredViewAsType(source, R.id.answerStateIconImageView, "field 'answerStateIconImageView'", ImageView.class);
    target.answerLinearContainer = Utils.findRequiredViewAsType(source, R.id.answerLinearContainer, "field 'answerLinearContainer'", LinearLayout.class);
    target.answer_exam_card = Utils.findRequiredViewAsType(source, R.id.answer_exam_card, "field 'answer_exam_card'", CardView.class);
  }

  @Override
  public void unbind() {
    ResultExamAnswerViewHolder target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerContentTextView = null;
    target.answerStateIconImageView = null;
    target.answerLinearContainer = null;
    target.answer_exam_card = null;
  }
}

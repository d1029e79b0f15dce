/*
 * Looks up the answer text and the answer state icon of a TrainingAnswerViewHolder row by id and
 * stores them in the holder. unbind clears them, and this binding can be used only once.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class TrainingAnswerViewHolder_ViewBinding implements Unbinder {
  private TrainingAnswerViewHolder target;

  public TrainingAnswerViewHolder_ViewBinding(TrainingAnswerViewHolder target, View source) {
    this.target = target;

    // A missing id or a view of the wrong class makes findRequiredViewAsType throw an
    // IllegalStateException that names the field.
    target.answerContentTextView = Utils.findRequiredViewAsType(source, R.id.answerContentTextView, "field 'answerContentTextView'", TextView.class);
    target.answerStateIconImageView = Utils.findRequiredViewAsType(source, R.id.answerStateIconImageView, "field 'answerStateIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrainingAnswerViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.answerContentTextView = null;
    target.answerStateIconImageView = null;
  }
}

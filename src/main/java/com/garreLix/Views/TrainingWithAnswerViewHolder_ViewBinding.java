/*
 * Binds the ten view fields of a TrainingWithAnswerViewHolder to views found by id under a source
 * view, and clears them again. The fields are a question text and image, four answer texts and
 * four answer state icons. The constructor looks up each id through ButterKnife's Utils, and
 * unbind nulls the same fields once the binding is no longer needed.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class TrainingWithAnswerViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and set to null by unbind; null here marks the binding as already
   * cleared.
   */
  private TrainingWithAnswerViewHolder target;

  public TrainingWithAnswerViewHolder_ViewBinding(TrainingWithAnswerViewHolder target, View source) {
    this.target = target;

    // Each lookup passes a field description for the error raised when the id is absent or the
    // view is not of the given class, so the class argument must match the field's declared type.
    target.questionContentTextView = Utils.findRequiredViewAsType(source, R.id.questionContentTextView, "field 'questionContentTextView'", TextView.class);
    target.questionImageView = Utils.findRequiredViewAsType(source, R.id.questionImageView, "field 'questionImageView'", ImageView.class);
    target.answer1ContentTextView = Utils.findRequiredViewAsType(source, R.id.answer1ContentTextView, "field 'answer1ContentTextView'", TextView.class);
    target.answer2ContentTextView = Utils.findRequiredViewAsType(source, R.id.answer2ContentTextView, "field 'answer2ContentTextView'", TextView.class);
    target.answer3ContentTextView = Utils.findRequiredViewAsType(source, R.id.answer3ContentTextView, "field 'answer3ContentTextView'", TextView.class);
    target.answer4ContentTextView = Utils.findRequiredViewAsType(source, R.id.answer4ContentTextView, "field 'answer4ContentTextView'", TextView.class);
    target.answer1StateIconImageView = Utils.findRequiredViewAsType(source, R.id.answer1StateIconImageView, "field 'answer1StateIconImageView'", ImageView.class);
    target.answer2StateIconImageView = Utils.findRequiredViewAsType(source, R.id.answer2StateIconImageView, "field 'answer2StateIconImageView'", ImageView.class);
    target.answer3StateIconImageView = Utils.findRequiredViewAsType(source, R.id.answer3StateIconImageView, "field 'answer3StateIconImageView'", ImageView.class);
    target.answer4StateIconImageView = Utils.findRequiredViewAsType(source, R.id.answer4StateIconImageView, "field 'answer4StateIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    TrainingWithAnswerViewHolder target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to each view assigned in the constructor, in the same order.
    target.questionContentTextView = null;
    target.questionImageView = null;
    target.answer1ContentTextView = null;
    target.answer2ContentTextView = null;
    target.answer3ContentTextView = null;
    target.answer4ContentTextView = null;
    target.answer1StateIconImageView = null;
    target.answer2StateIconImageView = null;
    target.answer3StateIconImageView = null;
    target.answer4StateIconImageView = null;
  }
}

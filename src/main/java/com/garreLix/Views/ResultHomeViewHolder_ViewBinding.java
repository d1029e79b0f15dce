/*
 * Fills five fields of a ResultHomeViewHolder from views in the given source: the counts of wrong
 * and correct answers, the result text and image, and the exam time. unbind nulls the same five
 * fields and forgets the target.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class ResultHomeViewHolder_ViewBinding implements Unbinder {
  private ResultHomeViewHolder target;

  public ResultHomeViewHolder_ViewBinding(ResultHomeViewHolder target, View source) {
    this.target = target;

    // Fields are assigned in this order, and the first id not found in source stops the
    // constructor with an IllegalStateException. The fields after it are then left unset.
    target.numberOfWrongAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfWrongAnswersTextView, "field 'numberOfWrongAnswersTextView'", TextView.class);
    target.numberOfCorrectAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfCorrectAnswersTextView, "field 'numberOfCorrectAnswersTextView'", TextView.class);
    target.examResultContentTextView = Utils.findRequiredViewAsType(source, R.id.examResultContentTextView, "field 'examResultContentTextView'", TextView.class);
    target.examResultContentImageView = Utils.findRequiredViewAsType(source, R.id.examResultContentImageView, "field 'examResultContentImageView'", ImageView.class);
    target.examTimeTextView = Utils.findRequiredViewAsType(source, R.id.examTimeTextView, "field 'examTimeTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    ResultHomeViewHolder target = this.target;
    // Calling unbind a second time finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.numberOfWrongAnswersTextView = null;
    target.numberOfCorrectAnswersTextView = null;
    target.examResultContentTextView = null;
    target.examResultContentImageView = null;
    target.examTimeTextView = null;
  }
}

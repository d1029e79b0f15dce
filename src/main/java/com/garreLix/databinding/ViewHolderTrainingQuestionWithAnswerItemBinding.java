/*
 * Wraps an inflated training-question item layout and holds direct references to its question
 * text, question image, and four answer rows, each row being a text view paired with a state icon.
 * Callers get an instance by inflating the layout through either inflate overload or by passing an
 * already inflated view to bind. Both inflate paths end in bind, which looks up every child by id
 * in a fixed order and only then calls the private constructor. No instance is ever built with a
 * missing view: the first absent id stops the lookup and raises an exception that names it.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ViewHolderTrainingQuestionWithAnswerItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The answers are numbered 1 to 4, and each content text view has a matching state icon with the
   * same number.
   */
  @NonNull
  public final TextView answer1ContentTextView;

  @NonNull
  public final ImageView answer1StateIconImageView;

  @NonNull
  public final TextView answer2ContentTextView;

  @NonNull
  public final ImageView answer2StateIconImageView;

  @NonNull
  public final TextView answer3ContentTextView;

  @NonNull
  public final ImageView answer3StateIconImageView;

  @NonNull
  public final TextView answer4ContentTextView;

  @NonNull
  public final ImageView answer4StateIconImageView;

  @NonNull
  public final TextView questionContentTextView;

  @NonNull
  public final ImageView questionImageView;

  private ViewHolderTrainingQuestionWithAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answer1ContentTextView, @NonNull ImageView answer1StateIconImageView,
      @NonNull TextView answer2ContentTextView, @NonNull ImageView answer2StateIconImageView,
      @NonNull TextView answer3ContentTextView, @NonNull ImageView answer3StateIconImageView,
      @NonNull TextView answer4ContentTextView, @NonNull ImageView answer4StateIconImageView,
      @NonNull TextView questionContentTextView, @NonNull ImageView questionImageView) {
    this.rootView = rootView;
    this.answer1ContentTextView = answer1ContentTextView;
    this.answer1StateIconImageView = answer1StateIconImageView;
    this.answer2ContentTextView = answer2ContentTextView;
    this.answer2StateIconImageView = answer2StateIconImageView;
    this.answer3ContentTextView = answer3ContentTextView;
    this.answer3StateIconImageView = answer3StateIconImageView;
    this.answer4ContentTextView = answer4ContentTextView;
    this.answer4StateIconImageView = answer4StateIconImageView;
    this.questionContentTextView = questionContentTextView;
    this.questionImageView = questionImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTrainingQuestionWithAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root's layout parameters are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTrainingQuestionWithAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done separately below so bind always receives
    // the inflated root itself. The parent must be non-null whenever attachToParent is true,
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_training_question_with_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTrainingQuestionWithAnswerItemBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and falls through to the exception, with id
    // still holding the last id looked up.
    missingId: {
      id = R.id.answer1ContentTextView;
      TextView answer1ContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (answer1ContentTextView == null) {
        break missingId;
      }

      id = R.id.answer1StateIconImageView;
      ImageView answer1StateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (answer1StateIconImageView == null) {
        break missingId;
      }

      id = R.id.answer2ContentTextView;
      TextView answer2ContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (answer2ContentTextView == null) {
        break missingId;
      }

      id = R.id.answer2StateIconImageView;
      ImageView answer2StateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (answer2StateIconImageView == null) {
        break missingId;
      }

      id = R.id.answer3ContentTextView;
      TextView answer3ContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (answer3ContentTextView == null) {
        break missingId;
      }

      id = R.id.answer3StateIconImageView;
      ImageView answer3StateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (answer3StateIconImageView == null) {
        break missingId;
      }

      id = R.id.answer4ContentTextView;
      TextView answer4ContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (answer4ContentTextView == null) {
        break missingId;
      }

      id = R.id.answer4StateIconImageView;
      ImageView answer4StateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (answer4StateIconImageView == null) {
        break missingId;
      }

      id = R.id.questionContentTextView;
      TextView questionContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionContentTextView == null) {
        break missingId;
      }

      id = R.id.questionImageView;
      ImageView questionImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionImageView == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed. The root must be a LinearLayout, otherwise this
      // cast throws ClassCastException.
      return new ViewHolderTrainingQuestionWithAnswerItemBinding((LinearLayout) rootView,
          answer1ContentTextView, answer1StateIconImageView, answer2ContentTextView,
          answer2StateIconImageView, answer3ContentTextView, answer3StateIconImageView,
          answer4ContentTextView, answer4StateIconImageView, questionContentTextView,
          questionImageView);
    }
    // Turns the numeric id into its resource name, so the message names the missing view in
    // readable form. For example, a missing question image gives the name of questionImageView
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the question-with-answers layout: a frame root holding the question number, text and
 * image, a container, a linear group and four answer radio buttons. Both inflate overloads route
 * through bind. bind resolves the nine children one by one and stops at the first missing one with
 * a NullPointerException naming it. The fields are assigned once in the private constructor, so
 * every instance is complete and fixed to one inflated view tree.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ViewHolderExamQuestionWithAnswerItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout answerRadioGroup;

  @NonNull
  public final LinearLayout examQuestionContainer;

  /**
   * The four answer buttons are separate fields. bind looks them up in field-name order (first,
   * fourth, second, third), and that order decides which one is reported when several are missing.
   */
  @NonNull
  public final RadioButton firstAnswerRadioButton;

  @NonNull
  public final RadioButton fourthAnswerRadioButton;

  @NonNull
  public final TextView questionContentTextView;

  @NonNull
  public final ImageView questionImageView;

  @NonNull
  public final TextView questionNumberTextView;

  @NonNull
  public final RadioButton secondAnswerRadioButton;

  @NonNull
  public final RadioButton thirdAnswerRadioButton;

  /**
   * Only bind calls this. Its parameters follow the alphabetical field order, so the second and
   * third buttons come after the question views.
   */
  private ViewHolderExamQuestionWithAnswerItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout answerRadioGroup, @NonNull LinearLayout examQuestionContainer,
      @NonNull RadioButton firstAnswerRadioButton, @NonNull RadioButton fourthAnswerRadioButton,
      @NonNull TextView questionContentTextView, @NonNull ImageView questionImageView,
      @NonNull TextView questionNumberTextView, @NonNull RadioButton secondAnswerRadioButton,
      @NonNull RadioButton thirdAnswerRadioButton) {
    this.rootView = rootView;
    this.answerRadioGroup = answerRadioGroup;
    this.examQuestionContainer = examQuestionContainer;
    this.firstAnswerRadioButton = firstAnswerRadioButton;
    this.fourthAnswerRadioButton = fourthAnswerRadioButton;
    this.questionContentTextView = questionContentTextView;
    this.questionImageView = questionImageView;
    this.questionNumberTextView = questionNumberTextView;
    this.secondAnswerRadioButton = secondAnswerRadioButton;
    this.thirdAnswerRadioButton = thirdAnswerRadioButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExamQuestionWithAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so layout params declared on the layout's root are not resolved against
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExamQuestionWithAnswerItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The new root is added to parent by hand only when asked, which
    // needs a non-null parent, and the returned binding wraps the item either way.
    View root = inflater.inflate(R.layout.view_holder_exam_question_with_answer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExamQuestionWithAnswerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // If rootView is not a ViewGroup, findChildViewById returns null here, and the first id,
      // answerRadioGroup, is the one reported.
      id = R.id.answerRadioGroup;
      LinearLayout answerRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (answerRadioGroup == null) {
        break missingId;
      }

      id = R.id.examQuestionContainer;
      LinearLayout examQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionContainer == null) {
        break missingId;
      }

      id = R.id.firstAnswerRadioButton;
      RadioButton firstAnswerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (firstAnswerRadioButton == null) {
        break missingId;
      }

      id = R.id.fourthAnswerRadioButton;
      RadioButton fourthAnswerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (fourthAnswerRadioButton == null) {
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

      id = R.id.questionNumberTextView;
      TextView questionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberTextView == null) {
        break missingId;
      }

      id = R.id.secondAnswerRadioButton;
      RadioButton secondAnswerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (secondAnswerRadioButton == null) {
        break missingId;
      }

      id = R.id.thirdAnswerRadioButton;
      RadioButton thirdAnswerRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (thirdAnswerRadioButton == null) {
        break missingId;
      }

      // This is reached only when all nine lookups succeeded; the cast requires the root to be a
      // FrameLayout.
      return new ViewHolderExamQuestionWithAnswerItemBinding((FrameLayout) rootView,
          answerRadioGroup, examQuestionContainer, firstAnswerRadioButton,
          fourthAnswerRadioButton, questionContentTextView, questionImageView,
          questionNumberTextView, secondAnswerRadioButton, thirdAnswerRadioButton);
    }
    // Example: a layout lacking only questionImageView passes the first five lookups and breaks at
    // the sixth, so the message names questionImageView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

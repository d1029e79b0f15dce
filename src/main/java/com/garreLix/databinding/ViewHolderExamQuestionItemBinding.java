/*
 * Binds the question-row layout: its root plus an answered-state image, a container and the
 * question text. inflate creates the view and hands it to bind. bind looks up the three children
 * in a fixed order and either builds the binding or throws, naming the first absent id. The
 * references are final, so one instance always points at the same views.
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

public final class ViewHolderExamQuestionItemBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind means the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView answeredQuestionImageView;

  @NonNull
  public final LinearLayout examQuestionContainer;

  @NonNull
  public final TextView questionContentTextView;

  private ViewHolderExamQuestionItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView answeredQuestionImageView, @NonNull LinearLayout examQuestionContainer,
      @NonNull TextView questionContentTextView) {
    this.rootView = rootView;
    this.answeredQuestionImageView = answeredQuestionImageView;
    this.examQuestionContainer = examQuestionContainer;
    this.questionContentTextView = questionContentTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExamQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the returned root carries no layout params
    // derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExamQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view manually keeps the returned root as the row itself, even
    // when attachToParent is true. A null parent with true fails at addView.
    View root = inflater.inflate(R.layout.view_holder_exam_question_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExamQuestionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The lookups search below rootView, so these ids must belong to descendants, not to the
      // root itself.
      id = R.id.answeredQuestionImageView;
      ImageView answeredQuestionImageView = ViewBindings.findChildViewById(rootView, id);
      if (answeredQuestionImageView == null) {
        break missingId;
      }

      id = R.id.examQuestionContainer;
      LinearLayout examQuestionContainer = ViewBindings.findChildViewById(rootView, id);
      if (examQuestionContainer == null) {
        break missingId;
      }

      id = R.id.questionContentTextView;
      TextView questionContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionContentTextView == null) {
        break missingId;
      }

      return new ViewHolderExamQuestionItemBinding((LinearLayout) rootView,
          answeredQuestionImageView, examQuestionContainer, questionContentTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of one exam-result question row as typed final fields, so callers reach the
 * image, the container and the question text without looking them up again. Both inflate overloads
 * build the tree from view_holder_result_exam_question_item and hand it to bind, which is the only
 * place the children are found and checked. A binding exists only after all three lookups succeed.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ViewHolderResultExamQuestionItemBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose FrameLayout type relies on the cast made
   * in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView answeredQuestionImageView;

  @NonNull
  public final LinearLayout examQuestionContainer;

  @NonNull
  public final TextView questionContentTextView;

  private ViewHolderResultExamQuestionItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView answeredQuestionImageView,
      @NonNull LinearLayout examQuestionContainer,
      @NonNull TextView questionContentTextView) {
    this.rootView = rootView;
    this.answeredQuestionImageView = answeredQuestionImageView;
    this.examQuestionContainer = examQuestionContainer;
    this.questionContentTextView = questionContentTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderResultExamQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passing no parent means the root element's layout_ attributes are not turned into layout
    // params, so whoever adds the row later sets them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderResultExamQuestionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, which bind must
    // search; parent is still passed so the layout params suit it.
    View root = inflater.inflate(R.layout.view_holder_result_exam_question_item, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws here, so attaching needs a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderResultExamQuestionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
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

      return new ViewHolderResultExamQuestionItemBinding((FrameLayout) rootView,
          answeredQuestionImageView, examQuestionContainer, questionContentTextView);
    }
    // id still holds the lookup that failed, so a row without the question text view is reported
    // by that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

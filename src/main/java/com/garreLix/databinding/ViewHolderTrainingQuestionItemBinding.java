/*
 * Wraps a training question row, with a LinearLayout container and a question text found under a
 * FrameLayout root. The inflate overloads create the tree from view_holder_training_question_item
 * and route it into bind, which finds both children and creates the binding only when neither is
 * missing. A missing child makes bind throw with that view's resource name.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ViewHolderTrainingQuestionItemBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns the FrameLayout that bind casts to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout questionContainer;

  @NonNull
  public final TextView questionContentTextView;

  private ViewHolderTrainingQuestionItemBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout questionContainer, @NonNull TextView questionContentTextView) {
    this.rootView = rootView;
    this.questionContainer = questionContainer;
    this.questionContentTextView = questionContentTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTrainingQuestionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row comes back unattached and the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTrainingQuestionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root, which bind must search, while parent still shapes the
    // layout params.
    View root = inflater.inflate(R.layout.view_holder_training_question_item, parent, false);
    if (attachToParent) {
      // A caller passing true must also supply a parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTrainingQuestionItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.questionContainer;
      // The container is checked first; if both views are missing, its id is the one reported.
      LinearLayout questionContainer = ViewBindings.findChildViewById(rootView, id);
      if (questionContainer == null) {
        break missingId;
      }

      id = R.id.questionContentTextView;
      TextView questionContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionContentTextView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ViewHolderTrainingQuestionItemBinding((FrameLayout) rootView, questionContainer,
          questionContentTextView);
    }
    // id still holds the failed lookup, giving the message the missing view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a training answer row: answer text, an inner container and a state icon under a
 * LinearLayout root. The inflate overloads create the row from view_holder_training_answer_item
 * and pass it to bind, which finds the three children in field order. A binding is returned only
 * when all are present; otherwise bind throws with the first missing view's resource name.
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

public final class ViewHolderTrainingAnswerItemBinding implements ViewBinding {
  /**
   * Private; getRoot exposes it typed as LinearLayout, matching the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContentTextView;

  @NonNull
  public final LinearLayout answerLinearContainer;

  @NonNull
  public final ImageView answerStateIconImageView;

  /**
   * Private so instances are built only by bind with every view non-null.
   */
  private ViewHolderTrainingAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerContentTextView, @NonNull LinearLayout answerLinearContainer,
      @NonNull ImageView answerStateIconImageView) {
    this.rootView = rootView;
    this.answerContentTextView = answerContentTextView;
    this.answerLinearContainer = answerLinearContainer;
    this.answerStateIconImageView = answerStateIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderTrainingAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, returning a detached row without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderTrainingAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the row root rather than the parent, so bind looks in the right
    // place.
    View root = inflater.inflate(R.layout.view_holder_training_answer_item, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null for this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderTrainingAnswerItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.answerContentTextView;
      // The answer text is checked first, so if it and the icon are both missing, only the text
      // view's id is reported.
      TextView answerContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerContentTextView == null) {
        break missingId;
      }

      id = R.id.answerLinearContainer;
      LinearLayout answerLinearContainer = ViewBindings.findChildViewById(rootView, id);
      if (answerLinearContainer == null) {
        break missingId;
      }

      id = R.id.answerStateIconImageView;
      ImageView answerStateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (answerStateIconImageView == null) {
        break missingId;
      }

      // All three views were found; a non-LinearLayout root makes the cast throw
      // ClassCastException.
      return new ViewHolderTrainingAnswerItemBinding((LinearLayout) rootView, answerContentTextView,
          answerLinearContainer, answerStateIconImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception text ends with the missing view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the answer-row layout's root and its four child views, so callers need
 * no repeated id lookups. Both inflate overloads end in bind, which resolves every child once, and
 * the object then keeps those same references. Either a complete binding comes back or a
 * NullPointerException names the first child that was not found.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ViewHolderExamAnswerItemBinding implements ViewBinding {
  /**
   * This is also what getRoot returns. bind casts the root to LinearLayout, so a layout with
   * another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView answerContentTextView;

  @NonNull
  public final CardView answerExamCard;

  @NonNull
  public final LinearLayout answerLinearContainer;

  @NonNull
  public final ImageView answerStateIconImageView;

  private ViewHolderExamAnswerItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView answerContentTextView, @NonNull CardView answerExamCard,
      @NonNull LinearLayout answerLinearContainer, @NonNull ImageView answerStateIconImageView) {
    this.rootView = rootView;
    this.answerContentTextView = answerContentTextView;
    this.answerExamCard = answerExamCard;
    this.answerLinearContainer = answerLinearContainer;
    this.answerStateIconImageView = answerStateIconImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderExamAnswerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderExamAnswerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, and parent only supplies layout params. Attaching by
    // hand below keeps root as the item view rather than the parent.
    View root = inflater.inflate(R.layout.view_holder_exam_answer_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this line throws, so passing true needs a
      // real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderExamAnswerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // id is set before each lookup, so when the block is left it names the view just searched.
      // The order of these lookups decides which missing view is reported first.
      id = R.id.answerContentTextView;
      TextView answerContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (answerContentTextView == null) {
        break missingId;
      }

      id = R.id.answer_exam_card;
      CardView answerExamCard = ViewBindings.findChildViewById(rootView, id);
      if (answerExamCard == null) {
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

      return new ViewHolderExamAnswerItemBinding((LinearLayout) rootView, answerContentTextView,
          answerExamCard, answerLinearContainer, answerStateIconImageView);
    }
    // Example: if answer_exam_card is absent, id still holds R.id.answer_exam_card, and the
    // message ends in its package:id/answer_exam_card name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

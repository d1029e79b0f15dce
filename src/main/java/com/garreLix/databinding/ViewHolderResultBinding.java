/*
 * Binds the exam-result card layout: a frame root holding a card view and seven text views for the
 * result title and content, the exam time, the duration, and the correct, wrong and unanswered
 * counts. inflate produces the view and always hands it to bind. bind checks the eight children in
 * alphabetical order and throws NullPointerException for the first one missing. A returned binding
 * therefore has all references set and keeps them for its lifetime.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ViewHolderResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, and typed FrameLayout because bind casts the received view to
   * it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView examDurationTextView;

  @NonNull
  public final TextView examResultContentTextView;

  @NonNull
  public final TextView examResultTitleTextView;

  @NonNull
  public final TextView examTimeTextView;

  @NonNull
  public final TextView numberOfCorrectAnswersTextView;

  @NonNull
  public final TextView numberOfNonAnswerQuestionsTextView;

  @NonNull
  public final TextView numberOfWrongAnswersTextView;

  @NonNull
  public final CardView resultCardView;

  /**
   * Seven of the eight child parameters are TextViews, so a swapped argument still compiles. Only
   * bind calls this, passing them in alphabetical field order.
   */
  private ViewHolderResultBinding(@NonNull FrameLayout rootView,
      @NonNull TextView examDurationTextView, @NonNull TextView examResultContentTextView,
      @NonNull TextView examResultTitleTextView, @NonNull TextView examTimeTextView,
      @NonNull TextView numberOfCorrectAnswersTextView,
      @NonNull TextView numberOfNonAnswerQuestionsTextView,
      @NonNull TextView numberOfWrongAnswersTextView, @NonNull CardView resultCardView) {
    this.rootView = rootView;
    this.examDurationTextView = examDurationTextView;
    this.examResultContentTextView = examResultContentTextView;
    this.examResultTitleTextView = examResultTitleTextView;
    this.examTimeTextView = examTimeTextView;
    this.numberOfCorrectAnswersTextView = numberOfCorrectAnswersTextView;
    this.numberOfNonAnswerQuestionsTextView = numberOfNonAnswerQuestionsTextView;
    this.numberOfWrongAnswersTextView = numberOfWrongAnswersTextView;
    this.resultCardView = resultCardView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the item root; parent, when given,
    // only shapes the layout params.
    View root = inflater.inflate(R.layout.view_holder_result, parent, false);
    if (attachToParent) {
      // Attaching is done by hand and needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // A rootView that is not a ViewGroup has no children to search, so this first lookup fails
      // and examDurationTextView is reported.
      id = R.id.examDurationTextView;
      TextView examDurationTextView = ViewBindings.findChildViewById(rootView, id);
      if (examDurationTextView == null) {
        break missingId;
      }

      id = R.id.examResultContentTextView;
      TextView examResultContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (examResultContentTextView == null) {
        break missingId;
      }

      id = R.id.examResultTitleTextView;
      TextView examResultTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (examResultTitleTextView == null) {
        break missingId;
      }

      id = R.id.examTimeTextView;
      TextView examTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (examTimeTextView == null) {
        break missingId;
      }

      id = R.id.numberOfCorrectAnswersTextView;
      TextView numberOfCorrectAnswersTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfCorrectAnswersTextView == null) {
        break missingId;
      }

      id = R.id.numberOfNonAnswerQuestionsTextView;
      TextView numberOfNonAnswerQuestionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfNonAnswerQuestionsTextView == null) {
        break missingId;
      }

      id = R.id.numberOfWrongAnswersTextView;
      TextView numberOfWrongAnswersTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfWrongAnswersTextView == null) {
        break missingId;
      }

      id = R.id.resultCardView;
      CardView resultCardView = ViewBindings.findChildViewById(rootView, id);
      if (resultCardView == null) {
        break missingId;
      }

      // All eight lookups passed. The cast needs the root to be a FrameLayout, and any other type
      // gives ClassCastException rather than the missing-view error.
      return new ViewHolderResultBinding((FrameLayout) rootView, examDurationTextView,
          examResultContentTextView, examResultTitleTextView, examTimeTextView,
          numberOfCorrectAnswersTextView, numberOfNonAnswerQuestionsTextView,
          numberOfWrongAnswersTextView, resultCardView);
    }
    // Example: a layout without resultCardView passes seven lookups and breaks at the eighth, so
    // the message names resultCardView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

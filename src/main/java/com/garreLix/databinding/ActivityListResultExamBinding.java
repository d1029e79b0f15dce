/*
 * Wraps the activity_list_result_exam layout, in which all nine child views are required.
 * Inflation goes through a single path: either inflate method builds the tree and passes its root
 * to bind. bind looks each id up once, in a fixed order, and either returns one object holding
 * every reference or throws naming the first id it could not find. The root is exposed through
 * getRoot as a LinearLayout.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

/**
 * Shares several field names with the exam list binding but has no optional views, so every field
 * here can be used without a null check.
 */
public final class ActivityListResultExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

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

  @NonNull
  public final RecyclerView resultExamRecyclerView;

  /**
   * Only bind calls this, so all arguments have already been checked for null.
   */
  private ActivityListResultExamBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar,
      @NonNull TextView examResultContentTextView, @NonNull TextView examResultTitleTextView,
      @NonNull TextView examTimeTextView, @NonNull TextView numberOfCorrectAnswersTextView,
      @NonNull TextView numberOfNonAnswerQuestionsTextView,
      @NonNull TextView numberOfWrongAnswersTextView, @NonNull CardView resultCardView,
      @NonNull RecyclerView resultExamRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.examResultContentTextView = examResultContentTextView;
    this.examResultTitleTextView = examResultTitleTextView;
    this.examTimeTextView = examTimeTextView;
    this.numberOfCorrectAnswersTextView = numberOfCorrectAnswersTextView;
    this.numberOfNonAnswerQuestionsTextView = numberOfNonAnswerQuestionsTextView;
    this.numberOfWrongAnswersTextView = numberOfWrongAnswersTextView;
    this.resultCardView = resultCardView;
    this.resultExamRecyclerView = resultExamRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListResultExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListResultExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so the root is added to parent at most once, in
    // the step below, and only when asked.
    View root = inflater.inflate(R.layout.activity_list_result_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListResultExamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // A break jumps past the return to the error path with id still holding the id that was being
    // searched for.
    missingId: {
      // Lookup order fixes which id is reported: if appBar and resultCardView were both missing,
      // appBar is named because it comes first.
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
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

      id = R.id.resultExamRecyclerView;
      RecyclerView resultExamRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultExamRecyclerView == null) {
        break missingId;
      }

      // Reached only when all nine lookups return non-null; the root is cast to LinearLayout, so a
      // root of another type throws ClassCastException.
      return new ActivityListResultExamBinding((LinearLayout) rootView, appBar,
          examResultContentTextView, examResultTitleTextView, examTimeTextView,
          numberOfCorrectAnswersTextView, numberOfNonAnswerQuestionsTextView,
          numberOfWrongAnswersTextView, resultCardView, resultExamRecyclerView);
    }
    // getResourceName gives the full name, such as "com.garreLix:id/resultCardView", so
    // the message names the absent layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_list_exam layout so callers reach its views through typed final fields
 * instead of repeated id lookups. Either inflate method builds the view tree and hands the root to
 * bind, which looks up each id once and returns one instance holding every reference. Ten views
 * are required and end binding with an exception when absent; the others are kept as null when the
 * tree lacks them. The root LinearLayout is also published as questionLay, so both names refer to
 * one object.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

/**
 * Holds references only; every field is final and set once, so a new binding is needed whenever
 * the layout is inflated again.
 */
public final class ActivityListExamBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; questionLay holds this same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @Nullable
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final Toolbar appBar;

  @Nullable
  public final LinearLayout detailsContainer;

  @NonNull
  public final RecyclerView examRecyclerView;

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

  @Nullable
  public final ImageView questionDetailsImageView;

  @Nullable
  public final TextView questionDetailsTitleTextView;

  /**
   * Not looked up by id: bind assigns the root itself here, so this can never be missing and is
   * identical to getRoot().
   */
  @NonNull
  public final LinearLayout questionLay;

  @Nullable
  public final TextView questionNumberTextView;

  @NonNull
  public final CardView resultCardView;

  @Nullable
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView timeTextView;

  @Nullable
  public final ImageView timerImageView;

  @Nullable
  public final RelativeLayout timerRelativeContainer;

  private ActivityListExamBinding(@NonNull LinearLayout rootView,
      @Nullable RecyclerView answerRecyclerView, @NonNull Toolbar appBar,
      @Nullable LinearLayout detailsContainer, @NonNull RecyclerView examRecyclerView,
      @NonNull TextView examResultContentTextView, @NonNull TextView examResultTitleTextView,
      @NonNull TextView examTimeTextView, @NonNull TextView numberOfCorrectAnswersTextView,
      @NonNull TextView numberOfNonAnswerQuestionsTextView,
      @NonNull TextView numberOfWrongAnswersTextView,
      @Nullable ImageView questionDetailsImageView,
      @Nullable TextView questionDetailsTitleTextView, @NonNull LinearLayout questionLay,
      @Nullable TextView questionNumberTextView, @NonNull CardView resultCardView,
      @Nullable NestedScrollView scrollView, @NonNull TextView timeTextView,
      @Nullable ImageView timerImageView, @Nullable RelativeLayout timerRelativeContainer) {
    this.rootView = rootView;
    this.answerRecyclerView = answerRecyclerView;
    this.appBar = appBar;
    this.detailsContainer = detailsContainer;
    this.examRecyclerView = examRecyclerView;
    this.examResultContentTextView = examResultContentTextView;
    this.examResultTitleTextView = examResultTitleTextView;
    this.examTimeTextView = examTimeTextView;
    this.numberOfCorrectAnswersTextView = numberOfCorrectAnswersTextView;
    this.numberOfNonAnswerQuestionsTextView = numberOfNonAnswerQuestionsTextView;
    this.numberOfWrongAnswersTextView = numberOfWrongAnswersTextView;
    this.questionDetailsImageView = questionDetailsImageView;
    this.questionDetailsTitleTextView = questionDetailsTitleTextView;
    this.questionLay = questionLay;
    this.questionNumberTextView = questionNumberTextView;
    this.resultCardView = resultCardView;
    this.scrollView = scrollView;
    this.timeTextView = timeTextView;
    this.timerImageView = timerImageView;
    this.timerRelativeContainer = timerRelativeContainer;
  }

  /**
   * Returns the root, suited to setContentView or to adding under another parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityListExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root;
    // attaching is left to the next step so it happens at most once.
    View root = inflater.inflate(R.layout.activity_list_exam, parent, false);
    // When attachToParent is true, parent is dereferenced, so it must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a LinearLayout root inflated from activity_list_exam; any other root type fails the
   * cast with ClassCastException. A missing required view throws NullPointerException naming it,
   * such as "com.garreLix:id/appBar".
   */
  @NonNull
  public static ActivityListExamBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view; optional views may be null.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed; the
    // return inside the block is the only way out without an exception.
    missingId: {
      id = R.id.answerRecyclerView;
      // Optional view: no null check follows, so a missing view is simply stored as null.
      RecyclerView answerRecyclerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      // Required views are checked in field order; for example, if appBar and examRecyclerView
      // were both absent, the message names appBar because it is checked first.
      if (appBar == null) {
        break missingId;
      }

      id = R.id.detailsContainer;
      LinearLayout detailsContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.examRecyclerView;
      RecyclerView examRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (examRecyclerView == null) {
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

      id = R.id.questionDetailsImageView;
      ImageView questionDetailsImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.questionDetailsTitleTextView;
      TextView questionDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);

      // The root is used directly rather than searched for, so id is not updated here.
      LinearLayout questionLay = (LinearLayout) rootView;

      id = R.id.questionNumberTextView;
      TextView questionNumberTextView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.resultCardView;
      CardView resultCardView = ViewBindings.findChildViewById(rootView, id);
      if (resultCardView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.timerImageView;
      ImageView timerImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.timerRelativeContainer;
      RelativeLayout timerRelativeContainer = ViewBindings.findChildViewById(rootView, id);

      // Reached only after all ten required views are found non-null; optional ones go through
      // unchecked.
      return new ActivityListExamBinding((LinearLayout) rootView, answerRecyclerView, appBar,
          detailsContainer, examRecyclerView, examResultContentTextView, examResultTitleTextView,
          examTimeTextView, numberOfCorrectAnswersTextView, numberOfNonAnswerQuestionsTextView,
          numberOfWrongAnswersTextView, questionDetailsImageView, questionDetailsTitleTextView,
          questionLay, questionNumberTextView, resultCardView, scrollView, timeTextView,
          timerImageView, timerRelativeContainer);
    }
    // The label and this local share the name missingId, which Java allows because labels live in
    // a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_list_training layout and gives typed access to its views. Either inflate
 * method builds the tree and hands its root to bind, which looks each id up once and returns one
 * object with all references. The toolbar, the mark button and the training list are required; the
 * answer list, details views, scroll view and linearLayout8 are stored as null when absent. The
 * root stays a plain View, so any root type is accepted.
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityListTrainingBinding implements ViewBinding {
  /**
   * Kept as a plain View because bind passes the root uncast.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final Toolbar appBar;

  /**
   * Required here, unlike the same id in the signs binding, so a tree without fab_mark fails to
   * bind.
   */
  @NonNull
  public final FloatingActionButton fabMark;

  @Nullable
  public final LinearLayout linearLayout8;

  @Nullable
  public final ImageView questionDetailsImageView;

  @Nullable
  public final TextView questionDetailsTitleTextView;

  @Nullable
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView trainingRecyclerView;

  private ActivityListTrainingBinding(@NonNull View rootView,
      @Nullable RecyclerView answerRecyclerView, @NonNull Toolbar appBar,
      @NonNull FloatingActionButton fabMark, @Nullable LinearLayout linearLayout8,
      @Nullable ImageView questionDetailsImageView,
      @Nullable TextView questionDetailsTitleTextView, @Nullable NestedScrollView scrollView,
      @NonNull RecyclerView trainingRecyclerView) {
    this.rootView = rootView;
    this.answerRecyclerView = answerRecyclerView;
    this.appBar = appBar;
    this.fabMark = fabMark;
    this.linearLayout8 = linearLayout8;
    this.questionDetailsImageView = questionDetailsImageView;
    this.questionDetailsTitleTextView = questionDetailsTitleTextView;
    this.scrollView = scrollView;
    this.trainingRecyclerView = trainingRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters during inflation; attaching is done below so that
    // it happens at most once.
    View root = inflater.inflate(R.layout.activity_list_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListTrainingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view; optional views may be null.
    int id;
    missingId: {
      id = R.id.answerRecyclerView;
      RecyclerView answerRecyclerView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Required: a missing fab_mark stops binding after appBar has already been found.
      id = R.id.fab_mark;
      FloatingActionButton fabMark = ViewBindings.findChildViewById(rootView, id);
      if (fabMark == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.questionDetailsImageView;
      ImageView questionDetailsImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.questionDetailsTitleTextView;
      TextView questionDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.trainingRecyclerView;
      RecyclerView trainingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trainingRecyclerView == null) {
        break missingId;
      }

      // Reached only when appBar, fabMark and trainingRecyclerView are all non-null.
      return new ActivityListTrainingBinding(rootView, answerRecyclerView, appBar, fabMark,
          linearLayout8, questionDetailsImageView, questionDetailsTitleTextView, scrollView,
          trainingRecyclerView);
    }
    // For example, if only trainingRecyclerView is missing, id still holds its value from the last
    // assignment, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_details_training layout. inflate creates the views and delegates to bind,
 * which finds the answer list, toolbar, question image, title and number texts, and scroll
 * container by ID. It returns a binding with every field set or throws for the first ID that
 * cannot be found. The LinearLayout root is held as rootView and, through the same cast, as
 * linearLayout8.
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

public final class ActivityDetailsTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final Toolbar appBar;

  /**
   * Same object as the root; bind never searches for it.
   */
  @NonNull
  public final LinearLayout linearLayout8;

  @NonNull
  public final ImageView questionDetailsImageView;

  @NonNull
  public final TextView questionDetailsTitleTextView;

  @NonNull
  public final TextView questionNumberTextView;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityDetailsTrainingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView answerRecyclerView, @NonNull Toolbar appBar,
      @NonNull LinearLayout linearLayout8, @NonNull ImageView questionDetailsImageView,
      @NonNull TextView questionDetailsTitleTextView, @NonNull TextView questionNumberTextView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.answerRecyclerView = answerRecyclerView;
    this.appBar = appBar;
    this.linearLayout8 = linearLayout8;
    this.questionDetailsImageView = questionDetailsImageView;
    this.questionDetailsTitleTextView = questionDetailsTitleTextView;
    this.questionNumberTextView = questionNumberTextView;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated detached and only added to parent when attachToParent is true, in which
   * case parent must not be null.
   */
  @NonNull
  public static ActivityDetailsTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsTrainingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    // Lookups run in a fixed order and id always holds the ID of the current one, so a break
    // reports the first absent view in that order, e.g. appBar's name if the answer list exists
    // but the toolbar does not.
    missingId: {
      id = R.id.answerRecyclerView;
      RecyclerView answerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (answerRecyclerView == null) {
        break missingId;
      }

      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // Taken from the root by cast, with no null check; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout linearLayout8 = (LinearLayout) rootView;

      id = R.id.questionDetailsImageView;
      ImageView questionDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailsImageView == null) {
        break missingId;
      }

      id = R.id.questionDetailsTitleTextView;
      TextView questionDetailsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionDetailsTitleTextView == null) {
        break missingId;
      }

      id = R.id.questionNumberTextView;
      TextView questionNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionNumberTextView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Both root arguments are the same view, cast again to match the field type.
      return new ActivityDetailsTrainingBinding((LinearLayout) rootView, answerRecyclerView,
          appBar, linearLayout8, questionDetailsImageView, questionDetailsTitleTextView,
          questionNumberTextView, scrollView);
    }
    // Only reached after a break; turns the numeric ID into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

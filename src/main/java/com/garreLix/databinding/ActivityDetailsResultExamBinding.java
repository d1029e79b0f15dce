/*
 * Binds the activity_details_result_exam layout. inflate creates the views and delegates to bind,
 * which resolves the ad banner, answer list, toolbar, line_image, question image and texts, and
 * scroll container by ID. It either returns one binding holding every one of them or throws for
 * the first missing ID, so callers never receive a partly filled binding. The LinearLayout root is
 * cast once and stored twice, as rootView and as answerLay.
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
import com.google.android.gms.ads.AdView;

public final class ActivityDetailsResultExamBinding implements ViewBinding {
  /**
   * Kept private; outside code reaches it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Not a separate child: bind fills it with the root view, so changes here affect the whole
   * layout.
   */
  @NonNull
  public final LinearLayout answerLay;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final LinearLayout lineImage;

  @NonNull
  public final ImageView questionDetailsImageView;

  @NonNull
  public final TextView questionDetailsTitleTextView;

  @NonNull
  public final TextView questionNumberTextView;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityDetailsResultExamBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout answerLay, @NonNull RecyclerView answerRecyclerView,
      @NonNull Toolbar appBar, @NonNull LinearLayout lineImage,
      @NonNull ImageView questionDetailsImageView, @NonNull TextView questionDetailsTitleTextView,
      @NonNull TextView questionNumberTextView, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.adView = adView;
    this.answerLay = answerLay;
    this.answerRecyclerView = answerRecyclerView;
    this.appBar = appBar;
    this.lineImage = lineImage;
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
  public static ActivityDetailsResultExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater gets attach=false so layout params can come from parent without attaching yet;
   * the explicit addView then attaches when asked, which requires a non-null parent.
   */
  @NonNull
  public static ActivityDetailsResultExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_result_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsResultExamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    // id is reassigned right before each lookup, so after a break it still holds the ID that
    // returned null; reaching the return means all lookups succeeded.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // Root reused as answerLay; a non-LinearLayout root throws ClassCastException here, before
      // the remaining lookups.
      LinearLayout answerLay = (LinearLayout) rootView;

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

      id = R.id.line_image;
      LinearLayout lineImage = ViewBindings.findChildViewById(rootView, id);
      if (lineImage == null) {
        break missingId;
      }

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

      // The cast cannot fail at this point because the same cast already ran for answerLay.
      return new ActivityDetailsResultExamBinding((LinearLayout) rootView, adView, answerLay,
          answerRecyclerView, appBar, lineImage, questionDetailsImageView,
          questionDetailsTitleTextView, questionNumberTextView, scrollView);
    }
    // Only a break gets here; the resource name of the last ID tried is used for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_details_exam layout to typed fields. inflate builds the view tree and hands
 * it to bind, which looks up each required child by ID and either returns a binding holding all of
 * them or throws naming the first ID it could not find. The root must be a LinearLayout, because
 * bind casts it and also exposes that same root as answerLay. Callers then reach the ad banner,
 * toolbar, answer list, question image and texts, scroll container and timer text through the
 * public fields, and getRoot returns the view to set as content.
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

public final class ActivityDetailsExamBinding implements ViewBinding {
  /**
   * The inflated layout's top view, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Same object as rootView: bind assigns the cast root here rather than looking up a child.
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

  @NonNull
  public final TextView timeTextView;

  private ActivityDetailsExamBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout answerLay, @NonNull RecyclerView answerRecyclerView,
      @NonNull Toolbar appBar, @NonNull LinearLayout lineImage,
      @NonNull ImageView questionDetailsImageView, @NonNull TextView questionDetailsTitleTextView,
      @NonNull TextView questionNumberTextView, @NonNull NestedScrollView scrollView,
      @NonNull TextView timeTextView) {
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
    this.timeTextView = timeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to the inflater so it only uses parent for layout parameters, then adds the view
   * itself when attachToParent is true; parent must then be non-null, since addView is called on
   * it.
   */
  @NonNull
  public static ActivityDetailsExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsExamBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    // Each step stores its ID in id before the lookup, so a break leaves id naming the view that
    // failed; the return at the end of the block is the only path that skips the throw.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // No lookup here: the root itself serves as answerLay, so a root that is not a LinearLayout
      // fails with ClassCastException instead of the missing-view error.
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

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      return new ActivityDetailsExamBinding((LinearLayout) rootView, adView, answerLay,
          answerRecyclerView, appBar, lineImage, questionDetailsImageView,
          questionDetailsTitleTextView, questionNumberTextView, scrollView, timeTextView);
    }
    // Reached only by a break; converts the failing numeric ID into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

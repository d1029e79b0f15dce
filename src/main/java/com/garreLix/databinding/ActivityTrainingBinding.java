/*
 * Ties the activity_training layout to typed references: an AdView, an answer recycler view, a
 * toolbar, a question image, title and number text views, and a NestedScrollView. inflate builds
 * the tree and passes it to bind, which looks up each child by id in order. The root LinearLayout
 * is stored as the private root and also exposed as linearLayout8. The first child that is not
 * found ends bind with a NullPointerException naming its resource.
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

public final class ActivityTrainingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final RecyclerView answerRecyclerView;

  @NonNull
  public final Toolbar appBar;

  /**
   * Same object as the root returned by getRoot(), not a separate child.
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

  /**
   * Private; bind passes the root twice, as rootView and as linearLayout8.
   */
  private ActivityTrainingBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull RecyclerView answerRecyclerView, @NonNull Toolbar appBar,
      @NonNull LinearLayout linearLayout8, @NonNull ImageView questionDetailsImageView,
      @NonNull TextView questionDetailsTitleTextView, @NonNull TextView questionNumberTextView,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.adView = adView;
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
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller is left to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means parent only supplies layout parameters; addView attaches afterwards when
    // asked, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_training, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below, with its id in "id".
    int id;
    // The AdView comes from the Google Mobile Ads library and is looked up like any other child;
    // bind only checks that it is present.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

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

      // Taken by cast rather than by lookup, because findChildViewById searches only the children
      // of rootView and never returns rootView itself. id is not updated here, so a later failure
      // still reports its own view.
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

      // rootView is cast again for the root parameter, so both LinearLayout arguments are the same
      // reference.
      return new ActivityTrainingBinding((LinearLayout) rootView, adView, answerRecyclerView, appBar,
          linearLayout8, questionDetailsImageView, questionDetailsTitleTextView, questionNumberTextView,
          scrollView);
    }
    // id holds the lookup that broke out. For example, when questionNumberTextView is missing, the
    // message names it and scrollView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

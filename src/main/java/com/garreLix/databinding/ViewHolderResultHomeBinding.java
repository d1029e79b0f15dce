/*
 * Binds the result-home row layout to five typed fields: one image and four text views found under
 * a LinearLayout root. Either inflate overload creates the tree from view_holder_result_home and
 * passes it to bind, which looks the children up in a fixed order. bind either returns a binding
 * with every field set or throws for the first child it cannot find. getRoot gives the container
 * the LinearLayout to add or reuse.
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

public final class ViewHolderResultHomeBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, typed as LinearLayout to match the cast in
   * bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView examResultContentImageView;

  @NonNull
  public final TextView examResultContentTextView;

  @NonNull
  public final TextView examTimeTextView;

  @NonNull
  public final TextView numberOfCorrectAnswersTextView;

  @NonNull
  public final TextView numberOfWrongAnswersTextView;

  /**
   * Private, so every instance comes from bind and none of the five fields can be null.
   */
  private ViewHolderResultHomeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView examResultContentImageView, @NonNull TextView examResultContentTextView,
      @NonNull TextView examTimeTextView, @NonNull TextView numberOfCorrectAnswersTextView,
      @NonNull TextView numberOfWrongAnswersTextView) {
    this.rootView = rootView;
    this.examResultContentImageView = examResultContentImageView;
    this.examResultContentTextView = examResultContentTextView;
    this.examTimeTextView = examTimeTextView;
    this.numberOfCorrectAnswersTextView = numberOfCorrectAnswersTextView;
    this.numberOfWrongAnswersTextView = numberOfWrongAnswersTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderResultHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root carries no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderResultHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than the parent, which is what bind
    // needs to search.
    View root = inflater.inflate(R.layout.view_holder_result_home, parent, false);
    if (attachToParent) {
      // The caller must pass a non-null parent when attachToParent is true, since addView is
      // called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderResultHomeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order; if both the image and the time view were absent, only the
      // image view's id is reported because the block is left at the first null.
      id = R.id.examResultContentImageView;
      ImageView examResultContentImageView = ViewBindings.findChildViewById(rootView, id);
      if (examResultContentImageView == null) {
        break missingId;
      }

      id = R.id.examResultContentTextView;
      TextView examResultContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (examResultContentTextView == null) {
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

      id = R.id.numberOfWrongAnswersTextView;
      TextView numberOfWrongAnswersTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberOfWrongAnswersTextView == null) {
        break missingId;
      }

      // Reached only when all five views exist; a root that is not a LinearLayout makes this cast
      // throw ClassCastException.
      return new ViewHolderResultHomeBinding((LinearLayout) rootView, examResultContentImageView,
          examResultContentTextView, examTimeTextView, numberOfCorrectAnswersTextView,
          numberOfWrongAnswersTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name of the missing view, so the layout can be
    // checked against the field names.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_details_signs layout to typed fields. inflate builds the views and passes the
 * root to bind, which finds the toolbar, the next and previous floating buttons,
 * signDescriptionTextView, signPowTextView and the sign image by ID. A successful bind returns a
 * binding with all of them set; the first lookup that returns null ends in an exception naming
 * that ID. The RelativeLayout root is exposed both through getRoot and as onitem.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class ActivityDetailsSignsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final FloatingActionButton nextSignDetailsButton;

  /**
   * Holds the root view itself, not a child found by ID.
   */
  @NonNull
  public final RelativeLayout onitem;

  @NonNull
  public final FloatingActionButton previousSignDetailsButton;

  @NonNull
  public final TextView signDescriptionTextView;

  @NonNull
  public final ImageView signIconDetailsImageView;

  @NonNull
  public final TextView signPowTextView;

  private ActivityDetailsSignsBinding(@NonNull RelativeLayout rootView, @NonNull Toolbar appBar,
      @NonNull FloatingActionButton nextSignDetailsButton, @NonNull RelativeLayout onitem,
      @NonNull FloatingActionButton previousSignDetailsButton,
      @NonNull TextView signDescriptionTextView, @NonNull ImageView signIconDetailsImageView,
      @NonNull TextView signPowTextView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.nextSignDetailsButton = nextSignDetailsButton;
    this.onitem = onitem;
    this.previousSignDetailsButton = previousSignDetailsButton;
    this.signDescriptionTextView = signDescriptionTextView;
    this.signIconDetailsImageView = signIconDetailsImageView;
    this.signPowTextView = signPowTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailsSignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView, so pass a parent whenever attaching;
   * the inflater itself is always told not to attach.
   */
  @NonNull
  public static ActivityDetailsSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_details_signs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailsSignsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    // Each ID is written to id before its lookup, which lets the code after the block report
    // exactly which view was absent; only the return skips that code.
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.nextSignDetailsButton;
      FloatingActionButton nextSignDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (nextSignDetailsButton == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root of another type throws
      // ClassCastException here even though the toolbar and next button were already found.
      RelativeLayout onitem = (RelativeLayout) rootView;

      id = R.id.previousSignDetailsButton;
      FloatingActionButton previousSignDetailsButton = ViewBindings.findChildViewById(rootView, id);
      if (previousSignDetailsButton == null) {
        break missingId;
      }

      id = R.id.signDescriptionTextView;
      TextView signDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (signDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.signIconDetailsImageView;
      ImageView signIconDetailsImageView = ViewBindings.findChildViewById(rootView, id);
      if (signIconDetailsImageView == null) {
        break missingId;
      }

      id = R.id.signPowTextView;
      TextView signPowTextView = ViewBindings.findChildViewById(rootView, id);
      if (signPowTextView == null) {
        break missingId;
      }

      return new ActivityDetailsSignsBinding((RelativeLayout) rootView, appBar,
          nextSignDetailsButton, onitem, previousSignDetailsButton, signDescriptionTextView,
          signIconDetailsImageView, signPowTextView);
    }
    // Reached only through a break; the numeric ID becomes its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

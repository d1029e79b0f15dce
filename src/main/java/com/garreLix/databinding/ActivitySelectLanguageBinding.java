/*
 * Ties the activity_select_language layout to typed references: a toolbar, three image views, a
 * recycler view and two text views. inflate builds the tree and passes it to bind. bind finds each
 * child by id in field order and keeps them in one immutable object. The first child that is not
 * found stops the build with a NullPointerException naming its resource id. The root is cast to
 * LinearLayout, so a layout with another root type fails with ClassCastException. Every public
 * field is non-null once an instance exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ActivitySelectLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final ImageView ivBike;

  @NonNull
  public final ImageView ivBikeShadow;

  @NonNull
  public final RecyclerView languageRecyclerView;

  @NonNull
  public final ImageView stateIconImageView;

  @NonNull
  public final TextView textViewLanguage;

  @NonNull
  public final TextView titleLanguage;

  /**
   * Private, so each instance comes from bind after all seven lookups have returned non-null
   * views.
   */
  private ActivitySelectLanguageBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar,
      @NonNull ImageView ivBike, @NonNull ImageView ivBikeShadow,
      @NonNull RecyclerView languageRecyclerView, @NonNull ImageView stateIconImageView,
      @NonNull TextView textViewLanguage, @NonNull TextView titleLanguage) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBike = ivBike;
    this.ivBikeShadow = ivBikeShadow;
    this.languageRecyclerView = languageRecyclerView;
    this.stateIconImageView = stateIconImageView;
    this.textViewLanguage = textViewLanguage;
    this.titleLanguage = titleLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The covariant return type gives callers the LinearLayout root without a cast, while still
    // meeting the ViewBinding contract.
    return rootView;
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching, so the root has no
    // container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater attaches nothing because false is passed; parent only supplies layout
    // parameters, and addView attaches the root when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_select_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectLanguageBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below, with its id in "id".
    int id;
    // ViewBindings.findChildViewById searches only the descendants of rootView, not rootView
    // itself, so each id must belong to a child; the first null ends the block through break.
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.iv_bike;
      ImageView ivBike = ViewBindings.findChildViewById(rootView, id);
      if (ivBike == null) {
        break missingId;
      }

      id = R.id.iv_bike_shadow;
      ImageView ivBikeShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivBikeShadow == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      id = R.id.stateIconImageView;
      ImageView stateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateIconImageView == null) {
        break missingId;
      }

      id = R.id.textViewLanguage;
      TextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      id = R.id.titleLanguage;
      TextView titleLanguage = ViewBindings.findChildViewById(rootView, id);
      if (titleLanguage == null) {
        break missingId;
      }

      return new ActivitySelectLanguageBinding((LinearLayout) rootView, appBar, ivBike,
          ivBikeShadow, languageRecyclerView, stateIconImageView, textViewLanguage, titleLanguage);
    }
    // id still holds the failing lookup. For example, if iv_bike is found but iv_bike_shadow is
    // not, the message names iv_bike_shadow and the four later lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

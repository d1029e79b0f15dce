/*
 * Wraps the activity_list_signs layout, where only the toolbar and the list of signs are required
 * and all other views may be absent. Either inflate method builds the tree and passes its root to
 * bind, which looks every id up once and stores optional views as null when absent. The root is
 * kept as a plain View, so this binding accepts any root type. Callers must null-check each
 * optional field before use.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Unlike the LinearLayout-rooted bindings here, construction performs no cast, so no
 * ClassCastException can arise from the root type.
 */
public final class ActivityListSignsBinding implements ViewBinding {
  /**
   * Typed as View because bind passes the root through uncast.
   */
  @NonNull
  private final View rootView;

  @Nullable
  public final AdView adView;

  @NonNull
  public final Toolbar appBar;

  @Nullable
  public final FloatingActionButton fabMark;

  @Nullable
  public final FloatingActionButton nextSignDetailsButton;

  @Nullable
  public final RelativeLayout onitem;

  @Nullable
  public final FloatingActionButton previousSignDetailsButton;

  @Nullable
  public final TextView signDescriptionTextView;

  @Nullable
  public final ImageView signIconDetailsImageView;

  @Nullable
  public final TextView signPowTextView;

  @NonNull
  public final RecyclerView signsRecyclerView;

  private ActivityListSignsBinding(@NonNull View rootView, @Nullable AdView adView,
      @NonNull Toolbar appBar, @Nullable FloatingActionButton fabMark,
      @Nullable FloatingActionButton nextSignDetailsButton, @Nullable RelativeLayout onitem,
      @Nullable FloatingActionButton previousSignDetailsButton,
      @Nullable TextView signDescriptionTextView, @Nullable ImageView signIconDetailsImageView,
      @Nullable TextView signPowTextView, @NonNull RecyclerView signsRecyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.fabMark = fabMark;
    this.nextSignDetailsButton = nextSignDetailsButton;
    this.onitem = onitem;
    this.previousSignDetailsButton = previousSignDetailsButton;
    this.signDescriptionTextView = signDescriptionTextView;
    this.signIconDetailsImageView = signIconDetailsImageView;
    this.signPowTextView = signPowTextView;
    this.signsRecyclerView = signsRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListSignsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListSignsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_list_signs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Of the ten lookups, only appBar and signsRecyclerView can stop binding; the rest are accepted
   * as null.
   */
  @NonNull
  public static ActivityListSignsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view; optional views may be null.
    int id;
    missingId: {
      id = R.id.adView;
      // Optional: no check follows, so absence is not an error.
      AdView adView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      // The layout id uses an underscore while the field uses fabMark; renaming either side breaks
      // this lookup at compile time, since R.id.fab_mark would no longer exist.
      id = R.id.fab_mark;
      FloatingActionButton fabMark = ViewBindings.findChildViewById(rootView, id);

      id = R.id.nextSignDetailsButton;
      FloatingActionButton nextSignDetailsButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.onitem;
      RelativeLayout onitem = ViewBindings.findChildViewById(rootView, id);

      id = R.id.previousSignDetailsButton;
      FloatingActionButton previousSignDetailsButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.signDescriptionTextView;
      TextView signDescriptionTextView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.signIconDetailsImageView;
      ImageView signIconDetailsImageView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.signPowTextView;
      TextView signPowTextView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.signsRecyclerView;
      RecyclerView signsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (signsRecyclerView == null) {
        break missingId;
      }

      // The root goes in uncast, matching the View-typed field.
      return new ActivityListSignsBinding(rootView, adView, appBar, fabMark, nextSignDetailsButton,
          onitem, previousSignDetailsButton, signDescriptionTextView, signIconDetailsImageView,
          signPowTextView, signsRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

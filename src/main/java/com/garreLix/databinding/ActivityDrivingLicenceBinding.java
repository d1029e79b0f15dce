/*
 * Binds the activity_driving_licence layout, a LinearLayout holding a toolbar and the
 * drivingLicenceRecyclerView list. inflate creates the views and calls bind, which finds both
 * children by ID and returns them together, or throws naming whichever was missing.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ActivityDrivingLicenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final RecyclerView drivingLicenceRecyclerView;

  /**
   * Private so instances come only from bind, after both children are known to exist.
   */
  private ActivityDrivingLicenceBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar,
      @NonNull RecyclerView drivingLicenceRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.drivingLicenceRecyclerView = drivingLicenceRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it; the
   * inflater is told not to attach either way.
   */
  @NonNull
  public static ActivityDrivingLicenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_driving_licence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrivingLicenceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    // The toolbar is tried first, so if both views are absent the message names appBar's ID.
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.drivingLicenceRecyclerView;
      RecyclerView drivingLicenceRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicenceRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityDrivingLicenceBinding((LinearLayout) rootView, appBar,
          drivingLicenceRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

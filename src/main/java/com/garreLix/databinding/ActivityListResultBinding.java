/*
 * Wraps the activity_list_result layout, whose three views are all required. Either inflate method
 * builds the tree from that layout and passes its root to bind, which finds the ad view, the
 * toolbar and the list by id and returns them in one object. If any of the three is absent, bind
 * throws instead of returning a partial binding.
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
import com.google.android.gms.ads.AdView;

public final class ActivityListResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final RecyclerView resultRecyclerView;

  private ActivityListResultBinding(@NonNull LinearLayout rootView, @NonNull AdView adView,
      @NonNull Toolbar appBar, @NonNull RecyclerView resultRecyclerView) {
    this.rootView = rootView;
    this.adView = adView;
    this.appBar = appBar;
    this.resultRecyclerView = resultRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the root to it is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_list_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    // Checks run in the order adView, appBar, resultRecyclerView, so with both adView and appBar
    // absent the error names adView.
    missingId: {
      id = R.id.adView;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.resultRecyclerView;
      RecyclerView resultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (resultRecyclerView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; another root type throws
      // ClassCastException here.
      return new ActivityListResultBinding((LinearLayout) rootView, adView, appBar,
          resultRecyclerView);
    }
    // Reads the name of whichever id was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_languages layout, whose LinearLayout root holds a toolbar and the
 * languageRecyclerView list. inflate builds the views and calls bind, which returns a binding only
 * when both children are found and otherwise throws with the missing ID's resource name.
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

public final class ActivityLanguagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final RecyclerView languageRecyclerView;

  private ActivityLanguagesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar,
      @NonNull RecyclerView languageRecyclerView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.languageRecyclerView = languageRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds to parent only on request; attaching requires a non-null
   * parent.
   */
  @NonNull
  public static ActivityLanguagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_languages, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguagesBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to the error below, reporting its ID.
    int id;
    // id tracks the lookup in progress, so a break leaves it on the view that returned null;
    // appBar is checked before the list.
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.languageRecyclerView;
      RecyclerView languageRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (languageRecyclerView == null) {
        break missingId;
      }

      // Only reached when both lookups returned views; the root cast fails with ClassCastException
      // for a non-LinearLayout root.
      return new ActivityLanguagesBinding((LinearLayout) rootView, appBar, languageRecyclerView);
    }
    // Resolves the numeric ID to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

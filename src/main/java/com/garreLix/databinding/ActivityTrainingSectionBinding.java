/*
 * Ties the activity_training_section layout to its single ListView. inflate builds the tree and
 * passes it to bind, which requires that child and casts the root to LinearLayout.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ActivityTrainingSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView listView8;

  private ActivityTrainingSectionBinding(@NonNull LinearLayout rootView,
      @NonNull ListView listView8) {
    this.rootView = rootView;
    this.listView8 = listView8;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached with no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; addView attaches the root when asked and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_training_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingSectionBinding bind(@NonNull View rootView) {
    // With only one required child, the check throws right away instead of breaking out of a
    // labeled block.
    int id = R.id.listView8;
    ListView listView8 = ViewBindings.findChildViewById(rootView, id);
    if (listView8 == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast throws ClassCastException if the layout's root is not a LinearLayout.
    return new ActivityTrainingSectionBinding((LinearLayout) rootView, listView8);
  }
}

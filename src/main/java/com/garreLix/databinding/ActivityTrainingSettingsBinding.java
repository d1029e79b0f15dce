/*
 * Ties the activity_training_settings layout to its toolbar and two android.widget.Switch views.
 * inflate builds the tree from that layout and passes it to bind. bind finds the toolbar, switch1
 * and switch2 by id in that order and keeps them, with the LinearLayout root, in one immutable
 * object. The first view that is not found ends bind with a NullPointerException naming its id.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ActivityTrainingSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final Switch switch1;

  @NonNull
  public final Switch switch2;

  /**
   * Private, so instances come only from bind once all three views have been found.
   */
  private ActivityTrainingSettingsBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar,
      @NonNull Switch switch1, @NonNull Switch switch2) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.switch1 = switch1;
    this.switch2 = switch2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrainingSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the caller places the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrainingSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only gives layout parameters; addView
    // then attaches when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_training_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrainingSettingsBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below, with its id in "id".
    int id;
    // Each lookup searches below rootView, and the first null breaks out with its id kept for the
    // message.
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.switch1;
      Switch switch1 = ViewBindings.findChildViewById(rootView, id);
      if (switch1 == null) {
        break missingId;
      }

      id = R.id.switch2;
      Switch switch2 = ViewBindings.findChildViewById(rootView, id);
      if (switch2 == null) {
        break missingId;
      }

      return new ActivityTrainingSettingsBinding((LinearLayout) rootView, appBar, switch1, switch2);
    }
    // If the toolbar and switch1 are found but switch2 is not, id is R.id.switch2 and the
    // exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

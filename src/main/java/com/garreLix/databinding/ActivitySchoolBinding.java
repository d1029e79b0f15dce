/*
 * Ties the activity_school layout to typed view references. inflate builds the view tree from that
 * layout and passes it to bind. bind looks up the toolbar, the recycler view, the spinner and the
 * text view by id and keeps them in one immutable object. A missing child stops bind with a
 * NullPointerException that names the id, and a root that is not a LinearLayout fails the cast.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ActivitySchoolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Toolbar appBar;

  @NonNull
  public final RecyclerView schoolRecyclerView;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView12;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private ActivitySchoolBinding(@NonNull LinearLayout rootView, @NonNull Toolbar appBar,
      @NonNull RecyclerView schoolRecyclerView, @NonNull Spinner spinner,
      @NonNull TextView textView12) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.schoolRecyclerView = schoolRecyclerView;
    this.spinner = spinner;
    this.textView12 = textView12;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySchoolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout parameters and addView
    // attaches the root afterwards; this requires a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_school, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySchoolBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below, with its id in "id".
    int id;
    missingId: {
      id = R.id.appBar;
      Toolbar appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.schoolRecyclerView;
      RecyclerView schoolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (schoolRecyclerView == null) {
        break missingId;
      }

      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      return new ActivitySchoolBinding((LinearLayout) rootView, appBar, schoolRecyclerView, spinner,
          textView12);
    }
    // Reached only through a break, so id holds the first lookup that failed; if the toolbar and
    // recycler view were found but the spinner was not, id is R.id.spinner and textView12 is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

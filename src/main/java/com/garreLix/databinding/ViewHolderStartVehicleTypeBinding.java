/*
 * Gives typed access to a vehicle-type row with two image views and a text view under a
 * LinearLayout root. The inflate overloads inflate view_holder_start_vehicle_type and hand the
 * tree to bind, which looks up imageView4, stateIconImageView and textViewLanguage in that order.
 * bind returns a binding only when all three are found and throws naming the first one that is
 * not.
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

public final class ViewHolderStartVehicleTypeBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView stateIconImageView;

  @NonNull
  public final TextView textViewLanguage;

  /**
   * Private, so the only way to get an instance is through bind, which checks that every argument
   * was found.
   */
  private ViewHolderStartVehicleTypeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView4, @NonNull ImageView stateIconImageView,
      @NonNull TextView textViewLanguage) {
    this.rootView = rootView;
    this.imageView4 = imageView4;
    this.stateIconImageView = stateIconImageView;
    this.textViewLanguage = textViewLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStartVehicleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStartVehicleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the row root, the tree bind must search; the parent still sets
    // the layout params.
    View root = inflater.inflate(R.layout.view_holder_start_vehicle_type, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStartVehicleTypeBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView4;
      // imageView4 is checked first; the block is left at the first null, so later views are not
      // looked up once one fails.
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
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

      // Reached only when all three lookups succeed; the root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new ViewHolderStartVehicleTypeBinding((LinearLayout) rootView, imageView4,
          stateIconImageView, textViewLanguage);
    }
    // Converts the failed id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to a sign row's icon, container and title, all found under a FrameLayout
 * root. The inflate overloads create the tree from view_holder_signs_item and route it through
 * bind, the single method that locates and checks the children. bind returns a binding only when
 * every lookup succeeds and otherwise throws, naming the first absent view.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ViewHolderSignsItemBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the FrameLayout type that bind's cast guarantees.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView signIconImageView;

  @NonNull
  public final LinearLayout signRelativeContainer;

  @NonNull
  public final TextView signTitleTextView;

  private ViewHolderSignsItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView signIconImageView, @NonNull LinearLayout signRelativeContainer,
      @NonNull TextView signTitleTextView) {
    this.rootView = rootView;
    this.signIconImageView = signIconImageView;
    this.signRelativeContainer = signRelativeContainer;
    this.signTitleTextView = signTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSignsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSignsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row's root instead of the parent, so bind
    // searches the right tree.
    View root = inflater.inflate(R.layout.view_holder_signs_item, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSignsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.signIconImageView;
      // The icon is checked first, so a layout missing several views reports the icon if it is
      // among them.
      ImageView signIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (signIconImageView == null) {
        break missingId;
      }

      id = R.id.signRelativeContainer;
      LinearLayout signRelativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (signRelativeContainer == null) {
        break missingId;
      }

      id = R.id.signTitleTextView;
      TextView signTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (signTitleTextView == null) {
        break missingId;
      }

      // All three views were found; rootView must be a FrameLayout or the cast throws
      // ClassCastException.
      return new ViewHolderSignsItemBinding((FrameLayout) rootView, signIconImageView,
          signRelativeContainer, signTitleTextView);
    }
    // id names the first view that failed, which this turns into its full resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

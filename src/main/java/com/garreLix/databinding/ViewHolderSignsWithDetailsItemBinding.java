/*
 * Wraps a detailed sign row: icon, number text, container and title, all found under a FrameLayout
 * root. The inflate overloads inflate view_holder_signs_with_details_item and pass the result to
 * bind, which looks up the four children in field order. bind builds the binding only after every
 * lookup succeeds, so each public field is usable as soon as an instance exists. A missing child
 * ends bind with an exception that names it.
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

public final class ViewHolderSignsWithDetailsItemBinding implements ViewBinding {
  /**
   * Private so callers use getRoot, whose FrameLayout type matches the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView signIconImageView;

  @NonNull
  public final TextView signNumberTextView;

  @NonNull
  public final LinearLayout signRelativeContainer;

  @NonNull
  public final TextView signTitleTextView;

  /**
   * Private, so instances come only from bind with all four views present.
   */
  private ViewHolderSignsWithDetailsItemBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView signIconImageView, @NonNull TextView signNumberTextView,
      @NonNull LinearLayout signRelativeContainer, @NonNull TextView signTitleTextView) {
    this.rootView = rootView;
    this.signIconImageView = signIconImageView;
    this.signNumberTextView = signNumberTextView;
    this.signRelativeContainer = signRelativeContainer;
    this.signTitleTextView = signTitleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderSignsWithDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the row is returned on its own for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderSignsWithDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's root, which bind needs, while parent
    // still shapes the layout params.
    View root = inflater.inflate(R.layout.view_holder_signs_with_details_item, parent, false);
    if (attachToParent) {
      // A caller passing true must also pass a parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderSignsWithDetailsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.signIconImageView;
      ImageView signIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (signIconImageView == null) {
        break missingId;
      }

      id = R.id.signNumberTextView;
      // The number view is checked second; if only it is missing, the exception names it after the
      // icon lookup has passed.
      TextView signNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (signNumberTextView == null) {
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

      // Reached only when all four lookups succeed; a non-FrameLayout root makes the cast throw
      // ClassCastException.
      return new ViewHolderSignsWithDetailsItemBinding((FrameLayout) rootView, signIconImageView,
          signNumberTextView, signRelativeContainer, signTitleTextView);
    }
    // id holds the failed lookup, so the message shows that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the language-row layout, exposing a container, a state icon and the language text
 * alongside the root. Callers inflate through either inflate overload or wrap an existing view
 * with bind. Every path resolves the three children in the same order and fails with a
 * NullPointerException naming the first one absent.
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

public final class ViewHolderLanguageBinding implements ViewBinding {
  /**
   * bind casts the passed view to LinearLayout only after all lookups succeed, so a wrong root
   * type fails at that point.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout quesLay;

  @NonNull
  public final ImageView stateIconImageView;

  @NonNull
  public final TextView textViewLanguage;

  private ViewHolderLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout quesLay, @NonNull ImageView stateIconImageView,
      @NonNull TextView textViewLanguage) {
    this.rootView = rootView;
    this.quesLay = quesLay;
    this.stateIconImageView = stateIconImageView;
    this.textViewLanguage = textViewLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. With attachToParent true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.view_holder_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLanguageBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The three lookups run in field-name order; a root that is not a ViewGroup fails here, on
      // quesLay.
      id = R.id.quesLay;
      LinearLayout quesLay = ViewBindings.findChildViewById(rootView, id);
      if (quesLay == null) {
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

      return new ViewHolderLanguageBinding((LinearLayout) rootView, quesLay, stateIconImageView,
          textViewLanguage);
    }
    // getResourceName turns the stored int back into a package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds a language row with a state icon and a language text under a LinearLayout root. The
 * inflate overloads create the row from view_holder_start_language and pass it to bind, which
 * finds both children and returns a binding only if neither is missing. Otherwise bind throws with
 * the resource name of the first absent view.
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

public final class ViewHolderStartLanguageBinding implements ViewBinding {
  /**
   * Private; returned by getRoot as the LinearLayout that bind casts to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView stateIconImageView;

  @NonNull
  public final TextView textViewLanguage;

  private ViewHolderStartLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView stateIconImageView, @NonNull TextView textViewLanguage) {
    this.rootView = rootView;
    this.stateIconImageView = stateIconImageView;
    this.textViewLanguage = textViewLanguage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderStartLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root element's layout_ attributes are not applied until a
    // container adds the row.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderStartLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means inflate returns the row itself, not the parent, so bind searches the row.
    View root = inflater.inflate(R.layout.view_holder_start_language, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderStartLanguageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported by name.
    int id;
    missingId: {
      id = R.id.stateIconImageView;
      // The icon is looked up first, so if both views are missing, the icon's id is the one
      // reported.
      ImageView stateIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateIconImageView == null) {
        break missingId;
      }

      id = R.id.textViewLanguage;
      TextView textViewLanguage = ViewBindings.findChildViewById(rootView, id);
      if (textViewLanguage == null) {
        break missingId;
      }

      // Both views were found; a root that is not a LinearLayout makes this cast throw
      // ClassCastException.
      return new ViewHolderStartLanguageBinding((LinearLayout) rootView, stateIconImageView,
          textViewLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the failed view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

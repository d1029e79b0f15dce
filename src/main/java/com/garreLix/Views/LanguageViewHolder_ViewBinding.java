/*
 * Binds a LanguageViewHolder's language text and state icon fields to views found by id in the
 * source view, and clears them on unbind.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class LanguageViewHolder_ViewBinding implements Unbinder {
  private LanguageViewHolder target;

  /**
   * Both ids must resolve to views of the given types in source, or construction throws.
   */
  public LanguageViewHolder_ViewBinding(LanguageViewHolder target, View source) {
    this.target = target;

    target.textViewLanguage = Utils.findRequiredViewAsType(source, R.id.textViewLanguage, "field 'textViewLanguage'", TextView.class);
    target.StateIconImageView = Utils.findRequiredViewAsType(source, R.id.StateIconImageView, "field 'StateIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    LanguageViewHolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLanguage = null;
    target.StateIconImageView = null;
  }
}

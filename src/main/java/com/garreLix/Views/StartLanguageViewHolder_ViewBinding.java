/*
 * Gives a StartLanguageViewHolder its language text view and its state icon from the row, and
 * clears both on unbind. Both ids must be present in source or the constructor throws an
 * IllegalStateException.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class StartLanguageViewHolder_ViewBinding implements Unbinder {
  private StartLanguageViewHolder target;

  public StartLanguageViewHolder_ViewBinding(StartLanguageViewHolder target, View source) {
    this.target = target;

    target.textViewLanguage = Utils.findRequiredViewAsType(source, R.id.textViewLanguage, "field 'textViewLanguage'", TextView.class);
    target.StateIconImageView = Utils.findRequiredViewAsType(source, R.id.StateIconImageView, "field 'StateIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // After the first unbind the target is null, so a repeated call throws.
    StartLanguageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLanguage = null;
    target.StateIconImageView = null;
  }
}

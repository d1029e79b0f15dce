/*
 * Binds a StartVehicleTypeViewHolder's text view and state icon. It uses the same two ids and
 * field names as the language row, so both row layouts must define R.id.textViewLanguage and
 * R.id.StateIconImageView. unbind clears both fields.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class StartVehicleTypeViewHolder_ViewBinding implements Unbinder {
  private StartVehicleTypeViewHolder target;

  public StartVehicleTypeViewHolder_ViewBinding(StartVehicleTypeViewHolder target, View source) {
    this.target = target;

    target.textViewLanguage = Utils.findRequiredViewAsType(source, R.id.textViewLanguage, "field 'textViewLanguage'", TextView.class);
    target.StateIconImageView = Utils.findRequiredViewAsType(source, R.id.StateIconImageView, "field 'StateIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    // unbind works only once, and a second call throws an IllegalStateException.
    StartVehicleTypeViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLanguage = null;
    target.StateIconImageView = null;
  }
}

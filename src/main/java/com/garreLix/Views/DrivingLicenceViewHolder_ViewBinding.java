/*
 * Binds a DrivingLicenceViewHolder's language text and state icon fields to views found by id
 * under the source view, and nulls them on unbind.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class DrivingLicenceViewHolder_ViewBinding implements Unbinder {
  private DrivingLicenceViewHolder target;

  /**
   * source must contain both ids, or construction fails.
   */
  public DrivingLicenceViewHolder_ViewBinding(DrivingLicenceViewHolder target, View source) {
    this.target = target;

    target.textViewLanguage = Utils.findRequiredViewAsType(source, R.id.textViewLanguage, "field 'textViewLanguage'", TextView.class);
    target.StateIconImageView = Utils.findRequiredViewAsType(source, R.id.StateIconImageView, "field 'StateIconImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    DrivingLicenceViewHolder target = this.target;
    // A repeated unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewLanguage = null;
    target.StateIconImageView = null;
  }
}

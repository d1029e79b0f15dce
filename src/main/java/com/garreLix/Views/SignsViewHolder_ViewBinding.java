/*
 * Binds the three views of a SignsViewHolder row, which are the container, the sign icon and the
 * title, into the holder's fields, and clears them on unbind.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class SignsViewHolder_ViewBinding implements Unbinder {
  private SignsViewHolder target;

  public SignsViewHolder_ViewBinding(SignsViewHolder target, View source) {
    this.target = target;

    // The view with this id must be a LinearLayout or a subclass of it. If the type check fails,
    // an IllegalStateException is thrown.
    target.signRelativeContainer = Utils.findRequiredViewAsType(source, R.id.signRelativeContainer, "field 'signRelativeContainer'", LinearLayout.class);
    target.signIconImageView = Utils.findRequiredViewAsType(source, R.id.signIconImageView, "field 'signIconImageView'", ImageView.class);
    target.signTitleTextView = Utils.findRequiredViewAsType(source, R.id.signTitleTextView, "field 'signTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SignsViewHolder target = this.target;
    // Throws if the bindings were already cleared, so unbind runs only once for each binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signRelativeContainer = null;
    target.signIconImageView = null;
    target.signTitleTextView = null;
  }
}

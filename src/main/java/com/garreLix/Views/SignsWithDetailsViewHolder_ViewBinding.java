/*
 * Binds the views of a SignsWithDetailsViewHolder row, which are the container, the icon, the
 * title and the number text, into the holder's fields. unbind clears all four fields and drops the
 * target.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class SignsWithDetailsViewHolder_ViewBinding implements Unbinder {
  private SignsWithDetailsViewHolder target;

  public SignsWithDetailsViewHolder_ViewBinding(SignsWithDetailsViewHolder target, View source) {
    this.target = target;

    target.signRelativeContainer = Utils.findRequiredViewAsType(source, R.id.signRelativeContainer, "field 'signRelativeContainer'", LinearLayout.class);
    target.signIconImageView = Utils.findRequiredViewAsType(source, R.id.signIconImageView, "field 'signIconImageView'", ImageView.class);
    target.signTitleTextView = Utils.findRequiredViewAsType(source, R.id.signTitleTextView, "field 'signTitleTextView'", TextView.class);
    // signNumberTextView takes its view from R.id.text_number, and the id does not match the field
    // name. Renaming either the field or the id must keep this pairing.
    target.signNumberTextView = Utils.findRequiredViewAsType(source, R.id.text_number, "field 'signNumberTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SignsWithDetailsViewHolder target = this.target;
    // The null check stops a second unbind from running and makes it throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.signRelativeContainer = null;
    target.signIconImageView = null;
    target.signTitleTextView = null;
    target.signNumberTextView = null;
  }
}

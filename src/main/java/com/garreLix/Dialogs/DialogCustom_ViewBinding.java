/*
 * Connects a DialogCustom's title and content text, yes button and close button fields to views
 * found by id in the dialog, and releases them on unbind.
 */
package com.garreLix.Dialogs;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class DialogCustom_ViewBinding implements Unbinder {
  private DialogCustom target;

  public DialogCustom_ViewBinding(DialogCustom target) {
    this(target, target.getWindow().getDecorView());
  }

  public DialogCustom_ViewBinding(DialogCustom target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is missing or the view is not of
    // the given type.
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.yesButton = Utils.findRequiredViewAsType(source, R.id.yesButton, "field 'yesButton'", AppCompatButton.class);
    target.closeButton = Utils.findRequiredViewAsType(source, R.id.closeButton, "field 'closeButton'", ImageButton.class);
  }

  @Override
  public void unbind() {
    DialogCustom target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the fields drops the dialog's references to its views.
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.yesButton = null;
    target.closeButton = null;
  }
}

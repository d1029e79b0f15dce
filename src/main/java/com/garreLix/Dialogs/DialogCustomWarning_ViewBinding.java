/*
 * Connects a DialogCustomWarning's title text, content text and retry button fields to views
 * looked up by id, and clears those fields again on unbind.
 */
package com.garreLix.Dialogs;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class DialogCustomWarning_ViewBinding implements Unbinder {
  private DialogCustomWarning target;

  public DialogCustomWarning_ViewBinding(DialogCustomWarning target) {
    // Uses the dialog window's decor view as the root, so the dialog's views must already be in
    // the window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public DialogCustomWarning_ViewBinding(DialogCustomWarning target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.contentTextView = Utils.findRequiredViewAsType(source, R.id.contentTextView, "field 'contentTextView'", TextView.class);
    target.retryButton = Utils.findRequiredViewAsType(source, R.id.retryButton, "field 'retryButton'", AppCompatButton.class);
  }

  @Override
  public void unbind() {
    DialogCustomWarning target = this.target;
    // Clearing target first makes a second unbind throw instead of touching the dialog again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleTextView = null;
    target.contentTextView = null;
    target.retryButton = null;
  }
}

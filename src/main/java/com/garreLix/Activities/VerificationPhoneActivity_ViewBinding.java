/*
 * Fills VerificationPhoneActivity's name and phone inputs and its submit button from the layout,
 * then nulls them on unbind. The target-only constructor searches the window's decor view, so the
 * layout must already be set.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.material.textfield.TextInputEditText;

public class VerificationPhoneActivity_ViewBinding implements Unbinder {
  private VerificationPhoneActivity target;

  public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationPhoneActivity_ViewBinding(VerificationPhoneActivity target, View source) {
    this.target = target;

    // Both inputs must be TextInputEditText in the layout; a plain EditText under these IDs fails
    // the type check.
    target.nameEditText = Utils.findRequiredViewAsType(source, R.id.nameEditText, "field 'nameEditText'", TextInputEditText.class);
    target.phoneEditText = Utils.findRequiredViewAsType(source, R.id.phoneEditText, "field 'phoneEditText'", TextInputEditText.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
  }

  @Override
  public void unbind() {
    VerificationPhoneActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.nameEditText = null;
    target.phoneEditText = null;
    target.submitButton = null;
  }
}

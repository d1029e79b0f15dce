/*
 * Fills VerificationCodeActivity's fields from its layout: message, timer and error texts, submit
 * and resend buttons, and a PinView. It sets them back to null on unbind. The target-only
 * constructor searches the window's decor view, so the layout must already be set.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.chaos.view.PinView;
import com.garreLix.R;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
    this.target = target;

    target.msgTextView = Utils.findRequiredViewAsType(source, R.id.msgTextView, "field 'msgTextView'", TextView.class);
    target.timerTextView = Utils.findRequiredViewAsType(source, R.id.timerTextView, "field 'timerTextView'", TextView.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
    target.sendAgainButton = Utils.findRequiredViewAsType(source, R.id.sendAgainButton, "field 'sendAgainButton'", Button.class);
    // PinView comes from the com.chaos library; the view with this ID must be that exact class or
    // binding throws.
    target.pinView = Utils.findRequiredViewAsType(source, R.id.pinView, "field 'pinView'", PinView.class);
    target.errorTextView = Utils.findRequiredViewAsType(source, R.id.errorTextView, "field 'errorTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // Calling unbind again after a successful call throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.msgTextView = null;
    target.timerTextView = null;
    target.submitButton = null;
    target.sendAgainButton = null;
    target.pinView = null;
    target.errorTextView = null;
  }
}

/*
 * Assigns a SignsActivity's toolbar from the R.id.appBar view under a given root and clears it on
 * unbind; a second unbind throws IllegalStateException because the target reference is already
 * null.
 */
package com.garreLix.Activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class SignsActivity_ViewBinding implements Unbinder {
  private SignsActivity target;

  @UiThread
  public SignsActivity_ViewBinding(SignsActivity target) {
    // Uses the window's decor view as the root; SignsActivity binds after setContentView, so
    // appBar is already in that tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignsActivity_ViewBinding(SignsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}

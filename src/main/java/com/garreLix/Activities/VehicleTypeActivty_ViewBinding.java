/*
 * Assigns a VehicleTypeActivty's toolbar from the R.id.appBar view under a given root and clears
 * it on unbind; calling unbind twice throws IllegalStateException because the target is already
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

public class VehicleTypeActivty_ViewBinding implements Unbinder {
  private VehicleTypeActivty target;

  @UiThread
  public VehicleTypeActivty_ViewBinding(VehicleTypeActivty target) {
    // Takes the window's decor view as the root; the activity binds after setContentView, so the
    // lookup searches the inflated layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VehicleTypeActivty_ViewBinding(VehicleTypeActivty target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VehicleTypeActivty target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}

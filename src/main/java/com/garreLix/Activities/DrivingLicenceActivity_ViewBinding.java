/*
 * Fills the toolbar and recycler view fields of DrivingLicenceActivity with views looked up by id,
 * by default under the window's decor view. unbind sets them and the target back to null and
 * throws if called twice.
 */
package com.garreLix.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class DrivingLicenceActivity_ViewBinding implements Unbinder {
  private DrivingLicenceActivity target;

  public DrivingLicenceActivity_ViewBinding(DrivingLicenceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public DrivingLicenceActivity_ViewBinding(DrivingLicenceActivity target, View source) {
    this.target = target;

    // The toolbar field is bound from the view with id appBar, not from an id named toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.drivingLicenceRecyclerView = Utils.findRequiredViewAsType(source, R.id.drivingLicenceRecyclerView, "field 'drivingLicenceRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DrivingLicenceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.drivingLicenceRecyclerView = null;
  }
}

/*
 * Looks up two RecyclerViews, next and back image buttons, the step1 and step2 containers, two
 * title texts and a start layout, and assigns them to the activity's fields; unbind nulls the same
 * nine fields. No listeners are set here, so click handling for these buttons is not attached by
 * this binding.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class StartActivity_ViewBinding implements Unbinder {
  private StartActivity target;

  /**
   * Uses the decor view as the lookup root; if the content view is not yet set, the first required
   * lookup throws.
   */
  public StartActivity_ViewBinding(StartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StartActivity_ViewBinding(StartActivity target, View source) {
    this.target = target;

    target.languageRecyclerView = Utils.findRequiredViewAsType(source, R.id.languageRecyclerView, "field 'languageRecyclerView'", RecyclerView.class);
    target.vehicleRecyclerView = Utils.findRequiredViewAsType(source, R.id.vehicleRecyclerView, "field 'vehicleRecyclerView'", RecyclerView.class);
    // The next_button field is filled from the btn_next id, while btn_back uses the same name for
    // the id and the field.
    target.next_button = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'next_button'", ImageButton.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", LinearLayout.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", LinearLayout.class);
    target.titleVehicle = Utils.findRequiredViewAsType(source, R.id.titleVehicle, "field 'titleVehicle'", TextView.class);
    target.titleLanguage = Utils.findRequiredViewAsType(source, R.id.titleLanguage, "field 'titleLanguage'", TextView.class);
    target.linearLayout_start = Utils.findRequiredViewAsType(source, R.id.linearLayout_start, "field 'linearLayout_start'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageRecyclerView = null;
    target.vehicleRecyclerView = null;
    target.next_button = null;
    target.btn_back = null;
    target.step1 = null;
    target.step2 = null;
    target.titleVehicle = null;
    target.titleLanguage = null;
    target.linearLayout_start = null;
  }
}

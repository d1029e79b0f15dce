/*
 * Fills TrainingListActivity's toolbar, list and floating button fields from its layout and nulls
 * them on unbind. The target-only constructor searches the window's decor view, so the layout must
 * be set before binding.
 */
package com.garreLix.Activities;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class TrainingListActivity_ViewBinding implements Unbinder {
  private TrainingListActivity target;

  public TrainingListActivity_ViewBinding(TrainingListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TrainingListActivity_ViewBinding(TrainingListActivity target, View source) {
    this.target = target;

    // The toolbar field takes the view with ID appBar; a missing view of any of these IDs throws.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.trainingRecyclerView = Utils.findRequiredViewAsType(source, R.id.trainingRecyclerView, "field 'trainingRecyclerView'", RecyclerView.class);
    target.fab_mark = Utils.findRequiredViewAsType(source, R.id.fab_mark, "field 'fab_mark'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    TrainingListActivity target = this.target;
    // Calling unbind a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.trainingRecyclerView = null;
    target.fab_mark = null;
  }
}

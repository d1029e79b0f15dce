/*
 * Binds the sign list, the detail image and texts, and two floating action buttons of the
 * activity, and routes taps on those buttons to the activity's onNextClick and onPreviousClick.
 * The constructor stores each button view in this object as well as in the activity. Unbind nulls
 * the activity fields first and still needs these views to detach the click listeners. Unbind may
 * run once; the cleared target makes a second call throw.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SignListWithDetailsActivity_ViewBinding implements Unbinder {
  private SignListWithDetailsActivity target;

  /**
   * Kept separately from target.nextSignDetailsButton so unbind can remove the listener after that
   * field is nulled.
   */
  private View nextSignDetailsButtonView;

  private View previousSignDetailsButtonView;

  public SignListWithDetailsActivity_ViewBinding(SignListWithDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignListWithDetailsActivity_ViewBinding(final SignListWithDetailsActivity target,
      View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.signsRecyclerView = Utils.findRequiredViewAsType(source, R.id.signsRecyclerView, "field 'signsRecyclerView'", RecyclerView.class);
    target.signIconDetailsImageView = Utils.findRequiredViewAsType(source, R.id.signIconDetailsImageView, "field 'signIconDetailsImageView'", ImageView.class);
    target.signDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.signDescriptionTextView, "field 'signDescriptionTextView'", TextView.class);
    target.signPowTextView = Utils.findRequiredViewAsType(source, R.id.signPowTextView, "field 'signPowTextView'", TextView.class);
    // Each button is found with findRequiredView and then cast with castView, so the same View
    // object serves both the typed field and the listener registration.
    View view;
    view = Utils.findRequiredView(source, R.id.nextSignDetailsButton, "field 'nextSignDetailsButton' and method 'onNextClick'");
    target.nextSignDetailsButton = Utils.castView(view, R.id.nextSignDetailsButton, "field 'nextSignDetailsButton'", FloatingActionButton.class);
    nextSignDetailsButtonView = view;
    // DebouncingOnClickListener ignores further clicks, on this or any other debounced view, until
    // a runnable it posts to the view has run, so a quick double tap calls onNextClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onNextClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.previousSignDetailsButton, "field 'previousSignDetailsButton' and method 'onPreviousClick'");
    target.previousSignDetailsButton = Utils.castView(view, R.id.previousSignDetailsButton, "field 'previousSignDetailsButton'", FloatingActionButton.class);
    previousSignDetailsButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPreviousClick();
      }
    });
  }

  @Override
  public void unbind() {
    SignListWithDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.signsRecyclerView = null;
    target.signIconDetailsImageView = null;
    target.signDescriptionTextView = null;
    target.signPowTextView = null;
    target.nextSignDetailsButton = null;
    target.previousSignDetailsButton = null;

    // Removing the listeners stops a tap after unbind from calling into the activity, whose view
    // fields are now null.
    nextSignDetailsButtonView.setOnClickListener(null);
    nextSignDetailsButtonView = null;
    previousSignDetailsButtonView.setOnClickListener(null);
    previousSignDetailsButtonView = null;
  }
}

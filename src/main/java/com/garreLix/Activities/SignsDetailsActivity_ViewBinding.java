/*
 * Binds the toolbar, a sign's icon and two text views, and connects the next and previous floating
 * action buttons to the activity's onNextClick and onPreviousClick. The button views are also kept
 * in this object, so unbind can detach their click listeners after it has nulled the activity's
 * fields. A second unbind throws because the first one clears the target.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class SignsDetailsActivity_ViewBinding implements Unbinder {
  private SignsDetailsActivity target;

  private View nextSignDetailsButtonView;

  private View previousSignDetailsButtonView;

  /**
   * The decor view is the lookup root, so call this after the content view is set.
   */
  public SignsDetailsActivity_ViewBinding(SignsDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SignsDetailsActivity_ViewBinding(final SignsDetailsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.signIconDetailsImageView = Utils.findRequiredViewAsType(source, R.id.signIconDetailsImageView, "field 'signIconDetailsImageView'", ImageView.class);
    target.signDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.signDescriptionTextView, "field 'signDescriptionTextView'", TextView.class);
    target.signPowTextView = Utils.findRequiredViewAsType(source, R.id.signPowTextView, "field 'signPowTextView'", TextView.class);
    View view;
    // The description string names both the field and the handler, so a missing id reports both in
    // the thrown message.
    view = Utils.findRequiredView(source, R.id.nextSignDetailsButton, "field 'nextSignDetailsButton' and method 'onNextClick'");
    target.nextSignDetailsButton = Utils.castView(view, R.id.nextSignDetailsButton, "field 'nextSignDetailsButton'", FloatingActionButton.class);
    nextSignDetailsButtonView = view;
    // Clicks reach target.onNextClick only through this listener; because it debounces, a second
    // tap before the listener re-enables itself is ignored.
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
    SignsDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.signIconDetailsImageView = null;
    target.signDescriptionTextView = null;
    target.signPowTextView = null;
    target.nextSignDetailsButton = null;
    target.previousSignDetailsButton = null;

    // Detaching here keeps a tap after unbind from reaching the activity.
    nextSignDetailsButtonView.setOnClickListener(null);
    nextSignDetailsButtonView = null;
    previousSignDetailsButtonView.setOnClickListener(null);
    previousSignDetailsButtonView = null;
  }
}

/*
 * Ties the activity_subscription layout to typed references: two radio buttons, a radio group,
 * four text views for titles and messages, and submit and whatsapp buttons. inflate builds the
 * tree from that layout and passes it to bind. bind resolves each view by id in field order and
 * returns one immutable object. The first view that is not found stops bind with a
 * NullPointerException naming its id. The root is cast to LinearLayout.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton bitRadioButton;

  @NonNull
  public final RadioButton creditCardRadioButton;

  @NonNull
  public final TextView msgBoldTextView;

  @NonNull
  public final TextView msgTextView;

  /**
   * Looked up on its own id, separately from bitRadioButton and creditCardRadioButton; bind does
   * not check how these views are nested.
   */
  @NonNull
  public final RadioGroup paymentMethodRadioGroup;

  @NonNull
  public final TextView signupLabelTerms;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView termsTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final Button whatsappButton;

  private ActivitySubscriptionBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton bitRadioButton, @NonNull RadioButton creditCardRadioButton,
      @NonNull TextView msgBoldTextView, @NonNull TextView msgTextView,
      @NonNull RadioGroup paymentMethodRadioGroup, @NonNull TextView signupLabelTerms,
      @NonNull Button submitButton, @NonNull TextView termsTextView,
      @NonNull TextView titleTextView, @NonNull Button whatsappButton) {
    this.rootView = rootView;
    this.bitRadioButton = bitRadioButton;
    this.creditCardRadioButton = creditCardRadioButton;
    this.msgBoldTextView = msgBoldTextView;
    this.msgTextView = msgTextView;
    this.paymentMethodRadioGroup = paymentMethodRadioGroup;
    this.signupLabelTerms = signupLabelTerms;
    this.submitButton = submitButton;
    this.termsTextView = termsTextView;
    this.titleTextView = titleTextView;
    this.whatsappButton = whatsappButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off, so the root carries no container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent is used only for layout parameters. addView
    // does the attaching afterwards when asked, and it needs parent to be non-null in that case.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // Any view that is not found breaks out to the error below, with its id in "id".
    int id;
    // Each lookup searches the descendants of rootView, and the first null breaks out. Ten ids are
    // tried at most, and later ones are skipped after a failure.
    missingId: {
      id = R.id.bitRadioButton;
      RadioButton bitRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (bitRadioButton == null) {
        break missingId;
      }

      id = R.id.creditCardRadioButton;
      RadioButton creditCardRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (creditCardRadioButton == null) {
        break missingId;
      }

      id = R.id.msgBoldTextView;
      TextView msgBoldTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgBoldTextView == null) {
        break missingId;
      }

      id = R.id.msgTextView;
      TextView msgTextView = ViewBindings.findChildViewById(rootView, id);
      if (msgTextView == null) {
        break missingId;
      }

      id = R.id.paymentMethodRadioGroup;
      RadioGroup paymentMethodRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodRadioGroup == null) {
        break missingId;
      }

      id = R.id.signupLabelTerms;
      TextView signupLabelTerms = ViewBindings.findChildViewById(rootView, id);
      if (signupLabelTerms == null) {
        break missingId;
      }

      id = R.id.submitButton;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.id.termsTextView;
      TextView termsTextView = ViewBindings.findChildViewById(rootView, id);
      if (termsTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.whatsappButton;
      Button whatsappButton = ViewBindings.findChildViewById(rootView, id);
      if (whatsappButton == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a LinearLayout, even
      // when every child was found.
      return new ActivitySubscriptionBinding((LinearLayout) rootView, bitRadioButton,
          creditCardRadioButton, msgBoldTextView, msgTextView, paymentMethodRadioGroup,
          signupLabelTerms, submitButton, termsTextView, titleTextView, whatsappButton);
    }
    // Reached only by a break. If msgTextView is missing, the message names msgTextView even
    // though paymentMethodRadioGroup and the later views were never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

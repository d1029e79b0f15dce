/*
 * Binds the activity's payment form views and forwards edits in the card number, card date and
 * card CVC fields to its onCardNumberTextChanged, onCardDateTextChanged and onCardCVCTextChanged
 * handlers. For each of the three, the constructor keeps the view and its TextWatcher in this
 * object. Unbind nulls the activity's fields before it uses those saved pairs to remove the
 * watchers. Binding stops at the first missing or mistyped view with IllegalStateException, and
 * unbind throws if the target has already been cleared.
 */
package com.garreLix.Activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  private SubscriptionActivity target;

  /**
   * Held with its watcher so unbind can remove exactly that watcher; removeTextChangedListener
   * matches by instance, so a new watcher would not detach this one.
   */
  private View cardNumberView;

  private TextWatcher cardNumberTextWatcher;

  private View cardDateView;

  private TextWatcher cardDateTextWatcher;

  private View cardCvcView;

  private TextWatcher cardCvcTextWatcher;

  public SubscriptionActivity_ViewBinding(SubscriptionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    target.creditCardLinearLayout = Utils.findRequiredViewAsType(source, R.id.creditCardLinearLayout, "field 'creditCardLinearLayout'", LinearLayout.class);
    target.paymentMethodRadioGroup = Utils.findRequiredViewAsType(source, R.id.paymentMethodRadioGroup, "field 'paymentMethodRadioGroup'", RadioGroup.class);
    target.submitButton = Utils.findRequiredViewAsType(source, R.id.submitButton, "field 'submitButton'", Button.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.titleTextView, "field 'titleTextView'", TextView.class);
    target.msgTextView = Utils.findRequiredViewAsType(source, R.id.msgTextView, "field 'msgTextView'", TextView.class);
    target.msgBoldTextView = Utils.findRequiredViewAsType(source, R.id.msgBoldTextView, "field 'msgBoldTextView'", TextView.class);
    View view;
    // The view is typed as View here, which is why the watcher is added through a cast to
    // TextView, the class that declares addTextChangedListener.
    view = Utils.findRequiredView(source, R.id.cardNumberEditText, "field 'cardNumberEditText' and method 'onCardNumberTextChanged'");
    target.cardNumberEditText = Utils.castView(view, R.id.cardNumberEditText, "field 'cardNumberEditText'", EditText.class);
    cardNumberView = view;
    // Only afterTextChanged forwards to the activity, handing it the live Editable. On Android,
    // changes made to that Editable inside the handler fire the watcher again, so a handler that
    // reformats the text must stop once the text is already in its final form to avoid endless
    // recursion.
    cardNumberTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCardNumberTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(cardNumberTextWatcher);
    // Same pattern as the card number: a typed field, a saved view and a watcher that forwards
    // only after the text has changed.
    view = Utils.findRequiredView(source, R.id.cardDateEditText, "field 'cardDateEditText' and method 'onCardDateTextChanged'");
    target.cardDateEditText = Utils.castView(view, R.id.cardDateEditText, "field 'cardDateEditText'", EditText.class);
    cardDateView = view;
    cardDateTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCardDateTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(cardDateTextWatcher);
    // The CVC field's id is spelled cardCVCEditText while the saved members use cardCvc; both
    // refer to the same view.
    view = Utils.findRequiredView(source, R.id.cardCVCEditText, "field 'cardCVCEditText' and method 'onCardCVCTextChanged'");
    target.cardCVCEditText = Utils.castView(view, R.id.cardCVCEditText, "field 'cardCVCEditText'", EditText.class);
    cardCvcView = view;
    cardCvcTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence text, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence text, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable editable) {
        target.onCardCVCTextChanged(editable);
      }
    };
    ((TextView) view).addTextChangedListener(cardCvcTextWatcher);
    // These four are bound after the watchers, so a missing id here throws with the three watchers
    // already attached to their fields.
    target.idNumberEditText = Utils.findRequiredViewAsType(source, R.id.idNumberEditText, "field 'idNumberEditText'", EditText.class);
    target.termsTextView = Utils.findRequiredViewAsType(source, R.id.termsTextView, "field 'termsTextView'", TextView.class);
    target.signupLabelTerms = Utils.findRequiredViewAsType(source, R.id.signupLabelTerms, "field 'signupLabelTerms'", TextView.class);
    target.whatsappButton = Utils.findRequiredViewAsType(source, R.id.whatsappButton, "field 'whatsappButton'", Button.class);
  }

  @Override
  public void unbind() {
    SubscriptionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.creditCardLinearLayout = null;
    target.paymentMethodRadioGroup = null;
    target.submitButton = null;
    target.titleTextView = null;
    target.msgTextView = null;
    target.msgBoldTextView = null;
    target.cardNumberEditText = null;
    target.cardDateEditText = null;
    target.cardCVCEditText = null;
    target.idNumberEditText = null;
    target.termsTextView = null;
    target.signupLabelTerms = null;
    target.whatsappButton = null;

    ((TextView) cardNumberView).removeTextChangedListener(cardNumberTextWatcher);
    // Nulling the watchers and views releases this object's last hold on the activity through the
    // anonymous watchers, which capture the final target.
    cardNumberTextWatcher = null;
    cardNumberView = null;
    ((TextView) cardDateView).removeTextChangedListener(cardDateTextWatcher);
    cardDateTextWatcher = null;
    cardDateView = null;
    ((TextView) cardCvcView).removeTextChangedListener(cardCvcTextWatcher);
    cardCvcTextWatcher = null;
    cardCvcView = null;
  }
}

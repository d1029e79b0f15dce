/*
 * Connects SupportActivity's annotated view fields to the views in its layout and later releases
 * them. The one-argument constructor, reached from ButterKnife.bind(this) in
 * SupportActivity.onCreate, searches the window's decor view. unbind sets each field back to null
 * and may run only once per binding.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.garreLix.Views.TintableImageButton;

public class SupportActivity_ViewBinding implements Unbinder {
  private SupportActivity target;

  /**
   * Searches the decor view, so setContentView must already have run or every required lookup
   * fails.
   */
  public SupportActivity_ViewBinding(SupportActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupportActivity_ViewBinding(SupportActivity target, View source) {
    this.target = target;

    // Each lookup needs this ID present in the layout with the stated class; a missing or
    // mismatched view throws, and the quoted field name goes into that message.
    target.email_edit = Utils.findRequiredViewAsType(source, R.id.email_edit, "field 'email_edit'", EditText.class);
    target.phone_edit = Utils.findRequiredViewAsType(source, R.id.phone_edit, "field 'phone_edit'", EditText.class);
    target.name_edit = Utils.findRequiredViewAsType(source, R.id.name_edit, "field 'name_edit'", EditText.class);
    target.subject_edit = Utils.findRequiredViewAsType(source, R.id.subject_edit, "field 'subject_edit'", EditText.class);
    target.send_button = Utils.findRequiredViewAsType(source, R.id.send_button, "field 'send_button'", Button.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.close_button = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'close_button'", TintableImageButton.class);
    target.linearLayout_support = Utils.findRequiredViewAsType(source, R.id.linearLayout_support, "field 'linearLayout_support'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SupportActivity target = this.target;
    // Because target is cleared before the fields, a second call finds null and throws instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.email_edit = null;
    target.phone_edit = null;
    target.name_edit = null;
    target.subject_edit = null;
    target.send_button = null;
    target.title = null;
    target.close_button = null;
    target.linearLayout_support = null;
  }
}

/*
 * Connects the view fields of EditLessonActivity to views in its layout and clears them again
 * later. Each constructor looks up every field by id with Utils.findRequiredViewAsType, which
 * fails with the quoted field name when the view is missing or has the wrong type. unbind nulls
 * the same fields and can run only once.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.garreLix.Views.TintableImageButton;

public class EditLessonActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets it to null so that a second call can be
   * detected.
   */
  private EditLessonActivity target;

  /**
   * Uses the window's decor view as the search root, so the content view must already be set.
   */
  public EditLessonActivity_ViewBinding(EditLessonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns every bound field in turn. None of them is optional, so the layout must contain each
   * id.
   */
  public EditLessonActivity_ViewBinding(EditLessonActivity target, View source) {
    this.target = target;

    target.next_button = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'next_button'", ImageButton.class);
    target.btn_back = Utils.findRequiredViewAsType(source, R.id.btn_back, "field 'btn_back'", ImageButton.class);
    target.datePicker = Utils.findRequiredViewAsType(source, R.id.datePicker, "field 'datePicker'", DatePicker.class);
    target.timePicker = Utils.findRequiredViewAsType(source, R.id.timePicker, "field 'timePicker'", TimePicker.class);
    target.step1 = Utils.findRequiredViewAsType(source, R.id.step1, "field 'step1'", LinearLayout.class);
    target.step2 = Utils.findRequiredViewAsType(source, R.id.step2, "field 'step2'", LinearLayout.class);
    target.step3 = Utils.findRequiredViewAsType(source, R.id.step3, "field 'step3'", LinearLayout.class);
    target.textstep3 = Utils.findRequiredViewAsType(source, R.id.textstep3, "field 'textstep3'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.text_time = Utils.findRequiredViewAsType(source, R.id.text_time, "field 'text_time'", TextView.class);
    target.note_edit = Utils.findRequiredViewAsType(source, R.id.note_edit, "field 'note_edit'", EditText.class);
    target.spinnercategory = Utils.findRequiredViewAsType(source, R.id.spinnercategory, "field 'spinnercategory'", Spinner.class);
    target.titletimelesson = Utils.findRequiredViewAsType(source, R.id.titletimelesson, "field 'titletimelesson'", TextView.class);
    target.checkBoxpaid = Utils.findRequiredViewAsType(source, R.id.checkBoxpaid, "field 'checkBoxpaid'", CheckBox.class);
    target.close_button = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'close_button'", TintableImageButton.class);
    target.notelesson = Utils.findRequiredViewAsType(source, R.id.notelesson, "field 'notelesson'", TextView.class);
    target.linearLayout_add_lesson = Utils.findRequiredViewAsType(source, R.id.linearLayout_add_lesson, "field 'linearLayout_add_lesson'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EditLessonActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views of its layout.
    target.next_button = null;
    target.btn_back = null;
    target.datePicker = null;
    target.timePicker = null;
    target.step1 = null;
    target.step2 = null;
    target.step3 = null;
    target.textstep3 = null;
    target.text_date = null;
    target.text_time = null;
    target.note_edit = null;
    target.spinnercategory = null;
    target.titletimelesson = null;
    target.checkBoxpaid = null;
    target.close_button = null;
    target.notelesson = null;
    target.linearLayout_add_lesson = null;
  }
}

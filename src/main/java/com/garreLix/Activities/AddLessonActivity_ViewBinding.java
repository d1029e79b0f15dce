/*
 * Attaches the views of AddLessonActivity to its annotated fields by id and clears them again
 * later. Each field gets the view with the matching id, found under the source view, which is the
 * window's decor view unless another view is passed in. A missing view, or one of another type,
 * makes the lookup fail, and the quoted field name goes into that error. unbind sets the same
 * fields and the stored target to null, so a second call throws.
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

public class AddLessonActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is null after unbind, which is how a repeated unbind
   * is detected.
   */
  private AddLessonActivity target;

  public AddLessonActivity_ViewBinding(AddLessonActivity target) {
    // Uses the decor view so ids anywhere in the activity's content can be found, which means the
    // activity must already have called setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddLessonActivity_ViewBinding(AddLessonActivity target, View source) {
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
    target.titletimelesson = Utils.findRequiredViewAsType(source, R.id.titletimelesson, "field 'titletimelesson'", TextView.class);
    target.notelesson = Utils.findRequiredViewAsType(source, R.id.notelesson, "field 'notelesson'", TextView.class);
    target.checkBoxpaid = Utils.findRequiredViewAsType(source, R.id.checkBoxpaid, "field 'checkBoxpaid'", CheckBox.class);
    // The close button is looked up as the app's TintableImageButton, the declared type of that
    // field.
    target.close_button = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'close_button'", TintableImageButton.class);
    target.spinnercategory = Utils.findRequiredViewAsType(source, R.id.spinnercategory, "field 'spinnercategory'", Spinner.class);
    target.linearLayout_add_lesson = Utils.findRequiredViewAsType(source, R.id.linearLayout_add_lesson, "field 'linearLayout_add_lesson'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddLessonActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields makes any later unbind fail at the check above.
    this.target = null;

    // Setting each view field to null drops the activity's references to its views.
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
    target.titletimelesson = null;
    target.notelesson = null;
    target.checkBoxpaid = null;
    target.close_button = null;
    target.spinnercategory = null;
    target.linearLayout_add_lesson = null;
  }
}

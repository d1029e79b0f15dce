/*
 * Binds the lessons screen's views to the fields of a LessonsActivity and clears them again. The
 * two-argument constructor looks up each view by its layout id, casts it and stores it in the
 * activity, and unbind nulls the same fields. Both lists must name the same fields, so that no
 * field is left pointing at a released view. The activity's layout has to be in place before
 * construction, because a view that is absent or of another type makes the lookup throw.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class LessonsActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; the constructor sets it and unbind nulls it, which is how a second
   * unbind call is detected.
   */
  private LessonsActivity target;

  /**
   * Searches the activity's decor view, which holds the content set by setContentView, so it must
   * run after that call.
   */
  public LessonsActivity_ViewBinding(LessonsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup uses ButterKnife's Utils.findRequiredViewAsType; the quoted field name is used
   * only in the exception message, when the id is missing or the view's class does not match.
   */
  public LessonsActivity_ViewBinding(LessonsActivity target, View source) {
    this.target = target;

    // The toolbar is found under the appBar id, not under a toolbar id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.lessonsRecyclerView = Utils.findRequiredViewAsType(source, R.id.lessonsRecyclerView, "field 'lessonsRecyclerView'", RecyclerView.class);
    target.sumtime = Utils.findRequiredViewAsType(source, R.id.sumtime, "field 'sumtime'", TextView.class);
    target.text_sum_price = Utils.findRequiredViewAsType(source, R.id.text_sum_price, "field 'text_sum_price'", TextView.class);
    target.text_sum_lable = Utils.findRequiredViewAsType(source, R.id.text_sum_lable, "field 'text_sum_lable'", TextView.class);
    target.number_lessons = Utils.findRequiredViewAsType(source, R.id.number_lessons, "field 'number_lessons'", TextView.class);
    target.editText_price = Utils.findRequiredViewAsType(source, R.id.editText_price, "field 'editText_price'", EditText.class);
    target.editText_time = Utils.findRequiredViewAsType(source, R.id.editText_time, "field 'editText_time'", EditText.class);
    // The id here is button_save_se while the field is button_save_set; renaming either one must
    // keep this lookup in step with the layout.
    target.button_save_set = Utils.findRequiredViewAsType(source, R.id.button_save_se, "field 'button_save_set'", Button.class);
    target.button_cancel_se = Utils.findRequiredViewAsType(source, R.id.button_cancel_se, "field 'button_cancel_se'", Button.class);
    target.fab_add = Utils.findRequiredViewAsType(source, R.id.fab_add, "field 'fab_add'", FloatingActionButton.class);
    target.category_lesson = Utils.findRequiredViewAsType(source, R.id.category_lesson, "field 'category_lesson'", TextView.class);
    target.text_price = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'text_price'", TextView.class);
    target.text_date = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'text_date'", TextView.class);
    target.textprice = Utils.findRequiredViewAsType(source, R.id.textprice, "field 'textprice'", TextView.class);
    target.texttime = Utils.findRequiredViewAsType(source, R.id.texttime, "field 'texttime'", TextView.class);
    target.texttimem = Utils.findRequiredViewAsType(source, R.id.texttimem, "field 'texttimem'", TextView.class);
    target.textsumpaid = Utils.findRequiredViewAsType(source, R.id.textsumpaid, "field 'textsumpaid'", TextView.class);
    target.textsumupaid = Utils.findRequiredViewAsType(source, R.id.textsumupaid, "field 'textsumupaid'", TextView.class);
    target.texttitleSettings = Utils.findRequiredViewAsType(source, R.id.texttitleSettings, "field 'texttitleSettings'", TextView.class);
  }

  @Override
  public void unbind() {
    LessonsActivity target = this.target;
    // Guards against a repeated call: the first unbind nulls target, so a second call throws here
    // instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.lessonsRecyclerView = null;
    target.sumtime = null;
    target.text_sum_price = null;
    target.text_sum_lable = null;
    target.number_lessons = null;
    target.editText_price = null;
    target.editText_time = null;
    target.button_save_set = null;
    target.button_cancel_se = null;
    target.fab_add = null;
    target.category_lesson = null;
    target.text_price = null;
    target.text_date = null;
    target.textprice = null;
    target.texttime = null;
    target.texttimem = null;
    target.textsumpaid = null;
    target.textsumupaid = null;
    target.texttitleSettings = null;
  }
}

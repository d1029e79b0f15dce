/*
 * Connects LessonsViewHolder's @BindView fields to the views inside one row, and releases them
 * later. ButterKnife.bind(this, itemView) in the holder's constructor finds this class by the
 * holder's name plus _ViewBinding and calls its constructor. The constructor looks up each id in
 * the row view and writes the result straight into the holder's package-private fields. unbind
 * sets every one of those fields back to null.
 */
package com.garreLix.Views;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class LessonsViewHolder_ViewBinding implements Unbinder {
  private LessonsViewHolder target;

  public LessonsViewHolder_ViewBinding(LessonsViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an IllegalStateException that names the quoted field if the id
    // is missing from source or the view has another class. So the row layout must contain all
    // thirteen ids, and the first failure leaves the fields after it unset.
    target.textDate = Utils.findRequiredViewAsType(source, R.id.text_date, "field 'textDate'", TextView.class);
    target.category_lesson = Utils.findRequiredViewAsType(source, R.id.category_lesson, "field 'category_lesson'", TextView.class);
    target.lesson_title = Utils.findRequiredViewAsType(source, R.id.lesson_title, "field 'lesson_title'", TextView.class);
    target.text_price = Utils.findRequiredViewAsType(source, R.id.text_price, "field 'text_price'", TextView.class);
    target.viewmore = Utils.findRequiredViewAsType(source, R.id.viewmore, "field 'viewmore'", LinearLayout.class);
    target.moreimage = Utils.findRequiredViewAsType(source, R.id.moreimage, "field 'moreimage'", ImageView.class);
    target.textViewNote = Utils.findRequiredViewAsType(source, R.id.textViewNote, "field 'textViewNote'", TextView.class);
    target.textViewPaid = Utils.findRequiredViewAsType(source, R.id.textViewPaid, "field 'textViewPaid'", TextView.class);
    target.imageButtonDelete = Utils.findRequiredViewAsType(source, R.id.imageButtonDelete, "field 'imageButtonDelete'", ImageView.class);
    target.imageButtonEdit = Utils.findRequiredViewAsType(source, R.id.imageButtonEdit, "field 'imageButtonEdit'", ImageView.class);
    target.lesson = Utils.findRequiredViewAsType(source, R.id.lesson, "field 'lesson'", LinearLayout.class);
    target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", LinearLayout.class);
    target.section_header = Utils.findRequiredViewAsType(source, R.id.section_header, "field 'section_header'", TextView.class);
  }

  @Override
  public void unbind() {
    LessonsViewHolder target = this.target;
    // The target reference is cleared first, so a second unbind throws instead of touching the
    // holder again. After the first unbind, every field listed below is null on the holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textDate = null;
    target.category_lesson = null;
    target.lesson_title = null;
    target.text_price = null;
    target.viewmore = null;
    target.moreimage = null;
    target.textViewNote = null;
    target.textViewPaid = null;
    target.imageButtonDelete = null;
    target.imageButtonEdit = null;
    target.lesson = null;
    target.header = null;
    target.section_header = null;
  }
}

/*
 * Binds the lesson-row layout, giving callers thirteen typed child views under a frame root: seven
 * text views, two image buttons, one image and three linear containers. inflate builds the view
 * and passes it to bind. bind resolves each child once, in a fixed order, and either constructs
 * the binding or throws NullPointerException naming the first child not found. Every field is
 * final and set only in the private constructor, so a binding never points at a partial or changed
 * set of views.
 */
package com.garreLix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garreLix.R;

public final class ViewHolderLessonBinding implements ViewBinding {
  /**
   * getRoot returns this: the view that bind received, cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each of the thirteen children is required. bind fails if any one is absent from the layout,
   * whether or not the row uses it.
   */
  @NonNull
  public final TextView categoryLesson;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageButton imageButtonDelete;

  @NonNull
  public final ImageButton imageButtonEdit;

  @NonNull
  public final LinearLayout lesson;

  @NonNull
  public final TextView lessonTitle;

  @NonNull
  public final ImageView moreimage;

  @NonNull
  public final TextView sectionHeader;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textPrice;

  @NonNull
  public final TextView textViewNote;

  @NonNull
  public final TextView textViewPaid;

  @NonNull
  public final LinearLayout viewmore;

  /**
   * Only bind calls this, with arguments in alphabetical field order. Many parameters share the
   * TextView type, so only their positions keep values such as textDate and textPrice apart.
   */
  private ViewHolderLessonBinding(@NonNull FrameLayout rootView,
      @NonNull TextView categoryLesson, @NonNull LinearLayout header,
      @NonNull ImageButton imageButtonDelete, @NonNull ImageButton imageButtonEdit,
      @NonNull LinearLayout lesson, @NonNull TextView lessonTitle, @NonNull ImageView moreimage,
      @NonNull TextView sectionHeader, @NonNull TextView textDate, @NonNull TextView textPrice,
      @NonNull TextView textViewNote, @NonNull TextView textViewPaid, @NonNull LinearLayout viewmore) {
    this.rootView = rootView;
    this.categoryLesson = categoryLesson;
    this.header = header;
    this.imageButtonDelete = imageButtonDelete;
    this.imageButtonEdit = imageButtonEdit;
    this.lesson = lesson;
    this.lessonTitle = lessonTitle;
    this.moreimage = moreimage;
    this.sectionHeader = sectionHeader;
    this.textDate = textDate;
    this.textPrice = textPrice;
    this.textViewNote = textViewNote;
    this.textViewPaid = textViewPaid;
    this.viewmore = viewmore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so root-level layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root. Adding it to parent separately keeps
    // that return value when attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.view_holder_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderLessonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Several ids use snake_case (category_lesson, lesson_title, section_header, text_date,
      // text_price) while the fields use camelCase. Lookups and error messages use the id name.
      id = R.id.category_lesson;
      TextView categoryLesson = ViewBindings.findChildViewById(rootView, id);
      if (categoryLesson == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.imageButtonDelete;
      ImageButton imageButtonDelete = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonDelete == null) {
        break missingId;
      }

      id = R.id.imageButtonEdit;
      ImageButton imageButtonEdit = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonEdit == null) {
        break missingId;
      }

      id = R.id.lesson;
      LinearLayout lesson = ViewBindings.findChildViewById(rootView, id);
      if (lesson == null) {
        break missingId;
      }

      id = R.id.lesson_title;
      TextView lessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (lessonTitle == null) {
        break missingId;
      }

      id = R.id.moreimage;
      ImageView moreimage = ViewBindings.findChildViewById(rootView, id);
      if (moreimage == null) {
        break missingId;
      }

      id = R.id.section_header;
      TextView sectionHeader = ViewBindings.findChildViewById(rootView, id);
      if (sectionHeader == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_price;
      TextView textPrice = ViewBindings.findChildViewById(rootView, id);
      if (textPrice == null) {
        break missingId;
      }

      id = R.id.textViewNote;
      TextView textViewNote = ViewBindings.findChildViewById(rootView, id);
      if (textViewNote == null) {
        break missingId;
      }

      id = R.id.textViewPaid;
      TextView textViewPaid = ViewBindings.findChildViewById(rootView, id);
      if (textViewPaid == null) {
        break missingId;
      }

      id = R.id.viewmore;
      LinearLayout viewmore = ViewBindings.findChildViewById(rootView, id);
      if (viewmore == null) {
        break missingId;
      }

      // This is reached only after all thirteen lookups succeeded; the FrameLayout cast fails if
      // the layout's root is another type.
      return new ViewHolderLessonBinding((FrameLayout) rootView, categoryLesson, header,
          imageButtonDelete, imageButtonEdit, lesson, lessonTitle, moreimage, sectionHeader,
          textDate, textPrice, textViewNote, textViewPaid, viewmore);
    }
    // Example: if text_price is missing, the first nine lookups pass and the tenth breaks out, so
    // the message ends with id/text_price, not textPrice.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

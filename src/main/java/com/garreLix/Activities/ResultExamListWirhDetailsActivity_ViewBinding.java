/*
 * Looks up fifteen views of the activity's layout by id, stores them in the activity's fields, and
 * clears those fields again on unbind. The constructors and unbind share the target reference.
 * Binding sets it, and unbind reads it once, nulls it and then nulls every bound field, so each
 * binding instance can be unbound only one time. No listeners are attached here, so unbind has
 * nothing else to release.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class ResultExamListWirhDetailsActivity_ViewBinding implements Unbinder {
  private ResultExamListWirhDetailsActivity target;

  /**
   * Uses the window's decor view as the search root, so it must run after the activity's content
   * view is set; before that the ids below are not in the tree and the first lookup throws.
   */
  public ResultExamListWirhDetailsActivity_ViewBinding(
      ResultExamListWirhDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup below throws IllegalStateException if the id is missing under source or the view
   * is not of the requested class, and the message names the field from its description string.
   * Views bound before the failing one stay assigned.
   */
  public ResultExamListWirhDetailsActivity_ViewBinding(ResultExamListWirhDetailsActivity target,
      View source) {
    this.target = target;

    // The toolbar field is filled from the appBar id, so the field name and the layout id differ
    // here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.timerRelativeContainer = Utils.findRequiredViewAsType(source, R.id.timerRelativeContainer, "field 'timerRelativeContainer'", RelativeLayout.class);
    target.resultCardView = Utils.findRequiredViewAsType(source, R.id.resultCardView, "field 'resultCardView'", CardView.class);
    target.numberOfWrongAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfWrongAnswersTextView, "field 'numberOfWrongAnswersTextView'", TextView.class);
    target.numberOfCorrectAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfCorrectAnswersTextView, "field 'numberOfCorrectAnswersTextView'", TextView.class);
    target.numberOfNonAnswerQuestionsTextView = Utils.findRequiredViewAsType(source, R.id.numberOfNonAnswerQuestionsTextView, "field 'numberOfNonAnswerQuestionsTextView'", TextView.class);
    target.examResultContentTextView = Utils.findRequiredViewAsType(source, R.id.examResultContentTextView, "field 'examResultContentTextView'", TextView.class);
    target.examTimeTextView = Utils.findRequiredViewAsType(source, R.id.examTimeTextView, "field 'examTimeTextView'", TextView.class);
    target.examRecyclerView = Utils.findRequiredViewAsType(source, R.id.examRecyclerView, "field 'examRecyclerView'", RecyclerView.class);
    target.questionDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.questionDetailsTitleTextView, "field 'questionDetailsTitleTextView'", TextView.class);
    target.questionNumberTextView = Utils.findRequiredViewAsType(source, R.id.questionNumberTextView, "field 'questionNumberTextView'", TextView.class);
    target.questionDetailsImageView = Utils.findRequiredViewAsType(source, R.id.questionDetailsImageView, "field 'questionDetailsImageView'", ImageView.class);
    target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
    target.detailsContainer = Utils.findRequiredViewAsType(source, R.id.detailsContainer, "field 'detailsContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ResultExamListWirhDetailsActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing, because the first call
    // already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.timeTextView = null;
    target.timerRelativeContainer = null;
    target.resultCardView = null;
    target.numberOfWrongAnswersTextView = null;
    target.numberOfCorrectAnswersTextView = null;
    target.numberOfNonAnswerQuestionsTextView = null;
    target.examResultContentTextView = null;
    target.examTimeTextView = null;
    target.examRecyclerView = null;
    target.questionDetailsTitleTextView = null;
    target.questionNumberTextView = null;
    target.questionDetailsImageView = null;
    target.answerRecyclerView = null;
    target.detailsContainer = null;
  }
}

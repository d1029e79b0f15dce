/*
 * Binds ExamListActivity's toolbar, time text, result card, answer-count and result texts, exam
 * time text and exam list by id, and releases them in unbind. Each lookup is required and
 * type-checked, so the layout must hold every id with the matching view type.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class ExamListActivity_ViewBinding implements Unbinder {
  private ExamListActivity target;

  /**
   * Uses the window's decor view as the root for every lookup.
   */
  public ExamListActivity_ViewBinding(ExamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExamListActivity_ViewBinding(ExamListActivity target, View source) {
    this.target = target;

    // As in the other bindings, the toolbar field reads the appBar id.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
    target.resultCardView = Utils.findRequiredViewAsType(source, R.id.resultCardView, "field 'resultCardView'", CardView.class);
    target.numberOfWrongAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfWrongAnswersTextView, "field 'numberOfWrongAnswersTextView'", TextView.class);
    target.numberOfCorrectAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfCorrectAnswersTextView, "field 'numberOfCorrectAnswersTextView'", TextView.class);
    target.numberOfNonAnswerQuestionsTextView = Utils.findRequiredViewAsType(source, R.id.numberOfNonAnswerQuestionsTextView, "field 'numberOfNonAnswerQuestionsTextView'", TextView.class);
    target.examResultContentTextView = Utils.findRequiredViewAsType(source, R.id.examResultContentTextView, "field 'examResultContentTextView'", TextView.class);
    target.examTimeTextView = Utils.findRequiredViewAsType(source, R.id.examTimeTextView, "field 'examTimeTextView'", TextView.class);
    target.examRecyclerView = Utils.findRequiredViewAsType(source, R.id.examRecyclerView, "field 'examRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ExamListActivity target = this.target;
    // unbind works only once; the next call throws IllegalStateException because target is already
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is reset to null, so the activity stops referencing these
    // views.
    target.toolbar = null;
    target.timeTextView = null;
    target.resultCardView = null;
    target.numberOfWrongAnswersTextView = null;
    target.numberOfCorrectAnswersTextView = null;
    target.numberOfNonAnswerQuestionsTextView = null;
    target.examResultContentTextView = null;
    target.examTimeTextView = null;
    target.examRecyclerView = null;
  }
}

/*
 * Binds the exam results list screen's views to the fields of a ResultExamListActivity and nulls
 * them again in unbind. The constructor finds each of the seven views by layout id in the root it
 * is given, the decor view by default, and casts it to the field's type. A missing id or a
 * mismatched class throws and leaves the later fields unset.
 */
package com.garreLix.Activities;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.garreLix.R;

public class ResultExamListActivity_ViewBinding implements Unbinder {
  private ResultExamListActivity target;

  /**
   * Delegates with the window's decor view, so setContentView must already have run.
   */
  public ResultExamListActivity_ViewBinding(ResultExamListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ResultExamListActivity_ViewBinding(ResultExamListActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
    target.examResultContentTextView = Utils.findRequiredViewAsType(source, R.id.examResultContentTextView, "field 'examResultContentTextView'", TextView.class);
    // The wrong, correct and unanswered counts, together with the exam time, are all plain
    // TextViews, and their text is not set here.
    target.numberOfWrongAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfWrongAnswersTextView, "field 'numberOfWrongAnswersTextView'", TextView.class);
    target.numberOfCorrectAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfCorrectAnswersTextView, "field 'numberOfCorrectAnswersTextView'", TextView.class);
    target.numberOfNonAnswerQuestionsTextView = Utils.findRequiredViewAsType(source, R.id.numberOfNonAnswerQuestionsTextView, "field 'numberOfNonAnswerQuestionsTextView'", TextView.class);
    target.examTimeTextView = Utils.findRequiredViewAsType(source, R.id.examTimeTextView, "field 'examTimeTextView'", TextView.class);
    target.resultExamRecyclerView = Utils.findRequiredViewAsType(source, R.id.resultExamRecyclerView, "field 'resultExamRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ResultExamListActivity target = this.target;
    // Throws on a repeated call, since the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.examResultContentTextView = null;
    target.numberOfWrongAnswersTextView = null;
    target.numberOfCorrectAnswersTextView = null;
    target.numberOfNonAnswerQuestionsTextView = null;
    target.examTimeTextView = null;
    target.resultExamRecyclerView = null;
  }
}

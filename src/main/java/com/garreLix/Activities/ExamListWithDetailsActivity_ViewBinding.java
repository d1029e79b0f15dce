/*
 * Binds sixteen views of an exam screen into fields of the activity, finding each by resource id
 * under a root view, and sets those fields back to null on unbind. A binding is built after the
 * activity's layout is in place. Unbind may run only once, because a second call throws. Between
 * construction and unbind the activity reads the fields directly, and after unbind every one of
 * them is null.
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

public class ExamListWithDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields get filled. Unbind sets this to null, which marks the binding as used
     * up.
     */
    private ExamListWithDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the lookups below fail.
     */
    public ExamListWithDetailsActivity_ViewBinding(ExamListWithDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup searches the tree under source for the id and casts the view to the given class.
     * If the view is missing or has another type, the lookup fails with an exception that quotes
     * the field description. Fields assigned before the failing line stay set.
     */
    public ExamListWithDetailsActivity_ViewBinding(ExamListWithDetailsActivity target, View source) {
        this.target = target;

        // The toolbar field is found under the appBar id, not an id named after the field, so a
        // layout change must keep this pair in step.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'toolbar'", Toolbar.class);
        target.timeTextView = Utils.findRequiredViewAsType(source, R.id.timeTextView, "field 'timeTextView'", TextView.class);
        target.timerRelativeContainer = Utils.findRequiredViewAsType(source, R.id.timerRelativeContainer, "field 'timerRelativeContainer'", RelativeLayout.class);
        target.resultCardView = Utils.findRequiredViewAsType(source, R.id.resultCardView, "field 'resultCardView'", CardView.class);
        target.numberOfWrongAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfWrongAnswersTextView, "field 'numberOfWrongAnswersTextView'", TextView.class);
        target.numberOfCorrectAnswersTextView = Utils.findRequiredViewAsType(source, R.id.numberOfCorrectAnswersTextView, "field 'numberOfCorrectAnswersTextView'", TextView.class);
        target.numberOfNonAnswerQuestionsTextView = Utils.findRequiredViewAsType(source, R.id.numberOfNonAnswerQuestionsTextView, "field 'numberOfNonAnswerQuestionsTextView'", TextView.class);
        target.examResultContentTextView = Utils.findRequiredViewAsType(source, R.id.examResultContentTextView, "field 'examResultContentTextView'", TextView.class);
        target.examTimeTextView = Utils.findRequiredViewAsType(source, R.id.examTimeTextView, "field 'examTimeTextView'", TextView.class);
        // The two RecyclerView fields come from different ids, examRecyclerView and
        // answerRecyclerView. Swapping them would still compile but would show each list in the
        // other's place.
        target.examRecyclerView = Utils.findRequiredViewAsType(source, R.id.examRecyclerView, "field 'examRecyclerView'", RecyclerView.class);
        target.questionDetailsTitleTextView = Utils.findRequiredViewAsType(source, R.id.questionDetailsTitleTextView, "field 'questionDetailsTitleTextView'", TextView.class);
        target.questionNumberTextView = Utils.findRequiredViewAsType(source, R.id.questionNumberTextView, "field 'questionNumberTextView'", TextView.class);
        target.questionDetailsImageView = Utils.findRequiredViewAsType(source, R.id.questionDetailsImageView, "field 'questionDetailsImageView'", ImageView.class);
        target.answerRecyclerView = Utils.findRequiredViewAsType(source, R.id.answerRecyclerView, "field 'answerRecyclerView'", RecyclerView.class);
        target.detailsContainer = Utils.findRequiredViewAsType(source, R.id.detailsContainer, "field 'detailsContainer'", LinearLayout.class);
        target.examResultTitleTextView = Utils.findRequiredViewAsType(source, R.id.examResultTitleTextView, "field 'examResultTitleTextView'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target into a local and nulling the field before clearing the views makes a
        // repeated unbind hit the null check and throw, instead of running twice.
        ExamListWithDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be collected even while the activity object is
        // still alive. Any later access to these fields gives null.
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
        target.examResultTitleTextView = null;
    }
}

/*
 * Binds one exam record into a result row and reports taps on it. The adapter builds the holder
 * with a view binding, a context for string lookups and an optional click callback. setExam stores
 * the exam and at once writes its pass or fail label, answer counts, time and duration into the
 * row's text views. A tap is forwarded as the holder's current adapter position, so the callback
 * gets a position to look up rather than the exam itself.
 */
package com.garreLix.Views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.ResultRecyclerAdapter;
import com.garreLix.Models.Exam;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.databinding.ViewHolderResultBinding;

public class ResultViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Constants {

    //  UI Objects.
    private ViewHolderResultBinding itemBinding;

    // Variables.
    private Context context;
    private Exam exam;
    private ResultRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    private String language;

    ////////////////////////////////////////////////
    ////////////// Initialize //////////////////////
    ////////////////////////////////////////////////

    public ResultViewHolder(ViewHolderResultBinding itemBinding, Context context,
                            ResultRecyclerAdapter.ClickListenerCallBack clickListenerCallBack, String language) {
        super(itemBinding.getRoot());

        this.itemBinding = itemBinding;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        this.language = language;

        // Registering on the root makes the whole row the tap target. This one listener stays
        // attached across rebinds, since only setExam changes per item.
        itemBinding.getRoot().setOnClickListener(this);

    }

    ////////////////////////////////////////////////
    ////////////// ViewHolder Methods //////////////
    ////////////////////////////////////////////////

    public void setExam(Exam exam) {
        this.exam = exam;

        // Fill data
        fillData();
    }

    private void fillData() {
        // 26 correct answers out of 30 are needed to pass
        if (exam.getNumberOfCorrectAnswers() >= 26) {
            itemBinding.examResultContentTextView.setTextColor(Color.GREEN);
            itemBinding.examResultContentTextView.setText(context.getString(R.string.passed));
        } else {
            itemBinding.examResultContentTextView.setTextColor(Color.RED);
            itemBinding.examResultContentTextView.setText(context.getString(R.string.failed));
        }

        // The counts are turned into strings here because a plain int passed to setText would be
        // read as a string resource id.
        itemBinding.numberOfCorrectAnswersTextView.setText(String.valueOf(exam.getNumberOfCorrectAnswers()));
        itemBinding.numberOfWrongAnswersTextView.setText(String.valueOf(exam.getNumberOfWrongAnswers()));
        // The unanswered count is derived, not read from the exam: with 24 correct and 3 wrong it
        // shows 30 - 27 = 3. If correct plus wrong exceeds 30, the shown value goes negative.
        itemBinding.numberOfNonAnswerQuestionsTextView.setText(String.valueOf(30 - (exam.getNumberOfCorrectAnswers() + exam.getNumberOfWrongAnswers())));
        itemBinding.examTimeTextView.setText(exam.getTime());
        // The duration is passed as a format argument to the exam_duration string resource, so the
        // wording around it comes from that resource.
        itemBinding.examDurationTextView.setText(context.getString(R.string.exam_duration, exam.getDuration()));
    }

    ////////////////////////////////////////////////
    ////////////// View.OnClickListener ////////////
    ////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        // The callback is optional. With null, or on a row awaiting layout, taps do nothing.
        if (clickListenerCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION)
            clickListenerCallBack.onClick(getAdapterPosition());
    }

}

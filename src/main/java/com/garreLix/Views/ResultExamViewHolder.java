/*
 * Draws one question of a finished exam as a numbered line with an icon for correct, wrong or
 * unanswered, and reports row taps by position. setQuestion stores the question and its zero-based
 * index, then fillData derives the icon from the selected answer.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.ResultExamRecyclerAdapter;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.databinding.ViewHolderResultExamQuestionItemBinding;

public class ResultExamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ViewHolderResultExamQuestionItemBinding itemBinding;
    private Context context;
    private ResultExamRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    private Question question;
    private long questionIndex;

    public ResultExamViewHolder(ViewHolderResultExamQuestionItemBinding itemBinding, Context context, ResultExamRecyclerAdapter.ClickListenerCallBack clickListenerCallBack) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        this.itemBinding.getRoot().setOnClickListener(this);
    }

    public void setQuestion(Question question, long questionIndex) {
        this.question = question;
        this.questionIndex = questionIndex;
        fillData();
    }

    private void fillData() {
        // With index 4 the line starts with "5.".
        itemBinding.questionContentTextView.setText((questionIndex + 1) + "." + question.getTextQuestion());
        // A selected answer of -1 marks an unanswered question and gets the remove icon.
        if (question.getSelectedAnswer() != -1) {
            // selectedAnswer indexes getAnswers(), so it must lie within the list; the chosen text
            // is then compared with the correct text, so answers[1] equal to the correct answer
            // gives the green check.
            String userAnswer = question.getAnswers().get(question.getSelectedAnswer());
            if (userAnswer.equals(question.getCorrectAnswer())) {
                itemBinding.answeredQuestionImageView.setImageResource(R.drawable.ic_check_circle_green_24dp);
            } else {
                itemBinding.answeredQuestionImageView.setImageResource(R.drawable.ic_cancel_red_24dp);
            }
        } else {
            itemBinding.answeredQuestionImageView.setImageResource(R.drawable.ic_remove_circle_black_24dp);
        }
    }

    @Override
    public void onClick(View view) {
        // A row awaiting layout has no adapter position; its tap is dropped.
        if (clickListenerCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListenerCallBack.onClick(getAdapterPosition());
        }
    }
}

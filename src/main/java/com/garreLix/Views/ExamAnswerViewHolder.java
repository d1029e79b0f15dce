/*
 * Draws one answer choice of an exam question and reports taps on it by position. setAnswer stores
 * the answer text, the index the user picked, the finished flag and the correct answer text, then
 * fillData redraws the row. While the exam runs, the icon only marks the picked row. Once
 * finished, the icon shows whether this answer is correct and the picked row is shaded grey.
 */
package com.garreLix.Views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.ExamAnswerRecyclerAdapter;
import com.garreLix.R;
import com.garreLix.databinding.ViewHolderExamAnswerItemBinding;

public class ExamAnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private ViewHolderExamAnswerItemBinding itemBinding;
    private String answer, correctAnswer;
    private Context context;
    private int userAnswer;
    private ExamAnswerRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    private boolean finishFlag;

    public ExamAnswerViewHolder(ViewHolderExamAnswerItemBinding itemBinding, Context context, ExamAnswerRecyclerAdapter.ClickListenerCallBack clickListenerCallBack) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        this.itemBinding.getRoot().setOnClickListener(this);
    }

    public void setAnswer(String answer, int userAnswer, boolean finishFlag, String correctAnswer) {
        this.answer = answer;
        this.userAnswer = userAnswer;
        this.finishFlag = finishFlag;
        this.correctAnswer = correctAnswer;
        fillData();
    }

    private void fillData() {
        itemBinding.answerContentTextView.setText(answer);
        itemBinding.answerStateIconImageView.setVisibility(View.VISIBLE);
        // userAnswer must index the same list the adapter shows: userAnswer 1 checks only the row
        // at position 1.
        if (userAnswer == getAdapterPosition()) {
            itemBinding.answerStateIconImageView.setImageResource(R.drawable.ic_check_circle_black_24dp);
        } else {
            itemBinding.answerStateIconImageView.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
        }
        if (finishFlag) {
            itemBinding.answerExamCard.setClickable(false);
            itemBinding.answerExamCard.setForeground(null);
            // Correctness compares text, not index, and overrides the selection icon set above;
            // answer must be non-null here.
            if (answer.equals(correctAnswer)) {
                itemBinding.answerStateIconImageView.setImageResource(R.drawable.ic_check_circle_green_24dp);
            } else {
                itemBinding.answerStateIconImageView.setImageResource(R.drawable.ic_cancel_red_24dp);
            }
            // Zero is fully transparent, so rows other than the picked one lose any grey left from
            // an earlier bind.
            itemBinding.answerLinearContainer.setBackgroundColor(userAnswer == getAdapterPosition() ? Color.LTGRAY : 0);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps are dropped when the row has no adapter position.
        if (clickListenerCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListenerCallBack.onClick(getAdapterPosition());
        }
    }
}

/*
 * Draws one answer of a reviewed question in the results screen, always in the finished state.
 * setAnswer stores the answer text, the index the user picked and the correct text. fillData then
 * turns off the card's clicks, marks the answer right or wrong and shades the picked row grey.
 */
package com.garreLix.Views;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.ResultExamAnswerRecyclerAdapter;
import com.garreLix.R;
import com.garreLix.databinding.ViewHolderExamAnswerItemBinding;

public class ResultExamAnswerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private ViewHolderExamAnswerItemBinding itemBinding;
    private String answer, correctAnswer;
    private Context context;
    private int userAnswer;
    private ResultExamAnswerRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;

    public ResultExamAnswerViewHolder(ViewHolderExamAnswerItemBinding itemBinding, Context context, ResultExamAnswerRecyclerAdapter.ClickListenerCallBack clickListenerCallBack) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        this.itemBinding.getRoot().setOnClickListener(this);
    }

    public void setAnswer(String answer, int userAnswer, String correctAnswer) {
        this.answer = answer;
        this.userAnswer = userAnswer;
        this.correctAnswer = correctAnswer;
        fillData();
    }

    private void fillData() {
        itemBinding.answerExamCard.setClickable(false);
        itemBinding.answerExamCard.setForeground(null);
        itemBinding.answerContentTextView.setText(answer);
        itemBinding.answerStateIconImageView.setVisibility(View.VISIBLE);
        // Correctness compares text: the answer equal to correctAnswer gets the green check and
        // every other one gets the red cross.
        itemBinding.answerStateIconImageView.setImageResource(answer.equals(correctAnswer) ? R.drawable.ic_check_circle_green_24dp : R.drawable.ic_cancel_red_24dp);
        // Zero is transparent, so only the row at position userAnswer stays grey after recycling.
        itemBinding.answerLinearContainer.setBackgroundColor(userAnswer == getAdapterPosition() ? Color.LTGRAY : 0);
    }

    @Override
    public void onClick(View view) {
        if (clickListenerCallBack != null) {
            // The position is passed with no NO_POSITION check, so the callback may receive -1.
            clickListenerCallBack.onClick(getAdapterPosition());
        }
    }
}

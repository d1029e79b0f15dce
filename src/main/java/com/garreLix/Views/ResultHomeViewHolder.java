/*
 * Draws one past exam in the results list with a passed or failed label and icon, the counts of
 * wrong and correct answers, and the exam time, and reports row taps by position. setExam stores
 * the exam and calls fillData, which derives the wrong count from the correct count.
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
import com.garreLix.databinding.ViewHolderResultHomeBinding;

public class ResultHomeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Constants {

    private ViewHolderResultHomeBinding itemBinding;
    private String language;
    private Exam exam;
    private Context context;
    private ResultRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;

    public ResultHomeViewHolder(ViewHolderResultHomeBinding itemBinding, Context context, ResultRecyclerAdapter.ClickListenerCallBack clickListenerCallBack, String language) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        this.language = language;
        // Taps anywhere on the row's root view go to onClick.
        this.itemBinding.getRoot().setOnClickListener(this);
    }

    public void setExam(Exam exam) {
        this.exam = exam;
        fillData();
    }

    private void fillData() {
        // An exam has 30 questions; more than 4 wrong answers fails it
        int numberOfIncorrectAnswers = 30 - exam.getNumberOfCorrectAnswers();
        // Four wrong answers still pass: 26 correct gives 4 wrong and a pass, while 25 correct
        // gives 5 wrong and a fail.
        if (numberOfIncorrectAnswers > 4) {
            itemBinding.examResultContentTextView.setTextColor(Color.RED);
            itemBinding.examResultContentImageView.setImageResource(R.drawable.ic_cancel_red_24dp);
            // The labels come from string resources through the stored context, so they follow
            // that context's locale.
            itemBinding.examResultContentTextView.setText(context.getString(R.string.failed));
        } else {
            itemBinding.examResultContentTextView.setTextColor(Color.GREEN);
            itemBinding.examResultContentImageView.setImageResource(R.drawable.ic_check_circle_green_24dp);
            itemBinding.examResultContentTextView.setText(context.getString(R.string.passed));
        }
        // The wrong count is computed again the same way; a correct count above 30 would show a
        // negative number and a pass.
        itemBinding.numberOfWrongAnswersTextView.setText(String.valueOf(30 - exam.getNumberOfCorrectAnswers()));
        itemBinding.numberOfCorrectAnswersTextView.setText(String.valueOf(exam.getNumberOfCorrectAnswers()));
        itemBinding.examTimeTextView.setText(exam.getTime());
    }

    @Override
    public void onClick(View view) {
        // A row awaiting layout has no adapter position; its tap is dropped.
        if (clickListenerCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListenerCallBack.onClick(getAdapterPosition());
        }
    }
}

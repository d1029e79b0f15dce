/*
 * Draws one exam question as a numbered line with a status icon and reports row taps through
 * onItemClick. setQuestion stores the question, its zero-based index and the finished flag before
 * fillData redraws. While the exam runs, the icon only shows whether an answer has been picked.
 * After finishing, it shows a green check, a red cross or a remove icon.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.ExamRecyclerAdapter;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.databinding.ViewHolderExamQuestionItemBinding;

public class ExamViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    public LinearLayout examQuestionContainer;
    private ViewHolderExamQuestionItemBinding itemBinding;
    private Context context;
    private ExamRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    private Question question;
    private long questionIndex;
    private boolean flagFinish;

    public ExamViewHolder(ViewHolderExamQuestionItemBinding itemBinding, ExamRecyclerAdapter.ClickListenerCallBack clickListenerCallBack) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
        this.context = itemBinding.getRoot().getContext();
        this.clickListenerCallBack = clickListenerCallBack;
        this.examQuestionContainer = itemBinding.examQuestionContainer;
        this.itemBinding.getRoot().getRootView().setOnClickListener(this);
    }

    public void setQuestion(Question question, long questionIndex, boolean flagFinish) {
        this.question = question;
        this.questionIndex = questionIndex;
        this.flagFinish = flagFinish;
        fillData();
    }

    private void fillData() {
        // The index is zero-based, so index 0 is shown as "1." before the question text.
        itemBinding.questionContentTextView.setText((questionIndex + 1) + "." + question.getTextQuestion());
        if (!flagFinish) {
            // A selected answer of -1 means unanswered and hides the icon with GONE, so it takes
            // no space in the row.
            itemBinding.answeredQuestionImageView.setVisibility(question.getSelectedAnswer() == -1 ? View.GONE : View.VISIBLE);
        } else {
            itemBinding.answeredQuestionImageView.setVisibility(View.VISIBLE);
            if (question.getSelectedAnswer() != -1) {
                // selectedAnswer is used as an index into getAnswers() and the chosen text is
                // compared with the correct text: selecting 2 where answers[2] equals the correct
                // answer gives the green check.
                if (question.getAnswers().get(question.getSelectedAnswer()).equals(question.getCorrectAnswer())) {
                    itemBinding.answeredQuestionImageView.setImageResource(R.drawable.ic_check_circle_green_24dp);
                } else {
                    itemBinding.answeredQuestionImageView.setImageResource(R.drawable.ic_cancel_red_24dp);
                }
            } else {
                itemBinding.answeredQuestionImageView.setImageResource(R.drawable.ic_remove_circle_black_24dp);
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Taps on a row with no adapter position are not forwarded.
        if (clickListenerCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
            clickListenerCallBack.onItemClick(getAdapterPosition());
        }
    }
}

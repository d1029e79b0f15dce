/*
 * Shows one training question as a numbered line of text and reports taps by adapter position. The
 * adapter passes the question and its zero-based index to setQuestion, which fills the row at
 * once. The container layout is a public field, so code holding the holder can reach it directly.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.TrainingRecyclerAdapter;
import com.garreLix.Models.Question;
import com.garreLix.databinding.ViewHolderTrainingQuestionItemBinding;

public class TrainingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //  UI Objects.
    private ViewHolderTrainingQuestionItemBinding itemBinding;
    public LinearLayout questionContainer;

    // Variables.
    private Context context;
    private Question question;
    /**
     * The zero-based question number is kept apart from the adapter position, so the shown
     * numbering follows the caller's value.
     */
    private long questionIndex;
    private TrainingRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;

    ////////////////////////////////////////////////
    ////////////// Initialize //////////////////////
    ////////////////////////////////////////////////

    public TrainingViewHolder(ViewHolderTrainingQuestionItemBinding itemBinding, Context context,
                              TrainingRecyclerAdapter.ClickListenerCallBack clickListenerCallBack) {
        super(itemBinding.getRoot());

        this.itemBinding = itemBinding;
        this.questionContainer = itemBinding.questionContainer;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;

        itemBinding.getRoot().setOnClickListener(this);

    }

    ////////////////////////////////////////////////
    ////////////// ViewHolder Methods //////////////
    ////////////////////////////////////////////////

    public void setQuestion(Question question, long questionIndex) {
        this.question = question;
        this.questionIndex = questionIndex;

        // Fill data
        fillData();
    }

    private void fillData() {
        // Example: index 4 shows "5." followed at once by the question text, with no space after
        // the dot.
        itemBinding.questionContentTextView.setText((questionIndex + 1) + "." + question.getTextQuestion());
    }

    ////////////////////////////////////////////////
    ////////////// View.OnClickListener ////////////
    ////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        // The tap is dropped when there is no callback or the row has no adapter position.
        if (clickListenerCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION)
            clickListenerCallBack.onClick(getAdapterPosition());
    }

}

/*
 * Lists exam questions with four radio-button answers each and records the user's pick in the
 * Question objects themselves. onBindViewHolder draws each row from Question.getSelectedAnswer and
 * installs one click listener per radio button. A click writes the answer index, 0 to 3, into the
 * Question, tells the caller through onSelectedAnswer, then redraws that row's buttons. setRadio
 * is the one place that sets checked state, so the four buttons act as a single group even though
 * each has its own listener.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Question;
import com.garreLix.Views.ExamWithAnswerViewHolder;
import com.garreLix.databinding.ViewHolderExamQuestionWithAnswerItemBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class ExamRecyclerWithAnswerAdapter extends RecyclerView.Adapter<ExamWithAnswerViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    /**
     * Held by reference, not copied: selections written by the click listeners are visible through
     * the caller's own reference to this list.
     */
    private ArrayList<Question> questionArrayList = new ArrayList<>();
    private boolean flagFinish;
    private int[] state;

    public ExamRecyclerWithAnswerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setQuestionArrayList(ArrayList<Question> questionArrayList) {
        this.questionArrayList = questionArrayList;
        this.state = new int[questionArrayList.size()];
        Arrays.fill(this.state, -1);
    }

    /**
     * Passed to each holder on bind; rows already on screen keep the old value until they are
     * rebound.
     */
    public void setFlagFinish(boolean flagFinish) {
        this.flagFinish = flagFinish;
    }

    @NonNull
    @Override
    public ExamWithAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderExamQuestionWithAnswerItemBinding binding = ViewHolderExamQuestionWithAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExamWithAnswerViewHolder(binding, clickListenerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamWithAnswerViewHolder holder, int position) {
        holder.setQuestion(questionArrayList.get(position), position, flagFinish);
        // Redrawn on every bind because holders are recycled and would otherwise keep the checks
        // of the row they showed before.
        setRadio(holder, questionArrayList.get(position).getSelectedAnswer());
        // Listeners are replaced on each bind and look up the row with getAdapterPosition at click
        // time, not the captured position, so a row that moved after binding still updates the
        // right Question.
        holder.firstAnswerRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A row awaiting layout has no adapter position; its tap is dropped.
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                questionArrayList.get(holder.getAdapterPosition()).setSelectedAnswer(0);
                // The model is updated before the callback, so a caller that reads the Question at
                // this position already sees the new answer.
                clickListenerCallBack.onSelectedAnswer(holder.getAdapterPosition());
                setRadio(holder, questionArrayList.get(holder.getAdapterPosition()).getSelectedAnswer());
            }
        });

        holder.secondAnswerRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                questionArrayList.get(holder.getAdapterPosition()).setSelectedAnswer(1);
                clickListenerCallBack.onSelectedAnswer(holder.getAdapterPosition());
                setRadio(holder, questionArrayList.get(holder.getAdapterPosition()).getSelectedAnswer());
            }
        });

        holder.thirdAnswerRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                questionArrayList.get(holder.getAdapterPosition()).setSelectedAnswer(2);
                clickListenerCallBack.onSelectedAnswer(holder.getAdapterPosition());
                setRadio(holder, questionArrayList.get(holder.getAdapterPosition()).getSelectedAnswer());
            }
        });

        holder.fourthAnswerRadioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.getAdapterPosition() == RecyclerView.NO_POSITION) return;
                questionArrayList.get(holder.getAdapterPosition()).setSelectedAnswer(3);
                clickListenerCallBack.onSelectedAnswer(holder.getAdapterPosition());
                setRadio(holder, questionArrayList.get(holder.getAdapterPosition()).getSelectedAnswer());
            }
        });
    }

    @Override
    public int getItemCount() {
        return questionArrayList.size();
    }

    /**
     * Clears all four buttons, then checks at most one; any value outside 0 to 3, such as -1,
     * leaves the row with nothing checked. Example: a selectedAnswer of 2 unchecks all four
     * buttons and then checks only the third.
     */
    private void setRadio(ExamWithAnswerViewHolder holder, int selectedAnswer) {
        RadioButton firstAnswerRadioButton = holder.firstAnswerRadioButton;
        RadioButton secondAnswerRadioButton = holder.secondAnswerRadioButton;
        RadioButton thirdAnswerRadioButton = holder.thirdAnswerRadioButton;
        RadioButton fourthAnswerRadioButton = holder.fourthAnswerRadioButton;
        firstAnswerRadioButton.setChecked(false);
        secondAnswerRadioButton.setChecked(false);
        thirdAnswerRadioButton.setChecked(false);
        fourthAnswerRadioButton.setChecked(false);

        if (selectedAnswer == 0) {
            firstAnswerRadioButton.setChecked(true);
        }
        if (selectedAnswer == 1) {
            secondAnswerRadioButton.setChecked(true);
        }
        if (selectedAnswer == 2) {
            thirdAnswerRadioButton.setChecked(true);
        }
        if (selectedAnswer == 3) {
            fourthAnswerRadioButton.setChecked(true);
        }
    }

    public interface ClickListenerCallBack {
        void onSelectedAnswer(int position);
    }
}

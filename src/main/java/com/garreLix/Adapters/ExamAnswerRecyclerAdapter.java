/*
 * Shows the answer choices of one exam question as rows. Every row receives the same shared state
 * along with its own answer string: the user's chosen index, the correct answer text and whether
 * the exam is finished. The setters only store values, so the caller sets them and then notifies
 * the adapter before the list redraws.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Views.ExamAnswerViewHolder;
import com.garreLix.databinding.ViewHolderExamAnswerItemBinding;

import java.util.ArrayList;

public class ExamAnswerRecyclerAdapter extends RecyclerView.Adapter<ExamAnswerViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    /**
     * Starts empty, so before setAnswerArrayList is called the list shows zero rows rather than
     * failing.
     */
    private ArrayList<String> answerStrings = new ArrayList<>();
    private int userAnswer;
    private String correctAnswer;
    /**
     * False by default, so rows are bound in the unfinished state until setFinishFlag(true) is
     * called.
     */
    private boolean finishFlag;

    public ExamAnswerRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setAnswerArrayList(ArrayList<String> answerStrings) {
        this.answerStrings = answerStrings;
    }

    public void setUserAnswer(int userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    public void setFinishFlag(boolean finishFlag) {
        this.finishFlag = finishFlag;
    }

    @NonNull
    @Override
    public ExamAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderExamAnswerItemBinding binding = ViewHolderExamAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ExamAnswerViewHolder(binding, context, clickListenerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamAnswerViewHolder holder, int position) {
        holder.setAnswer(answerStrings.get(position), userAnswer, finishFlag, correctAnswer);
    }

    @Override
    public int getItemCount() {
        return answerStrings.size();
    }

    public interface ClickListenerCallBack {
        void onClick(int position);
    }
}

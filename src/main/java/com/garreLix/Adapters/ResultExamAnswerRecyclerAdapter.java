/*
 * Shows the answer choices of a question on the results screen. Each row gets its answer text
 * together with the user's chosen index and the correct answer text, so the holder can mark both.
 * It has no finished flag, unlike the exam answer adapter that uses the same row layout.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Views.ResultExamAnswerViewHolder;
import com.garreLix.databinding.ViewHolderExamAnswerItemBinding;

import java.util.ArrayList;

public class ResultExamAnswerRecyclerAdapter extends RecyclerView.Adapter<ResultExamAnswerViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    /**
     * Starts empty, so the list shows zero rows until setAnswerArrayList supplies answers.
     */
    private ArrayList<String> answerStrings = new ArrayList<>();
    private int userAnswer;
    private String correctAnswer;

    public ResultExamAnswerRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setAnswerArrayList(ArrayList<String> answerStrings) {
        this.answerStrings = answerStrings;
    }

    /**
     * Only stored; this value and correctAnswer are shared by every row and apply to rows bound
     * after the caller notifies the adapter.
     */
    public void setUserAnswer(int userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setCorrectAnswer(String correctAnswer) {
        this.correctAnswer = correctAnswer;
    }

    @NonNull
    @Override
    public ResultExamAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderExamAnswerItemBinding binding=ViewHolderExamAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ResultExamAnswerViewHolder(binding,context,clickListenerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultExamAnswerViewHolder holder, int position) {
        holder.setAnswer(answerStrings.get(position),userAnswer,correctAnswer);
    }

    @Override
    public int getItemCount() {
        return answerStrings.size();
    }

    public interface ClickListenerCallBack {
        void onClick(int position);
    }
}

/*
 * Lists the questions of a finished exam on the results screen, binding each row from its Question
 * and its position in the list. Clicks on a row are reported through ClickListenerCallBack with
 * that position. Holders receive the Context when created, and the adapter keeps no selection or
 * finish state of its own.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Question;
import com.garreLix.Views.ResultExamViewHolder;
import com.garreLix.databinding.ViewHolderResultExamQuestionItemBinding;

import java.util.ArrayList;

public class ResultExamRecyclerAdapter extends RecyclerView.Adapter<ResultExamViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    /**
     * Starts empty, so an adapter attached before setQuestionArrayList shows no rows.
     */
    private ArrayList<Question> questionArrayList = new ArrayList<>();

    public ResultExamRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setQuestionArrayList(ArrayList<Question> questionArrayList) {
        // Kept by reference, so later changes to the caller's list show after the caller notifies
        // the adapter.
        this.questionArrayList = questionArrayList;
    }

    @NonNull
    @Override
    public ResultExamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderResultExamQuestionItemBinding binding=ViewHolderResultExamQuestionItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ResultExamViewHolder(binding,context,clickListenerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultExamViewHolder holder, int position) {
        holder.setQuestion(questionArrayList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return questionArrayList.size();
    }

    public interface ClickListenerCallBack {
        void onClick(int position);
    }
}

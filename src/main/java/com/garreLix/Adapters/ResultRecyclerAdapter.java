/*
 * Lists Exam records on the results screen, binding each row from its Exam and reporting row taps
 * through ClickListenerCallBack. The language string from the constructor goes to each holder as
 * it is created, and the list is supplied by setExamAnswersArrayList.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Exam;
import com.garreLix.Views.ResultViewHolder;
import com.garreLix.databinding.ViewHolderResultBinding;

import java.util.ArrayList;

public class ResultRecyclerAdapter extends RecyclerView.Adapter<ResultViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private ArrayList<Exam> examArrayList = new ArrayList<>();
    private String language;

    public ResultRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack, String language) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        this.language=language;
    }

    /**
     * Stores the caller's list without copying or notifying, so edits to it show only after the
     * caller notifies the adapter.
     */
    public void setExamAnswersArrayList(ArrayList<Exam> examArrayList) {
        this.examArrayList = examArrayList;
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderResultBinding binding=ViewHolderResultBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ResultViewHolder(binding,context,clickListenerCallBack,language);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultViewHolder holder, int position) {
        holder.setExam(examArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return examArrayList.size();
    }

    /**
     * Also the callback type of ResultHomeRecyclerAdapter, so one listener implementation serves
     * both lists.
     */
    public interface ClickListenerCallBack {
        void onClick(int position);
    }
}

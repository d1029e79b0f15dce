/*
 * Lists Exam records on a home screen, one row per exam. Each holder is built from the Context,
 * the click callback and the language string given to the constructor. The callback is typed by
 * ResultRecyclerAdapter's interface, so one listener can serve both this list and the full results
 * list.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Exam;
import com.garreLix.Views.ResultHomeViewHolder;
import com.garreLix.databinding.ViewHolderResultHomeBinding;

import java.util.ArrayList;

public class ResultHomeRecyclerAdapter extends RecyclerView.Adapter<ResultHomeViewHolder> {
    private Context context;
    private ResultRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    private ArrayList<Exam> examArrayList = new ArrayList<>();
    /**
     * Fixed at construction and handed to every holder as it is created; there is no setter, so a
     * different language needs a new adapter.
     */
    private String language;

    public ResultHomeRecyclerAdapter(Context context, ResultRecyclerAdapter.ClickListenerCallBack clickListenerCallBack, String language) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        this.language = language;
    }

    /**
     * Replaces the list without notifying; the caller must notify the adapter for the rows to
     * change.
     */
    public void setExamArrayList(ArrayList<Exam> examArrayList) {
        this.examArrayList = examArrayList;
    }


    @NonNull
    @Override
    public ResultHomeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderResultHomeBinding binding=ViewHolderResultHomeBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ResultHomeViewHolder(binding,context,clickListenerCallBack,language);
    }

    @Override
    public void onBindViewHolder(@NonNull ResultHomeViewHolder holder, int position) {
        holder.setExam(examArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return examArrayList.size();
    }

    public interface ClickListenerCallBack {
        void onClick(int position);
    }
}

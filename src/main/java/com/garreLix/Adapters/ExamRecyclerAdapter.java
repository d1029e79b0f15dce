/*
 * Lists exam questions as rows, giving each holder its Question, its position and whether the exam
 * is finished; row clicks go back to the caller as onItemClick. On tablets one row is marked as
 * selected: setSelectedIndex stores the index and the tablet flag, and onBindViewHolder paints
 * that row with the select colour and the others white.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Views.ExamViewHolder;
import com.garreLix.databinding.ViewHolderExamQuestionItemBinding;

import java.util.ArrayList;

public class ExamRecyclerAdapter extends RecyclerView.Adapter<ExamViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private ArrayList<Question> questionArrayList = new ArrayList<>();
    private boolean flagFinish;
    private int selectedIndex;
    private boolean tabletFlag;

    public ExamRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setQuestionArrayList(ArrayList<Question> questionArrayList) {
        this.questionArrayList = questionArrayList;
    }

    public void setFlagFinish(boolean flagFinish) {
        this.flagFinish = flagFinish;
    }

    @NonNull
    @Override
    public ExamViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderExamQuestionItemBinding binding=ViewHolderExamQuestionItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new ExamViewHolder(binding,clickListenerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull ExamViewHolder holder, int position) {
        holder.setQuestion(questionArrayList.get(position), position, flagFinish);
        // Outside tablet mode the background is not touched here, so rows keep whatever colour the
        // holder or layout gives them. Example: setSelectedIndex(2, true) followed by a rebind
        // paints row 2 with R.color.select and rows 0, 1 and 3 white.
        if (tabletFlag) {
            if (position == selectedIndex) {
                holder.examQuestionContainer.setBackgroundColor(context.getResources().getColor(R.color.select));
            } else {
                holder.examQuestionContainer.setBackgroundColor(context.getResources().getColor(android.R.color.white));
            }
        }
    }

    @Override
    public int getItemCount() {
        return questionArrayList.size();
    }

    /**
     * Only stores the values; nothing is redrawn until the caller notifies the adapter.
     */
    public void setSelectedIndex(int selectedIndex, boolean tabletFlag) {
        this.selectedIndex = selectedIndex;
        this.tabletFlag = tabletFlag;
    }


    public interface ClickListenerCallBack {
        void onItemClick(int position);
    }
}

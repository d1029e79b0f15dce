/*
 * Lists Question rows and, on tablets, highlights one selected row. Each holder is built with the
 * context and click callback and is bound with its Question and position. setSelectedIndex stores
 * the selected position and the tablet flag that onBindViewHolder checks on every bind, so the
 * affected rows must be rebound after a change.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Views.TrainingViewHolder;
import com.garreLix.databinding.ViewHolderTrainingQuestionItemBinding;

import java.util.ArrayList;

public class TrainingRecyclerAdapter extends RecyclerView.Adapter<TrainingViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private ArrayList<Question> questionArrayList = new ArrayList<>();
    /**
     * Defaults to 0, but no row is highlighted until tabletFlag is set to true.
     */
    private int selectedPosition;
    private boolean tabletFlag;

    public TrainingRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setQuestionArrayList(ArrayList<Question> questionArrayList) {
        this.questionArrayList = questionArrayList;
    }

    @NonNull
    @Override
    public TrainingViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderTrainingQuestionItemBinding itemBinding = ViewHolderTrainingQuestionItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TrainingViewHolder(itemBinding, context, clickListenerCallBack);
    }


    @Override
    public void onBindViewHolder(@NonNull TrainingViewHolder holder, int position) {
        holder.setQuestion(questionArrayList.get(position), position);
        // Both branches set a colour because holders are recycled. Without the else branch, a
        // holder last bound as the selected row would keep its highlight at another position. For
        // example, after setSelectedIndex(2, true) row 2 gets R.color.select and every other row
        // white; with false, every row is white.
        if (position == selectedPosition && tabletFlag) {
            holder.questionContainer.setBackgroundColor(context.getResources().getColor(R.color.select));
        } else {
            holder.questionContainer.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return questionArrayList.size();
    }

    public void setSelectedIndex(int selectedPosition, boolean tabletFlag) {
        this.tabletFlag = tabletFlag;
        this.selectedPosition = selectedPosition;
    }

    public interface ClickListenerCallBack {
        void onClick(int index);
    }
}

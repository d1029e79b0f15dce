/*
 * Lists Question rows that also show answers, passing each holder the context, the click callback
 * and the language string given at construction. Every bind hands the holder its Question, its
 * position and the single flagFinish value. Changing setFlagFinish therefore affects all rows once
 * they are rebound.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Question;
import com.garreLix.Views.TrainingWithAnswerViewHolder;
import com.garreLix.databinding.ViewHolderTrainingQuestionWithAnswerItemBinding;

import java.util.ArrayList;
import java.util.Arrays;

public class TrainingRecyclerWithAnswerAdapter extends RecyclerView.Adapter<TrainingWithAnswerViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private ArrayList<Question> questionArrayList = new ArrayList<>();
    private String lang;
    private boolean flagFinish;
    private int[] state;

    public TrainingRecyclerWithAnswerAdapter(Context context, ClickListenerCallBack clickListenerCallBack, String lang) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        this.lang = lang;
    }

    /**
     * The state array is sized to the new list and every entry is filled with -1, so after this
     * call its length always matches the list. An empty list gives an empty array.
     */
    public void setQuestionArrayList(ArrayList<Question> questionArrayList) {
        this.questionArrayList = questionArrayList;
        state = new int[questionArrayList.size()];
        Arrays.fill(state, -1);
    }

    /**
     * Shared by all rows. It does not change rows already on screen until they are bound again.
     */
    public void setFlagFinish(boolean flagFinish) {
        this.flagFinish = flagFinish;
    }

    @NonNull
    @Override
    public TrainingWithAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderTrainingQuestionWithAnswerItemBinding viewHolderTrainingQuestionWithAnswerItemBinding = ViewHolderTrainingQuestionWithAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TrainingWithAnswerViewHolder(viewHolderTrainingQuestionWithAnswerItemBinding, context, clickListenerCallBack, lang);
    }


    @Override
    public void onBindViewHolder(@NonNull TrainingWithAnswerViewHolder holder, int position) {
            holder.setQuestion(questionArrayList.get(position), position, flagFinish);
        }


    @Override
    public int getItemCount() {
        return questionArrayList.size();
    }

    public interface ClickListenerCallBack {
        void onClick(int index);
    }

}

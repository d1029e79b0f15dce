/*
 * Shows answer strings as rows and can redraw one row with an answer state without a full rebind.
 * Every holder receives the context, the click callback and the language string fixed at
 * construction. A plain bind passes state -1. A partial bind that carries a payload passes its
 * first payload as the state, so a caller can mark one answer with notifyItemChanged(position,
 * state).
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Views.TrainingAnswerViewHolder;
import com.garreLix.databinding.ViewHolderTrainingAnswerItemBinding;

import java.util.ArrayList;
import java.util.List;

public class TrainingAnswerRecyclerAdapter extends RecyclerView.Adapter<TrainingAnswerViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private ArrayList<String> answerStrings = new ArrayList<>();
    private String language;

    public TrainingAnswerRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack, String lang) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
        this.language = lang;
    }

    public void setAnswerArrayList(ArrayList<String> answerStrings) {
        this.answerStrings = answerStrings;
    }

    @NonNull
    @Override
    public TrainingAnswerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderTrainingAnswerItemBinding answerItemBinding = ViewHolderTrainingAnswerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new TrainingAnswerViewHolder(answerItemBinding, context, clickListenerCallBack, language);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingAnswerViewHolder holder, int position) {
        // -1 is the state given whenever no payload is present, so a full rebind clears any state
        // set earlier by a payload.
        holder.setAnswer(answerStrings.get(position), -1);
    }

    @Override
    public void onBindViewHolder(@NonNull TrainingAnswerViewHolder holder, int position, @NonNull List<Object> payloads) {
        // Only the first payload is read, and the cast unboxes it, so it must be an Integer or a
        // ClassCastException is thrown. For example, notifyItemChanged(2, 1) arrives here with
        // payloads [1], and row 2 is set with state 1.
        if (!payloads.isEmpty()) {
            int stateOfAnswer = (int) payloads.get(0);
            holder.setAnswer(answerStrings.get(position), stateOfAnswer);
        } else {
            // With no payload this falls back to the full bind, which resets the row to state -1.
            onBindViewHolder(holder, position);
        }
    }

    @Override
    public int getItemCount() {
        return answerStrings.size();
    }

    public interface ClickListenerCallBack {
        void onClick(int index, View view);
    }
}

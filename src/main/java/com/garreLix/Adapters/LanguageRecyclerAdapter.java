/*
 * Lists language names from a string array, one row per entry, and passes every row the index of
 * the chosen language so the holder can mark its own entry. Taps come back as onClick with the row
 * position. Unlike the driving licence list, its holder is built without the Context.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Views.LanguageViewHolder;
import com.garreLix.databinding.ViewHolderLanguageBinding;

public class LanguageRecyclerAdapter extends RecyclerView.Adapter<LanguageViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private String[] languageStrings;
    /**
     * It is 0 until setLanguageSelect is called; a change appears only once the caller notifies
     * the adapter.
     */
    private int languageSelect;

    public LanguageRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setLanguageList(String[] languageStrings) {
        this.languageStrings = languageStrings;
    }

    public void setLanguageSelect(int languageSelect){
        this.languageSelect=languageSelect;
    }


    @NonNull
    @Override
    public LanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderLanguageBinding binding=ViewHolderLanguageBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new LanguageViewHolder(binding,clickListenerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull LanguageViewHolder holder, int position) {
        holder.setLanguage(languageStrings[position],languageSelect);
    }

    @Override
    public int getItemCount() {
        // Requires setLanguageList to have run first, since the array starts null.
        return languageStrings.length;
    }

    public interface ClickListenerCallBack{
        void onClick(int position);
    }
}

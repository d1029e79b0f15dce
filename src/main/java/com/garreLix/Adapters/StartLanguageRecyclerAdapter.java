/*
 * Shows a list of language strings, one row each, and tells every row which index is the selected
 * language. Each holder gets the context and click callback when it is created. onBindViewHolder
 * pairs the string at the row's position with the single stored languageSelect. setLanguageList
 * must run before the list is laid out, because getItemCount reads the length of an array that
 * starts null.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Views.StartLanguageViewHolder;
import com.garreLix.databinding.ViewHolderStartLanguageBinding;

public class StartLanguageRecyclerAdapter extends RecyclerView.Adapter<StartLanguageViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private String[] languageStrings;
    private int languageSelect;

    public StartLanguageRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setLanguageList(String[] languageStrings) {
        this.languageStrings = languageStrings;
    }

    /**
     * One index shared by all rows. Rows already on screen keep the old value until they are bound
     * again.
     */
    public void setLanguageSelect(int languageSelect) {
        this.languageSelect = languageSelect;
    }

    @NonNull
    @Override
    public StartLanguageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderStartLanguageBinding viewHolderStartLanguageBinding = ViewHolderStartLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StartLanguageViewHolder(viewHolderStartLanguageBinding, context, clickListenerCallBack);
    }


    @Override
    public void onBindViewHolder(@NonNull StartLanguageViewHolder holder, int position) {
        holder.setLanguage(languageStrings[position], languageSelect);
    }

    @Override
    public int getItemCount() {
        return languageStrings.length;
    }

    public interface ClickListenerCallBack {
        void onClick(int index);
    }
}

package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Views.StartVehicleTypeViewHolder;
import com.garreLix.databinding.ViewHolderStartLanguageBinding;

public class StartVehicleTypeRecyclerAdapter extends RecyclerView.Adapter<StartVehicleTypeViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private String[] languageStrings;
    private int LanguageSelect;

    public StartVehicleTypeRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setLanguageList(String[] languageStrings) {
        this.languageStrings = languageStrings;
    }

    public void setLanguageSelect(int languageSelect) {
        LanguageSelect = languageSelect;
    }

    @NonNull
    @Override
    public StartVehicleTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderStartLanguageBinding viewHolderStartLanguageBinding = ViewHolderStartLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StartVehicleTypeViewHolder(viewHolderStartLanguageBinding, context, clickListenerCallBack);
    }


    @Override
    public void onBindViewHolder(@NonNull StartVehicleTypeViewHolder holder, int position) {
        holder.setLanguage(languageStrings[position], LanguageSelect);
    }

    @Override
    public int getItemCount() {
        return languageStrings.length;
    }

    public interface ClickListenerCallBack {
        void onClick(int index);
    }
}

/*
 * Lists driving licence labels from a string array in a RecyclerView, one row per entry, using the
 * shared language row layout for each. Every row receives the same selected index, so each holder
 * can compare it with its own entry. Taps reach the caller through ClickListenerCallBack with the
 * row position.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Views.DrivingLicenceViewHolder;
import com.garreLix.databinding.ViewHolderLanguageBinding;

public class DrivingLicenceRecyclerAdapter extends RecyclerView.Adapter<DrivingLicenceViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private String[] drivingLicenceStrings;
    /**
     * Index of the chosen entry. It is 0 until setDrivingLicenceSelect is called, and a change
     * shows only after the caller notifies the adapter.
     */
    private int select;

    public DrivingLicenceRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setDrivingLicenceList(String[] drivingLicenceStrings) {
        this.drivingLicenceStrings = drivingLicenceStrings;
    }

    public void setDrivingLicenceSelect(int select){
        this.select=select;
    }

    @NonNull
    @Override
    public DrivingLicenceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderLanguageBinding binding=ViewHolderLanguageBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new DrivingLicenceViewHolder(binding,context,clickListenerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull DrivingLicenceViewHolder holder, int position) {
        holder.setDrivingLicence(drivingLicenceStrings[position],select);
    }

    @Override
    public int getItemCount() {
        // Reads the array's length, so setDrivingLicenceList must run before the RecyclerView asks
        // for its count.
        return drivingLicenceStrings.length;
    }

    public interface ClickListenerCallBack {
        void onClick(int position);
    }
}

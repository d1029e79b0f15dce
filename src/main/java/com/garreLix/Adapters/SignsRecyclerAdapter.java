/*
 * Lists road signs, binding each row from its Sign and reporting taps through
 * ClickListenerCallBack with the row position. On tablets the row at selectedIndex gets the select
 * colour. setSelectedIndex stores both the index and the tablet flag, and the colour is applied on
 * the next bind.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Sign;
import com.garreLix.R;
import com.garreLix.Views.SignsViewHolder;
import com.garreLix.databinding.ViewHolderSignsItemBinding;

import java.util.ArrayList;

public class SignsRecyclerAdapter extends RecyclerView.Adapter<SignsViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private ArrayList<Sign> signArrayList = new ArrayList<>();
    private int selectedIndex;
    private boolean tabletFlag;

    public SignsRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setSignArrayList(ArrayList<Sign> signArrayList) {
        this.signArrayList = signArrayList;
    }

    @NonNull
    @Override
    public SignsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderSignsItemBinding binding=ViewHolderSignsItemBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        return new SignsViewHolder(binding,context,clickListenerCallBack);
    }

    @Override
    public void onBindViewHolder(@NonNull SignsViewHolder holder, int position) {
        holder.setSign(signArrayList.get(position));
        // Both conditions are needed, and every other case paints white, so outside tablet mode
        // each row is reset to white on bind. Example: selectedIndex 3 with tabletFlag false
        // leaves row 3 white too, unlike ExamRecyclerAdapter, which leaves the background alone in
        // that case.
        if (position == selectedIndex && tabletFlag) {
            holder.signRelativeContainer.setBackgroundColor(context.getResources().getColor(R.color.select));
        } else {
            holder.signRelativeContainer.setBackgroundColor(context.getResources().getColor(android.R.color.white));
        }
    }

    @Override
    public int getItemCount() {
        return signArrayList.size();
    }

    public void setSelectedIndex(int selectedIndex, boolean tabletFlag) {
        // Takes effect only when rows are rebound after the caller notifies the adapter.
        this.selectedIndex = selectedIndex;
        this.tabletFlag = tabletFlag;
    }

    public interface ClickListenerCallBack {
        void onClick(int position);
    }
}

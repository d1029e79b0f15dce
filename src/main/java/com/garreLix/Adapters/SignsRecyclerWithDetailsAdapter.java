/*
 * Feeds a RecyclerView with Sign items, one detail row per entry. onCreateViewHolder inflates the
 * row binding and gives each new holder the stored context and click callback, and
 * onBindViewHolder hands the holder the Sign at its position. The list starts empty, so no rows
 * show until setSignArrayList supplies one.
 */
package com.garreLix.Adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Sign;
import com.garreLix.Views.SignsWithDetailsViewHolder;
import com.garreLix.databinding.ViewHolderSignsWithDetailsItemBinding;

import java.util.ArrayList;

public class SignsRecyclerWithDetailsAdapter extends RecyclerView.Adapter<SignsWithDetailsViewHolder> {
    private Context context;
    private ClickListenerCallBack clickListenerCallBack;
    private ArrayList<Sign> signArrayList = new ArrayList<>();

    public SignsRecyclerWithDetailsAdapter( Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    /**
     * Stores the caller's list reference as it is. No notify call is made here, so rows reflect
     * the new list only after the adapter is notified or the rows are bound again.
     */
    public void setSignArrayList(ArrayList<Sign> signArrayList) {
        this.signArrayList = signArrayList;

    }

    @NonNull
    @Override
    public SignsWithDetailsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderSignsWithDetailsItemBinding itemBinding = ViewHolderSignsWithDetailsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SignsWithDetailsViewHolder(itemBinding, context, clickListenerCallBack);
    }


    @Override
    public void onBindViewHolder(@NonNull SignsWithDetailsViewHolder holder, int position) {
        holder.setSign(signArrayList.get(position));
    }

    @Override
    public int getItemCount() {
        return signArrayList.size();
    }

    /**
     * The same callback instance is passed to every holder this adapter creates, and it receives
     * an int index.
     */
    public interface ClickListenerCallBack {
        void onClick(int index);
    }
}

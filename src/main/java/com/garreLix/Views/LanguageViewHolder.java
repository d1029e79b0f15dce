/*
 * Binds one language name row with a check or empty-circle icon and reports taps by adapter
 * position. setLanguage stores the name and the selected position and redraws through fillData.
 * Clicks on the item view go to onClick, which passes the current position to the adapter's
 * callback.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.LanguageRecyclerAdapter;
import com.garreLix.R;
import com.garreLix.databinding.ViewHolderLanguageBinding;

public class LanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private LanguageRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    private ViewHolderLanguageBinding itemBinding;

    private String language;
    private int languageSelect;


    private Context context;

    public LanguageViewHolder(ViewHolderLanguageBinding itemBinding, LanguageRecyclerAdapter.ClickListenerCallBack clickListener) {
        super(itemBinding.getRoot());
        this.itemBinding = itemBinding;
        // The context is taken from the item's root view rather than passed in by the adapter.
        this.context = itemBinding.getRoot().getContext();
        this.clickListenerCallBack = clickListener;
        itemView.setOnClickListener(this);
    }
    public void setLanguage(String language, int languageSelect) {
        this.language = language;
        this.languageSelect=languageSelect;

        fillData();
    }

    private void fillData() {
        itemBinding.textViewLanguage.setText(language);
        // languageSelect is an adapter position. Only the row at that position shows the check,
        // and the icon changes only when the row is bound again.
        if (languageSelect == getAdapterPosition()) {
            itemBinding.stateIconImageView.setImageResource(R.drawable.ic_check_circle_black_24dp);
        } else {
            itemBinding.stateIconImageView.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
        }
    }

    @Override
    public void onClick(View view) {
        // Taps while the row has no adapter position are dropped, so the callback never receives
        // NO_POSITION.
        if (clickListenerCallBack != null && getAdapterPosition()!=RecyclerView.NO_POSITION) {
            clickListenerCallBack.onClick(getAdapterPosition());
        }
    }

}

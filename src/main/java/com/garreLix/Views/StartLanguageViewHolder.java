/*
 * Renders one choice in a single-select language list: a label plus a filled or empty circle. On
 * each bind the adapter passes the label and the selected position to setLanguage. fillData then
 * marks the row by comparing that position with the row's own adapter position. A tap only reports
 * the row's position through the callback; the holder does not change its own icon on tap.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.StartLanguageRecyclerAdapter;
import com.garreLix.R;
import com.garreLix.databinding.ViewHolderStartLanguageBinding;

public class StartLanguageViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //  UI Objects.
    private ViewHolderStartLanguageBinding itemBinding;

    // Variables.
    private Context context;
    private StartLanguageRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    private String language;
    private int languageSelect;

    ////////////////////////////////////////////////
    ////////////// Initialize //////////////////////
    ////////////////////////////////////////////////

    public StartLanguageViewHolder(ViewHolderStartLanguageBinding itemBinding, Context context,
                                   StartLanguageRecyclerAdapter.ClickListenerCallBack clickListenerCallBack) {
        super(itemBinding.getRoot());

        this.itemBinding = itemBinding;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;

        // The whole row is the tap target, so a tap on the label or the icon area counts as the
        // same choice.
        itemBinding.getRoot().setOnClickListener(this);

    }

    ////////////////////////////////////////////////
    ////////////// ViewHolder Methods //////////////
    ////////////////////////////////////////////////

    public void setLanguage(String language, int languageSelect) {
        this.language = language;
        // languageSelect is the adapter position of the chosen row. It is compared with this
        // holder's own position.
        this.languageSelect = languageSelect;

        // Fill data
        fillData();
    }

    private void fillData() {
        itemBinding.textViewLanguage.setText(language);
        // The check uses the adapter position at bind time, so a row is marked only when it is
        // bound at the selected index. For example, languageSelect 2 checks the third row.
        if (languageSelect == getAdapterPosition()) {
            itemBinding.stateIconImageView.setImageResource(R.drawable.ic_check_circle_black_24dp);
        } else {
            // Setting the unchecked icon every time also clears a check left over from the row's
            // previous use.
            itemBinding.stateIconImageView.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
        }
    }

    ////////////////////////////////////////////////
    ////////////// View.OnClickListener ////////////
    ////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        // The tap is dropped when there is no callback or no adapter position. The position is
        // read again at tap time.
        if (clickListenerCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION)
            clickListenerCallBack.onClick(getAdapterPosition());
    }

}

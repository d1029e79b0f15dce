/*
 * Renders one choice in a single-select list whose labels arrive as licence strings. It reuses the
 * language list's layout binding, so the label goes into the view named textViewLanguage. On each
 * bind the adapter calls setLicence with the label and the selected position. fillData shows a
 * filled circle on the matching row and an empty one on every other row. Taps report only the
 * adapter position, and the row's icon stays as it is until the row is bound again.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.StartVehicleTypeRecyclerAdapter;
import com.garreLix.R;
import com.garreLix.databinding.ViewHolderStartLanguageBinding;

/**
 * Single-choice row that reuses the start language layout binding. The string passed as licence
 * is shown as the row label.
 */
public class StartVehicleTypeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //  UI Objects.
    private ViewHolderStartLanguageBinding itemBinding;

    // Variables.
    private Context context;
    private StartVehicleTypeRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    private String licence;
    private int licenceSelect;

    ////////////////////////////////////////////////
    ////////////// Initialize //////////////////////
    ////////////////////////////////////////////////

    public StartVehicleTypeViewHolder(ViewHolderStartLanguageBinding itemBinding, Context context,
                                      StartVehicleTypeRecyclerAdapter.ClickListenerCallBack clickListenerCallBack) {
        super(itemBinding.getRoot());

        this.itemBinding = itemBinding;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;

        // The root view carries the listener, so a tap anywhere on the row counts as choosing it.
        itemBinding.getRoot().setOnClickListener(this);

    }

    ////////////////////////////////////////////////
    ////////////// ViewHolder Methods //////////////
    ////////////////////////////////////////////////

    public void setLicence(String licence, int licenceSelect) {
        this.licence = licence;
        // licenceSelect is the adapter position of the chosen row. It is compared with this
        // holder's own position.
        this.licenceSelect = licenceSelect;

        // Fill data
        fillData();
    }

    private void fillData() {
        itemBinding.textViewLanguage.setText(licence);
        // Example: with licenceSelect 0, only the row bound at position 0 shows the check icon.
        // Every other row gets the unchecked icon explicitly, which also replaces a check left
        // from the row's earlier use.
        if (licenceSelect == getAdapterPosition()) {
            itemBinding.stateIconImageView.setImageResource(R.drawable.ic_check_circle_black_24dp);
        } else {
            itemBinding.stateIconImageView.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
        }
    }

    ////////////////////////////////////////////////
    ////////////// View.OnClickListener ////////////
    ////////////////////////////////////////////////

    @Override
    public void onClick(View v) {
        // The position is read again at tap time, so it reflects any moves since the row was
        // bound. With no position, the tap is dropped.
        if (clickListenerCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION)
            clickListenerCallBack.onClick(getAdapterPosition());
    }

}

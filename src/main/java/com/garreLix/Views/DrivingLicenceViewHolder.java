/*
 * Binds one text row with a selection icon inside a RecyclerView and reports taps back to the
 * adapter by position. The adapter passes the row text and the selected position to
 * setDrivingLicence, which stores them and redraws through fillData. Taps on the item view reach
 * onClick, which hands the current adapter position to the callback.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.DrivingLicenceRecyclerAdapter;
import com.garreLix.R;
import com.garreLix.databinding.ViewHolderLanguageBinding;

public class DrivingLicenceViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private DrivingLicenceRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;
    private ViewHolderLanguageBinding binding;

    private String drivingLicence;
    private int drivingLicenceSelect;


    private Context context;

    public DrivingLicenceViewHolder(ViewHolderLanguageBinding itemBinding, Context context, DrivingLicenceRecyclerAdapter.ClickListenerCallBack clickListener) {
        super(itemBinding.getRoot());
        binding = itemBinding;
        this.context = context;
        clickListenerCallBack = clickListener;
        itemView.setOnClickListener(this);
    }
    /**
     * drivingLicenceSelect is the adapter position of the chosen row. The icon is set only
     * here, so rows must be rebound when the selection moves.
     */
    public void setDrivingLicence(String drivingLicence, int drivingLicenceSelect) {
        this.drivingLicence = drivingLicence;
        this.drivingLicenceSelect=drivingLicenceSelect;

        fillData();
    }

    private void fillData() {
        binding.textViewLanguage.setText(drivingLicence);
        // The check is decided against the position at bind time: with drivingLicenceSelect 2,
        // only the row bound at position 2 gets the check and every other row gets the empty
        // circle.
        if (drivingLicenceSelect == getAdapterPosition()) {
            binding.stateIconImageView.setImageResource(R.drawable.ic_check_circle_black_24dp);
        } else {
            binding.stateIconImageView.setImageResource(R.drawable.ic_radio_button_unchecked_black_24dp);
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

/*
 * Lists licence strings, one row each, and passes every row the index of the selected licence. It
 * inflates the same item binding as the language list, so both lists share one row layout. Each
 * holder gets the context and click callback when it is created, and onBindViewHolder pairs the
 * string at the row's position with licenceSelect. setLicenceList must run first, since
 * getItemCount reads the length of an array that starts null.
 */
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
    private String[] licenceStrings;
    private int licenceSelect;

    public StartVehicleTypeRecyclerAdapter(Context context, ClickListenerCallBack clickListenerCallBack) {
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;
    }

    public void setLicenceList(String[] licenceStrings) {
        this.licenceStrings = licenceStrings;
    }

    /**
     * One index for all rows. Rows already bound keep the old value until they are bound again.
     */
    public void setLicenceSelect(int licenceSelect) {
        this.licenceSelect = licenceSelect;
    }

    @NonNull
    @Override
    public StartVehicleTypeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolderStartLanguageBinding viewHolderStartLanguageBinding = ViewHolderStartLanguageBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new StartVehicleTypeViewHolder(viewHolderStartLanguageBinding, context, clickListenerCallBack);
    }


    @Override
    public void onBindViewHolder(@NonNull StartVehicleTypeViewHolder holder, int position) {
        holder.setLicence(licenceStrings[position], licenceSelect);
    }

    @Override
    public int getItemCount() {
        return licenceStrings.length;
    }

    public interface ClickListenerCallBack {
        void onClick(int index);
    }
}

/*
 * Shows one road sign as a numbered tile with its image and reports taps by adapter position.
 * setSign stores the sign and fills the row at once. The sign's category decides both the label
 * format and the drawable name. That name is looked up in the app's resources and loaded by Glide
 * into the icon view. The container layout is a public field so code holding the holder can reach
 * it directly.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garreLix.Adapters.SignsRecyclerAdapter;
import com.garreLix.Models.Sign;
import com.garreLix.databinding.ViewHolderSignsItemBinding;

public class SignsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    //  UI Objects.
    private ViewHolderSignsItemBinding itemBinding;
    public LinearLayout signRelativeContainer;

    // Variables.
    private Context context;
    private Sign sign;
    private SignsRecyclerAdapter.ClickListenerCallBack clickListenerCallBack;

    ////////////////////////////////////////////////
    ////////////// Initialize //////////////////////
    ////////////////////////////////////////////////

    public SignsViewHolder(ViewHolderSignsItemBinding itemBinding, Context context,
                           SignsRecyclerAdapter.ClickListenerCallBack clickListenerCallBack) {
        super(itemBinding.getRoot());

        this.itemBinding = itemBinding;
        this.signRelativeContainer = itemBinding.signRelativeContainer;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;

        itemBinding.getRoot().setOnClickListener(this);

    }

    ////////////////////////////////////////////////
    ////////////// ViewHolder Methods //////////////
    ////////////////////////////////////////////////

    public void setSign(Sign sign) {
        this.sign = sign;

        // Fill data
        fillData();
    }

    private void fillData() {
        // Category 10 gets a "ס-" prefix before the number, and every other category shows the
        // bare number. For example, number 12 gives "12", or "ס-12" in category 10.
        itemBinding.signTitleTextView.setText(sign.getCat() != 10 ? String.valueOf(sign.getNumber()) : "ס-" + sign.getNumber());
        // The drawable name follows the same rule as the label: number 12 becomes sign_12, or
        // sign_s12 in category 10.
        loadImageFromResources((sign.getCat() != 10 ? "sign_" : "sign_s") + sign.getNumber());
    }

    ////////////////////////////////////////////////
    ////////////// View.OnClickListener ////////////
    ////////////////////////////////////////////////

    @Override
    public void onClick(View view) {
        // The tap is dropped when there is no callback or when the row has no adapter position, as
        // during removal or before layout.
        if (clickListenerCallBack != null && getAdapterPosition() != RecyclerView.NO_POSITION)
            clickListenerCallBack.onClick(getAdapterPosition());
    }

    ////////////////////////////////////////////////
    ////////////// LoadImage ///////////////////////
    ////////////////////////////////////////////////

    public int getImage(String imageName) {
        // getIdentifier returns 0 when no drawable has that name, so a missing image reaches Glide
        // as resource id 0 instead of failing here.
        return context.getResources().getIdentifier(imageName,"drawable", context.getPackageName());
    }

    private void loadImageFromResources(String name) {
        try {
            // skipMemoryCache keeps these images out of Glide's memory cache, so each bind loads
            // the drawable again. An exception thrown while starting the load is only printed, and
            // binding goes on.
            Glide.with(context).load(getImage(name)).skipMemoryCache(true).into(itemBinding.signIconImageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

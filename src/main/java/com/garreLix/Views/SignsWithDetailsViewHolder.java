/*
 * Shows one road sign with its description, number and image, and picks the description language
 * from the saved app language. setSign stores the sign and fills the row straight away. The
 * language is read from shared preferences on every bind, so a change applies the next time a row
 * is bound. The drawable name and number label follow the same category rule as the plain sign
 * tile.
 */
package com.garreLix.Views;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.garreLix.Adapters.SignsRecyclerWithDetailsAdapter;
import com.garreLix.Models.Sign;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ViewHolderSignsWithDetailsItemBinding;

public class SignsWithDetailsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, Constants {

    //  UI Objects.
    private ViewHolderSignsWithDetailsItemBinding itemBinding;

    // Variables.
    private Context context;
    private Sign sign;
    private SignsRecyclerWithDetailsAdapter.ClickListenerCallBack clickListenerCallBack;
    private SharedPreferencesUtilities sharedPreferencesUtilities;

    ////////////////////////////////////////////////
    ////////////// Initialize //////////////////////
    ////////////////////////////////////////////////

    public SignsWithDetailsViewHolder(ViewHolderSignsWithDetailsItemBinding itemBinding, Context context,
                                      SignsRecyclerWithDetailsAdapter.ClickListenerCallBack clickListenerCallBack) {
        super(itemBinding.getRoot());

        this.itemBinding = itemBinding;
        this.context = context;
        this.clickListenerCallBack = clickListenerCallBack;

        itemBinding.getRoot().setOnClickListener(this);
        // Each holder creates one preferences helper from the context here and reuses it on every
        // bind.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(context);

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

        // The extra line is added only when the sign has a non-empty pow value and the language is
        // not "ar". Arabic rows always take the else branch.
        if (!sign.getPow().equals("") && !sharedPreferencesUtilities.getLanguage().equals("ar")) {
            // Here the language is not "ar", so the text is getInfo(), a new line, a prefix and
            // pow. Category 7 uses the prefix "מיועד ל", and other categories use "כוחו יפה : ".
            itemBinding.signTitleTextView.setText(sharedPreferencesUtilities.getLanguage().equals("ar") ? sign.getInfoAr() : sign.getInfo() + "\n" + (sign.getCat() == 7 ? "מיועד ל" : "כוחו יפה : ") + sign.getPow());
        } else {
            // "ar" shows getInfoAr(), and any other language shows getInfo() without the pow line.
            itemBinding.signTitleTextView.setText(sharedPreferencesUtilities.getLanguage().equals("ar") ? sign.getInfoAr() : sign.getInfo());
        }
        // Example: sign 5 in category 10 loads sign_s5 and shows "ס-5". In any other category it
        // loads sign_5 and shows "5".
        loadImageFromResources((sign.getCat() != 10 ? "sign_" : "sign_s") + sign.getNumber());
        itemBinding.signNumberTextView.setText(sign.getCat() != 10 ? String.valueOf(sign.getNumber()) : "ס-" + sign.getNumber());
    }

    ////////////////////////////////////////////////
    ////////////// View.OnClickListener ////////////
    ////////////////////////////////////////////////

    @Override
    public void onClick(View view) {

    }

    ////////////////////////////////////////////////
    ////////////// LoadImage ///////////////////////
    ////////////////////////////////////////////////

    public int getImage(String imageName) {
        // Returns 0 when no drawable of that name exists in this package.
        return context.getResources().getIdentifier(imageName,"drawable", context.getPackageName());
    }

    private void loadImageFromResources(String name) {
        try {
            // Memory caching is skipped, so the image is loaded again on each bind. An exception
            // thrown here is printed and binding continues.
            Glide.with(context).load(getImage(name)).skipMemoryCache(true).into(itemBinding.signIconImageView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }
}

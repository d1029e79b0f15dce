/*
 * Shows one category of road signs, read from the local database for the saved language, as a list
 * next to a detail pane for the selected sign. currentPosition is shared by list taps, the
 * next/previous buttons and the list scroll, and initializeView redraws the selection, image,
 * description and button visibility from it. The category comes from the SIGNS_CAT intent extra
 * and also sets the title. An interstitial ad is loaded and shown right away for users with
 * neither the premium flag nor an active subscription.
 */
package com.garreLix.Activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.garreLix.Adapters.SignsRecyclerAdapter;
import com.garreLix.Models.Sign;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityListSignsBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class SignListWithDetailsActivity extends AppCompatActivity implements SignsRecyclerAdapter.ClickListenerCallBack, Constants {


    private ActivityListSignsBinding binding;
    private SignsRecyclerAdapter signsRecyclerAdapter;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private DBConnect dbConnect;
    private ArrayList<Sign> signs = new ArrayList<>();
    /**
     * Index into signs of the sign shown in the detail pane; it starts at 0, so the first sign is
     * shown once loading ends.
     */
    private int currentPosition;
    /**
     * Category number from the intent; 7 and 10 also change the detail text and image names in
     * initializeView.
     */
    private int signsCat;
    private ManagedContext managedContext;
    private InterstitialAd mInterstitialAd;

    private MaterialDialog progressDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityListSignsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        dbConnect = DBConnect.getInstance(this);
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        managedContext = ManagedContext.getInstance();

        binding.signsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        signsRecyclerAdapter = new SignsRecyclerAdapter(this, this);
        signsRecyclerAdapter.setSignArrayList(signs);
        binding.signsRecyclerView.setAdapter(signsRecyclerAdapter);


        Intent intent = getIntent();
        // A missing SIGNS_CAT extra falls back to category 1.
        signsCat = intent.getIntExtra("SIGNS_CAT", 1);

        // Only values 1 to 10 set a title; any other value keeps the action bar's existing title.
        switch (signsCat) {
            case 1:
                getSupportActionBar().setTitle(getString(R.string.signs_warning));
                break;
            case 2:
                getSupportActionBar().setTitle(getString(R.string.signs_mandatory));
                break;
            case 3:
                getSupportActionBar().setTitle(getString(R.string.signs_priority));
                break;
            case 4:
                getSupportActionBar().setTitle(getString(R.string.signs_prohibitory));
                break;
            case 5:
                getSupportActionBar().setTitle(getString(R.string.signs_public_transport));
                break;
            case 6:
                getSupportActionBar().setTitle(getString(R.string.signs_special_regulations));
                break;
            case 7:
                getSupportActionBar().setTitle(getString(R.string.signs_signals));
                break;
            case 8:
                getSupportActionBar().setTitle(getString(R.string.signs_road_markings));
                break;
            case 9:
                getSupportActionBar().setTitle(getString(R.string.signs_construction));
                break;
            case 10:
                getSupportActionBar().setTitle(getString(R.string.signs_symbols));
                break;
        }

        new GetSignsTask(this, signsCat).execute();

        // The interstitial is loaded only when both the premium flag and the subscription status
        // are false.
        if (!sharedPreferencesUtilities.getPremium()) {
            if (!sharedPreferencesUtilities.getSubscriptionStatus()) {
                loadInterstitial();
            }
        }


        binding.nextSignDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onNextClick();
            }
        });

        binding.previousSignDetailsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onPreviousClick();
            }
        });


    }
    /**
     * Shows the ad as soon as it loads; the callback clears mInterstitialAd when the ad is
     * dismissed or fails to show, and a failed load clears it too.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(
                                new FullScreenContentCallback() {
                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        mInterstitialAd = null;
                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        mInterstitialAd = null;
                                    }

                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                    }
                                });
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(SignListWithDetailsActivity.this);
                        }


                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {

                        mInterstitialAd = null;
                    }
                });
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes back; every other item is also reported as handled by returning true.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

            return true;
        } else {
            return true;
        }

    }

    /**
     * A list tap moves the selection to that row and redraws the detail pane.
     */
    @Override
    public void onClick(int position) {
        currentPosition = position;
        initializeView();
    }

    /**
     * For request code 14 with RESULT_OK, scrolls the list so the returned SIGNS_CURRENT_POSITION
     * (default 0) is at the top; the selected sign itself is not changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 14) {
            if (resultCode == Activity.RESULT_OK) {
                int currentPosition = data.getIntExtra("SIGNS_CURRENT_POSITION", 0);
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.signsRecyclerView.getLayoutManager();
                layoutManager.scrollToPositionWithOffset(currentPosition, 0);
            }
        }
    }

    /**
     * Shows a blocking progress dialog, queries signs for the saved language and the category cat
     * off the UI thread, then fills the adapter and shows the sign at currentPosition.
     */
    class GetSignsTask extends AsyncTask<Object, Object, Object> {
        private Context context;
        private int cat;

        public GetSignsTask(Context context, int cat) {
            this.context = context;
            this.cat = cat;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = showIndeterminateProgressDialog(false);
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... params) {


            // Replaces the shared signs field; the adapter only receives it in onPostExecute.
            signs = dbConnect.getSigns(sharedPreferencesUtilities.getLanguage(), cat);

            return null;
        }

        @Override
        protected void onPostExecute(Object result) {
            // If the activity was destroyed while loading, no views or dialogs are touched;
            // onDestroy has already dismissed the progress dialog.
            if (isDestroyed()) {
                return;
            }
            progressDialog.dismiss();
            signsRecyclerAdapter.setSignArrayList(signs);
            signsRecyclerAdapter.notifyDataSetChanged();


            // initializeView reads signs.get(currentPosition), so it needs a non-empty list with
            // currentPosition in range.
            initializeView();

            super.onPostExecute(result);
        }


    }

    @Override
    protected void onDestroy() {

        // Dismisses a still-showing progress dialog so it is not left on the window of a destroyed
        // activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    /**
     * Builds and shows a spinning, non-cancelable MaterialDialog that stays open until dismissed
     * in code; horizontal chooses the indeterminate style and is passed false here.
     */
    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {

        return new MaterialDialog.Builder(this)
                .content("Loading...")
                .progress(true, 0)
                .autoDismiss(false)
                .progressIndeterminateStyle(horizontal)
                .cancelable(false)
                .show();
    }

    /**
     * Resolves a drawable name to its resource id in this package; getIdentifier returns 0 when no
     * drawable has that name.
     */
    public int getImage(String imageName) {

        int drawableResourceId = this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());

        return drawableResourceId;
    }

    private void loadImageFromResources(String imageName) {
        try {
            Glide.with(this).load(getImage(imageName)).skipMemoryCache(true).into(binding.signIconDetailsImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Pushes the list and selection to the adapter, then fills the detail pane and button
     * visibility from signs.get(currentPosition) and scrolls that row to the top.
     */
    private void initializeView() {
        signsRecyclerAdapter.setSignArrayList(signs);
        signsRecyclerAdapter.setSelectedIndex(currentPosition, true);
        signsRecyclerAdapter.notifyDataSetChanged();
        // Category 10 uses the "sign_s" prefix and others "sign_", so sign number 5 becomes
        // "sign_s5" in category 10 and "sign_5" elsewhere.
        loadImageFromResources((signsCat == 10 ? "sign_s" : "sign_") + signs.get(currentPosition).getNumber());
        binding.signDescriptionTextView.setText(sharedPreferencesUtilities.getLanguage().equals("ar") ? signs.get(currentPosition).getInfoAr() : signs.get(currentPosition).getInfo());
        // The pow line is hidden when that field is empty or the language is "ar", so Arabic users
        // never see it.
        binding.signPowTextView.setVisibility(signs.get(currentPosition).getPow().equals("") || sharedPreferencesUtilities.getLanguage().equals("ar") ? View.GONE : View.VISIBLE);
        // Category 7 uses a different label prefix before the pow value than all other categories.
        binding.signPowTextView.setText((signsCat == 7 ? "מיועד ל" : "כוחו יפה : ") + signs.get(currentPosition).getPow());
        // With 12 signs, position 11 hides the next button and position 0 hides the previous one;
        // a single-sign list hides both.
        binding.nextSignDetailsButton.setVisibility(currentPosition == (signs.size() - 1) ? View.GONE : View.VISIBLE);
        binding.previousSignDetailsButton.setVisibility(currentPosition == 0 ? View.GONE : View.VISIBLE);
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.signsRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(currentPosition, 0);
    }

    /**
     * Moves forward only while not on the last sign, so currentPosition stays within the list.
     */
    public void onNextClick() {
        if (currentPosition < (signs.size() - 1)) {
            currentPosition++;
            initializeView();
        }
    }

    /**
     * Moves back only while above 0, so currentPosition never goes negative.
     */
    public void onPreviousClick() {
        if (currentPosition > 0) {
            currentPosition--;
            initializeView();
        }
    }
    /**
     * attachBaseContext runs before onCreate, so preferences are read from the raw context and the
     * stored language is passed to MyContextWrapper.wrap before any resources are loaded.
     */
    @Override
    protected void attachBaseContext(Context context) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(context);
        super.attachBaseContext(MyContextWrapper.wrap(context, sharedPreferencesUtilities.getLanguage(), true));
    }
}

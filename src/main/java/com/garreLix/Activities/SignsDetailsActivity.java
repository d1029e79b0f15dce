/*
 * Shows one sign at a time from a list of one category's signs. The user can step forward and
 * back, bookmark the current sign, and return the final position to the caller. On creation it
 * reuses the list held in SignsListActivity.signs; if that list is null or empty, GetSignsTask
 * reads the category from DBConnect in the background and then calls initializeView.
 * initializeView redraws the image, text, title, navigation buttons and bookmark icon for
 * currentPosition. It also counts views so that users without premium or a subscription are
 * periodically shown an interstitial ad.
 */
package com.garreLix.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.garreLix.Dialogs.DialogCustomWarning;
import com.garreLix.Models.Sign;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityDetailsSignsBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class SignsDetailsActivity extends AppCompatActivity implements Constants {


    /**
     * The list being paged. It is either the list shared by SignsListActivity or the one
     * GetSignsTask loads, and every lookup indexes it with currentPosition.
     */
    private ArrayList<Sign> signs = new ArrayList<>();
    /**
     * Index of the shown sign. It starts from the "THIS_POSITION" extra (0 if absent) and is then
     * moved only by onNextClick and onPreviousClick, which keep it within 0..size-1.
     */
    private int currentPosition;
    /**
     * Stays null until onCreateOptionsMenu runs, which can be after the first initializeView, so
     * every use outside the menu callbacks checks for null.
     */
    private MenuItem markMenuItem;
    /**
     * Category number from the "SIGNS_CAT" extra (default 1). Bookmarks are stored per category,
     * and category 10 switches the image name prefix.
     */
    private int cat;
    private DialogCustomWarning dialogCustomWarning;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private ActivityDetailsSignsBinding binding;
    private MaterialDialog progressDialog;
    private DBConnect dbConnect;
    private InterstitialAd mInterstitialAd;
    /**
     * Counts initializeView calls since the last shown interstitial. It is reset to 0 only when an
     * ad is actually shown.
     */
    private int showAds = 0;
    private ManagedContext managedContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsSignsBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        dbConnect = DBConnect.getInstance(this);
        setSupportActionBar(binding.appBar);
        managedContext = ManagedContext.getInstance();
        currentPosition = getIntent().getIntExtra("THIS_POSITION", 0);
        cat = getIntent().getIntExtra("SIGNS_CAT", 1);
        // Takes the list object directly from the list screen's static field instead of passing
        // signs through the intent.
        signs = SignsListActivity.signs;
        // An empty or missing shared list triggers a fresh database load. Otherwise the view is
        // filled at once.
        if (signs == null || signs.isEmpty()) new GetSignsTask(this, cat).execute();
        else initializeView();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The ad is preloaded only for users with neither premium nor a subscription, and
        // initializeView repeats the same check before showing it.
        if (!sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus())
            initializeInterstitial();

        binding.nextSignDetailsButton.setOnClickListener(v -> onNextClick());
        binding.previousSignDetailsButton.setOnClickListener(v -> onPreviousClick());

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_sign_details, menu);
        markMenuItem = menu.findItem(R.id.menu_mark);
        // The signs may still be loading; initializeView() updates the icon once they are available
        if (signs != null && currentPosition < signs.size())
            markMenuItem.setIcon(sharedPreferencesUtilities.getSignMark(cat) == signs.get(currentPosition).getNumber() ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_white_24dp);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) onBackPressed();
        else if (item.getItemId() == R.id.menu_mark) {
            // Keeps one bookmark per category. Choosing the already bookmarked sign clears it by
            // storing -1, and any other sign replaces the old bookmark. Example: stored mark 5,
            // current sign 5, so the mark becomes -1 and the icon turns to the outline.
            if (sharedPreferencesUtilities.getSignMark(cat) == signs.get(currentPosition).getNumber()) {
                markMenuItem.setIcon(R.drawable.ic_bookmark_border_white_24dp);
                sharedPreferencesUtilities.setSignMark(-1, cat);
            } else {
                sharedPreferencesUtilities.setSignMark(signs.get(currentPosition).getNumber(), cat);
                markMenuItem.setIcon(R.drawable.ic_bookmark_white_24dp);
            }
        }
        return true;
    }

    private void initializeView() {
        // The warning appears only when offline opening is not allowed and there is no connection.
        // It is not cancelable, and Retry closes it only once a connection is found; a successful
        // interstitial load also closes it.
        if (!sharedPreferencesUtilities.getOpenOfline() && !managedContext.isInternetConnection(this)) {
            dialogCustomWarning = new DialogCustomWarning(this);
            dialogCustomWarning.setTitle(getString(R.string.error_internet_connection_title));
            dialogCustomWarning.setIcon(android.R.drawable.ic_dialog_alert);
            dialogCustomWarning.setMessage(getString(R.string.error_internet_connection_msg));
            dialogCustomWarning.setCancelable(false);
            dialogCustomWarning.setPositiveButton(getString(R.string.action_retry), view1 -> {
                if (managedContext.isInternetConnection(SignsDetailsActivity.this))
                    dialogCustomWarning.dismiss();
            });
            dialogCustomWarning.show();
        }

        // Builds the drawable name from the sign number. Example: category 3, number 101 gives
        // "sign_101"; category 10, number 4 gives "sign_s4".
        loadImageFromResources((cat != 10 ? "sign_" : "sign_s") + signs.get(currentPosition).getNumber());

        // Arabic uses the Arabic description field, and every other language uses the default one.
        binding.signDescriptionTextView.setText(sharedPreferencesUtilities.getLanguage().equals("ar") ? signs.get(currentPosition).getInfoAr() : signs.get(currentPosition).getInfo());
        // The pow line is hidden when the sign has no pow text or the language is Arabic.
        binding.signPowTextView.setVisibility(signs.get(currentPosition).getPow().equals("") || sharedPreferencesUtilities.getLanguage().equals("ar") ? View.GONE : View.VISIBLE);
        // Category 7 uses a different fixed prefix before the pow text than all other categories.
        binding.signPowTextView.setText((cat == 7 ? "מיועד ל" : "כוחו יפה : ") + signs.get(currentPosition).getPow());

        // The title checks the sign's own category rather than the cat field. Signs of category 10
        // get a fixed prefix, so number 12 is titled "ס-12".
        getSupportActionBar().setTitle(signs.get(currentPosition).getCat() != 10 ? String.valueOf(signs.get(currentPosition).getNumber()) : "ס-" + signs.get(currentPosition).getNumber());

        // Next is hidden on the last sign and Previous on the first, so a one-sign list shows
        // neither.
        binding.nextSignDetailsButton.setVisibility(currentPosition == signs.size() - 1 ? View.GONE : View.VISIBLE);
        binding.previousSignDetailsButton.setVisibility(currentPosition == 0 ? View.GONE : View.VISIBLE);
        if (markMenuItem != null)
            markMenuItem.setIcon(sharedPreferencesUtilities.getSignMark(cat) == signs.get(currentPosition).getNumber() ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_white_24dp);
        // Calls 1 to 7 raise the counter from 0 to 7, and the next call tries to show an ad. If no
        // ad has loaded yet, the counter stays at 7, so each later view retries until one is
        // shown.
        if (showAds == 7) {
            if (!sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus())
                showInterstitialAd();
        } else showAds++;

    }

    public void onNextClick() {
        if (currentPosition < signs.size() - 1) {
            currentPosition++;
            initializeView();
        }
    }

    public void onPreviousClick() {
        if (currentPosition > 0) {
            currentPosition--;
            initializeView();
        }
    }

    /**
     * Returns the last viewed position under "SIGNS_CURRENT_POSITION" with RESULT_OK so the list
     * screen can scroll to it. The home button also routes here.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent();
        i.putExtra("SIGNS_CURRENT_POSITION", currentPosition);
        setResult(RESULT_OK, i);
        super.onBackPressed();
    }


    /**
     * getIdentifier returns 0 when no drawable of that name exists in this package.
     */
    public int getImage(String imageName) {
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    /**
     * Glide loads the resource id into the image view while bypassing its memory cache. Any
     * exception thrown here is only printed, leaving the previous image in place.
     */
    private void loadImageFromResources(String name) {
        try {
            Glide.with(SignsDetailsActivity.this).
                    load(getImage(name))
                    .skipMemoryCache(true).into(binding.signIconDetailsImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The dialog cannot be cancelled and does not dismiss itself, so the caller must dismiss it.
     */
    private MaterialDialog showIndeterminateProgressDialog(boolean doNotAddPadding) {
        return new MaterialDialog.Builder(this)
                .content("Loading...")
                .progress(true, 0)
                .autoDismiss(false)
                .progressIndeterminateStyle(doNotAddPadding)
                .cancelable(false)
                .show();
    }


    /**
     * Loads an interstitial asynchronously. On success it stores the ad and registers callbacks:
     * dismissing the ad clears it and starts loading the next one, while a failed show or load
     * only clears it.
     */
    private void initializeInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                mInterstitialAd = interstitialAd;
                mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        mInterstitialAd = null;
                        initializeInterstitial();
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        mInterstitialAd = null;
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {

                    }
                });
                if (dialogCustomWarning != null) dialogCustomWarning.dismiss();
            }

            @Override
            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                mInterstitialAd = null;
            }
        });
    }

    /**
     * Shows the loaded ad and restarts the count. If none is ready, it starts a load and leaves
     * showAds at 7 so the next view tries again.
     */
    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            mInterstitialAd.show(SignsDetailsActivity.this);
            showAds = 0;
        } else initializeInterstitial();
    }

    /**
     * Shows a progress dialog on the UI thread, runs the category query on a background thread
     * into the outer signs field, then dismisses the dialog and draws the current sign back on the
     * UI thread.
     */
    class GetSignsTask extends AsyncTask<Object, Object, Object> {
        private int cat;
        private Context context;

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
        protected Object doInBackground(Object[] objects) {
            signs = dbConnect.getSigns(sharedPreferencesUtilities.getLanguage(), cat);
            return null;
        }

        @Override
        protected void onPostExecute(Object aBoolean) {
            // Stops when the activity is already destroyed so no views or dialogs of a finished
            // activity are touched.
            if (isDestroyed()) return;
            progressDialog.dismiss();
            initializeView();
            super.onPostExecute(aBoolean);
        }
    }

    /**
     * Runs before onCreate, so a preferences helper is built from the raw base context to read the
     * saved language and wrap the context with that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        String language = sharedPreferencesUtilities.getLanguage();
        super.attachBaseContext(MyContextWrapper.wrap(newBase, language, true));
    }


}

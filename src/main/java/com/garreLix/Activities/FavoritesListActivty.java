/*
 * Lists the user's favorite questions. It loads them on a background task into a public static
 * list that FavoritesDetailsActivity also reads, and a menu item switches between a plain adapter
 * and one that shows answers. Tapping a row opens the details screen with request code 15; on
 * return, the list scrolls to the position the user ended on and reloads if a star was toggled.
 * Users who are neither premium nor subscribed get an interstitial ad that is shown as soon as it
 * loads.
 */
package com.garreLix.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garreLix.Adapters.TrainingRecyclerAdapter;
import com.garreLix.Adapters.TrainingRecyclerWithAnswerAdapter;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityListTrainingBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class FavoritesListActivty extends AppCompatActivity implements TrainingRecyclerAdapter.ClickListenerCallBack, TrainingRecyclerWithAnswerAdapter.ClickListenerCallBack, Constants {
    /**
     * Each load replaces this static list with a new one instead of changing it in place, so
     * anyone still holding the old reference keeps the old contents.
     */
    public static ArrayList<Question> questions = new ArrayList<>();
    private ActivityListTrainingBinding binding;
    private DBConnect databaseHandler;
    private int trainingType;
    private TrainingRecyclerAdapter trainingRecyclerAdapter;
    private TrainingRecyclerWithAnswerAdapter trainingRecyclerWithAnswerAdapter;
    private MenuItem filterMenuItem;
    private InterstitialAd mInterstitialAd;
    private ManagedContext managedContext;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private int indexmark = 0;
    private MaterialDialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListTrainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        databaseHandler = DBConnect.getInstance(this);

            // The bookmark button is always hidden on this screen.
            binding.fabMark.setVisibility(View.GONE);

        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getString(R.string.favorite_questions));
        binding.trainingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Both adapters first get whatever the static list holds, which may be a previous load's
        // result, until the task sets the new list into them.
        trainingRecyclerAdapter = new TrainingRecyclerAdapter(this, this);
        trainingRecyclerAdapter.setQuestionArrayList(questions);
        binding.trainingRecyclerView.setAdapter(trainingRecyclerAdapter);

        trainingRecyclerWithAnswerAdapter = new TrainingRecyclerWithAnswerAdapter(this, this,sharedPreferencesUtilities.getLanguage());
        trainingRecyclerWithAnswerAdapter.setQuestionArrayList(questions);

        trainingType = getIntent().getIntExtra("TRAINING_TYPE", 0);

        managedContext = ManagedContext.getInstance();
        // Reloads favorites every time this screen is created, showing a modal progress dialog
        // while it runs.
        new GetQuestionsTask(this).execute();

        // Ads load only when both the premium and subscription flags are false.
        if (!sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus()) loadInterstitial();
    }
    /**
     * Shows the interstitial right after it loads. The callbacks drop the reference once the ad is
     * dismissed or fails to show, or if loading fails.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {

                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;

                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                                // Called when fullscreen content is shown.

                            }
                        });

                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(FavoritesListActivty.this);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;

                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_training_list, menu);
        filterMenuItem = menu.findItem(R.id.menu_filter_list);
        // Filtering does not apply to favorites, so its menu item is hidden.
        filterMenuItem.setVisible(false);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();

        } else if (item.getItemId() == R.id.menu_view_details) {

            // Switches between the two adapters; the answer adapter is refreshed each time it
            // becomes the visible one.
            if (binding.trainingRecyclerView.getAdapter() == trainingRecyclerWithAnswerAdapter)
                binding.trainingRecyclerView.setAdapter(trainingRecyclerAdapter);
            else {
                binding.trainingRecyclerView.setAdapter(trainingRecyclerWithAnswerAdapter);
                trainingRecyclerWithAnswerAdapter.notifyDataSetChanged();
            }
        }

        return true;
    }

    @Override
    public void onClick(int position) {
        // The row position indexes the static list, which the details screen opens at the same
        // position.
        Intent intent = new Intent(this, FavoritesDetailsActivity.class);
        intent.putExtra("TRAINING_QUESTION_CURRENT_POSITION", position);
        intent.putExtra("TRAINING_TYPE", trainingType);
        // The request code 15 is matched in onActivityResult to handle the return from the details
        // screen.
        startActivityForResult(intent, 15);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 15 && resultCode == RESULT_OK) {
            // Scrolls so the question last shown in the details screen sits at the top; if the
            // extra is missing, it scrolls to row 0.
            if(data!=null)
            ((LinearLayoutManager) binding.trainingRecyclerView.getLayoutManager()).scrollToPositionWithOffset(data.getIntExtra("TRAINING_QUESTION_CURRENT_POSITION", 0), 0);
            // Reloads from the database only when the details screen reports a star toggle, so
            // unstarred questions leave the list.
            if (data != null && data.getBooleanExtra("change",false))
                new GetQuestionsTask(this).execute();




        }

    }

    @Override
    protected void onDestroy() {

        if ( progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * The dialog is neither cancelable nor auto-dismissed, so it stays until onPostExecute or
     * onDestroy dismisses it.
     */
    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {

        return new MaterialDialog.Builder(this).
                content(getString(R.string.progress))
                .progress(true, 0).autoDismiss(false).
                        progressIndeterminateStyle(horizontal).cancelable(false).
                        show();
    }

    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty intent and finishes directly, without calling
        // super.onBackPressed.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();

    }
    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so preferences come from the raw base context to
        // get the language that MyContextWrapper applies.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }

    private class GetQuestionsTask extends AsyncTask<Object, Object, Object> {
        private Context context;

        public GetQuestionsTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = showIndeterminateProgressDialog(false);
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... objects) {
                    // Runs off the main thread and writes the static list that the details screen
                    // later reads.
                    questions = databaseHandler.getFavoriteQuestions(sharedPreferencesUtilities.getLanguage(),sharedPreferencesUtilities.getLicence());
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // If the activity was destroyed during the load, it returns without touching its
            // dialog or adapters.
            if (isDestroyed()) return;
            progressDialog.dismiss();

                // Both adapters get the new list because only one is attached at a time and the
                // menu can swap in the other one later.
                trainingRecyclerAdapter.setQuestionArrayList(questions);
                trainingRecyclerAdapter.notifyDataSetChanged();
                trainingRecyclerWithAnswerAdapter.setQuestionArrayList(questions);
                trainingRecyclerWithAnswerAdapter.notifyDataSetChanged();

            super.onPostExecute(o);
        }
    }
}

/*
 * Runs a training quiz screen. A background task loads the questions that match the saved
 * language, the licence and the chosen filter, shuffles them, and passes the list to the main
 * thread, which shows one question at a time at currentPosition. Answer taps come back from the
 * adapter's callback, which marks the tapped row, stores a status for the question and may move on
 * after a short delay. Menu items step through the list, toggle a favourite flag and reopen the
 * filter choice, which reloads the list. Users who are neither premium nor subscribed get a banner
 * ad and an interstitial that is shown after a run of question views.
 */
package com.garreLix.Activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.garreLix.Adapters.TrainingAnswerRecyclerAdapter;
import com.garreLix.Dialogs.DialogCustomWarning;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityTrainingBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

/**
 * The quiz state lives in fields shared by the menu handlers, the answer callback, the delayed
 * advance and the load task. Only doInBackground runs off the main thread.
 */
public class TrainingActivity extends AppCompatActivity implements Constants, TrainingAnswerRecyclerAdapter.ClickListenerCallBack {

    private Dialog progressDialog;
    private ManagedContext managedContext;
    private DBConnect databaseHandler;
    /**
     * Replaced as a whole by each finished load. It starts empty, so the handlers that check
     * isEmpty do nothing before the first load.
     */
    private ArrayList<Question> questions = new ArrayList<>();
    private TrainingAnswerRecyclerAdapter trainingAnswerRecyclerAdapter;
    /**
     * Index of the question on screen. The navigation checks keep it between 0 and size-1, and a
     * filter change sets it back to 0.
     */
    private int currentPosition;
    /**
     * Set by any wrong tap on the current question and cleared by initializeView, so a later right
     * answer does not record status 1.
     */
    private boolean answeredWrong;
    /**
     * These stay null until onCreateOptionsMenu runs, which can happen before or after the first
     * load, so initializeView checks each one for null.
     */
    private MenuItem nextMenuItem, previousMenuItem, starMenuItem;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private InterstitialAd mInterstitialAd;
    private DialogCustomWarning dialogCustomWarning;
    /**
     * Counts question views since the last interstitial. It goes back to 0 only when an ad is
     * actually shown.
     */
    private int showAds = 0;
    /**
     * Index of the checked row in the filter list. Choice 0 is sent to the database as 5.
     */
    private int selectFilter = 0;
    private ActivityTrainingBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityTrainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // Tablets, as marked by the R.bool.tablet resource, are locked to landscape and other
        // devices to portrait.
        setRequestedOrientation(getResources().getBoolean(R.bool.tablet) ?
                ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE : ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        databaseHandler = DBConnect.getInstance(this);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        managedContext = ManagedContext.getInstance();
        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.answerRecyclerView.setNestedScrollingEnabled(false);

        // This activity is passed as the click listener, so answer taps arrive in onClick below.
        trainingAnswerRecyclerAdapter = new TrainingAnswerRecyclerAdapter(this, this
                , sharedPreferencesUtilities.getLanguage());
        getSupportActionBar().setTitle(R.string.training);
        // The load can finish before or after the menu is built, so the menu icons are set both in
        // onCreateOptionsMenu and in initializeView, whichever runs second.
        new GetQuestionsTask(this).execute();
        if (!sharedPreferencesUtilities.getPremium() &&
                !sharedPreferencesUtilities.getSubscriptionStatus()) {
            initializeInterstitial();
        }
        if (!sharedPreferencesUtilities.getPremium() &&
                !sharedPreferencesUtilities.getSubscriptionStatus()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        } else
            binding.adView.setVisibility(View.GONE);

        // The listener is attached after loadAd was called and switches the banner between shown
        // and gone on each load result.
        binding.adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                binding.adView.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                binding.adView.setVisibility(View.GONE);
            }

        });

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_training, menu);
        nextMenuItem = menu.findItem(R.id.menu_next);
        previousMenuItem = menu.findItem(R.id.menu_previous);
        starMenuItem = menu.findItem(R.id.menu_star);
        // This runs only if the load has already finished. A favourite check of 0 means not a
        // favourite. With 10 questions at position 9, only the previous item is visible.
        if (questions != null && !questions.isEmpty()) {
            starMenuItem.setIcon(databaseHandler.checkFavoriteQuestion(
                    questions.get(currentPosition).getNumberQuestion(), sharedPreferencesUtilities.getLanguage()) == 0 ? R.drawable.ic_star_border_white_24dp : R.drawable.ic_star_black_24dp);
            nextMenuItem.setVisible(currentPosition != questions.size() - 1);
            previousMenuItem.setVisible(currentPosition != 0);
        }
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_next) {
            // These bounds checks keep currentPosition inside the list even if the items are
            // tapped while the list is empty.
            if (currentPosition < questions.size() - 1) {
                currentPosition++;
                initializeView();
            }
        } else if (item.getItemId() == R.id.menu_previous) {
            if (currentPosition > 0) {
                currentPosition--;
                initializeView();
            }
        } else if (item.getItemId() == R.id.menu_star && !questions.isEmpty()) {

            // The favourite state is read from the database on each tap and not cached, and the
            // write stores 1 or 0 to flip it.
            if (databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), sharedPreferencesUtilities.getLanguage()) == 0) {
                starMenuItem.setIcon(R.drawable.ic_star_black_24dp);
                databaseHandler.setFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), 1);
            } else {

                starMenuItem.setIcon(R.drawable.ic_star_border_white_24dp);
                databaseHandler.setFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), 0);
            }
        } else if (item.getItemId() == R.id.menu_filter_list) showSelectFilterDialog();

        return true;
    }

    /**
     * Lists the filter categories with the current choice checked. Picking a row reloads the
     * questions with that filter.
     */
    private void showSelectFilterDialog() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        // The dialog title is chosen by the saved language: one string for "ar" and the other for
        // any other value.
        String title = sharedPreferencesUtilities.getLanguage().equals("ar") ? "تصفية الأسئلة" : "סינון שאלות";
        dialog.setTitle(title)
                .setSingleChoiceItems(R.array.filter_cat, selectFilter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        selectFilter = which;
                        // the reloaded list may be shorter, so start again from its first question
                        currentPosition = 0;
                        // doInBackground reads selectFilter, so the field must be set before
                        // execute is called.
                        new GetQuestionsTask(TrainingActivity.this).execute();
                        dialog.dismiss(); // dismiss the alertbox after chose option
                    }
                }).create().show();

    }

    private void initializeView() {
        // With offline use off and no connection, a warning that cannot be cancelled appears, and
        // its retry button closes it only once a connection is back. The question below is still
        // rendered behind it.
        if (!sharedPreferencesUtilities.getOpenOfline() && !managedContext.isInternetConnection(this)) {
            DialogCustomWarning dialogCustomWarning = new DialogCustomWarning(this);
            dialogCustomWarning.setTitle(getString(R.string.error_internet_connection_title));
            dialogCustomWarning.setIcon(android.R.drawable.ic_dialog_alert);
            dialogCustomWarning.setMessage(getString(R.string.error_internet_connection_msg));
            dialogCustomWarning.setCancelable(false);
            dialogCustomWarning.setPositiveButton(getString(R.string.action_retry)
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (managedContext.isInternetConnection(TrainingActivity.this)) {
                                dialogCustomWarning.dismiss();
                            }
                        }
                    });
            dialogCustomWarning.show();

        }
        answeredWrong = false;

        // With no premium, the first 15 views count showAds from 0 up to 15, and the 16th view
        // tries the ad. If no ad is loaded yet, showAds stays at 15, so every later view tries
        // again until one shows. For premium users the count just keeps rising past 15.
        if (showAds == 15 && !sharedPreferencesUtilities.getPremium() &&
                !sharedPreferencesUtilities.getSubscriptionStatus())
            showInterstitialAd();
        else
            showAds++;

        // Setting the adapter again makes the RecyclerView bind every row anew for the new answer
        // list.
        trainingAnswerRecyclerAdapter.setAnswerArrayList(questions.get(currentPosition).getAnswers());
        binding.answerRecyclerView.setAdapter(trainingAnswerRecyclerAdapter);
        // The position is shown 1-based, so index 0 reads as "1." followed by the question text.
        binding.questionDetailsTitleTextView.setText(currentPosition + 1 + "." + questions.get(currentPosition).getTextQuestion());
        // A null or empty image value hides the image view.
        if (questions.get(currentPosition).getImageQuestion() != null
                && !questions.get(currentPosition).getImageQuestion().equals("")
                && questions.get(currentPosition).getImageQuestion().length() > 0
                && !questions.get(currentPosition).getImageQuestion().isEmpty()) {
            binding.questionDetailsImageView.setVisibility(View.VISIBLE);
            // Drawables are found by name with an "img" prefix, so an image value of 12 loads the
            // drawable named img12.
            loadImageFromResources("img" + questions.get(currentPosition).getImageQuestion());
        } else
            binding.questionDetailsImageView.setVisibility(View.GONE);

        // %04d pads the number with zeros to four digits, so 37 shows as 0037. Locale.US keeps
        // Western digits even when the screen locale is Arabic.
        binding.questionNumberTextView.setText(getString(R.string.question) + ":" + String.format(Locale.US, "%04d", questions.get(currentPosition).getNumberQuestion()));
        // Each new question starts scrolled to the top.
        binding.scrollView.scrollTo(0, 0);
        if (starMenuItem != null)
            starMenuItem.setIcon(databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), sharedPreferencesUtilities.getLanguage()) == 0 ? R.drawable.ic_star_border_white_24dp : R.drawable.ic_star_black_24dp);
        if (nextMenuItem != null) nextMenuItem.setVisible(currentPosition != questions.size() - 1);
        if (previousMenuItem != null) previousMenuItem.setVisible(currentPosition != 0);
    }

    @Override
    public void onClick(int position, final View v) {
        // an empty reload leaves the old answers on screen, with no question behind them
        if (questions.isEmpty()) return;
        // Compares the answer at the tapped index with the correct answer using equals. The
        // position is the adapter row index.
        if (questions.get(currentPosition).getAnswers().get(position).equals(questions.get(currentPosition).getCorrectAnswer())) {
            // Only the tapped row is rebound, with payload 1 for a right answer and 0 for a wrong
            // one.
            trainingAnswerRecyclerAdapter.notifyItemChanged(position, 1);

            // A wrong tap has already stored status 2, so a right answer after it leaves 2 in
            // place. A first-try right answer stores 1.
            if (!answeredWrong)
                databaseHandler.setStatusQuestion(questions.get(currentPosition).getNumberQuestion(), 1);
            if (sharedPreferencesUtilities.getAutoContinueTraining()) {
                // The tapped row is disabled during the 500 ms wait so repeated taps cannot queue
                // extra advances.
                v.setEnabled(false);
                // The index is saved now so the delayed task can tell whether the screen has moved
                // on in the meantime.
                final int answered = currentPosition;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again inside the delayed task because the list may have been
                        // reloaded, or the user moved on, during the delay. On the last question
                        // nothing advances.
                        if (currentPosition == answered && currentPosition < questions.size() - 1) {
                            currentPosition++;
                            initializeView();
                        }
                        v.setEnabled(true);
                    }
                }, 500);
            }
        } else {
            answeredWrong = true;
            trainingAnswerRecyclerAdapter.notifyItemChanged(position, 0);
            databaseHandler.setStatusQuestion(questions.get(currentPosition).getNumberQuestion(), 2);

        }
    }


    @Override
    public void onBackPressed() {
        // Returns RESULT_OK with an empty intent to whichever screen started this one.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
        super.onBackPressed();
    }

    public int getImage(String imageName) {

        // getIdentifier returns 0 when no drawable has that name.
        return getResources().getIdentifier(imageName, "drawable", getPackageName());


    }

    private void loadImageFromResources(String image) {
        // Any exception thrown while starting the Glide load is caught and printed, so a bad image
        // cannot crash the screen.
        try {
            Glide.with(this).
                    load(getImage(image)).skipMemoryCache(true)
                    .into(binding.questionDetailsImageView); // imageView is your layout's ImageView
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {

        // A progress dialog still showing while the activity is destroyed is dismissed here.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }


    /**
     * As an inner class, the task reads and writes the activity's fields directly: questions,
     * progressDialog, selectFilter and the database handle.
     */
    private class GetQuestionsTask extends AsyncTask<Object, Object, Object> {

        private Context context;

        public GetQuestionsTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Each load replaces the progressDialog field with a new dialog, which onPostExecute
            // or onDestroy then dismisses.
            progressDialog = showIndeterminateProgressDialog(false);
            super.onPreExecute();
        }


        @Override
        protected Object doInBackground(Object... params) {
            // Runs on a background thread and builds the whole list, which onPostExecute puts in
            // place on the main thread. A filter choice of 0 is sent as 5; any other choice is
            // passed through unchanged. The shuffle gives a new order on every load, including
            // after each filter change.
            ArrayList<Question> loaded = databaseHandler.getQuestions(sharedPreferencesUtilities.getLanguage(), selectFilter == 0 ? 5 : selectFilter, sharedPreferencesUtilities.getLicence());
            Collections.shuffle(loaded);
            return loaded;
        }


        @Override
        protected void onPostExecute(Object o) {
            // The result is dropped if the activity is already destroyed, so no views or dialogs
            // are touched after that.
            if (isDestroyed())
                return;
            // The unchecked cast holds because doInBackground always returns the shuffled
            // ArrayList.
            questions = (ArrayList<Question>) o;
            progressDialog.dismiss();
            // currentPosition is 0 here both on first load and after a filter change, so the
            // shuffled list is shown from its first item.
            if (questions != null && !questions.isEmpty())
                initializeView();
            super.onPostExecute(o);
        }
    }

    /**
     * The only caller passes false. The dialog cannot be cancelled and does not close itself, so
     * it stays up until the load task dismisses it.
     */
    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {
        String title = sharedPreferencesUtilities.getLanguage().equals("ar") ? "يرجى الانتظار ..." : "אנא המתן ...";
        return new MaterialDialog.Builder(this).content(title).
                progress(true, 0).autoDismiss(false).progressIndeterminateStyle(horizontal).cancelable(false).show();
    }

    // scrolls back to the top once the enter animation has completed
    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        binding.scrollView.scrollTo(0, 0);
    }

    // interstitial ad(google ad)
    private void initializeInterstitial() {
        // The load is asynchronous, so mInterstitialAd stays null until the callback runs. Until
        // then, showInterstitialAd only starts another load.
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Once the shown ad is closed, the next one is loaded right away
                                // so a later trigger has one ready.
                                mInterstitialAd = null;
                                initializeInterstitial();
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                // The ad is cleared but not reloaded here, so the next
                                // showInterstitialAd call starts the reload.
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });

                        // A successful load closes the ad warning dialog, if one was created.
                        if (dialogCustomWarning != null)
                            dialogCustomWarning.dismiss();

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;

                    }

                });


    }

    private void showInterstitialAd() {
        if (mInterstitialAd != null) {
            // The view counter restarts only after a real show, so a missing ad keeps the trigger
            // active.
            mInterstitialAd.show(this);
            showAds = 0;
        } else
            initializeInterstitial();
    }


    private void showDialogWarning(String title, String msg, String positiveTxt) {
        // Only one dialog is ever created. Later calls show that same dialog again with its first
        // title and message.
        if (dialogCustomWarning == null) {

            dialogCustomWarning = new DialogCustomWarning(this);

            dialogCustomWarning.setTitle(title);
            dialogCustomWarning.setIcon(android.R.drawable.ic_dialog_alert);
            dialogCustomWarning.setMessage(msg);
            dialogCustomWarning.setCancelable(false);
            dialogCustomWarning.setPositiveButton(positiveTxt
                    , new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Retry only starts an ad load. The dialog stays open until that load
                            // succeeds and closes it.
                            initializeInterstitial();
                        }
                    });
            dialogCustomWarning.show();
        } else {
            if (!dialogCustomWarning.isShowing()) dialogCustomWarning.show();
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so the language is read from preferences built
        // on newBase, and the wrapped context applies it to this activity's resources.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }

}

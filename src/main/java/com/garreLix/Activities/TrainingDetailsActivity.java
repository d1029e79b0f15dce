/*
 * Shows training questions one at a time, lets the user pick answers, and records results,
 * bookmarks and favorites. onCreate takes the question list from the shared ManagedContext. If
 * that list is null or empty, it loads the list on a background task instead. Both paths end in
 * initializeView, which redraws the question at currentPosition and syncs the menu icons. Menu
 * actions and answer taps from the adapter move currentPosition and call initializeView again. A
 * view counter decides when a preloaded interstitial ad is shown to users who are neither premium
 * nor subscribed, and on back the current position is returned to the caller.
 */
package com.garreLix.Activities;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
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
import com.garreLix.databinding.ActivityDetailsTrainingBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.Locale;

public class TrainingDetailsActivity extends AppCompatActivity
        implements TrainingAnswerRecyclerAdapter.ClickListenerCallBack, Constants {
    /**
     * These menu item fields stay null until onCreateOptionsMenu runs, which is why initializeView
     * checks each one for null before touching it.
     */
    private MenuItem markMenuItem;
    private MenuItem nextMenuItem;
    private MenuItem previousMenuItem;
    private MenuItem starMenuItem;
    /**
     * Zero-based index into questions; the title text shows it plus one.
     */
    private int currentPosition;
    /**
     * Used both as the key for the single stored bookmark and as a filter for the database query.
     */
    private int trainingType;
    private boolean answeredWrong;
    private ArrayList<Question> questions = new ArrayList<>();
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private TrainingAnswerRecyclerAdapter trainingAnswerRecyclerAdapter;
    private DBConnect databaseHandler;
    private ActivityDetailsTrainingBinding binding;
    private ManagedContext managedContext;
    private Dialog progressDialog;
    private InterstitialAd mInterstitialAd;
    /**
     * Counts question views since the last ad was shown; only showInterstitialAd resets it to 0,
     * and only when an ad is actually shown.
     */
    private int showAds = 0;
    /**
     * Held as a field so that a loaded ad can dismiss the warning opened by showDialogWarning.
     */
    private DialogCustomWarning dialogCustomWarning;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsTrainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        databaseHandler = DBConnect.getInstance(this);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        managedContext = ManagedContext.getInstance();
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        questions = managedContext.getCurrentTrainingQuestions();
        // Defaults to 0 when the extra is missing; the value is not checked against the list size.
        currentPosition = getIntent().getIntExtra("TRAINING_QUESTION_CURRENT_POSITION", 0);
        trainingType = getIntent().getIntExtra("TRAINING_TYPE", 0);
        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.answerRecyclerView.setNestedScrollingEnabled(false);
        trainingAnswerRecyclerAdapter = new TrainingAnswerRecyclerAdapter(this, this, sharedPreferencesUtilities.getLanguage());
        binding.answerRecyclerView.setAdapter(trainingAnswerRecyclerAdapter);
        // An empty or missing shared list makes the activity query the database itself.
        if (questions == null || questions.isEmpty()) {

            new GetQuestionsTask(this).execute();
        } else {
            initializeView();
        }
        // Ads are only preloaded when the user has neither premium nor an active subscription.
        if (!sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus()) {
            initializeInterstitial();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_training_details, menu);
        nextMenuItem = menu.findItem(R.id.menu_next);
        previousMenuItem = menu.findItem(R.id.menu_previous);
        markMenuItem = menu.findItem(R.id.menu_mark);
        starMenuItem = menu.findItem(R.id.menu_star);
        // Guarded because the menu can be built while GetQuestionsTask is still loading and
        // questions is still empty.
        if (questions != null && !questions.isEmpty()) {
            // Preferences hold one bookmarked question number per training type, so the filled
            // icon appears only when that number equals the current question's.
            markMenuItem.setIcon(sharedPreferencesUtilities.getMark(trainingType)
                    == questions.get(currentPosition).getNumberQuestion() ? R.drawable.ic_bookmark_white_24dp :
                    R.drawable.ic_bookmark_border_white_24dp);

            // checkFavoriteQuestion returning 0 means not a favorite; any other value shows the
            // filled star.
            starMenuItem.setIcon(databaseHandler.checkFavoriteQuestion(
                    questions.get(currentPosition).getNumberQuestion(), sharedPreferencesUtilities.getLanguage()) == 0
                    ? R.drawable.ic_star_border_white_24dp : R.drawable.ic_star_black_24dp);
            // Next is hidden on the last question and previous on the first, so with a single
            // question both are hidden.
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
            // The bound check keeps the index in range even if the menu item is still visible.
            if (currentPosition < questions.size() - 1) {
                currentPosition++;
                initializeView();
            }
        } else if (item.getItemId() == R.id.menu_previous) {
            answeredWrong = false;
            if (currentPosition > 0) {
                currentPosition--;
                initializeView();
            }
        } else if (item.getItemId() == R.id.menu_mark && !questions.isEmpty()) {
            // Tapping mark on the bookmarked question clears it by saving -1; otherwise the
            // current question replaces any earlier bookmark for this training type.
            if (sharedPreferencesUtilities.getMark(trainingType) == questions.get(currentPosition).getNumberQuestion()) {
                markMenuItem.setIcon(R.drawable.ic_bookmark_border_white_24dp);
                sharedPreferencesUtilities.saveMark(-1, trainingType);
            } else {
                sharedPreferencesUtilities.saveMark(questions.get(currentPosition).getNumberQuestion(), trainingType);
                markMenuItem.setIcon(R.drawable.ic_bookmark_white_24dp);
            }

        } else if (item.getItemId() == R.id.menu_star && !questions.isEmpty()) {
            // The icon flips first, then the database is written with 1 to add the favorite or 0
            // to remove it.
            if (databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(),
                    sharedPreferencesUtilities.getLanguage()) == 0) {
                starMenuItem.setIcon(R.drawable.ic_star_black_24dp);
                databaseHandler.setFavoriteQuestion((questions.get(currentPosition).getNumberQuestion()), 1);
            } else {
                starMenuItem.setIcon(R.drawable.ic_star_border_white_24dp);
                databaseHandler.setFavoriteQuestion((questions.get(currentPosition).getNumberQuestion()), 0);
            }
        }
        return true;
    }

    private void initializeView() {

        // When offline use is off and there is no connection, a non-cancelable warning appears.
        // Its retry button closes it only once a connection exists. The question below is drawn
        // either way.
        if (!sharedPreferencesUtilities.getOpenOfline()) {
            if (!ManagedContext.isInternetConnection(TrainingDetailsActivity.this)) {
                DialogCustomWarning dialogCustomWarning = new DialogCustomWarning(this);
                dialogCustomWarning.setTitle(getString(R.string.error_internet_connection_title));
                dialogCustomWarning.setIcon(android.R.drawable.ic_dialog_alert);
                dialogCustomWarning.setMessage(getString(R.string.error_internet_connection_msg));
                dialogCustomWarning.setCancelable(false);
                dialogCustomWarning.setPositiveButton(getString(R.string.action_retry), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ManagedContext.isInternetConnection(TrainingDetailsActivity.this)) {
                            dialogCustomWarning.dismiss();
                        }
                    }
                });
                dialogCustomWarning.show();
            }
        }
        // Each new question starts with answeredWrong false; a wrong pick sets it true, so a later
        // correct pick on the same question no longer records status 1.
        answeredWrong = false;
        // Ad pacing: for example, views 1 to 15 each raise showAds from 0 up to 15, and view 16
        // tries to show the ad. If no ad is loaded yet, a new one is requested and showAds stays
        // at 15, so the next view tries again.
        if (showAds == 15 && !sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus()) {
            showInterstitialAd();
        } else {
            showAds++;
        }
        // The full refresh rebinds every answer row for the new question.
        trainingAnswerRecyclerAdapter.setAnswerArrayList(questions.get(currentPosition).getAnswers());
        trainingAnswerRecyclerAdapter.notifyDataSetChanged();
        // For index 4 and text "Q", the title reads "5.Q".
        binding.questionDetailsTitleTextView.setText(currentPosition + 1 + "." + questions.get(currentPosition).getTextQuestion());
        // The image is shown only for a non-empty name, which is prefixed with "img" and looked up
        // as a drawable resource.
        if (questions.get(currentPosition).getImageQuestion() != null && !questions.get(currentPosition).getImageQuestion().equals("")
                && questions.get(currentPosition).getImageQuestion().length() > 0 &&
                !questions.get(currentPosition).getImageQuestion().isEmpty()) {
            binding.questionDetailsImageView.setVisibility(View.VISIBLE);
            loadImageFromResources("img" + questions.get(currentPosition).getImageQuestion());
        } else {
            binding.questionDetailsImageView.setVisibility(View.GONE);
        }
        // Each new question starts scrolled to the top.
        binding.scrollView.scrollTo(0, 0);
        getSupportActionBar().setTitle(getString(R.string.question));
        // Locale.US with %04d pads the number to four ASCII digits, so 7 becomes "0007".
        binding.questionNumberTextView.setText(getString(R.string.question) + ":" +
                String.format(Locale.US, "%04d", questions.get(currentPosition).getNumberQuestion()));
        // Menu icons are resynced only if the menu already exists; otherwise onCreateOptionsMenu
        // sets them later.
        if (markMenuItem != null) {
            markMenuItem.setIcon(sharedPreferencesUtilities.getMark(trainingType) ==
                    questions.get(currentPosition).getNumberQuestion() ? R.drawable.ic_bookmark_white_24dp :
                    R.drawable.ic_bookmark_border_white_24dp);
        }
        if (starMenuItem != null) {
            starMenuItem.setIcon(databaseHandler.checkFavoriteQuestion(
                    questions.get(currentPosition).getNumberQuestion(), sharedPreferencesUtilities.getLanguage()) == 0
                    ? R.drawable.ic_star_border_white_24dp : R.drawable.ic_star_black_24dp);
        }
        if (nextMenuItem != null) {
            nextMenuItem.setVisible(currentPosition != questions.size() - 1);
        }
        if (previousMenuItem != null) {
            previousMenuItem.setVisible(currentPosition != 0);
        }

    }


    @Override
    public void onClick(int answerPosition, View view) {
        // An answer counts as correct when its text equals the question's correct answer.
        if (questions.get(currentPosition).getAnswers().get(answerPosition)
                .equals(questions.get(currentPosition).getCorrectAnswer())) {
            // The payload 1 sent to the adapter is used for a correct pick, and 0 for a wrong one.
            trainingAnswerRecyclerAdapter.notifyItemChanged(answerPosition, 1);
            // Status 1 is stored only if no wrong pick was made since this question was shown,
            // while each wrong pick stores status 2.
            if (!answeredWrong) {
                databaseHandler.setStatusQuestion(questions.get(currentPosition).getNumberQuestion(), 1);
            }
            if (sharedPreferencesUtilities.getAutoContinueTraining()) {
                // The tapped row is disabled during the 500 ms delay so it cannot fire again, and
                // the posted runnable re-enables it.
                view.setEnabled(false);
                // Captures the index at tap time, so the runnable can tell whether the user
                // already moved on.
                final int answered = currentPosition;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked when the delay ends; on the last question, or once the user
                        // moved on, the view stays put.
                        if (currentPosition == answered && currentPosition < questions.size() - 1) {
                            currentPosition++;
                            initializeView();
                        }
                        view.setEnabled(true);
                        // The auto-advance path also steps the ad counter, in addition to the step
                        // made by initializeView.
                        if (showAds == 15 && !sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus()) {
                            showInterstitialAd();
                        } else {
                            showAds++;
                        }

                    }
                }, 500);


            }

        } else {
            // Set before the status write, so any later correct pick on this question keeps status
            // 2.
            answeredWrong = true;
            trainingAnswerRecyclerAdapter.notifyItemChanged(answerPosition, 0);
            databaseHandler.setStatusQuestion(questions.get(currentPosition).getNumberQuestion(), 2);
        }
    }


    @Override
    public void onBackPressed() {
        // Passes the position back so the caller can return to the same question.
        Intent returnIntent = new Intent();
        returnIntent.putExtra("TRAINING_QUESTION_CURRENT_POSITION", currentPosition);
        setResult(Activity.RESULT_OK, returnIntent);

        super.onBackPressed();
    }

    public int getImage(String imageName) {


        // getIdentifier returns 0 when no drawable has that name.
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    private void loadImageFromResources(String resName) {
        try {
            // skipMemoryCache makes Glide decode the resource again rather than reuse its memory
            // cache. Any exception is only printed.
            Glide.with(this).load(getImage(resName)).skipMemoryCache(true)
                    .into(binding.questionDetailsImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {

        // Dismissing a still-showing progress dialog here keeps it from outliving its window when
        // the activity closes during a load.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();

    }

    /**
     * Builds and immediately shows an indeterminate, non-cancelable progress dialog that ignores
     * auto-dismiss; horizontal picks the progress bar style.
     */
    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {
        return new MaterialDialog.Builder(this)
                .content(getString(R.string.progress))
                .progress(true, 0)
                .autoDismiss(false)
                .progressIndeterminateStyle(horizontal)
                .cancelable(false)
                .show();
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // Scrolls to the top again once the enter transition has finished.
        binding.scrollView.scrollTo(0, 0);

    }

    /**
     * Fills the questions field from the database on a background thread, then on the main thread
     * closes the progress dialog and draws the first view.
     */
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
        protected Object doInBackground(Object... params) {
            // The query depends on language, training type and licence, all read here on the
            // background thread.
            questions = databaseHandler.getQuestions(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence());
            return null;
        }

        @Override
        protected void onPostExecute(Object result) {

            // Stops here if the activity was destroyed meanwhile, so neither the dialog nor the
            // views are touched afterwards.
            if (isDestroyed())
                return;
            progressDialog.dismiss();
            // With an empty result the dialog closes and no question is drawn.
            if (questions != null && !questions.isEmpty()) {

                initializeView();
            }
            super.onPostExecute(result);
        }
    }

    /**
     * Loads an interstitial asynchronously. Closing a shown ad clears the field and starts the
     * next load. A failed show or failed load only clears the field, and showInterstitialAd then
     * reloads on its next call.
     */
    private void initializeInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this,getString(R.string.interstitial_ad_id), adRequest,
                new InterstitialAdLoadCallback() {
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
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {

                            }
                        });
                        // A successful load closes the warning that showDialogWarning may have
                        // opened.
                        if (dialogCustomWarning != null) {
                            dialogCustomWarning.dismiss();
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;

                    }
                });
    }

    private void showInterstitialAd() {

        // Without a loaded ad, a load is started instead and the counter is left as it is.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(this);
            showAds = 0;
        } else {
            initializeInterstitial();

        }
    }

    /**
     * Creates the warning once and reuses it afterwards, so title, message and button text apply
     * only on the first call. Its button requests a new ad.
     */
    private void showDialogWarning(String title, String message, String buttonTitle) {
        if (dialogCustomWarning == null) {
            dialogCustomWarning = new DialogCustomWarning(this);
            dialogCustomWarning.setTitle(title);
            dialogCustomWarning.setIcon(android.R.drawable.ic_dialog_alert);
            dialogCustomWarning.setMessage(message);
            dialogCustomWarning.setCancelable(false);
            dialogCustomWarning.setPositiveButton(buttonTitle, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    initializeInterstitial();
                }
            });
            dialogCustomWarning.show();
        } else if (!dialogCustomWarning.isShowing()) {
            dialogCustomWarning.show();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // attachBaseContext runs before onCreate, so the language must be read here from newBase
        // to wrap the context in the chosen locale.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);

        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }
}

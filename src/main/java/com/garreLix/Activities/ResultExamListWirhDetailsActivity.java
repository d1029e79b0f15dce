/*
 * Shows a finished exam one question at a time: the serialized Exam from the intent supplies the
 * time and the pass/fail verdict straight away. A background task takes the exam's question list
 * and counts correct, wrong and unanswered questions. On the UI thread, it fills the
 * question-strip adapter and the counters, then calls initializeView. currentPosition is the
 * shared cursor: the next and previous menu items and onItemClick change it, and initializeView
 * redraws the answers, title, number, image, menu items and strip selection from it. As with the
 * plain result list, users who are neither premium nor subscribed get an interstitial, and the
 * context uses the stored language.
 */
package com.garreLix.Activities;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.garreLix.Adapters.ExamAnswerRecyclerAdapter;
import com.garreLix.Adapters.ExamRecyclerAdapter;
import com.garreLix.Models.Exam;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityListExamBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Both adapters receive this activity as their callback; of the two callback methods below, only
 * onItemClick does anything.
 */
public class ResultExamListWirhDetailsActivity extends AppCompatActivity implements ExamRecyclerAdapter.ClickListenerCallBack,
        ExamAnswerRecyclerAdapter.ClickListenerCallBack, Constants {
    /**
     * Shown while the task counts answers; onDestroy closes it if it is still showing.
     */
    private ProgressDialog progressdialog;
    /**
     * These three items are null until onCreateOptionsMenu runs, which is why initializeView
     * checks them before use.
     */
    private MenuItem nextMenuItem;
    private MenuItem previousMenuItem;
    private MenuItem finishMenuItem;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private Exam exam;
    /**
     * Empty until the task replaces it with the exam's list; until then currentPosition cannot
     * index it.
     */
    private ArrayList<Question> questions;
    private ExamRecyclerAdapter examRecyclerAdapter;
    private ExamAnswerRecyclerAdapter examAnswerRecyclerAdapter;
    private DBConnect databaseHandler;
    private ManagedContext managedContext;
    /**
     * Zero-based index of the question on screen. The menu handlers keep it between 0 and size -
     * 1, while onItemClick takes the adapter's position as given.
     */
    private int currentPosition;
    /**
     * Null until an ad loads, and null again after a dismissal or a failed show or load.
     */
    private InterstitialAd mInterstitialAd;
    private ActivityListExamBinding binding;

    public ResultExamListWirhDetailsActivity() {
        questions = new ArrayList<>();
    }

    /**
     * The verdict needs only the exam's stored correct count, so it is set before the task runs.
     * The details and result panels are shown and the timer container is hidden, since no time
     * runs on a finished exam. The answer list gets its own layout manager with nested scrolling
     * turned off.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListExamBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        databaseHandler = DBConnect.getInstance(this);
        managedContext = ManagedContext.getInstance();
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setTitle(R.string.exam);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        exam = (Exam) getIntent().getSerializableExtra("RESULT_EXAM_QUESTION_LIST");
        binding.examTimeTextView.setText(exam.getTime());
        // An exam out of 30 questions passes with at most 4 mistakes
        if ((30 - exam.getNumberOfCorrectAnswers()) <= 4) {
            // For example, 27 correct gives 3 mistakes and passes in green, while 24 correct gives
            // 6 and fails in red.
            binding.examResultContentTextView.setText(getString(R.string.passed));
            binding.examResultContentTextView.setTextColor(Color.GREEN);
        } else {
            binding.examResultContentTextView.setText(getString(R.string.failed));
            binding.examResultContentTextView.setTextColor(Color.RED);
        }
        binding.examRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        examRecyclerAdapter = new ExamRecyclerAdapter(this, this);
        // Bound to the empty list for now; the task later supplies the real list and the finish
        // flag.
        examRecyclerAdapter.setQuestionArrayList(questions);
        binding.examRecyclerView.setAdapter(examRecyclerAdapter);
        binding.detailsContainer.setVisibility(View.VISIBLE);
        binding.timerRelativeContainer.setVisibility(View.GONE);
        binding.resultCardView.setVisibility(View.VISIBLE);
        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.answerRecyclerView.setNestedScrollingEnabled(false);
        examAnswerRecyclerAdapter = new ExamAnswerRecyclerAdapter( this,this);
        binding.answerRecyclerView.setAdapter(examAnswerRecyclerAdapter);
        // initializeView must not run before this task finishes, because it indexes questions at
        // currentPosition.
        new GetQuestionsTask(this).execute();
        if (!sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus())
            loadInterstitial();
    }

    /**
     * Loads an interstitial and shows it from onAdLoaded as soon as it arrives.
     */
    private void loadInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        // Dropping the reference after a dismissal or a failed show stops the same
                        // ad from being shown twice.
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                // Called when fullscreen content is dismissed.
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(final AdError e) {
                                // Called when fullscreen content failed to show.
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() {
                                // Called when fullscreen content is shown.
                            }
                        });
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(ResultExamListWirhDetailsActivity.this);
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Finish stays hidden because the exam is over. Previous is hidden at question 0, and next
     * ends up visible; initializeView sets both again from currentPosition whenever it runs.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_exam_witch_details, menu);
        nextMenuItem = menu.findItem(R.id.menu_next);
        previousMenuItem = menu.findItem(R.id.menu_previous);
        finishMenuItem = menu.findItem(R.id.menu_finish);
        nextMenuItem.setVisible(currentPosition != (questions.size() - 1));
        finishMenuItem.setVisible(false);
        nextMenuItem.setVisible(true);
        previousMenuItem.setVisible(currentPosition != 0);
        return true;
    }

    /**
     * Next and previous move the cursor by one only while it stays in range, so pressing at either
     * end changes nothing. Each move redraws through initializeView.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        else if (item.getItemId() == R.id.menu_next) {
            if (currentPosition < questions.size() - 1) {
                currentPosition++;
                initializeView();
            }
        } else if (item.getItemId() == R.id.menu_previous) {
            if (currentPosition > 0) {
                currentPosition--;
                initializeView();
            }
        }

        return true;
    }

    /**
     * The answer adapter gets the answers, the user's selection, the finish flag and the correct
     * answer before it is notified, so it can mark them all in one pass. The method needs a filled
     * list; on an empty one, get throws IndexOutOfBoundsException.
     */
    private void initializeView() {
        examAnswerRecyclerAdapter.setAnswerArrayList(questions.get(currentPosition).getAnswers());
        examAnswerRecyclerAdapter.setUserAnswer(questions.get(currentPosition).getSelectedAnswer());
        examAnswerRecyclerAdapter.setFinishFlag(true);
        examAnswerRecyclerAdapter.setCorrectAnswer(questions.get(currentPosition).getCorrectAnswer());
        examAnswerRecyclerAdapter.notifyDataSetChanged();
        // The int sum is done before the string joins, so at position 4 with the text "Q" the
        // title reads "5.Q".
        binding.questionDetailsTitleTextView.setText(currentPosition + 1 + "." + questions.get(currentPosition).getTextQuestion());
        // %04d pads to four digits, so 7 becomes "0007". Locale.US keeps ASCII digits whatever the
        // app's language is.
        binding.questionNumberTextView.setText(getString(R.string.question) + ":" + String.format(Locale.US, "%04d", questions.get(currentPosition).getNumberQuestion()));
        // An image is shown only for a non-null, non-empty name, and its drawable is looked up as
        // "img" plus that name; for example, "12" becomes "img12".
        if (questions.get(currentPosition).getImageQuestion() != null &&
                !questions.get(currentPosition).getImageQuestion().equals("") &&
                questions.get(currentPosition).getImageQuestion().length() > 0 &&
                !questions.get(currentPosition).getImageQuestion().isEmpty()) {
            binding.questionDetailsImageView.setVisibility(View.VISIBLE);
            loadImageFromResources("img" + (questions.get(currentPosition).getImageQuestion()));
        } else
            binding.questionDetailsImageView.setVisibility(View.GONE);

        // Next is hidden on the last question and previous on the first; both are skipped if the
        // menu has not been created yet.
        if (nextMenuItem != null)
            nextMenuItem.setVisible(currentPosition != (questions.size() - 1));
        if (previousMenuItem != null)
            previousMenuItem.setVisible(currentPosition != 0);
        // Highlights the current question in the strip and scrolls it to the top edge with offset
        // 0.
        examRecyclerAdapter.setSelectedIndex(currentPosition, true);
        examRecyclerAdapter.notifyDataSetChanged();
        ((LinearLayoutManager) binding.examRecyclerView.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
    }

    /**
     * Takes the position reported by the adapter as the new cursor and redraws.
     */
    @Override
    public void onItemClick(int currentPosition) {
        this.currentPosition = currentPosition;
        initializeView();
    }

    /**
     * An inner task that reads exam and writes questions, progressdialog and the binding of the
     * activity.
     */
    private class GetQuestionsTask extends AsyncTask<Object, Object, Object> {
        private Context context;

        public GetQuestionsTask(Context applicationContext) {
            this.context = applicationContext;
        }

        /**
         * Written in doInBackground and read in onPostExecute; AsyncTask makes those writes
         * visible on the UI thread.
         */
        int correctAnswerQuestions = 0, nonAnswerQuestions = 0, wrongAnswerQuestions = 0;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressdialog = new ProgressDialog(ResultExamListWirhDetailsActivity.this);
            progressdialog.setMessage(getString(R.string.progress));
            progressdialog.setCancelable(false);
            progressdialog.show();
        }

        @Override
        protected Object doInBackground(Object... objects) {
            // The cast throws ClassCastException unless getQuestions returns an ArrayList.
            questions = (ArrayList<Question>) exam.getQuestions();
            for (Question question : questions) {
                // -1 means unanswered. Otherwise the text at the selected index is compared with
                // the correct answer using equals, so a different text counts as wrong.
                if (question.getSelectedAnswer() != -1)
                    if (question.getCorrectAnswer().equals(question.getAnswers().get(question.getSelectedAnswer())))
                        correctAnswerQuestions++;
                    else
                        wrongAnswerQuestions++;
                else
                    nonAnswerQuestions++;
            }
            return null;
        }

        /**
         * Ends with initializeView, because only now does questions hold data for currentPosition
         * to index.
         */
        @Override
        protected void onPostExecute(Object o) {
            progressdialog.dismiss();
            examRecyclerAdapter.setQuestionArrayList(questions);
            examRecyclerAdapter.setFlagFinish(true);
            examRecyclerAdapter.notifyDataSetChanged();
            binding.numberOfCorrectAnswersTextView.setText(String.valueOf(correctAnswerQuestions));
            binding.numberOfNonAnswerQuestionsTextView.setText(String.valueOf(nonAnswerQuestions));
            binding.numberOfWrongAnswersTextView.setText(String.valueOf(wrongAnswerQuestions));
            initializeView();
            super.onPostExecute(o);
        }

    }

    /**
     * Resolves a drawable name in this package to its resource id; getIdentifier returns 0 when no
     * drawable has that name.
     */
    public int getImage(String imageName) {
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    /**
     * Glide loads the drawable id while bypassing its memory cache. Any exception is printed and
     * the image view is left as it was.
     */
    private void loadImageFromResources(String imageName) {
        try {
            Glide.with(this).load(getImage(imageName)).skipMemoryCache(true).into(binding.questionDetailsImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the strip each time the screen comes back to the front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        examRecyclerAdapter.notifyDataSetChanged();
    }

    /**
     * Only request code 13 with result code 0 scrolls the strip, to the
     * "EXAM_QUESTION_CURRENT_POSITION" extra, which defaults to 0. All other results are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 13) {
            if (resultCode == 0)
                ((LinearLayoutManager) binding.examRecyclerView.getLayoutManager()).scrollToPositionWithOffset(data.getIntExtra("EXAM_QUESTION_CURRENT_POSITION", 0), 0);
        }
    }

    @Override
    public void onClick(int position) {

    }

    /**
     * Closing a visible dialog here keeps its window from outliving the activity.
     */
    @Override
    protected void onDestroy() {
        if (progressdialog != null && progressdialog.isShowing())
            progressdialog.dismiss();
        super.onDestroy();
    }


    /**
     * A linear scan that returns true at the first question with the given number; an empty list
     * gives false.
     */
    private static boolean containsQuestion(List<Question> customers, int numberQuestion) {
        for (Question question : customers)
            if (question.getNumberQuestion() == numberQuestion) return true;
        return false;
    }

    /**
     * Runs before onCreate, so it reads the language from a SharedPreferencesUtilities built on
     * the raw base context; onCreate later replaces that instance.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }
}

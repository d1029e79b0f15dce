/*
 * Shows the results of a finished exam: a serialized Exam arrives through the intent, and its time
 * and pass/fail verdict are shown at once. A background task swaps the activity's empty question
 * list for the exam's own list and counts correct, wrong and unanswered questions. Back on the UI
 * thread, it gives the list to the summary adapter and fills in the three counters. A menu action
 * switches the single RecyclerView between the summary adapter and an adapter that shows answers,
 * and onClick opens a details screen at a given position. Users who are neither premium nor
 * subscribed get an interstitial, and the context is wrapped with the stored language.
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

import com.garreLix.Adapters.ExamRecyclerWithAnswerAdapter;
import com.garreLix.Adapters.ResultExamRecyclerAdapter;
import com.garreLix.Models.Exam;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityListResultExamBinding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

/**
 * Both adapters are built with this activity as their callback, so whichever one is attached
 * reports its row events here.
 */
public class ResultExamListActivity extends AppCompatActivity implements ResultExamRecyclerAdapter.ClickListenerCallBack,
        ExamRecyclerWithAnswerAdapter.ClickListenerCallBack, Constants {
    /**
     * Created in the task's onPreExecute and dismissed in its onPostExecute.
     */
    private ProgressDialog progressdialog;
    /**
     * Found only so the finish action can be hidden, because this screen shows an exam that is
     * already completed.
     */
    private MenuItem finishExamMenuItem;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    /**
     * Deserialized from the "RESULT_EXAM_QUESTION_LIST" extra in onCreate, read by the task, and
     * passed unchanged to the details screen.
     */
    private Exam exam;
    /**
     * Starts empty and is replaced by the exam's list in doInBackground, so every adapter must be
     * pointed at the new list again; onPostExecute and the menu toggle both do this.
     */
    private ArrayList<Question> questions;
    private ResultExamRecyclerAdapter resultExamRecyclerAdapter;
    private ExamRecyclerWithAnswerAdapter examRecyclerWithAnswerAdapter;
    private DBConnect dbConnect;
    private ManagedContext managedContext;
    /**
     * Null until an ad loads, and null again once it is dismissed or fails to show or load.
     */
    private InterstitialAd mInterstitialAd;
    private ActivityListResultExamBinding binding;

    public ResultExamListActivity() {
        // Gives both adapters a non-null, empty list to bind before the counting task finishes.
        questions = new ArrayList<>();
    }

    /**
     * The answer adapter is prepared with its finish flag set but is not attached; it waits for
     * the menu toggle. The verdict uses only the exam's stored correct count, so it does not wait
     * for the task.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListResultExamBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        dbConnect = DBConnect.getInstance(this);
        managedContext = ManagedContext.getInstance();
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.exam);
        exam = (Exam) getIntent().getSerializableExtra("RESULT_EXAM_QUESTION_LIST");
        binding.resultExamRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultExamRecyclerAdapter = new ResultExamRecyclerAdapter(this, this);
        resultExamRecyclerAdapter.setQuestionArrayList(questions);
        binding.resultExamRecyclerView.setAdapter(resultExamRecyclerAdapter);
        examRecyclerWithAnswerAdapter = new ExamRecyclerWithAnswerAdapter(this, this);
        examRecyclerWithAnswerAdapter.setQuestionArrayList(questions);
        examRecyclerWithAnswerAdapter.setFlagFinish(true);

        // The task's progress dialog cannot be cancelled, so it blocks the screen until the list
        // is ready.
        new GetQuestionsTask(this).execute();
        // An ad is requested only when both the premium flag and the subscription status are
        // false.
        if (!sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus())
            loadInterstitial();
        binding.examTimeTextView.setText(exam.getTime());
        // An exam out of 30 questions passes with at most 4 mistakes
        if ((30 - exam.getNumberOfCorrectAnswers()) <= 4) {
            // With 26 correct answers, 30 - 26 = 4 mistakes, so the exam shows as passed in green;
            // with 25 correct there are 5 mistakes and the failed branch runs.
            binding.examResultContentTextView.setText(getString(R.string.passed));
            binding.examResultContentTextView.setTextColor(Color.GREEN);

        } else {
            binding.examResultContentTextView.setText(getString(R.string.failed));
            binding.examResultContentTextView.setTextColor(Color.RED);
        }

    }

    /**
     * Inflates the menu shared with the exam list and hides its finish item.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_exam_list, menu);
        finishExamMenuItem = menu.findItem(R.id.menu_finish);
        finishExamMenuItem.setVisible(false);
        return true;
    }

    /**
     * Home acts as back. The details item toggles the adapters: if the answer adapter is attached,
     * the summary returns; otherwise the answer adapter first gets the current list, because
     * onCreate gave it the empty list that the task later replaced. Every item returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home)
            onBackPressed();
        else if (item.getItemId() == R.id.menu_view_details) {
            if (binding.resultExamRecyclerView.getAdapter() == examRecyclerWithAnswerAdapter)
                binding.resultExamRecyclerView.setAdapter(resultExamRecyclerAdapter);
            else {
                examRecyclerWithAnswerAdapter.setQuestionArrayList(questions);
                binding.resultExamRecyclerView.setAdapter(examRecyclerWithAnswerAdapter);
                examRecyclerWithAnswerAdapter.notifyDataSetChanged();
            }
        }
        return true;
    }

    /**
     * The ad is shown directly from onAdLoaded, so it appears on this screen as soon as it
     * arrives.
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
                        // Clearing the reference after a dismissal or a failed show stops a used
                        // ad from being shown again.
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
                            mInterstitialAd.show(ResultExamListActivity.this);
                        }

                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * An inner task that reads exam and writes questions, progressdialog and the binding of the
     * activity. AsyncTask makes the counters written in doInBackground visible to onPostExecute.
     */
    private class GetQuestionsTask extends AsyncTask<Object, Object, Object> {
        private Context context;
        int correctAnswerQuestions = 0, nonAnswerQuestions = 0, wrongAnswerQuestions = 0;

        public GetQuestionsTask(Context applicationContext) {
            this.context = applicationContext;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            progressdialog = new ProgressDialog(ResultExamListActivity.this);
            progressdialog.setMessage("Loading...");
            progressdialog.setCancelable(false);
            progressdialog.show();
        }

        @Override
        protected Object doInBackground(Object... objects) {
            // The cast throws ClassCastException unless getQuestions returns an ArrayList.
            questions = (ArrayList<Question>) exam.getQuestions();
            for (Question question : questions) {
                // A selected index of -1 counts as unanswered. Otherwise the answer text at that
                // index is compared with getCorrectAnswer using equals. For example, index 2
                // holding the correct text counts as correct, and index 0 holding another text
                // counts as wrong.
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

        @Override
        protected void onPostExecute(Object o) {
            // Runs on the UI thread: closes the dialog, points the summary adapter at the new list
            // and shows the counts.
            progressdialog.dismiss();
            resultExamRecyclerAdapter.setQuestionArrayList(questions);
            resultExamRecyclerAdapter.notifyDataSetChanged();
            binding.numberOfCorrectAnswersTextView.setText(String.valueOf(correctAnswerQuestions));
            binding.numberOfNonAnswerQuestionsTextView.setText(String.valueOf(nonAnswerQuestions));
            binding.numberOfWrongAnswersTextView.setText(String.valueOf(wrongAnswerQuestions));
            super.onPostExecute(o);
        }

    }


    /**
     * Answers cannot be selected on a finished exam, so this does nothing.
     */
    @Override
    public void onSelectedAnswer(int position) { }

    /**
     * Sends the question list, the tapped position and the exam itself to
     * ResultExamDetailsActivity.
     */
    @Override
    public void onClick(int currentPosition) {
        Intent intent = new Intent(this, ResultExamDetailsActivity.class);
        intent.putExtra("questionsr", questions);
        intent.putExtra("RESULT_EXAM_QUESTION_CURRENT_POSITION", currentPosition);
        intent.putExtra("RESULT_EXAM_QUESTION_LIST", exam);
        startActivity(intent);
    }

    /**
     * Runs before onCreate, so it builds its own SharedPreferencesUtilities from the raw base
     * context to read the language for the wrapper; onCreate later replaces that instance.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }
}

/*
 * Builds a 30-question exam on a background task, lists it, and starts a 40-minute countdown only
 * once the questions are loaded. Each tick posts the time on EventBus so an open
 * ExamDetailsActivity shows the same clock. When time runs out, the exam is scored and saved, and
 * only then is FinishTimerEvent posted. finishExam alone scores answers, stores per-question
 * status and the Exam row, shows the result card and switches both adapters to finished mode; it
 * is reached from the finish dialog, the timer's onFinish and onActivityResult. The list adapter,
 * the answer adapter and the details screen all work on questionsExam, so an answer given anywhere
 * ends up in the same Question objects.
 */
package com.garreLix.Activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.garreLix.Adapters.ExamRecyclerAdapter;
import com.garreLix.Adapters.ExamRecyclerWithAnswerAdapter;
import com.garreLix.Events.FinishTimerEvent;
import com.garreLix.Events.UpdateTimerEvent;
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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * The exam on a phone: the list of its 30 questions and the countdown. A tapped question opens in
 * ExamDetailsActivity, which answers into the same list; the menu switches to the list with
 * answers and finishes the exam.
 */
public class ExamListActivity extends AppCompatActivity implements ExamRecyclerAdapter.ClickListenerCallBack,
        ExamRecyclerWithAnswerAdapter.ClickListenerCallBack, Constants {

    private InterstitialAd mInterstitialAd;
    private ActivityListExamBinding binding;
    /**
     * While false the exam is running; finishExam sets it to true, which hides the finish item,
     * locks answers and lets back leave without asking.
     */
    private boolean flagFinish = false;
    private ExamRecyclerAdapter examRecyclerAdapter;
    private ExamRecyclerWithAnswerAdapter examRecyclerWithAnswerAdapter;
    private DBConnect databaseHandler;
    /**
     * questions holds the pool the task loads; questionsExam is the exam actually shown and
     * scored.
     */
    private ArrayList<Question> questions = new ArrayList<>();
    private ArrayList<Question> questionsExam = new ArrayList<>();
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private ManagedContext managedContext;
    private ExamCountDownTimer examCountDownTimer;
    private String currentTimeText;
    /**
     * Milliseconds left at the last tick; finishExam subtracts it from 2,400,000 to get the
     * duration, and it stays 0 until the first tick.
     */
    private long currentTimerTime;
    private MenuItem finishMenuItem;
    private ProgressDialog progressdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityListExamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sharedPreferencesUtilities = new SharedPreferencesUtilities(ExamListActivity.this);

        databaseHandler = DBConnect.getInstance(this);
        managedContext = ManagedContext.getInstance();

        setSupportActionBar(binding.appBar);
        getSupportActionBar().setTitle(R.string.exam);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.examRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        examRecyclerAdapter = new ExamRecyclerAdapter(this, this);
        // Both adapters get questionsExam while it is still empty; the task fills it later and
        // onPostExecute notifies them.
        examRecyclerAdapter.setQuestionArrayList(questionsExam);
        binding.examRecyclerView.setAdapter(examRecyclerAdapter);
        examRecyclerWithAnswerAdapter = new ExamRecyclerWithAnswerAdapter(this, this);
        examRecyclerWithAnswerAdapter.setQuestionArrayList(questionsExam);

        // The countdown is started only in onPostExecute, once the questions are in.
        new GetQuestionsTask(this).execute();

        // Interstitials load only when the user has neither premium nor an active subscription.
        if (!sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus()) {
            initializeInterstitial();
        }
    }

    private void initializeInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

        // The ad is shown as soon as it loads, whatever stage the exam is at; both callbacks clear
        // the reference, so it is shown once.
        InterstitialAd.load(this, getString(R.string.interstitial_ad_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdFailedToShowFullScreenContent(AdError adError) {
                                mInterstitialAd = null;
                            }

                            @Override
                            public void onAdShowedFullScreenContent() { }
                        });
                        if (mInterstitialAd != null) {
                            mInterstitialAd.show(ExamListActivity.this);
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
        getMenuInflater().inflate(R.menu.menu_exam_list, menu);
        finishMenuItem = menu.findItem(R.id.menu_finish);
        // If the menu is created after the exam is finished, the finish item stays hidden.
        finishMenuItem.setVisible(!flagFinish);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_finish) {
            showFinishExamDialog();
        } else if (item.getItemId() == R.id.menu_view_details) {
            // Switches between the question list and the list with the answers of each question.
            if (binding.examRecyclerView.getAdapter() == examRecyclerWithAnswerAdapter) {
                binding.examRecyclerView.setAdapter(examRecyclerAdapter);
            } else {
                examRecyclerWithAnswerAdapter.setFlagFinish(flagFinish);
                binding.examRecyclerView.setAdapter(examRecyclerWithAnswerAdapter);
            }
        }
        return true;
    }

    /**
     * Opens a question. The details screen answers into the same list, handed over through
     * ManagedContext.
     */
    @Override
    public void onItemClick(int index) {
        // The list is handed over again on every tap, so the details screen works on the current
        // answers.
        managedContext.setCurrentExamQuestions(questionsExam);
        Intent intent = new Intent(this, ExamDetailsActivity.class);
        intent.putExtra("EXAM_QUESTION_CURRENT_POSITION", index);
        intent.putExtra("EXAM_FINISHED", flagFinish);
        // Request code 13 is matched in onActivityResult.
        startActivityForResult(intent, 13);
    }

    /**
     * An answer picked in the list with answers is already stored in the question.
     */
    @Override
    public void onSelectedAnswer(int position) {
        // Only the plain list needs a redraw, of just the changed row.
        examRecyclerAdapter.notifyItemChanged(position);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws after returning from the details screen, where answers may have changed.
        examRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK ends the exam; RESULT_CANCELED with data brings the details screen's last
        // position, and that row is scrolled to the top of the list.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            finishExam();
        } else if (requestCode == 13 && resultCode == RESULT_CANCELED && data != null) {
            ((LinearLayoutManager) binding.examRecyclerView.getLayoutManager()).scrollToPositionWithOffset(
                    data.getIntExtra("EXAM_QUESTION_CURRENT_POSITION", 0), 0);
        }
    }

    public void showExistDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.dialog_cancel_title);
        alertDialog.setMessage(getString(R.string.dialog_cancel_msg));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_cancel_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cancelling first keeps onFinish from calling finishExam on a closing screen.
                if (examCountDownTimer != null) {
                    examCountDownTimer.cancel();
                }
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
                dialog.dismiss();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_cancel_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    public void showFinishExamDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(getString(R.string.dialog_finish_title));
        alertDialog.setMessage(getString(R.string.dialog_finish_msg));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_finish_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                finishExam();
            }
        });
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.dialog_finish_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        alertDialog.show();
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog and cancelling the timer keep neither from touching this screen's
        // window or views after it is destroyed.
        if (progressdialog != null && progressdialog.isShowing()) {
            progressdialog.dismiss();
        }
        if (examCountDownTimer != null) {
            examCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    public class ExamCountDownTimer extends CountDownTimer {

        public ExamCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onTick(long millisUntilFinished) {
            // Minutes and seconds of the time left, for example 299,000 ms gives "04:59" and
            // 2,400,000 ms gives "40:00"; minutes are taken modulo 60.
            currentTimeText = String.format(Locale.US, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
            currentTimerTime = millisUntilFinished;
            // From 05:00 on the time left is shown in red.
            if (currentTimeText.equals("05:00")) {
                binding.timeTextView.setTextColor(Color.RED);
            }
            binding.timeTextView.setText(currentTimeText);

            // The details screen shows the same countdown.
            UpdateTimerEvent updateTimerEvent = new UpdateTimerEvent();
            updateTimerEvent.setTimerText(currentTimeText);
            EventBus.getDefault().post(updateTimerEvent);
        }

        public void onFinish() {
            binding.timeTextView.setText("00:00");
            // The toast text depends on the stored language: one string for "ar", the other for
            // every other language.
            if (sharedPreferencesUtilities.getLanguage().equals("ar")) {
                Toast.makeText(getApplicationContext(), "انتهى الوقت", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "תם הזמן המוקצב", Toast.LENGTH_SHORT).show();
            }

            // Posting "00:00" also sets the details screen to the end time, since the last tick
            // can report a value above zero.
            UpdateTimerEvent updateTimerEvent = new UpdateTimerEvent();
            updateTimerEvent.setTimerText("00:00");
            EventBus.getDefault().post(updateTimerEvent);
            // the whole 40 minutes were used
            currentTimerTime = 0;

            // The exam is saved before FinishTimerEvent closes an open details screen.
            finishExam();
            EventBus.getDefault().post(new FinishTimerEvent());
        }
    }

    /**
     * A linear search by question number, used while filling up the exam so no number is added
     * twice.
     */
    private static boolean containsQuestion(final List<Question> list, final int numberQuestion) {
        for (Question question : list) {
            if (question.getNumberQuestion() == numberQuestion) {
                return true;
            }
        }
        return false;
    }

    private void finishExam() {
        int nSuccess = 0, nFails = 0, nNonAnswered = 0;
        String time = ManagedContext.convertDateFormat(Calendar.getInstance().getTimeInMillis());
        // elapsed time of the 40-minute exam, at least one minute
        long minutes = TimeUnit.MILLISECONDS.toMinutes(2400000 - currentTimerTime);
        // For example, 1,500,000 ms left gives 900,000 ms, which is 15 minutes; with 2,380,000 ms
        // left, 20,000 ms rounds down to 0 and is raised to 1.
        if (minutes == 0) {
            minutes = 1;
        }

        for (Question singleQuestion : questionsExam) {
            // -1 marks an unanswered question, which keeps its stored exam status.
            if (singleQuestion.getSelectedAnswer() != -1) {
                // Answers were shuffled when the exam was built, so the answer text at the
                // selected index is compared with the correct answer; comparing the index alone
                // would not work.
                if (singleQuestion.getCorrectAnswer().equals(singleQuestion.getAnswers().get(singleQuestion.getSelectedAnswer()))) {
                    nSuccess++;
                    // Each answered question's status is written by its number: 1 when correct, 2
                    // when wrong.
                    databaseHandler.setExamStatusQuestion(singleQuestion.getNumberQuestion(), 1);
                } else {
                    nFails++;
                    databaseHandler.setExamStatusQuestion(singleQuestion.getNumberQuestion(), 2);
                }
            } else { nNonAnswered++; }
        }
        Exam exam = new Exam();
        exam.setNumberOfCorrectAnswers(nSuccess);
        exam.setNumberOfWrongAnswers(nFails);
        exam.setTime(time);
        exam.setDuration((int) minutes);
        exam.setQuestions(questionsExam);
        exam.setStatus(1);
        databaseHandler.insertExam(exam);

        binding.numberOfCorrectAnswersTextView.setText(String.valueOf(nSuccess));
        binding.numberOfNonAnswerQuestionsTextView.setText(String.valueOf(nNonAnswered));
        binding.numberOfWrongAnswersTextView.setText(String.valueOf(nFails));

        // At most 4 wrong and unanswered questions together pass.
        if ((nFails + nNonAnswered) > 4) {
            binding.examResultContentTextView.setText(getString(R.string.failed));
            binding.examResultContentTextView.setTextColor(Color.RED);
        } else {
            binding.examResultContentTextView.setText(getString(R.string.passed));
            binding.examResultContentTextView.setTextColor(Color.GREEN);
        }

        // Cancelling here keeps a later onFinish from saving the exam a second time.
        if (examCountDownTimer != null) {
            examCountDownTimer.cancel();
        }
        // From here on the lists show the answers and take no more.
        flagFinish = true;
        examRecyclerAdapter.setFlagFinish(true);
        examRecyclerAdapter.notifyDataSetChanged();
        examRecyclerWithAnswerAdapter.setFlagFinish(true);
        examRecyclerWithAnswerAdapter.notifyDataSetChanged();
        ((LinearLayoutManager) binding.examRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        binding.resultCardView.setVisibility(View.VISIBLE);
        binding.timeTextView.setVisibility(View.GONE);
        if (finishMenuItem != null) {
            finishMenuItem.setVisible(false);
        }
        if (sharedPreferencesUtilities.getLanguage().equals("ar")) {
            binding.examTimeTextView.setText(minutes + " دقيقة");
        } else {
            binding.examTimeTextView.setText(minutes + " דקות");
        }
    }

    @Override
    public void onBackPressed() {
        // Leaving during an exam asks for confirmation; either way MainActivity gets RESULT_OK.
        if (!flagFinish) {
            showExistDialog();
        } else {
            Intent returnIntent = new Intent();
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * doInBackground builds questionsExam off the UI thread; onPreExecute and onPostExecute run on
     * the UI thread and handle the dialog, the adapters and the timer.
     */
    private class GetQuestionsTask extends AsyncTask<Object, Object, Object> {
        private Context context;
        private ArrayList<Question> allQuestions = new ArrayList<>();

        public GetQuestionsTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            progressdialog = new ProgressDialog(ExamListActivity.this);
            progressdialog.setMessage(getString(R.string.progress));
            progressdialog.setCancelable(false);
            progressdialog.show();
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... arg) {
            // 30 questions, first from the pool the repeating-question setting chooses, then
            // filled up from all questions of the licence without repeating a number.
            questions = databaseHandler.getExamQuestions(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), sharedPreferencesUtilities.getRepeatingQuestionExam());

            // Shuffling the pool makes its first 30 entries a random pick; each question taken
            // also has its answers shuffled, which is why finishExam compares answer text.
            Collections.shuffle(questions);
            for (Question question : questions) {
                // The loop keeps running past 30 but adds nothing more.
                if (questionsExam.size() < 30) {
                    Collections.shuffle(question.getAnswers());
                    questionsExam.add(question);
                }
            }

            if (questionsExam.size() < 30) {
                // Passing false takes all questions of the licence, and containsQuestion skips
                // numbers already taken; if both pools together hold fewer than 30, the exam is
                // shorter.
                allQuestions = databaseHandler.getExamQuestions(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), false);
                Collections.shuffle(allQuestions);
                for (Question question : allQuestions) {
                    if (questionsExam.size() < 30) {
                        if (!containsQuestion(questionsExam, question.getNumberQuestion())) {
                            Collections.shuffle(question.getAnswers());
                            questionsExam.add(question);
                        }
                    } else { break; }
                }
            }
            // A final shuffle mixes questions from the two pools.
            Collections.shuffle(questionsExam);
            return null;
        }

        @Override
        protected void onPostExecute(Object obj) {
            // If the screen was destroyed while loading, nothing is touched and no timer starts.
            if (isDestroyed()) { return; }
            progressdialog.dismiss();
            examRecyclerAdapter.notifyDataSetChanged();
            examRecyclerWithAnswerAdapter.notifyDataSetChanged();
            // 40 minutes, ticking every second
            examCountDownTimer = new ExamCountDownTimer(2400000, 1000);
            examCountDownTimer.start();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        // Runs before onCreate, so the language is read from preferences built on the raw context.
        String lang = sharedPreferencesUtilities.getLanguage();
        super.attachBaseContext(MyContextWrapper.wrap(newBase, lang, true));
    }
}

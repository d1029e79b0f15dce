/*
 * Runs a timed exam: a background task draws up to 30 shuffled questions from the database, then
 * the screen shows a question list beside a details pane and starts a 40-minute countdown. Taps on
 * list rows, answer rows and the next/previous menu items all move the shared currentPosition and
 * redraw through initializeView. finishExam scores the chosen answers, stores a status for each
 * answered question and an Exam record, and shows the result card. It then sets flagFinish, which
 * locks answers and changes what back and up do. Users who are neither premium nor subscribed also
 * get an interstitial ad, shown as soon as it loads.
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

import com.bumptech.glide.Glide;
import com.garreLix.Adapters.ExamAnswerRecyclerAdapter;
import com.garreLix.Adapters.ExamRecyclerAdapter;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Implements two click callbacks: onItemClick receives taps from the question list and onClick
 * receives taps from the answer list of the current question.
 */
public class ExamListWithDetailsActivity extends AppCompatActivity implements ExamRecyclerAdapter.ClickListenerCallBack, ExamAnswerRecyclerAdapter.ClickListenerCallBack, Constants {

    private InterstitialAd mInterstitialAd;
    private ActivityListExamBinding binding;
    /**
     * False while the exam runs and true once finishExam has scored it. It blocks answer changes,
     * hides the finish item and lets back and up leave without asking.
     */
    private boolean flagFinish = false;
    private ExamRecyclerAdapter examRecyclerAdapter;
    private ExamAnswerRecyclerAdapter examAnswerRecyclerAdapter;
    private DBConnect databaseHandler;
    /**
     * Raw pool returned by the first database query; only the first 30 entries after shuffling
     * reach questionsExam.
     */
    private ArrayList<Question> questions = new ArrayList<>();
    /**
     * The questions actually shown and scored. The question-list adapter is handed this same list
     * in onCreate, while it is still empty, and is refreshed once the loading task fills it.
     */
    private ArrayList<Question> questionsExam = new ArrayList<>();
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private ManagedContext managedContext;
    /**
     * Index into questionsExam of the question in the details pane; it starts at 0 and is bounded
     * by every navigation path.
     */
    private int currentPosition;
    private ExamCountDownTimer examCountDownTimer;
    private String currentTimeText;
    /**
     * Milliseconds left on the countdown, updated on each tick and set to 0 when time runs out.
     * finishExam subtracts it from the 40-minute total to get the duration; before the first tick
     * it is still 0.
     */
    private long currentTimerTime;
    private MenuItem finishMenuItem, previousMenuItem, nextMenuItem;
    private boolean exitApp;
    /**
     * Created in onPreExecute and dismissed either in onPostExecute or in onDestroy, whichever
     * runs first.
     */
    private ProgressDialog progressdialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityListExamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        sharedPreferencesUtilities = new SharedPreferencesUtilities(ExamListWithDetailsActivity.this);

        databaseHandler = DBConnect.getInstance(this);
        managedContext = ManagedContext.getInstance();

        setSupportActionBar(binding.appBar);
        getSupportActionBar().setTitle(R.string.exam);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        binding.examRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        examRecyclerAdapter = new ExamRecyclerAdapter(this, this);
        // The adapter holds the empty questionsExam list here, so the list stays blank until
        // GetQuestionsTask finishes.
        examRecyclerAdapter.setQuestionArrayList(questionsExam);
        binding.examRecyclerView.setAdapter(examRecyclerAdapter);

        binding.detailsContainer.setVisibility(View.VISIBLE);

        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.answerRecyclerView.setNestedScrollingEnabled(false);
        // The answer adapter is only attached to its RecyclerView inside initializeView, after the
        // first question is known.
        examAnswerRecyclerAdapter = new ExamAnswerRecyclerAdapter(this, this);

        // Questions load off the main thread; initializeView and the countdown only start in
        // onPostExecute, so nothing indexes into questionsExam before it is filled.
        new GetQuestionsTask(this).execute();

        // The ad is requested only when both the premium flag and the subscription status are
        // false.
        if (!sharedPreferencesUtilities.getPremium() && !sharedPreferencesUtilities.getSubscriptionStatus()) {
            initializeInterstitial();
        }
    }

    /**
     * Redraws the details pane for currentPosition, so questionsExam must not be empty. The answer
     * adapter gets the shuffled answers, the user's choice, the finish flag and the correct
     * answer, which lets it mark right and wrong rows after the exam ends.
     */
    private void initializeView() {
        examAnswerRecyclerAdapter.setAnswerArrayList(questionsExam.get(currentPosition).getAnswers());
        examAnswerRecyclerAdapter.setUserAnswer(questionsExam.get(currentPosition).getSelectedAnswer());
        examAnswerRecyclerAdapter.setFinishFlag(flagFinish);
        examAnswerRecyclerAdapter.setCorrectAnswer(questionsExam.get(currentPosition).getCorrectAnswer());
        binding.answerRecyclerView.setAdapter(examAnswerRecyclerAdapter);
        // The title is prefixed with the 1-based position: index 4 shows "5." before the question
        // text.
        binding.questionDetailsTitleTextView.setText((currentPosition + 1) + "." + questionsExam.get(currentPosition).getTextQuestion());
        // The stored question number is zero-padded to four digits, so number 37 shows as 0037
        // after the label.
        binding.questionNumberTextView.setText(getString(R.string.question) + ":" + String.format(Locale.US, "%04d", questionsExam.get(currentPosition).getNumberQuestion()));
        // An image is shown only for a non-empty name; the name gets an "img" prefix and is looked
        // up as a drawable.
        if (questionsExam.get(currentPosition).getImageQuestion() != null &&
                !questionsExam.get(currentPosition).getImageQuestion().equals("") &&
                questionsExam.get(currentPosition).getImageQuestion().length() > 0 &&
                !questionsExam.get(currentPosition).getImageQuestion().isEmpty()) {
            binding.questionDetailsImageView.setVisibility(View.VISIBLE);
            loadImageFromResources("img" + questionsExam.get(currentPosition).getImageQuestion());
        } else {
            binding.questionDetailsImageView.setVisibility(View.GONE);
        }
        // Menu items are null until onCreateOptionsMenu has run, hence the checks. Next is hidden
        // on the last question, previous on the first, and finish after scoring.
        if (nextMenuItem != null) {
            nextMenuItem.setVisible(currentPosition != (questionsExam.size() - 1));
        }
        if (finishMenuItem != null) {
            finishMenuItem.setVisible(!flagFinish);
        }
        if (previousMenuItem != null) {
            previousMenuItem.setVisible(currentPosition != 0);
        }
        // Highlights the current row and scrolls the list so that row sits at the top.
        examRecyclerAdapter.setSelectedIndex(currentPosition, true);
        examRecyclerAdapter.notifyDataSetChanged();
        ((LinearLayoutManager) binding.examRecyclerView.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
    }


    /**
     * Loads an interstitial and shows it right away in the load callback. The reference is cleared
     * when the ad is dismissed or fails to load or show.
     */
    private void initializeInterstitial() {
        AdRequest adRequest = new AdRequest.Builder().build();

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
                            mInterstitialAd.show(ExamListWithDetailsActivity.this);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        mInterstitialAd = null;
                    }
                });
    }

    /**
     * Keeps the three menu items so initializeView and finishExam can toggle them later. If this
     * runs before questions load, the size is 0 and size - 1 is -1, so next is shown and previous
     * is hidden until the first redraw.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);

        getMenuInflater().inflate(R.menu.menu_exam_witch_details, menu);

        nextMenuItem = menu.findItem(R.id.menu_next);
        previousMenuItem = menu.findItem(R.id.menu_previous);
        finishMenuItem = menu.findItem(R.id.menu_finish);

        finishMenuItem.setTitle(R.string.finish);
        nextMenuItem.setVisible(currentPosition != (questionsExam.size() - 1));
        finishMenuItem.setVisible(!flagFinish);
        previousMenuItem.setVisible(currentPosition != 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // During the exam, up asks for confirmation; after it, up returns RESULT_OK at once, the
        // same as onBackPressed.
        if (item.getItemId() == android.R.id.home) {
            if (!flagFinish) {
                showExistDialog();
            } else {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            }
        } else if (item.getItemId() == R.id.menu_finish) {
            showFinishExamDialog();
        } else if (item.getItemId() == R.id.menu_next) {
            // Next and previous move one step only inside the bounds 0 to size - 1 and then
            // redraw.
            if (currentPosition < questionsExam.size() - 1) {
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
     * Called for list taps and by finishExam with 0 to jump back to the first question.
     */
    @Override
    public void onItemClick(int index) {
        currentPosition = index;
        initializeView();
    }

    public int getImage(String imageName) {
        // Resolves a drawable by name at runtime; getIdentifier returns 0 when no drawable has
        // that name.
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    private void loadImageFromResources(String imageName) {
        try {
            // skipMemoryCache makes Glide decode the drawable again on each load. Any exception is
            // only printed, leaving the image view as it was.
            Glide.with(this).load(Integer.valueOf(getImage(imageName))).skipMemoryCache(true).into(binding.questionDetailsImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redraws the question list on return to the screen so answered rows reflect the current
        // state.
        examRecyclerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request code 13, RESULT_OK scores the exam. RESULT_CANCELED scrolls the list to the
        // position passed back in the extra, defaulting to 0.
        if (requestCode == 13 && resultCode == RESULT_OK) {
            finishExam();
        } else if (requestCode == 13 && resultCode == RESULT_CANCELED) {
            ((LinearLayoutManager) binding.examRecyclerView.getLayoutManager()).scrollToPositionWithOffset(
                    data.getIntExtra("EXAM_QUESTION_CURRENT_POSITION", 0), 0);
        }
    }

    @Override
    public void onClick(int index) {
        // Answer taps are ignored after the exam is scored. The chosen index is stored on the
        // current question, and both adapters are refreshed so the list row can show it as
        // answered.
        if (!flagFinish) {
            questionsExam.get(currentPosition).setSelectedAnswer(index);
            examAnswerRecyclerAdapter.setUserAnswer(questionsExam.get(currentPosition).getSelectedAnswer());
            examAnswerRecyclerAdapter.notifyDataSetChanged();
            examRecyclerAdapter.notifyDataSetChanged();

            // Selecting an answer advances to the next question while auto-continue is on. On the
            // last question the view stays put.
            if (sharedPreferencesUtilities.getAutoContinueExam() && currentPosition < questionsExam.size() - 1) {
                currentPosition++;
                initializeView();
            }
        }
    }

    /**
     * Asks before leaving an unfinished exam. Confirming cancels the countdown first, so onFinish
     * cannot score the exam after the screen closes. It then returns RESULT_OK without saving
     * anything.
     */
    public void showExistDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setTitle(R.string.dialog_cancel_title);
        alertDialog.setMessage(getString(R.string.dialog_cancel_msg));
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.dialog_cancel_confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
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
        for (Question question : questionsExam) {
            if (question.getUserAnswer() == null || question.getUserAnswer().isEmpty() || question.getUserAnswer().length() <= 0 || question.getUserAnswer().equals("")) {
                break;
            }
        }

        // Confirming scores the exam immediately through finishExam; cancelling only closes the
        // dialog and the countdown keeps running.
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
        if (progressdialog != null && progressdialog.isShowing()) {
            progressdialog.dismiss();
        }
        // A running countdown would otherwise score and save the exam of a screen that is gone.
        if (examCountDownTimer != null) {
            examCountDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Inner countdown that writes to the activity's views and fields and posts an UpdateTimerEvent
     * on the default EventBus each tick, so other subscribers can mirror the remaining time.
     */
    public class ExamCountDownTimer extends CountDownTimer {

        public ExamCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        public void onTick(long millisUntilFinished) {
            // Formats the time left as mm:ss, with each part taken modulo 60. For example,
            // 2,395,000 ms gives 39 minutes and 2395 % 60 = 55 seconds, so it shows "39:55".
            currentTimeText = String.format(Locale.US, "%02d:%02d", TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60, TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);
            currentTimerTime = millisUntilFinished;
            // The text turns red when the display reads exactly 05:00 and stays red, since nothing
            // resets the color.
            if (currentTimeText.equals("05:00")) {
                binding.timeTextView.setTextColor(Color.RED);
            }
            binding.timeTextView.setText(currentTimeText);

            UpdateTimerEvent updateTimerEvent = new UpdateTimerEvent();
            updateTimerEvent.setTimerText(currentTimeText);
            EventBus.getDefault().post(updateTimerEvent);
        }

        /**
         * Runs when the 40 minutes expire. It shows 00:00, shows a toast in Arabic or in the other
         * language, and posts a final update. It then scores the exam and posts FinishTimerEvent.
         */
        public void onFinish() {
            binding.timeTextView.setText("00:00");
            if (sharedPreferencesUtilities.getLanguage().equals("ar")) {
                Toast.makeText(getApplicationContext(), "انتهى الوقت", Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(getApplicationContext(), "תם הזמן המוקצב", Toast.LENGTH_SHORT).show();
            }

            UpdateTimerEvent updateTimerEvent = new UpdateTimerEvent();
            updateTimerEvent.setTimerText("00:00");
            EventBus.getDefault().post(updateTimerEvent);
            // the whole 40 minutes were used
            currentTimerTime = 0;

            finishExam();
            EventBus.getDefault().post(new FinishTimerEvent());
        }
    }

    /**
     * Linear scan by question number, used to keep the fill-up step from adding a question that is
     * already in the exam; the list holds at most 30 entries.
     */
    private static boolean containsQuestion(final List<Question> list, final int numberQuestion) {
        for (Question question : list) {
            if (question.getNumberQuestion() == numberQuestion) {
                return true;
            }
        }
        return false;
    }

    /**
     * Scores questionsExam, saves the results and switches the screen into review mode. It runs
     * from the finish dialog, from the timer's onFinish and from onActivityResult.
     */
    private void finishExam() {
        int nSuccess = 0, nFails = 0, nNonAnswered = 0;
        String time = ManagedContext.convertDateFormat(Calendar.getInstance().getTimeInMillis());
        // elapsed time of the 40-minute exam
        long duration = (2400000 - currentTimerTime);
        long minutes = TimeUnit.MILLISECONDS.toMinutes(duration);
        // Durations under a minute are stored as 1, so 45 seconds elapsed truncates to 0 and
        // becomes 1.
        if (minutes == 0) {
            minutes = 1;
        }

        for (Question singleQuestion : questionsExam) {
            // A selectedAnswer of -1 marks an unanswered question. Such questions are counted but
            // get no status in the database.
            if (singleQuestion.getSelectedAnswer() != -1) {
                // Answers were shuffled at load time, so correctness compares the answer text at
                // the chosen index with the correct answer string instead of comparing positions.
                // Status 1 is stored for correct and 2 for wrong.
                if (singleQuestion.getCorrectAnswer().equals(singleQuestion.getAnswers().get(singleQuestion.getSelectedAnswer()))) {
                    nSuccess++;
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

        // Pass allows at most 4 wrong and unanswered questions combined. For example, 3 wrong plus
        // 1 unanswered gives 4 and passes, while 5 fails.
        if ((nFails + nNonAnswered) > 4) {
            binding.examResultContentTextView.setText(getString(R.string.failed));
            binding.examResultContentTextView.setTextColor(Color.RED);
        } else {
            binding.examResultContentTextView.setText(getString(R.string.passed));
            binding.examResultContentTextView.setTextColor(Color.GREEN);
        }

        // Stops the countdown so a manual finish cannot be followed by onFinish scoring and saving
        // the exam a second time.
        if (examCountDownTimer != null) {
            examCountDownTimer.cancel();
        }
        // Set only after scoring and saving, then pushed to the list adapter so rows can show
        // correctness.
        flagFinish = true;
        examRecyclerAdapter.setFlagFinish(true);
        examRecyclerAdapter.notifyDataSetChanged();
        ((LinearLayoutManager) binding.examRecyclerView.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        binding.resultCardView.setVisibility(View.VISIBLE);
        binding.timerRelativeContainer.setVisibility(View.GONE);
        // Assumes the options menu has already been created.
        finishMenuItem.setVisible(false);
        if (sharedPreferencesUtilities.getLanguage().equals("ar")) {
            binding.examTimeTextView.setText(minutes + " دقيقة");
        } else {
            binding.examTimeTextView.setText(minutes + " דקות");
        }
        // Returns to the first question so the review starts at the top with answers now marked.
        onItemClick(0);
    }

    /**
     * Back behaves like up: it asks for confirmation during the exam and returns RESULT_OK after
     * it.
     */
    @Override
    public void onBackPressed() {
        if (!flagFinish) {
            showExistDialog();
        } else {
            Intent returnIntent = new Intent();
            setResult(RESULT_OK, returnIntent);
            finish();
        }
    }

    /**
     * Builds questionsExam on a background thread by writing directly to the activity's fields,
     * then hands off to the main thread in onPostExecute to draw and start the timer.
     */
    private class GetQuestionsTask extends AsyncTask<Object, Object, Object> {
        private Context context;
        private ArrayList<Question> allQuestions = new ArrayList<>();

        public GetQuestionsTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            progressdialog = new ProgressDialog(ExamListWithDetailsActivity.this);
            progressdialog.setMessage("Loading...");
            progressdialog.setCancelable(false);
            progressdialog.show();
            super.onPreExecute();
        }


        @Override
        protected Object doInBackground(Object... arg) {
            // The first query passes the user's repeating-question setting. For example, if it
            // returns 18 questions, all 18 are taken and the next step adds 12 more.
            questions = databaseHandler.getExamQuestions(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence(), sharedPreferencesUtilities.getRepeatingQuestionExam());

            Collections.shuffle(questions);
            for (Question question : questions) {
                // Only the first 30 shuffled questions are added, even though the loop walks the
                // whole list.
                if (questionsExam.size() < 30) {
                    // Each question's answers are shuffled in place, so option order differs
                    // between exams; scoring matches by text, not index.
                    Collections.shuffle(question.getAnswers());
                    questionsExam.add(question);
                }
            }

            // fill up to 30 questions from the full pool, skipping duplicates
            if (questionsExam.size() < 30) {
                // The second query passes false for the repeating-question argument and supplies
                // the remaining questions.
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
            // A final shuffle mixes questions from both queries so the fill-up ones are not all at
            // the end.
            Collections.shuffle(questionsExam);
            return null;
        }

        @Override
        protected void onPostExecute(Object obj) {
            // If the activity was destroyed during loading, nothing is drawn and no timer starts;
            // onDestroy has already dismissed the progress dialog.
            if(isDestroyed()){ return; }
            progressdialog.dismiss();
            examRecyclerAdapter.setQuestionArrayList(questionsExam);
            examRecyclerAdapter.setSelectedIndex(currentPosition, true);
            examRecyclerAdapter.notifyDataSetChanged();
            initializeView();
            // 2,400,000 ms is 40 minutes, ticking once per 1,000 ms; this matches the total used
            // in finishExam.
            examCountDownTimer = new ExamCountDownTimer(2400000, 1000);
            examCountDownTimer.start();
        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        String lang = sharedPreferencesUtilities.getLanguage();
        super.attachBaseContext(MyContextWrapper.wrap(newBase, lang, true));
    }
}

/*
 * Shows one question from the list held in ManagedContext, at the position the intent gives: its
 * answers, image, number and title. The next and previous menu items move through the same list. A
 * tapped answer index is written into the shared Question object, so the list screen can read it
 * without any result data, and with auto-continue on the screen then moves to the next question.
 * While the exam runs, the screen takes timer text and the finish signal from EventBus. It
 * registers in onCreate and unregisters in onDestroy.
 */
package com.garreLix.Activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.garreLix.Adapters.ExamAnswerRecyclerAdapter;
import com.garreLix.Events.FinishTimerEvent;
import com.garreLix.Events.UpdateTimerEvent;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityDetailsExamBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.Locale;

/**
 * One question of the running phone exam. Answers are written into the exam's list, which
 * ExamListActivity hands over through ManagedContext; the countdown comes from the list screen.
 */
public class ExamDetailsActivity extends AppCompatActivity implements ExamAnswerRecyclerAdapter.ClickListenerCallBack, Constants {
    private ActivityDetailsExamBinding binding;
    private ArrayList<Question> questions = new ArrayList<>();
    private ExamAnswerRecyclerAdapter examAnswerRecyclerAdapter;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    /**
     * These exist only after onCreateOptionsMenu, which can run after onCreate, so initializeView
     * null-checks them and onCreateOptionsMenu sets their visibility itself.
     */
    private MenuItem nextMenuItem, previousMenuItem;
    private int currentPosition;
    private boolean flagFinish;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsExamBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // ExamListActivity puts this list into ManagedContext just before it starts this screen;
        // the position below must be a valid index in it.
        questions = ManagedContext.getInstance().getCurrentExamQuestions();
        // A missing extra opens the first question.
        currentPosition = getIntent().getIntExtra("EXAM_QUESTION_CURRENT_POSITION", 0);
        flagFinish = getIntent().getBooleanExtra("EXAM_FINISHED", false);
        if (flagFinish) {
            binding.timeTextView.setVisibility(View.GONE);
        }

        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.answerRecyclerView.setNestedScrollingEnabled(false);
        examAnswerRecyclerAdapter = new ExamAnswerRecyclerAdapter(this, this);
        binding.answerRecyclerView.setAdapter(examAnswerRecyclerAdapter);
        initializeView();

        // With premium or a subscription the banner is hidden and no ad is requested; the listener
        // below then has nothing to report.
        if (sharedPreferencesUtilities.getPremium() || sharedPreferencesUtilities.getSubscriptionStatus()) {
            binding.adView.setVisibility(View.GONE);
        } else {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        }
        // Visibility follows the load result: the banner shows after a successful load and is
        // hidden after a failure.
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

        EventBus.getDefault().register(this);
    }

    private void initializeView() {
        // Every step redraws the whole screen from questions.get(currentPosition), so this runs
        // after each change of currentPosition.
        examAnswerRecyclerAdapter.setAnswerArrayList(questions.get(currentPosition).getAnswers());
        examAnswerRecyclerAdapter.setUserAnswer(questions.get(currentPosition).getSelectedAnswer());
        examAnswerRecyclerAdapter.setFinishFlag(flagFinish);
        examAnswerRecyclerAdapter.setCorrectAnswer(questions.get(currentPosition).getCorrectAnswer());
        examAnswerRecyclerAdapter.notifyDataSetChanged();
        // The position is shown 1-based: position 0 reads "1." followed by the question text.
        binding.questionDetailsTitleTextView.setText((currentPosition + 1) + "." + questions.get(currentPosition).getTextQuestion());
        // The question's own number is zero-padded to four digits with Locale.US, so 27 shows as
        // "0027" in Western digits.
        binding.questionNumberTextView.setText(getString(R.string.question) + ":" + String.format(Locale.US, "%04d", questions.get(currentPosition).getNumberQuestion()));
        if (questions.get(currentPosition).getImageQuestion() != null && !questions.get(currentPosition).getImageQuestion().isEmpty()) {
            binding.questionDetailsImageView.setVisibility(View.VISIBLE);
            // The drawable name is "img" plus the stored value, so a value of "123" loads drawable
            // img123.
            loadImageFromResources("img" + questions.get(currentPosition).getImageQuestion());
        } else {
            binding.questionDetailsImageView.setVisibility(View.GONE);
        }
        getSupportActionBar().setTitle(getString(R.string.question) + ":" + (currentPosition + 1));
        // Returns to the top, so a new question does not open at the previous question's scroll
        // offset.
        binding.scrollView.scrollTo(0, 0);
        // Next is hidden on the last question and previous on the first.
        if (nextMenuItem != null)
            nextMenuItem.setVisible(currentPosition != (questions.size() - 1));
        if (previousMenuItem != null)
            previousMenuItem.setVisible(currentPosition != 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_exam_details, menu);
        previousMenuItem = menu.findItem(R.id.menu_previous);
        nextMenuItem = menu.findItem(R.id.menu_next);
        nextMenuItem.setVisible(currentPosition != (questions.size() - 1));
        previousMenuItem.setVisible(currentPosition != 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_next) {
            // The bounds checks keep currentPosition in range even if a hidden item fires.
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

    @Override
    public void onClick(int index) {
        // Answers are locked once the exam has finished.
        if (!flagFinish) {
            // This index is what the list screen's finishExam later scores.
            questions.get(currentPosition).setSelectedAnswer(index);
            examAnswerRecyclerAdapter.setUserAnswer(index);
            examAnswerRecyclerAdapter.notifyDataSetChanged();
            // Auto-continue stops at the last question, which stays on screen with its answer.
            if (sharedPreferencesUtilities.getAutoContinueExam() && currentPosition < questions.size() - 1) {
                currentPosition++;
                initializeView();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUpdateTimerEvent(UpdateTimerEvent event) {
        // ThreadMode.MAIN delivers on the UI thread, so the view can be set directly; the text
        // arrives already formatted.
        binding.timeTextView.setText(event.getTimerText());
    }

    /**
     * Time is up: the list screen has already saved the exam.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFinishTimerEvent(FinishTimerEvent event) {
        finish();
    }

    /**
     * Back gives the list the position to scroll to.
     */
    @Override
    public void onBackPressed() {
        Intent returnIntent = new Intent();
        // The list screen reads RESULT_OK as a request to finish the exam, so back uses
        // RESULT_CANCELED and carries the position in the extra.
        returnIntent.putExtra("EXAM_QUESTION_CURRENT_POSITION", currentPosition);
        setResult(RESULT_CANCELED, returnIntent);
        finish();
    }

    public int getImage(String imageName) {
        // getIdentifier returns 0 when no drawable has that name.
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    private void loadImageFromResources(String imageName) {
        try {
            // skipMemoryCache keeps decoded question images out of Glide's memory cache; an
            // exception is only printed, and the view is left as it was.
            Glide.with(this).load(getImage(imageName)).skipMemoryCache(true).into(binding.questionDetailsImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super ensures no timer event reaches a destroyed screen.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, so preferences come from the raw context to choose the language
        // the context is wrapped in.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }
}

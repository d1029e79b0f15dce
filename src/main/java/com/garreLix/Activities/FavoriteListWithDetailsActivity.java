/*
 * Shows the user's favourite questions one at a time, with a scrollable list of all of them above
 * a detail pane that holds the selected question's text, optional image and answer choices. A
 * background task loads the favourites from the database, then sets the position to the first
 * question and draws the screen. The shared field currentPosition is the single source of the
 * selected question: list taps, the next and previous menu items and the auto-advance timer all
 * change it and then call initializeView to redraw. Answer taps record a per-question status in
 * the database, and the star item toggles the current question's favourite flag.
 */
package com.garreLix.Activities;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.garreLix.Adapters.TrainingAnswerRecyclerAdapter;
import com.garreLix.Adapters.TrainingRecyclerAdapter;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityListTrainingBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The one-argument onClick selects a question from the list, and the two-argument onClick handles
 * a tap on an answer for the current question.
 */
public class FavoriteListWithDetailsActivity extends AppCompatActivity implements TrainingRecyclerAdapter.ClickListenerCallBack,
        TrainingAnswerRecyclerAdapter.ClickListenerCallBack, Constants {
    // *********** Database ***********
    private DBConnect databaseHandler;
    // *********** Questions ***********
    private ArrayList<Question> questions = new ArrayList<>();
    // *********** Widgets ***********
    private TrainingRecyclerAdapter trainingRecyclerAdapter;
    private TrainingAnswerRecyclerAdapter trainingAnswerRecyclerAdapter;
    /**
     * Index into questions; it is only meaningful while the list is non-empty.
     */
    private int currentPosition;
    /**
     * Cleared on every redraw, so a question is marked correct only when the right answer is
     * tapped before any wrong one.
     */
    private boolean answeredWrong;
    private MaterialDialog progressDialog;
    /**
     * These menu items stay null until onCreateOptionsMenu runs, which can happen before or after
     * loading finishes, so every use checks for that.
     */
    private MenuItem nextMenuItem;
    private MenuItem previousMenuItem;
    private MenuItem starMenuItem;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private MenuItem filterMenuItem;
    private MenuItem markMenuItem;

    private ActivityListTrainingBinding binding;
    private ManagedContext managedContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListTrainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // attachBaseContext has already created this helper from the base context; this replaces
        // it with one built on the activity.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(FavoriteListWithDetailsActivity.this);
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        managedContext = ManagedContext.getInstance();
        databaseHandler = DBConnect.getInstance(FavoriteListWithDetailsActivity.this);

        binding.fabMark.setVisibility(View.GONE);
        getSupportActionBar().setTitle(getString(R.string.favorite_questions));

        binding.trainingRecyclerView.setLayoutManager(new LinearLayoutManager(FavoriteListWithDetailsActivity.this));
        trainingRecyclerAdapter = new TrainingRecyclerAdapter(FavoriteListWithDetailsActivity.this, this);
        // This is the initial empty list; loading assigns a new list object, so initializeView
        // hands the adapter the current reference again.
        trainingRecyclerAdapter.setQuestionArrayList(questions);
        binding.trainingRecyclerView.setAdapter(trainingRecyclerAdapter);

        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.answerRecyclerView.setNestedScrollingEnabled(false);
        trainingAnswerRecyclerAdapter = new TrainingAnswerRecyclerAdapter(FavoriteListWithDetailsActivity.this, this, sharedPreferencesUtilities.getLanguage());
        binding.answerRecyclerView.setAdapter(trainingAnswerRecyclerAdapter);

        // Nothing is shown until the task's onPostExecute resets the position and draws the first
        // question.
        new GetQuestionsTask(FavoriteListWithDetailsActivity.this).execute();
    }

    // *********** Initialize Questions ***********
    private void initializeView() {
        answeredWrong = false;
        trainingRecyclerAdapter.setQuestionArrayList(questions);
        trainingRecyclerAdapter.setSelectedIndex(currentPosition, true);
        trainingRecyclerAdapter.notifyDataSetChanged();
        // With an empty result only the list is refreshed, and the detail pane and menu items are
        // left untouched.
        if (questions.size() > 0) {
            trainingAnswerRecyclerAdapter.setAnswerArrayList(questions.get(currentPosition).getAnswers());
            trainingAnswerRecyclerAdapter.notifyDataSetChanged();
            // The number is added before the string is joined, so position 2 gives "3." followed
            // by the question text.
            binding.questionDetailsTitleTextView.setText(currentPosition + 1 + ("." + questions.get(currentPosition).getTextQuestion()));

            // A null or empty image name hides the image view instead of attempting a lookup.
            if (questions.get(currentPosition).getImageQuestion() == null || questions.get(currentPosition).getImageQuestion().equals("") ||
                    questions.get(currentPosition).getImageQuestion().length() <= 0 ||
                    questions.get(currentPosition).getImageQuestion().isEmpty()) {
                binding.questionDetailsImageView.setVisibility(View.GONE);
            }
            else {
                binding.questionDetailsImageView.setVisibility(View.VISIBLE);
                // The drawable name is built with an "img" prefix, so an image value of "12" is
                // looked up as the drawable "img12".
                loadImageFromResources("img" + questions.get(currentPosition).getImageQuestion());
			}

            if (nextMenuItem != null) {
                // Next is hidden on the last question and previous on the first; a single question
                // hides both.
                nextMenuItem.setVisible(currentPosition != questions.size() - 1);
            }
            if (previousMenuItem != null) {
                previousMenuItem.setVisible(currentPosition != 0);
            }
            if (starMenuItem != null) {
                // A check result of 0 means the question is not a favourite and shows the outline
                // star; any other value shows the filled star.
                starMenuItem.setIcon(databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(),
                        sharedPreferencesUtilities.getLanguage()) == 0 ? R.drawable.ic_star_border_white_24dp : R.drawable.ic_star_black_24dp);
            }
            ((LinearLayoutManager) binding.trainingRecyclerView.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
        }
    }

    @Override
    public void onClick(int position) {
        currentPosition = position;
        initializeView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On a matching result the list scrolls to the returned position, defaulting to 0, without
        // changing currentPosition.
        if (requestCode == 15 && resultCode == RESULT_OK) {
            ((LinearLayoutManager) binding.trainingRecyclerView.getLayoutManager()).scrollToPositionWithOffset(data.getIntExtra("TRAINING_QUESTION_CURRENT_POSITION", 0), 0);
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed here so its window is not left attached to a destroyed activity.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    // ************ Indeterminate Progress Dialog ************
    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {
        // The user cannot dismiss or cancel this dialog, so only onPostExecute or onDestroy closes
        // it.
        return new MaterialDialog.Builder(this)
                .content("Loading...")
                .progress(true, 0)
                .autoDismiss(false)
                .progressIndeterminateStyle(horizontal)
                .cancelable(false)
                .show();
    }

    // *********** Menu Options ***********
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_training_witch_details, menu);
        nextMenuItem = menu.findItem(R.id.menu_next);
        previousMenuItem = menu.findItem(R.id.menu_previous);
        starMenuItem = menu.findItem(R.id.menu_star);
        markMenuItem = menu.findItem(R.id.menu_mark);
        filterMenuItem = menu.findItem(R.id.menu_filter_list);
        // Mark and filter are not used on this screen.
        markMenuItem.setVisible(false);
        filterMenuItem.setVisible(false);
        // The questions may still be loading; initializeView sets these items later once data
        // arrives.
        if (!questions.isEmpty()) {
            nextMenuItem.setVisible(currentPosition != questions.size() - 1);
            previousMenuItem.setVisible(currentPosition != 0);
            starMenuItem.setIcon(databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(),
                    sharedPreferencesUtilities.getLanguage()) == 0 ? R.drawable.ic_star_border_white_24dp : R.drawable.ic_star_black_24dp);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Back also goes through onBackPressed, so leaving by either route returns RESULT_OK.
            onBackPressed();
        }
        else if (item.getItemId() == R.id.menu_next) {
            // The bounds checks keep the index valid even if a menu item is tapped while it should
            // be hidden.
            if (currentPosition < questions.size() - 1) {
                currentPosition++;
                initializeView();
            }
        }
        else if (item.getItemId() == R.id.menu_previous) {
            if (currentPosition > 0) {
                currentPosition--;
                initializeView();
            }
        }
        else if (item.getItemId() == R.id.menu_star) {
            // Starring does nothing while the list is empty.
            if (!questions.isEmpty()) {
                // Toggles the flag: it reads the current state, updates the icon to match the new
                // state and writes 1 to add or 0 to remove.
                if (databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(),
                        sharedPreferencesUtilities.getLanguage()) == 0) {
                    starMenuItem.setIcon(R.drawable.ic_star_black_24dp);
                    databaseHandler.setFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), 1);
                }
                else {
                    starMenuItem.setIcon(R.drawable.ic_star_border_white_24dp);
                    databaseHandler.setFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), 0);
                }
            }
        }
        return true;
    }

    @Override
    public void onClick(int position, View view) {
        // An answer counts as correct when its value equals the question's stored correct answer.
        if (questions.get(currentPosition).getAnswers().get(position).equals(questions.get(currentPosition).getCorrectAnswer())) {
            // The payload tells the answer adapter how to redraw the tapped row: 1 for correct and
            // 0 for wrong.
            trainingAnswerRecyclerAdapter.notifyItemChanged(position, 1);
            if (!answeredWrong) {
                // Status 1 is written only for a first-try correct answer; wrong taps write status
                // 2 below and are not overwritten by a later correct tap.
                databaseHandler.setStatusQuestion(questions.get(currentPosition).getNumberQuestion(), 1);
            }
            if (sharedPreferencesUtilities.getAutoContinueTraining()) {
                // The tapped answer is disabled for the 500 ms delay so repeated taps cannot queue
                // more advances.
                view.setEnabled(false);
                // Records which question was answered so the delayed step can tell if the user has
                // already moved on.
                final int answered = currentPosition;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // no advance once the user moved on during the delay
                        if (currentPosition == answered && currentPosition < questions.size() - 1) {
                            currentPosition++;
                            initializeView();
                        }
                        view.setEnabled(true);
                    }
                }, 500);
            }
        }
        else {
            answeredWrong = true;
            trainingAnswerRecyclerAdapter.notifyItemChanged(position, 0);
            databaseHandler.setStatusQuestion(questions.get(currentPosition).getNumberQuestion(), 2);
        }
    }

    public int getImage(String imageName) {
        // Looks up the drawable by name; when no such resource exists the returned id is 0.
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    private void loadImageFromResources(String img) {
        try {
            // Skipping the memory cache makes each view load the image from the resource again.
            Glide.with(this)
                    .load(getImage(img))
                    .skipMemoryCache(true)
                    .into(binding.questionDetailsImageView);
        }
        catch (Exception ex) {
            // Any failure is printed and the image view keeps whatever it showed before.
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so the stored language is read straight from the base context
        // to wrap it with the chosen locale.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }

    /**
     * Scans the list in order and returns the index of the first question with the given number,
     * or -1 when none matches or the list is empty.
     */
    private static int containsQuestion(List<Question> list, int questionNumber) {
        for (Question question : list) {
            if (question.getNumberQuestion() == questionNumber) {
                return list.indexOf(question);
            }
        }
        return -1;
    }

    // *********** Asynchronous Tasks ***********
    @SuppressLint("StaticFieldLeak")
    private class GetQuestionsTask extends AsyncTask<Object, Object, Object> {
        private Context context;

        public GetQuestionsTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // Runs on the main thread before the query starts, so the dialog is already showing
            // while the database is read.
            progressDialog = showIndeterminateProgressDialog(false);
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... objects) {
            // This runs on a worker thread and replaces the questions reference rather than
            // filling the existing list.
            questions = databaseHandler.getFavoriteQuestions(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence());
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // If the activity was destroyed during the load, onDestroy has already closed the
            // dialog and the views are gone, so nothing is drawn.
            if (isDestroyed()) {
                return;
            }
            progressDialog.dismiss();
            // Every completed load starts at the first favourite.
            currentPosition = 0;
            initializeView();
            super.onPostExecute(o);
        }
    }
}

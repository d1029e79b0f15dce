/*
 * Shows the training questions of one category as a list, with the selected question's text, image
 * and answer choices beside it. GetQuestionsTask loads the questions for the chosen filter from
 * DBConnect off the main thread and swaps the list in on the main thread. initializeView then
 * redraws the selection, answers, title, image and menu icons for currentPosition. List taps, the
 * next/previous menu items, the bookmark button and auto-continue all change currentPosition and
 * then call initializeView. Picking an answer writes a status to the database, bookmarks are kept
 * per training type in shared preferences, and favorites are kept in the database.
 */
package com.garreLix.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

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
 * Serves as the callback for both adapters. The one-argument onClick moves to a tapped question,
 * and the two-argument onClick checks a tapped answer.
 */
public class TrainingListWithDetailsActivity extends AppCompatActivity implements TrainingRecyclerAdapter.ClickListenerCallBack, TrainingAnswerRecyclerAdapter.ClickListenerCallBack, Constants {
    private ActivityListTrainingBinding binding;
    /**
     * The list is replaced as a whole by each load, not refilled. The adapter only sees the new
     * list once initializeView passes it in again.
     */
    private ArrayList<Question> questions = new ArrayList<>();
    private TrainingRecyclerAdapter trainingRecyclerAdapter;
    private TrainingAnswerRecyclerAdapter trainingAnswerRecyclerAdapter;
    private ManagedContext managedContext;
    private DBConnect databaseHandler;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    /**
     * trainingType comes from the launching intent and keys both the query and the bookmark.
     * currentPosition indexes questions and is reset to 0 after every load.
     */
    private int trainingType, currentPosition;
    /**
     * Index into the filter array of the dialog. It starts at 0, so the first load fetches all
     * questions.
     */
    private int selectFilter = 0;
    private MaterialDialog progressDialog;
    /**
     * These stay null until onCreateOptionsMenu runs, which may happen before or after the first
     * load, so initializeView checks each one first.
     */
    private MenuItem nextMenuItem, previousMenuItem, starMenuItem, markMenuItem;
    /**
     * Set by any wrong pick and cleared each time initializeView shows a question, so a later
     * correct pick on the same question is not stored as solved.
     */
    private boolean answeredWrong;
    private int indexMark;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListTrainingBinding.inflate(this.getLayoutInflater());
        setContentView(binding.getRoot());
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);

        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // With the default 0, or any value outside 1 to 4, the switch below leaves the action bar
        // title unchanged.
        trainingType = this.getIntent().getIntExtra("TRAINING_TYPE", 0);

        managedContext = ManagedContext.getInstance();
        databaseHandler = DBConnect.getInstance(this);

        switch (trainingType) {
            case 1:
                getSupportActionBar().setTitle(getString(R.string.traffic_lows));
                break;
            case 2:
                getSupportActionBar().setTitle(getString(R.string.traffic_signs));
                break;
            case 3:
                getSupportActionBar().setTitle(getString(R.string.traffic_road_safety));
                break;
            case 4:
                getSupportActionBar().setTitle(getString(R.string.traffic_vehicle_knowledge));
                break;
        }

        binding.trainingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        trainingRecyclerAdapter = new TrainingRecyclerAdapter(this, this);
        // The adapter starts with the still-empty list. The data arrives only after
        // GetQuestionsTask finishes.
        trainingRecyclerAdapter.setQuestionArrayList(questions);
        binding.trainingRecyclerView.setAdapter(trainingRecyclerAdapter);

        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.answerRecyclerView.setNestedScrollingEnabled(false);
        // The answer adapter gets the language once, at creation.
        trainingAnswerRecyclerAdapter = new TrainingAnswerRecyclerAdapter(this, this, sharedPreferencesUtilities.getLanguage());
        binding.answerRecyclerView.setAdapter(trainingAnswerRecyclerAdapter);

        // The load is asynchronous, so questions is still empty when onCreate returns. Until it
        // finishes, the bookmark button finds nothing, and the mark and star actions are skipped.
        new GetQuestionsTask(this).execute();

        // Jump to the bookmarked question, if it is in the current list
        binding.fabMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A mark of -1 means no bookmark for this training type. For example, a mark of 57
                // found at index 12 makes question 12 current.
                if (sharedPreferencesUtilities.getMark(trainingType) != -1) {
                    indexMark = containsQuestion(questions, sharedPreferencesUtilities.getMark(trainingType));
                    if (indexMark != -1) {
                        currentPosition = indexMark;
                        initializeView();
                    }
                }
            }
        });
    }

    /**
     * Rebuilds everything shown for currentPosition, so callers must set a valid index first.
     */
    private void initializeView() {
        answeredWrong = false;
        trainingRecyclerAdapter.setQuestionArrayList(questions);
        trainingRecyclerAdapter.setSelectedIndex(currentPosition, true);
        trainingRecyclerAdapter.notifyDataSetChanged();

        // With an empty list only the question list is refreshed, and the answers, title and image
        // keep whatever they showed before.
        if (questions.size() > 0) {
            trainingAnswerRecyclerAdapter.setAnswerArrayList(questions.get(currentPosition).getAnswers());
            trainingAnswerRecyclerAdapter.notifyDataSetChanged();

            // Numbering starts at 1, so position 0 with text "Stop" shows "1.Stop".
            binding.questionDetailsTitleTextView.setText((currentPosition + 1) + "." + questions.get(currentPosition).getTextQuestion());

            // The image is shown only when the question has a non-null, non-empty image value.
            if (questions.get(currentPosition).getImageQuestion() != null && !questions.get(currentPosition).getImageQuestion().equals("") && questions.get(currentPosition).getImageQuestion().length() > 0 && !questions.get(currentPosition).getImageQuestion().isEmpty()) {
                binding.questionDetailsImageView.setVisibility(View.VISIBLE);
                // The drawable name is "img" followed by that value, so "12" loads the drawable
                // named img12.
                String imageName = "img" + questions.get(currentPosition).getImageQuestion();
                loadImageFromResources(imageName);
            } else {
                binding.questionDetailsImageView.setVisibility(View.GONE);
            }

            // Next is hidden on the last question and Previous on the first, so a one-question
            // list hides both.
            if (nextMenuItem != null)
                nextMenuItem.setVisible(currentPosition != (questions.size() - 1));
            if (previousMenuItem != null)
                previousMenuItem.setVisible(currentPosition != 0);

            // The icon is filled only when the saved bookmark for this training type is this
            // question's number.
            if (markMenuItem != null)
                markMenuItem.setIcon(sharedPreferencesUtilities.getMark(trainingType) == questions.get(currentPosition).getNumberQuestion() ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_white_24dp);

            // A favorite check result of 0 means the question is not a favorite and gets the
            // outline star.
            if (starMenuItem != null)
                starMenuItem.setIcon(databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), sharedPreferencesUtilities.getLanguage()) == 0 ? R.drawable.ic_star_border_white_24dp : R.drawable.ic_star_black_24dp);
            ((LinearLayoutManager) binding.trainingRecyclerView.getLayoutManager()).scrollToPositionWithOffset(currentPosition, 0);
        }
    }

    /**
     * A tap in the question list selects that question directly.
     */
    @Override
    public void onClick(int pos) {
        currentPosition = pos;
        initializeView();
    }

    /**
     * For request code 15 with RESULT_OK, this only scrolls the list to the returned position.
     * currentPosition and the details pane stay as they were.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 15 && resultCode == RESULT_OK) {
            int currentQuestion = data.getIntExtra("TRAINING_QUESTION_CURRENT_POSITION", 0);
            ((LinearLayoutManager) binding.trainingRecyclerView.getLayoutManager()).scrollToPositionWithOffset(currentQuestion, 0);
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissed here because the dialog cannot be cancelled by the user and would otherwise
        // stay attached to a finished activity.
        if (progressDialog != null && progressDialog.isShowing())
            progressDialog.dismiss();
        super.onDestroy();
    }

    /**
     * autoDismiss(false) and cancelable(false) mean the dialog only closes through an explicit
     * dismiss, done in onPostExecute or onDestroy.
     */
    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {
        return new MaterialDialog.Builder(this)
                .content("Loading...")
                .progress(true, 0)
                .autoDismiss(false)
                .progressIndeterminateStyle(horizontal)
                .cancelable(false)
                .show();
    }

    /**
     * Runs independently of the load. On an empty list, size - 1 is -1, so with position 0 Next
     * stays visible, Previous is hidden, and the icons keep their defaults.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        this.getMenuInflater().inflate(R.menu.menu_training_witch_details, menu);
        nextMenuItem = menu.findItem(R.id.menu_next);
        previousMenuItem = menu.findItem(R.id.menu_previous);
        starMenuItem = menu.findItem(R.id.menu_star);
        markMenuItem = menu.findItem(R.id.menu_mark);

        nextMenuItem.setVisible(currentPosition != (questions.size() - 1));
        previousMenuItem.setVisible(currentPosition != 0);
        if (questions != null && !questions.isEmpty()) {
            markMenuItem.setIcon(sharedPreferencesUtilities.getMark(trainingType) == questions.get(currentPosition).getNumberQuestion() ? R.drawable.ic_bookmark_white_24dp : R.drawable.ic_bookmark_border_white_24dp);
            starMenuItem.setIcon(databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), sharedPreferencesUtilities.getLanguage()) == 0 ? R.drawable.ic_star_border_white_24dp : R.drawable.ic_star_black_24dp);
        }

        return true;
    }

    /**
     * Returns true for every item, including ones not handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The Up button goes through onBackPressed, so it also sets RESULT_OK.
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_next) {
            // Bounds checks keep currentPosition inside the list even if a hidden item is
            // triggered.
            if (currentPosition < (questions.size() - 1)) {
                currentPosition++;
                initializeView();
            }
        } else if (item.getItemId() == R.id.menu_previous) {
            if (currentPosition > 0) {
                currentPosition--;
                initializeView();
            }
        } else if (item.getItemId() == R.id.menu_filter_list) {
            showSelectFilterDialog();
        } else if (item.getItemId() == R.id.menu_mark && !questions.isEmpty()) {
            if (sharedPreferencesUtilities.getMark(trainingType) == questions.get(currentPosition).getNumberQuestion()) {
                markMenuItem.setIcon(R.drawable.ic_bookmark_border_white_24dp);
                sharedPreferencesUtilities.saveMark(-1,trainingType);
            } else {
                sharedPreferencesUtilities.saveMark(questions.get(currentPosition).getNumberQuestion(),trainingType);
                markMenuItem.setIcon(R.drawable.ic_bookmark_white_24dp);
            }
        } else if (item.getItemId() == R.id.menu_star && !questions.isEmpty()) {
            // Toggles the favorite: a check result of 0 stores 1, and anything else stores 0. The
            // icon is changed directly instead of through initializeView.
            if (databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), sharedPreferencesUtilities.getLanguage()) == 0) {
                starMenuItem.setIcon(R.drawable.ic_star_black_24dp);
                databaseHandler.setFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), 1);
            } else {
                starMenuItem.setIcon(R.drawable.ic_star_border_white_24dp);
                databaseHandler.setFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(), 0);
            }
        }
        return true;
    }

    /**
     * The current filter is preselected. Any choice, even the same one, starts a new load, which
     * then resets currentPosition to 0.
     */
    private void showSelectFilterDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(getString(R.string.filter_title))
                .setSingleChoiceItems(R.array.filter, selectFilter, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        selectFilter = item;
                        new GetQuestionsTask(TrainingListWithDetailsActivity.this).execute();
                        dialog.dismiss();
                    }
                }).create();
        dialog.show();
    }

    /**
     * An answer counts as correct when it equals the question's correct answer. The adapter is
     * told with payload 1 for correct and 0 for wrong.
     */
    @Override
    public void onClick(int pos, View view) {
        if (questions.get(currentPosition).getAnswers().get(pos).equals(questions.get(currentPosition).getCorrectAnswer())) {
            trainingAnswerRecyclerAdapter.notifyItemChanged(pos, 1);
            // Only count as solved when no wrong answer was picked before
            if (!answeredWrong)
                databaseHandler.setStatusQuestion(questions.get(currentPosition).getNumberQuestion(), 1);
            if (sharedPreferencesUtilities.getAutoContinueTraining()) {
                view.setEnabled(false);
                // The position is captured so the delayed step can tell whether the user stayed on
                // the same question.
                final int answered = currentPosition;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The list may have been reloaded or changed, or the user moved on, during
                        // the 500 ms delay, so the position is checked again here. The view is
                        // re-enabled even on the last question.
                        if (currentPosition == answered && currentPosition < (questions.size() - 1)) {
                            currentPosition++;
                            initializeView();
                        }
                        view.setEnabled(true);
                    }
                }, 500);
            }
        } else {
            // A wrong pick stores status 2 every time, even after an earlier correct pick.
            answeredWrong = true;
            trainingAnswerRecyclerAdapter.notifyItemChanged(pos, 0);
            databaseHandler.setStatusQuestion(questions.get(currentPosition).getNumberQuestion(), 2);
        }
    }

    /**
     * Looks up a drawable of this package by name. Android returns 0 when no drawable has that
     * name.
     */
    public int getImage(String imageName) {

        return getResources().getIdentifier(imageName, "drawable", getPackageName());

    }

    /**
     * Any exception from Glide is only printed, and the image view keeps its current content.
     */
    private void loadImageFromResources(String imageName) {
        try {
            Glide.with(TrainingListWithDetailsActivity.this).load(getImage(imageName)).skipMemoryCache(true).into(binding.questionDetailsImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs onPreExecute and onPostExecute on the main thread and doInBackground on a worker
     * thread. It reads and writes the activity's fields directly.
     */
    private class GetQuestionsTask extends AsyncTask<Object, Object, Object> {
        private Context context;

        public GetQuestionsTask(Context cont) {
            context = cont;
        }

        @Override
        protected void onPreExecute() {
            // Each run replaces the stored dialog, which onPostExecute dismisses at the end of
            // that run.
            progressDialog = showIndeterminateProgressDialog(false);
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... params) {
            // Filter indexes match the array used by the filter dialog: 0 is all questions, 1 to 3
            // are status 1, 2 and 0, and 4 is exam_status 2. Any other index keeps the previous
            // list. The list is put in place on the main thread, in onPostExecute.
            ArrayList<Question> loaded = questions;
            switch (selectFilter) {
                case 0:
                    // This makes a new list object rather than refilling it, so the adapter only
                    // sees the new list once initializeView passes it in again.
                    loaded = databaseHandler.getQuestions(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence());
                    break;
                case 1:
                    loaded = databaseHandler.getQuestionsByFilter(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence(), "status", 1);
                    break;
                case 2:
                    loaded = databaseHandler.getQuestionsByFilter(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence(), "status", 2);
                    break;
                case 3:
                    loaded = databaseHandler.getQuestionsByFilter(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence(), "status", 0);
                    break;
                case 4:
                    loaded = databaseHandler.getQuestionsByFilter(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence(), "exam_status", 2);
                    break;
            }
            return loaded;
        }

        @Override
        protected void onPostExecute(Object result) {
            // After the activity is destroyed, the result is dropped so that no views or dialogs
            // are touched.
            if (isDestroyed()) {
                return;
            }
            // The cast holds because doInBackground returns either a DBConnect list or the
            // previous questions list.
            questions = (ArrayList<Question>) result;

            progressDialog.dismiss();
            // Resetting to 0 keeps the index valid for the new list. For example, sitting at
            // position 30 and switching to a filter with 10 questions would otherwise point past
            // the end.
            currentPosition = 0;
            initializeView();
            super.onPostExecute(result);
        }
    }

    /**
     * Always reports RESULT_OK with an empty intent, whether closed by Back or by Up.
     */
    @Override
    public void onBackPressed() {
        setResult(RESULT_OK, new Intent());
        finish();
    }

    /**
     * Runs before onCreate, so the preferences are built from newBase. The base context is wrapped
     * with the saved language so that resources and strings resolve in that language.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }
    /**
     * Returns the list index of the first question with the given number, or -1 when none matches
     * or the list is empty. The index comes from indexOf on the matched element.
     */
    private static int containsQuestion(List<Question> list, int questionNumber) {
        for (Question question : list) {
            if (question.getNumberQuestion() == questionNumber) {
                return list.indexOf(question);
            }
        }
        return -1;
    }
}

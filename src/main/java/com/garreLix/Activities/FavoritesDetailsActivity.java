/*
 * Shows one favorite question at a time with its answers and lets the user step through the list,
 * answer, star or unstar the question, and go back. The question list is normally the static list
 * held by FavoritesListActivty. Only when that list is null or empty does a background task load
 * favorites from the database. initializeView draws the question at currentPosition and syncs the
 * menu icons, onClick grades a tapped answer and records its status in the database, and
 * onBackPressed returns the last position and whether any star was toggled so the list screen can
 * scroll and reload.
 */
package com.garreLix.Activities;

import android.app.Dialog;
import android.content.Context;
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
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityDetailsTrainingBinding;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Registers itself as the answer adapter's click callback, so onClick receives the tapped answer's
 * position and view.
 */
public class FavoritesDetailsActivity extends AppCompatActivity implements TrainingAnswerRecyclerAdapter.ClickListenerCallBack, Constants {

    private DBConnect databaseHandler;
    private int trainingType, currentPosition;
    private MenuItem nextMenuItem, previousMenuItem, markMenuItem, starMenuItem;
    private Dialog progressDialog;
    private ManagedContext managedContext;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private ArrayList<Question> questions = new ArrayList<>();
    private TrainingAnswerRecyclerAdapter trainingAnswerRecyclerAdapter;
    private ActivityDetailsTrainingBinding binding;
    // set once a wrong answer was picked for the current question
    private boolean answeredWrong;
    /**
     * Becomes true as soon as the star is tapped in this session, even if it is toggled back
     * again. It is returned as the "change" extra so the list screen reloads.
     */
    private boolean change=false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsTrainingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        databaseHandler = DBConnect.getInstance(this);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        managedContext = ManagedContext.getInstance();
        // Uses the same list object as the list screen rather than a copy, so the position passed
        // in the intent indexes the same ordering.
        questions=FavoritesListActivty.questions;
        currentPosition = getIntent().getIntExtra("TRAINING_QUESTION_CURRENT_POSITION", 0);
        trainingType = getIntent().getIntExtra("TRAINING_TYPE", 0);
        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.answerRecyclerView.setNestedScrollingEnabled(false);
        trainingAnswerRecyclerAdapter = new TrainingAnswerRecyclerAdapter(this, this,sharedPreferencesUtilities.getLanguage());
        binding.answerRecyclerView.setAdapter(trainingAnswerRecyclerAdapter);
        // Draws the question right away only when the shared list has data; otherwise the task
        // fills the list and draws the question afterwards.
        if (questions != null && !questions.isEmpty()) initializeView();
        else {
            new GetQuestionsTask(this).execute();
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
        markMenuItem.setVisible( false);

        // The menu can be built before or after the data arrives; if it comes first,
        // initializeView later updates these items because it checks them for null.
        if ( questions != null && !questions.isEmpty()) {
            // A result of 0 from checkFavoriteQuestion means the question is not a favorite, so
            // the outline star is shown.
            starMenuItem.setIcon(databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(),sharedPreferencesUtilities.getLanguage()) == 0 ? R.drawable.ic_star_border_white_24dp : R.drawable.ic_star_black_24dp);

            // With 5 questions, next is hidden at position 4 and previous is hidden at position 0.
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

        } else if (item.getItemId() == R.id.menu_mark) {
            // One bookmark is kept per trainingType. Tapping it on the bookmarked question clears
            // it with -1; otherwise the bookmark moves here. The item is hidden in
            // onCreateOptionsMenu, so this branch only runs if something makes it visible again.
            if (sharedPreferencesUtilities.getMark( trainingType) == questions.get(currentPosition).getNumberQuestion()) {
                markMenuItem.setIcon(R.drawable.ic_bookmark_border_white_24dp);
                sharedPreferencesUtilities.saveMark(-1, trainingType);
            } else {
                sharedPreferencesUtilities.saveMark(questions.get(currentPosition).getNumberQuestion(), trainingType);
                markMenuItem.setIcon(R.drawable.ic_bookmark_white_24dp);
            }

        } else if (item.getItemId() == R.id.menu_star && !questions.isEmpty()) {
            change = true;
            // Flips the favorite flag by writing 1 or 0 and swaps the icon to match. The question
            // stays in this screen's list until the list screen reloads on return.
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
     * Draws the question at currentPosition and clears answeredWrong, so every navigation path
     * starts a question with a fresh grading state.
     */
    private void initializeView() {
        answeredWrong = false;
        trainingAnswerRecyclerAdapter.setAnswerArrayList(questions.get(currentPosition).getAnswers());
        trainingAnswerRecyclerAdapter.notifyDataSetChanged();
        // The title shows the 1-based position; for example, position 2 is shown as "3." followed
        // by the question text.
        binding.questionDetailsTitleTextView.setText((currentPosition + 1) + "." + questions.get(currentPosition).getTextQuestion());
        if (questions.get(currentPosition).getImageQuestion() != null && !questions.get(currentPosition).getImageQuestion().equals("")&&    questions.get(currentPosition).getImageQuestion().length()>0&&  !questions.get(currentPosition).getImageQuestion().isEmpty()) {
            binding.questionDetailsImageView.setVisibility(View.VISIBLE);

            // The image name gets the prefix "img" to form a drawable resource name, which
            // getImage resolves.
            loadImageFromResources("img" + questions.get(currentPosition).getImageQuestion());
        } else {
            binding.questionDetailsImageView.setVisibility(View.GONE);
        }
        getSupportActionBar().setTitle( getString(R.string.question));
        // %04d pads the question number to four digits, so 37 is shown as 0037; Locale.US keeps
        // the digits Western whatever the app language.
        binding.questionNumberTextView.setText(getString(R.string.question)+ ":" + String.format(Locale.US, "%04d", questions.get(currentPosition).getNumberQuestion()));


        // Scrolls back to the top so a new question does not open at the previous scroll offset.
        binding.scrollView.scrollTo(0,0);
        if (starMenuItem != null)
            starMenuItem.setIcon(databaseHandler.checkFavoriteQuestion(questions.get(currentPosition).getNumberQuestion(),sharedPreferencesUtilities.getLanguage()) == 0 ? R.drawable.ic_star_border_white_24dp : R.drawable.ic_star_black_24dp);

        if (nextMenuItem != null) nextMenuItem.setVisible(currentPosition != questions.size() - 1);

        if (previousMenuItem != null)
            previousMenuItem.setVisible(currentPosition != 0);
    }

    @Override
    public void onClick(int position, View view) {
        // Grades by comparing the tapped answer text with the correct answer using equals.
        if (questions.get(currentPosition).getAnswers().get(position).equals(questions.get(currentPosition).getCorrectAnswer())) {


            // The payload tells the adapter which look to bind: 1 for correct here and 0 for wrong
            // below.
            trainingAnswerRecyclerAdapter.notifyItemChanged(position, 1);
            // Status 1 is stored only if no wrong tap came first, so a question answered wrong and
            // then right keeps status 2.
            if (!answeredWrong)
                databaseHandler.setStatusQuestion(questions.get(currentPosition).getNumberQuestion(), 1);

            if (sharedPreferencesUtilities.getAutoContinueTraining()) {
                // Disabling the tapped view for the 500 ms delay blocks repeated taps, and
                // answered records the position so the delayed step only moves on if the user has
                // not navigated in the meantime.
                view.setEnabled(false);
                final int answered = currentPosition;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // On the last question, or once the user moved on, the delay only
                        // re-enables the view.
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

    /**
     * Returns the position the user ended on and the change flag to the list screen before
     * closing.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent();
        intent.putExtra("TRAINING_QUESTION_CURRENT_POSITION",currentPosition);
        intent.putExtra("change",change);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    public int getImage(String imageName) {

        // getIdentifier returns 0 when no drawable with that name exists in this package.
        int drawableResourceId = this.getResources().getIdentifier(imageName, "drawable", this.getPackageName());

        return drawableResourceId;
    }
    private void loadImageFromResources(String url) {
        try {

            // skipMemoryCache makes Glide decode the drawable again instead of reusing its
            // in-memory copy; any exception is only printed.
            Glide.with(FavoritesDetailsActivity.this)
                    .load(getImage(url))
                    .skipMemoryCache(true)
                    .into(binding.questionDetailsImageView);


        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    @Override
    protected void onDestroy() {
        // Dismisses a dialog that is still showing so it is not left attached to a destroyed
        // window.
        if (progressDialog != null && progressDialog.isShowing()) progressDialog.dismiss();
        super.onDestroy();
    }

    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {
        // Chooses the wait text by language: "ar" gets one text and every other language gets the
        // second one, instead of reading a string resource.
        String progress=sharedPreferencesUtilities.getLanguage().equals("ar") ?
                "يرجى الانتظار ..." :
                "אנא המתן ...";
        return new MaterialDialog.Builder(this).
                content(progress)
                .progress(true, 0).autoDismiss(false).
                        progressIndeterminateStyle(horizontal).cancelable(false).
                        show();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // attachBaseContext runs before onCreate, so preferences are read from the raw base
        // context to get the language that MyContextWrapper applies as the locale.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        super.attachBaseContext(MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true));
    }

    /**
     * Loads favorites when the shared list was empty, with a modal progress dialog shown while it
     * runs.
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
        protected Object doInBackground(Object... objects) {
            // Runs off the main thread and replaces this screen's list field only;
            // FavoritesListActivty.questions is not updated. The query is filtered by language and
            // licence.
            questions = databaseHandler.getFavoriteQuestions(sharedPreferencesUtilities.getLanguage(), sharedPreferencesUtilities.getLicence());

        return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // If the activity was destroyed during the load, it returns without touching its
            // views.
            if (isDestroyed()) return;
            progressDialog.dismiss();
            // If nothing comes back, the screen stays unfilled.
            if (questions != null && !questions.isEmpty())
                initializeView();
            super.onPostExecute(o);
        }
    }

}

/*
 * Shows the training questions of one category, chosen by the TRAINING_TYPE intent extra. The
 * questions load from the database on a background task, with an optional status filter, into a
 * RecyclerView that can switch between two adapters. Both adapters share the activity's questions
 * list, and each finished load hands the new list to both and refreshes them. Tapping a question
 * or the mark button passes the list through the ManagedContext singleton and opens
 * TrainingDetailsActivity with request code 15. The position it returns scrolls the list, and the
 * filter dialog stores its choice and reruns the load.
 */
package com.garreLix.Activities;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.afollestad.materialdialogs.MaterialDialog;
import com.garreLix.Adapters.TrainingRecyclerAdapter;
import com.garreLix.Adapters.TrainingRecyclerWithAnswerAdapter;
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

public class TrainingListActivity extends AppCompatActivity implements TrainingRecyclerAdapter.ClickListenerCallBack,
        TrainingRecyclerWithAnswerAdapter.ClickListenerCallBack, Constants {

    private ActivityListTrainingBinding binding;
    private MaterialDialog progressDialog;
    private SharedPreferencesUtilities sharedPreferencesUtilities;
    private DBConnect databaseHandler;
    private ArrayList<Question> questions = new ArrayList<>();
    private TrainingRecyclerAdapter trainingRecyclerAdapter;
    private TrainingRecyclerWithAnswerAdapter trainingRecyclerWithAnswerAdapter;

    private String versionName = "";
    private int versionCode = 0;
    /**
     * Category from the intent, 1 to 4 selecting the title; it is also passed to every query, to
     * the mark lookup and to the details screen. The default 0 leaves the title unchanged.
     */
    private int trainingType;
    /**
     * Position of the marked question in the current list, or -1 when that question is not in it.
     */
    private int indexMark;
    private ManagedContext managedContext;

    final Context context = this;
    /**
     * Index into R.array.filter and the dialog's preselected item: 0 loads all questions, 1, 2 and
     * 3 filter "status" by 1, 2 and 0, and 4 filters "exam_status" by 2.
     */
    private int selectFilter = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityListTrainingBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);

        // Replaces the instance built in attachBaseContext with one built on the activity itself.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        databaseHandler = DBConnect.getInstance(this);

        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        trainingType = getIntent().getIntExtra("TRAINING_TYPE", 0);

        managedContext = ManagedContext.getInstance();

        if (trainingType == 1 ) {
            getSupportActionBar().setTitle(getString(R.string.traffic_lows));
        } else if (trainingType == 2) {
            getSupportActionBar().setTitle(getString(R.string.traffic_signs));
        } else if (trainingType == 3) {
            getSupportActionBar().setTitle(getString(R.string.traffic_road_safety));
        } else if (trainingType == 4) {
            getSupportActionBar().setTitle(getString(R.string.traffic_vehicle_knowledge));
        }

        binding.trainingRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        trainingRecyclerAdapter = new TrainingRecyclerAdapter(this, this);
        // Both adapters start on the same empty list, so nothing shows until GetQuestionsTask
        // finishes.
        trainingRecyclerAdapter.setQuestionArrayList(questions);
        trainingRecyclerWithAnswerAdapter = new TrainingRecyclerWithAnswerAdapter(this, this, sharedPreferencesUtilities.getLanguage());
        trainingRecyclerWithAnswerAdapter.setQuestionArrayList(questions);

        // The view without answers is shown first; the details menu item toggles between the two
        // adapters.
        binding.trainingRecyclerView.setAdapter(trainingRecyclerAdapter);

        new GetQuestionsTask(this).execute();

        binding.fabMark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A stored mark of -1 is treated as no mark. Otherwise the stored question number
                // is mapped to its position in the current list, which may be filtered; if the
                // filter hid that question, the tap does nothing.
                if (sharedPreferencesUtilities.getMark(trainingType) != -1){
                    indexMark = containsQuestion(questions, sharedPreferencesUtilities.getMark(trainingType));
                    if (indexMark != -1){
                        // In the compact view the marked question opens in the details screen; in
                        // the answer view the list scrolls so it sits at the top with zero offset.
                        if (binding.trainingRecyclerView.getAdapter() == trainingRecyclerAdapter){
                            Intent intent = new Intent(TrainingListActivity.this, TrainingDetailsActivity.class);
                            managedContext.setCurrentTrainingQuestions(questions);
                            intent.putExtra("TRAINING_QUESTION_CURRENT_POSITION", indexMark);
                            intent.putExtra("TRAINING_TYPE", trainingType);
                            startActivityForResult(intent, 15);
                        } else {
                            ((LinearLayoutManager) binding.trainingRecyclerView.getLayoutManager()).scrollToPositionWithOffset(indexMark,0);
                        }
                    }
                }
            }
        });
    }

    private class GetQuestionsTask extends AsyncTask<Object, Object, Object > {

        private Context context;

        public GetQuestionsTask(Context context) {
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            // The dialog cannot be cancelled, so the user waits for the load before acting on the
            // list.
            progressDialog = showIndeterminateProgressDialog(false);
            super.onPreExecute();
        }

        @Override
        protected Object doInBackground(Object... objects) {
            // An index outside 0 to 4 skips every case and leaves questions as it was.
            switch (selectFilter) {
                case 0:
                    questions = databaseHandler.getQuestions(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence());
                    break;
                case 1:
                    questions = databaseHandler.getQuestionsByFilter(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence(), "status", 1);
                    break;
                case 2:
                    questions = databaseHandler.getQuestionsByFilter(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence(), "status", 2);
                    break;
                case 3:
                    questions = databaseHandler.getQuestionsByFilter(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence(), "status", 0);
                    break;
                case 4:
                    questions = databaseHandler.getQuestionsByFilter(sharedPreferencesUtilities.getLanguage(), trainingType, sharedPreferencesUtilities.getLicence(), "exam_status", 2);
                    break;

            }
            return null;
        }

        @Override
        protected void onPostExecute(Object o) {
            // If the activity was closed during the load, the UI is left untouched; onDestroy has
            // already dismissed the dialog.
            if (isDestroyed()){
                return;
            }
            progressDialog.dismiss();
            // doInBackground assigned a new list to questions, so each adapter must be given it
            // again before refreshing.
            trainingRecyclerAdapter.setQuestionArrayList(questions);
            trainingRecyclerAdapter.notifyDataSetChanged();
            trainingRecyclerWithAnswerAdapter.setQuestionArrayList(questions);
            trainingRecyclerWithAnswerAdapter.notifyDataSetChanged();

            super.onPostExecute(o);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_training_list, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home){
            onBackPressed();
        } else if (item.getItemId() == R.id.menu_view_details){
            if (binding.trainingRecyclerView.getAdapter() == trainingRecyclerWithAnswerAdapter) {
                binding.trainingRecyclerView.setAdapter(trainingRecyclerAdapter);
            } else {
                binding.trainingRecyclerView.setAdapter(trainingRecyclerWithAnswerAdapter);
                trainingRecyclerWithAnswerAdapter.notifyDataSetChanged();
            }
        }
        else if (item.getItemId() == R.id.menu_filter_list){
            showSelectFilterDialog();
        }

        // Returns true for every item, including ones not matched above.
        return true;
    }

    /**
     * Callback from either adapter; QuestionPosition is an index into questions, and the details
     * screen reads that same list from ManagedContext.
     */
    @Override
    public void onClick(int QuestionPosition) {
        Intent intent = new Intent(TrainingListActivity.this, TrainingDetailsActivity.class);
        managedContext.setCurrentTrainingQuestions(questions);
        intent.putExtra("TRAINING_QUESTION_CURRENT_POSITION", QuestionPosition);
        intent.putExtra("TRAINING_TYPE", trainingType);
        startActivityForResult(intent, 15);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The details screen returns the position the user reached, and the list scrolls there; a
        // missing extra scrolls to 0.
        if (requestCode == 15 && resultCode == RESULT_OK && data != null) {
            ((LinearLayoutManager) binding.trainingRecyclerView.getLayoutManager()).scrollToPositionWithOffset(data.getIntExtra("TRAINING_QUESTION_CURRENT_POSITION", 0),0);
        }
    }

    private void showSelectFilterDialog(){

        new AlertDialog.Builder(this)
                .setTitle(getString(R.string.filter_title))
                .setSingleChoiceItems(R.array.filter, selectFilter, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // which is the chosen item's index, so the next load applies that filter
                        // and the dialog preselects it next time.
                        selectFilter = which;
                        new GetQuestionsTask(TrainingListActivity.this).execute();
                        dialog.dismiss();
                    }
                })
                .create().show();

    }

    @Override
    protected void onDestroy() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        if (progressDialog!=null && progressDialog.isShowing()){
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {
        // Uses the Arabic message when the stored language is "ar" and the Hebrew message
        // otherwise.
        String message = (sharedPreferencesUtilities.getLanguage().equals("ar"))? "يرجى الانتظار ...":"אנא המתן ...";

        // The only caller passes false for the progress style; autoDismiss(false) and
        // cancelable(false) leave dismissal to onPostExecute and onDestroy.
        return new MaterialDialog.Builder(this)
                .content(message)
                .progress(true, 0)
                .autoDismiss(false)
                .progressIndeterminateStyle(horizontal)
                .cancelable(false)
                .show();
    }

    @Override
    public void onBackPressed() {
        // Back and the home button both end here, so the caller always gets RESULT_OK with an
        // empty intent.
        Intent intent = new Intent();
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // This runs before onCreate, so preferences are read from newBase to get the stored
        // language, which is passed with the base context to MyContextWrapper.wrap.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(newBase);
        Context contextWrapper = MyContextWrapper.wrap(newBase, sharedPreferencesUtilities.getLanguage(), true);

        super.attachBaseContext(contextWrapper);
    }

    /**
     * Scans in order and returns the index of the first question whose number matches. For
     * example, with question numbers [5, 9, 12], 9 gives 1 and 7 gives -1; an empty list gives -1.
     */
    private static int containsQuestion(List<Question> list, int number) {
        for (Question object : list) {
            if (object.getNumberQuestion() == number) {
                return list.indexOf(object);
            }
        }
        return -1;
    }

}

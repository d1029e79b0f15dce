/*
 * Shows one question of a finished exam at a time, with its answers, the user's pick and the
 * correct answer, and lets the user step through the list with next and previous menu items. The
 * question list and starting index arrive in the launching intent; currentPosition is the one
 * piece of state that initializeView reads to fill every view and to set which arrows are visible.
 * The arrows only exist once onCreateOptionsMenu has run, which can be after the first
 * initializeView, so both set their visibility. An ad banner loads unless the user is premium or
 * subscribed.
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

import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.garreLix.Adapters.ResultExamAnswerRecyclerAdapter;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.Utilities.DatabaseHandler;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.databinding.ActivityDetailsResultExamBinding;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import java.util.ArrayList;
import java.util.Locale;

public class ResultExamDetailsActivity extends AppCompatActivity implements
        ResultExamAnswerRecyclerAdapter.ClickListenerCallBack {
    private ActivityDetailsResultExamBinding binding;
    /**
     * Index into questions; the menu handlers move it only when a neighbouring question exists,
     * keeping it within 0 to size minus 1.
     */
    private int currentPosition;
    private ArrayList<Question> questions = new ArrayList<>();

    private ResultExamAnswerRecyclerAdapter resultExamAnswerRecyclerAdapter;

    private DatabaseHandler databaseHandler;
    private ManagedContext managedContext;
    private MaterialDialog progressDialog;
    private MenuItem nextMenuItem, previousMenuItem;
    private SharedPreferencesUtilities sharedPreferencesUtilities;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityDetailsResultExamBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        setContentView(view);
        setSupportActionBar(binding.appBar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.sharedPreferencesUtilities = new SharedPreferencesUtilities(this);
        databaseHandler = DatabaseHandler.getInstance(this);
        managedContext = ManagedContext.getInstance();
        databaseHandler = DatabaseHandler.getInstance(this);
        // Defaults to the first question when no position extra is sent.
        currentPosition = getIntent().getIntExtra("RESULT_EXAM_QUESTION_CURRENT_POSITION", 0);
        // initializeView reads this list at once, so it must hold a question at currentPosition.
        questions = (ArrayList<Question>) getIntent().getSerializableExtra("questionsr");
        binding.answerRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is off so the answer list moves with the surrounding scroll view
        // instead of scrolling on its own.
        binding.answerRecyclerView.setNestedScrollingEnabled(false);
        resultExamAnswerRecyclerAdapter = new ResultExamAnswerRecyclerAdapter(this, this);
        binding.answerRecyclerView.setAdapter(resultExamAnswerRecyclerAdapter);
        initializeView();


        // Premium or subscribed users get no banner and no ad request.
        if (sharedPreferencesUtilities.getPremium() || sharedPreferencesUtilities.getSubscriptionStatus()) {
            binding.adView.setVisibility(View.GONE);
        }else {
            AdRequest adRequest = new AdRequest.Builder().build();
            binding.adView.loadAd(adRequest);
        }

        // Visibility follows the load result, so a failed load leaves no empty banner space.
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
    }

    private void initializeView() {
        // The adapter receives the answers, the user's choice and the correct answer before
        // notifyDataSetChanged, so each row is drawn against both.
        resultExamAnswerRecyclerAdapter.setAnswerArrayList(questions.get(currentPosition).getAnswers());
        resultExamAnswerRecyclerAdapter.setUserAnswer(questions.get(currentPosition).getSelectedAnswer());
        resultExamAnswerRecyclerAdapter.setCorrectAnswer(questions.get(currentPosition).getCorrectAnswer());
        // Evaluated left to right, so index 2 becomes 3 and then "3." before the question text.
        binding.questionDetailsTitleTextView.setText(currentPosition + 1 + "." + questions.get(currentPosition).getTextQuestion());
        resultExamAnswerRecyclerAdapter.notifyDataSetChanged();
        // %04d with Locale.US pads the question number to four ASCII digits, so 7 shows as 0007
        // whatever the app language.
        binding.questionNumberTextView.setText(getString(R.string.question) + ":" + String.format(Locale.US, "%04d",
                questions.get(currentPosition).getNumberQuestion()));
        // The image is shown only for a non-null, non-empty name, and the drawable is looked up as
        // "img" plus that name, so "5" becomes "img5".
        if (questions.get(currentPosition).getImageQuestion() != null
                && !questions.get(currentPosition).getImageQuestion().equals("")
                && questions.get(currentPosition).getImageQuestion().length() > 0
                && !questions.get(currentPosition).getImageQuestion().isEmpty()) {
            binding.questionDetailsImageView.setVisibility(View.VISIBLE);
            loadImageFromResources("img" + questions.get(currentPosition).getImageQuestion());
        } else {
            binding.questionDetailsImageView.setVisibility(View.GONE);
        }
        getSupportActionBar().setTitle(getString(R.string.question) + ":" + (currentPosition + 1));
        // The menu items are null until onCreateOptionsMenu runs, so the first call from onCreate
        // skips them.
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
        // Next is hidden on the last question and previous on the first; with a single question
        // both are hidden.
        nextMenuItem.setVisible(currentPosition != (questions.size() - 1));
        previousMenuItem.setVisible(currentPosition != 0);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            Intent returnIntent = new Intent();
            returnIntent.putExtra("EXAM_QUESTION_CURRENT_POSITION", currentPosition);
            onBackPressed();
        } else if (id == R.id.menu_next) {
            // The bound checks keep currentPosition inside the list even if a hidden arrow is
            // still triggered.
            if (currentPosition < (questions.size() - 1)) {
                ++currentPosition;
                initializeView();
            }
        } else if (id == R.id.menu_previous) {
            if (currentPosition>0) {
                --currentPosition;
                initializeView();
            }
        } return true;
    }

    public int getImage(String imageName) {
        // getIdentifier returns 0 when this package has no drawable of that name.
        return getResources().getIdentifier(imageName, "drawable", getPackageName());
    }

    private void loadImageFromResources(String imageName) {
        try {
            // skipMemoryCache makes Glide decode the drawable again on each question change
            // instead of reusing its memory cache; exceptions raised while starting the load are
            // only logged.
            Glide.with(this)
                    .load(getImage(imageName))
                    .skipMemoryCache(true)
                    .into(binding.questionDetailsImageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(int position) {

    }

    private MaterialDialog showIndeterminateProgressDialog(boolean horizontal) {
        return new MaterialDialog.Builder(this)
                .content("Loading...")
                .progress(true, 0)
                .autoDismiss(false)
                .progressIndeterminateStyle(horizontal)
                .cancelable(false)
                .show();
    }

    @Override
    public void onEnterAnimationComplete() {
        super.onEnterAnimationComplete();
        // Scrolls back to the top once the enter transition ends, so the screen opens at the
        // question title.
        binding.scrollView.scrollTo(0, 0);
    }

    @Override
    protected void attachBaseContext(Context context) {
        // Runs before onCreate, so preferences are read from the incoming context to set the
        // locale before any resources load.
        sharedPreferencesUtilities = new SharedPreferencesUtilities(context);
        super.attachBaseContext(MyContextWrapper.wrap(context,
                sharedPreferencesUtilities.getLanguage(), true));
    }
}

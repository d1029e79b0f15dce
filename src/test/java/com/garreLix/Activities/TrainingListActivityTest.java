/*
 * Covers the list of training questions for TRAINING_TYPE 3, on a phone, where a row opens a
 * separate details screen, and on a tablet, where the list and the question share one screen. The
 * tests check counts against DBConnect, answer icons, the progress and status written after
 * answering, bookmarks kept in SharedPreferencesUtilities, favourites, the status filter and the
 * position returned on back. Question lookups come from TrainingActivityTest's helpers, and setUp
 * signs up a Hebrew licence-b user before each test.
 */
package com.garreLix.Activities;

import static com.garreLix.Activities.TrainingActivityTest.answerIndex;
import static com.garreLix.Activities.TrainingActivityTest.shown;
import static com.garreLix.Activities.TrainingActivityTest.stateIcon;
import static com.garreLix.TestSupport.idle;
import static com.garreLix.TestSupport.startNext;
import static com.garreLix.TestSupport.tapRow;
import static com.garreLix.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.TrainingRecyclerWithAnswerAdapter;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.TestSupport;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.SharedPreferencesUtilities;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TrainingListActivityTest {
    private DBConnect db;
    private SharedPreferencesUtilities preferences;

    @Before
    public void setUp() throws Exception {
        Context context = TestSupport.signedUpAs("he", "b");
        db = DBConnect.getInstance(context);
        preferences = new SharedPreferencesUtilities(context);
    }

    /**
     * Builds and starts the given screen class for category 3, then idles so the list is loaded
     * before rows are read.
     */
    private <T extends Activity> T start(Class<T> screen) {
        // one of MainActivity's four category cards: road safety
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("TRAINING_TYPE", 3)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void categoryOnAPhoneListsOpensAnswersAndReturns() {
        TrainingListActivity list = start(TrainingListActivity.class);
        RecyclerView rows = list.findViewById(R.id.trainingRecyclerView);
        // The list holds every Hebrew licence-b question of category 3.
        assertEquals(db.getQuestionsCount("he", "b", 3), rows.getAdapter().getItemCount());

        // Row 2 opens the question titled "3.", since titles count from 1.
        tapRow(rows, 2);
        TrainingDetailsActivity details = startNext(list, TrainingDetailsActivity.class);
        assertTrue(text(details, R.id.questionDetailsTitleTextView).startsWith("3."));
        Question question = shown(db, details, 3);
        RecyclerView answers = details.findViewById(R.id.answerRecyclerView);
        int right = answerIndex(question, true);
        tapRow(answers, right);
        assertEquals(R.drawable.ic_check_circle_green_24dp, stateIcon(answers, right));
        // One right answer raises the category's training progress to 1.
        assertEquals(1, db.getProgressLevelForTraining("he", "b", 3));
        // Auto-continue waits on the main looper, so the looper is advanced 500 ms to reach
        // question 4.
        shadowOf(details.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(text(details, R.id.questionDetailsTitleTextView).startsWith("4."));

        shadowOf(details).clickMenuItem(R.id.menu_mark);
        // The bookmark stores the current question's number under category 3.
        assertEquals((int) shown(db, details, 3).getNumberQuestion(), preferences.getMark(3));
        shadowOf(details).clickMenuItem(R.id.menu_star);
        // The star adds one favourite for the Hebrew licence-b user.
        assertEquals(1, db.getFavoriteQuestions("he", "b").size());

        details.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
        // Back reports zero-based position 3, which is the question titled "4.".
        assertEquals(3, shadowOf(details).getResultIntent().getIntExtra("TRAINING_QUESTION_CURRENT_POSITION", -1));

        // The list switches to the adapter that shows the answers in place.
        shadowOf(list).clickMenuItem(R.id.menu_view_details);
        assertTrue(rows.getAdapter() instanceof TrainingRecyclerWithAnswerAdapter);
        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void statusFilterAndBookmark() {
        // Row 4 gets status 2 and is bookmarked for category 3 before the list starts, so the list
        // reads both when it is created.
        Question answered = db.getQuestions("he", 3, "b").get(4);
        db.setStatusQuestion(answered.getNumberQuestion(), 2);
        preferences.saveMark(answered.getNumberQuestion(), 3);
        TrainingListActivity list = start(TrainingListActivity.class);

        // The floating button opens the bookmarked question.
        list.findViewById(R.id.fab_mark).performClick();
        TrainingDetailsActivity details = startNext(list, TrainingDetailsActivity.class);
        assertEquals(answered.getNumberQuestion(), shown(db, details, 3).getNumberQuestion());

        // row 2 of R.array.filter: the questions answered wrong
        shadowOf(list).clickMenuItem(R.id.menu_filter_list);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        idle();
        RecyclerView rows = list.findViewById(R.id.trainingRecyclerView);
        // Only the question set to status 2 passes the wrong-answer filter.
        assertEquals(1, rows.getAdapter().getItemCount());
        // row 1: answered right, none yet; the bookmark is then not in the list
        shadowOf(list).clickMenuItem(R.id.menu_filter_list);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        idle();
        assertEquals(0, rows.getAdapter().getItemCount());
        // With the filter leaving no rows, the bookmark button starts nothing.
        list.findViewById(R.id.fab_mark).performClick();
        assertEquals(null, shadowOf(list).getNextStartedActivity());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void categoryOnATabletShowsListAndQuestionTogether() {
        // The sw600dp qualifier gives the combined screen, which shows question 1 without a tap.
        TrainingListWithDetailsActivity screen = start(TrainingListWithDetailsActivity.class);
        RecyclerView rows = screen.findViewById(R.id.trainingRecyclerView);
        assertEquals(db.getQuestionsCount("he", "b", 3), rows.getAdapter().getItemCount());
        assertTrue(text(screen, R.id.questionDetailsTitleTextView).startsWith("1."));

        // Row 5 fills the details pane with question "6.".
        tapRow(rows, 5);
        assertTrue(text(screen, R.id.questionDetailsTitleTextView).startsWith("6."));
        Question question = shown(db, screen, 3);
        RecyclerView answers = screen.findViewById(R.id.answerRecyclerView);
        int wrong = answerIndex(question, false);
        tapRow(answers, wrong);
        assertEquals(R.drawable.ic_cancel_red_24dp, stateIcon(answers, wrong));
        // The wrong answer writes status 2, so the status filter for category 3 returns only this
        // question.
        assertEquals(1, db.getQuestionsByFilter("he", 3, "b", "status", 2).size());

        shadowOf(screen).clickMenuItem(R.id.menu_star);
        assertEquals(1, db.checkFavoriteQuestion(question.getNumberQuestion(), "ar"));
        // Next moves the pane to question 7 within the same screen.
        shadowOf(screen).clickMenuItem(R.id.menu_next);
        assertTrue(text(screen, R.id.questionDetailsTitleTextView).startsWith("7."));
        screen.onBackPressed();
        // Back returns RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}

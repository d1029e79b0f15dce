/*
 * Exercises the single-question training screen opened with TRAINING_TYPE 5. It checks answer
 * icons, the status written to the questions table, favourites, the category filter and the
 * offline warning. The static helpers shown, answerIndex and stateIcon find the question on
 * screen, pick an answer by correctness and read an answer's icon; TrainingListActivityTest reuses
 * them. setUp signs up a Hebrew licence-b user before every test and keeps the shared database so
 * counts can be queried directly.
 */
package com.garreLix.Activities;

import static com.garreLix.TestSupport.idle;
import static com.garreLix.TestSupport.tapRow;
import static com.garreLix.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Dialogs.DialogCustomWarning;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.TestSupport;
import com.garreLix.Utilities.DBConnect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class TrainingActivityTest {
    private Context context;
    private DBConnect db;

    @Before
    public void setUp() throws Exception {
        context = TestSupport.signedUpAs("he", "b");
        db = DBConnect.getInstance(context);
    }

    private TrainingActivity start() {
        // MainActivity's training card
        TrainingActivity activity = Robolectric.buildActivity(TrainingActivity.class,
                new Intent().putExtra("TRAINING_TYPE", 5)).setup().get();
        idle();
        return activity;
    }

    /** The question on screen, by its number where the screen shows it, else by its text. */
    static Question shown(DBConnect db, Activity activity, int category) {
        String title = text(activity, R.id.questionDetailsTitleTextView);
        android.widget.TextView number = activity.findViewById(R.id.questionNumberTextView);
        // Scans every Hebrew licence-b question of the category, so a question from any other
        // category finds no match and fails the test. When the layout has a number view, its text
        // is matched against ":" plus the number; otherwise the title is matched against "." plus
        // the question text.
        for (Question question : db.getQuestions("he", category, "b")) {
            if (number != null ? number.getText().toString().endsWith(":" + question.getNumberQuestion())
                    : title.endsWith("." + question.getTextQuestion())) return question;
        }
        throw new AssertionError("not a question of category " + category + ": " + title);
    }

    /**
     * Returns the first of the four indexes whose equality with the correct answer equals right.
     * With right false this is the first wrong answer; with true, the correct one.
     */
    static int answerIndex(Question question, boolean right) {
        for (int i = 0; i < 4; i++) {
            if (question.getAnswers().get(i).equals(question.getCorrectAnswer()) == right) return i;
        }
        throw new AssertionError();
    }

    static int stateIcon(RecyclerView answers, int position) {
        ImageView icon = answers.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.answerStateIconImageView);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    private int countWithStatus(int status) {
        // Counts Hebrew rows with that status across the whole table; here, 2 follows a wrong
        // answer and 1 a right one. try-with-resources closes the cursor.
        try (Cursor cursor = db.execCursorQuery("SELECT * FROM questions WHERE lang = 'he' AND status = " + status)) {
            return cursor.getCount();
        }
    }

    @Test
    public void answersAreCheckedMarkedAndMoveOn() {
        TrainingActivity activity = start();
        RecyclerView answers = activity.findViewById(R.id.answerRecyclerView);
        assertTrue(text(activity, R.id.questionDetailsTitleTextView).startsWith("1."));

        Question first = shown(db, activity, 5);
        int wrong = answerIndex(first, false);
        tapRow(answers, wrong);
        assertEquals(R.drawable.ic_cancel_red_24dp, stateIcon(answers, wrong));
        // A wrong answer writes status 2 to exactly one question.
        assertEquals(1, countWithStatus(2));

        // the right answer after a wrong one keeps status 2, and auto-continue moves on
        int right = answerIndex(first, true);
        tapRow(answers, right);
        assertEquals(R.drawable.ic_check_circle_green_24dp, stateIcon(answers, right));
        assertEquals(0, countWithStatus(1));
        // Auto-continue runs as delayed main-looper work, so the looper is advanced 500 ms before
        // question 2 is expected.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(text(activity, R.id.questionDetailsTitleTextView).startsWith("2."));

        Question second = shown(db, activity, 5);
        tapRow(answers, answerIndex(second, true));
        // A first answer that is right writes status 1.
        assertEquals(1, countWithStatus(1));

        shadowOf(activity).clickMenuItem(R.id.menu_star);
        // The star marks the current question, question 2, as a Hebrew favourite.
        assertEquals(1, db.checkFavoriteQuestion(second.getNumberQuestion(), "he"));
        shadowOf(activity).clickMenuItem(R.id.menu_previous);
        assertTrue(text(activity, R.id.questionDetailsTitleTextView).startsWith("1."));

        activity.onBackPressed();
        // Back returns RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }

    @Test
    public void categoryFilterKeepsOneCategory() {
        TrainingActivity activity = start();
        shadowOf(activity).clickMenuItem(R.id.menu_filter_list);
        AlertDialog filter = ShadowAlertDialog.getLatestAlertDialog();
        // Item 2 of the filter dialog keeps only category 2.
        shadowOf(filter).clickOnItem(2);
        idle();
        assertTrue(text(activity, R.id.questionDetailsTitleTextView).startsWith("1."));
        // Because 2 is passed to shown, each of the first eleven questions fails the test unless
        // it belongs to category 2.
        for (int i = 0; i < 10; i++) {
            shown(db, activity, 2);
            shadowOf(activity).clickMenuItem(R.id.menu_next);
        }
        shown(db, activity, 2);
    }

    @Test
    public void offlineWarningOnlyWhenTheServerAsksForIt() {
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Both mobile and Wi-Fi are marked disconnected, so the screen finds no network.
        for (int type : new int[]{ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI}) {
            shadowOf(connectivity).setNetworkInfo(type, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                    type, 0, true, NetworkInfo.State.DISCONNECTED));
        }
        start();
        Dialog warning = ShadowDialog.getLatestDialog();
        // With no network and the preference at its default, starting the screen shows
        // DialogCustomWarning.
        assertTrue(warning instanceof DialogCustomWarning && warning.isShowing());

        // Clears the recorded dialog so the second check cannot see the first warning.
        ShadowDialog.reset();
        // With openOfline set, the same offline start shows no warning.
        new com.garreLix.Utilities.SharedPreferencesUtilities(context).setOpenOfline(true);
        start();
        assertFalse(ShadowDialog.getLatestDialog() instanceof DialogCustomWarning);
    }
}

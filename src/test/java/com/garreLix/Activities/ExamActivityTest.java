/*
 * Robolectric tests that drive the exam screens end to end. On a phone, ExamListActivity opens
 * ExamDetailsActivity for one question and gets the reached position back as a result; on a tablet
 * (sw600dp), ExamListWithDetailsActivity shows both on one screen. Each test signs up as "he" with
 * "b" in setUp and acts through row taps, menu items and confirm dialogs. It advances the main
 * looper to run the exam countdown, then checks what DBConnect stored through getExams(0). The
 * start and confirm helpers always idle after acting, so posted work has run before anything is
 * asserted.
 */
package com.garreLix.Activities;

import static com.garreLix.Activities.TrainingActivityTest.answerIndex;
import static com.garreLix.TestSupport.idle;
import static com.garreLix.TestSupport.startNext;
import static com.garreLix.TestSupport.tapRow;
import static com.garreLix.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Exam;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.TestSupport;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.ManagedContext;
import com.garreLix.Utilities.SharedPreferencesUtilities;
import com.garreLix.Views.ExamWithAnswerViewHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {
    /**
     * context comes from TestSupport.signedUpAs, and db is the DBConnect singleton for it, used
     * only to read back saved exams and progress.
     */
    private Context context;
    private DBConnect db;

    @Before
    public void setUp() throws Exception {
        context = TestSupport.signedUpAs("he", "b");
        db = DBConnect.getInstance(context);
    }

    /**
     * setup() takes the screen through create, start and resume with an empty Intent. The idle
     * afterwards lets work posted during launch finish, such as filling the question list, before
     * callers read views.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen, new Intent()).setup().get();
        idle();
        return activity;
    }

    /**
     * Clicks the positive button of the most recently shown AlertDialog, so the caller must have
     * just triggered a dialog. It then idles so the work the click starts, such as saving the
     * exam, is done before the assertions.
     */
    private static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    /**
     * The phone exam has 30 questions. Question 1 is answered right, and auto-continue moves on to
     * question 2, which is answered wrong. After finishing, exactly one exam is stored with 1
     * right, 1 wrong and 30 − 2 = 28 unanswered, and the result card reports a fail.
     */
    @Test
    public void phoneExamAnsweredInDetailsIsSavedWhenFinished() {
        ExamListActivity list = start(ExamListActivity.class);
        RecyclerView rows = list.findViewById(R.id.examRecyclerView);
        assertEquals(30, rows.getAdapter().getItemCount());

        tapRow(rows, 0);
        ExamDetailsActivity details = startNext(list, ExamDetailsActivity.class);
        ArrayList<Question> exam = ManagedContext.getInstance().getCurrentExamQuestions();
        RecyclerView answers = details.findViewById(R.id.answerRecyclerView);
        // answerIndex picks a right (true) or wrong (false) answer position for the shown
        // question, so the test does not depend on answer order; the saved counts of 1 and 1
        // confirm the choice.
        int right = answerIndex(exam.get(0), true);
        tapRow(answers, right);
        // auto-continue is on by default
        assertTrue(text(details, R.id.questionDetailsTitleTextView).startsWith("2."));
        int wrong = answerIndex(exam.get(1), false);
        tapRow(answers, wrong);
        // Back from the details reports RESULT_CANCELED and carries the position reached, 2 here,
        // in EXAM_QUESTION_CURRENT_POSITION.
        details.onBackPressed();
        assertEquals(Activity.RESULT_CANCELED, shadowOf(details).getResultCode());
        assertEquals(2, shadowOf(details).getResultIntent().getIntExtra("EXAM_QUESTION_CURRENT_POSITION", -1));
        // Robolectric does not pass results between activities by itself, so the details' result
        // is handed to the list together with the intent the list started for result.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, shadowOf(details).getResultIntent());

        // menu_finish only asks first; nothing is written to the database until confirm() presses
        // yes.
        shadowOf(list).clickMenuItem(R.id.menu_finish);
        confirm();
        ArrayList<Exam> saved = db.getExams(0);
        assertEquals(1, saved.size());
        assertEquals(1, saved.get(0).getNumberOfCorrectAnswers());
        assertEquals(1, saved.get(0).getNumberOfWrongAnswers());
        // Each saved question keeps its own selection, and -1 marks question 3, which was never
        // answered.
        assertEquals(right, saved.get(0).getQuestions().get(0).getSelectedAnswer());
        assertEquals(wrong, saved.get(0).getQuestions().get(1).getSelectedAnswer());
        assertEquals(-1, saved.get(0).getQuestions().get(2).getSelectedAnswer());
        // The exam progress level read back for "he" and "b" is 1, matching the single right
        // answer.
        assertEquals(1, db.getProgressLevelForExam("he", "b"));
        assertEquals(View.VISIBLE, list.findViewById(R.id.resultCardView).getVisibility());
        assertEquals(list.getString(R.string.failed), text(list, R.id.examResultContentTextView));
        assertEquals("28", text(list, R.id.numberOfNonAnswerQuestionsTextView));

        // after the exam a question opens with its answers marked
        tapRow(rows, 1);
        ExamDetailsActivity review = startNext(list, ExamDetailsActivity.class);
        RecyclerView marked = review.findViewById(R.id.answerRecyclerView);
        // Once the exam has ended, a row opens for review and tapping the right answer there
        // changes nothing. The title stays on question 2, and the stored selection is still the
        // wrong one picked during the exam.
        tapRow(marked, answerIndex(exam.get(1), true));
        assertTrue(text(review, R.id.questionDetailsTitleTextView).startsWith("2."));
        assertEquals(wrong, exam.get(1).getSelectedAnswer());

        // A finished exam leaves without a dialog and reports RESULT_OK to the caller.
        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void timeRunningOutSavesTheExamOnceAndClosesTheDetails() {
        ExamListActivity list = start(ExamListActivity.class);
        tapRow(list.findViewById(R.id.examRecyclerView), 4);
        ExamDetailsActivity details = startNext(list, ExamDetailsActivity.class);

        shadowOf(list.getMainLooper()).idleFor(Duration.ofMinutes(35));
        // the details show the list's countdown, red from 05:00
        assertEquals("04:59", text(details, R.id.timeTextView));
        // The list's own timer text is red by then, because the time left is under 05:00.
        assertEquals(Color.RED, ((TextView) list.findViewById(R.id.timeTextView)).getCurrentTextColor());
        // After six more minutes, 41 in all, the 40-minute limit has passed. The details close
        // with result code 0, which is RESULT_CANCELED, and one exam is saved with duration 40.
        shadowOf(list.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertTrue(details.isFinishing());
        assertEquals(0, shadowOf(details).getResultCode());
        ArrayList<Exam> saved = db.getExams(0);
        assertEquals(1, saved.size());
        assertEquals(40, saved.get(0).getDuration());
        // Five more idle minutes check that the expired timer does not fire again and store a
        // second exam.
        shadowOf(list.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(1, db.getExams(0).size());

        list.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
    }

    @Test
    public void leavingARunningExamAsksAndSavesNothing() {
        ExamListActivity list = start(ExamListActivity.class);
        list.onBackPressed();
        assertTrue(!list.isFinishing());
        confirm();
        assertTrue(list.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
        assertEquals(0, db.getExams(0).size());
    }

    @Test
    public void answerTappedWhileTheListAwaitsLayoutIsDropped() {
        ExamListActivity list = start(ExamListActivity.class);
        shadowOf(list).clickMenuItem(R.id.menu_view_details);
        idle();
        RecyclerView rows = list.findViewById(R.id.examRecyclerView);
        ExamWithAnswerViewHolder card = (ExamWithAnswerViewHolder) rows.findViewHolderForAdapterPosition(0);
        rows.getAdapter().notifyDataSetChanged();
        card.firstAnswerRadioButton.performClick();
        idle();
        // the rebound card shows that the tap stored no answer
        card = (ExamWithAnswerViewHolder) rows.findViewHolderForAdapterPosition(0);
        assertFalse(card.firstAnswerRadioButton.isChecked());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletExamClosedBySystemSavesNothing() {
        // pause, stop and destroy end the tablet screen as the system would. Idling 41 minutes,
        // past the 40-minute limit, shows that no timer outlives the screen to save an exam.
        Robolectric.buildActivity(ExamListWithDetailsActivity.class, new Intent()).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(41));
        assertEquals(0, db.getExams(0).size());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletExamWithAutoContinueOffRunsOutOfTime() {
        // The preference is written before the screen starts so that it launches with
        // auto-continue already off.
        new SharedPreferencesUtilities(context).saveAutoContinueExam(false);
        ExamListWithDetailsActivity screen = start(ExamListWithDetailsActivity.class);
        RecyclerView rows = screen.findViewById(R.id.examRecyclerView);
        assertEquals(30, rows.getAdapter().getItemCount());
        assertTrue(text(screen, R.id.questionDetailsTitleTextView).startsWith("1."));

        RecyclerView answers = screen.findViewById(R.id.answerRecyclerView);
        tapRow(answers, 0);
        assertTrue(text(screen, R.id.questionDetailsTitleTextView).startsWith("1."));
        shadowOf(screen).clickMenuItem(R.id.menu_next);
        // Row 3 of question 2 may be right or wrong, so only the sum of right and wrong answers is
        // asserted, 1 + 1 = 2. The result card shows, and the timer container is gone.
        tapRow(answers, 3);

        shadowOf(screen.getMainLooper()).idleFor(Duration.ofMinutes(41));
        ArrayList<Exam> saved = db.getExams(0);
        assertEquals(1, saved.size());
        assertEquals(2, saved.get(0).getNumberOfCorrectAnswers() + saved.get(0).getNumberOfWrongAnswers());
        assertEquals(40, saved.get(0).getDuration());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.resultCardView).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.timerRelativeContainer).getVisibility());
        screen.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}

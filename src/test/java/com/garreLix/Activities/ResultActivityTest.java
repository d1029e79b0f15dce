/*
 * Drives the saved-results screens through Robolectric. setUp stores two 30-question exams in the
 * shared DBConnect instance, and each test opens a review screen and checks the verdict, counts,
 * row icons and answer colours worked out from those saved answers. The phone test goes from the
 * list to one exam's review and then to one question's details, and it reuses RecyclerView objects
 * it looked up earlier, so the order of taps matters. The tablet test starts the combined review
 * screen directly, passing the exam as an extra.
 */
package com.garreLix.Activities;

import static com.garreLix.TestSupport.idle;
import static com.garreLix.TestSupport.startNext;
import static com.garreLix.TestSupport.tapRow;
import static com.garreLix.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Models.Exam;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.TestSupport;
import com.garreLix.Utilities.DBConnect;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    /**
     * Shared singleton for the Hebrew licence-b user; the exams inserted here are what the list
     * screens read back.
     */
    private DBConnect db;

    @Before
    public void setUp() throws Exception {
        db = DBConnect.getInstance(TestSupport.signedUpAs("he", "b"));
        // Saved first, so it is the older exam: the list shows it in row 1, and getExams(0).get(1)
        // returns it as well.
        saveExam("01-12-2026 09:00 AM", 27);
        saveExam("02-12-2026 10:30 AM", 20);
    }

    /** An exam of 30 questions with the first ones answered right and the next one wrong. */
    private void saveExam(String time, int right) {
        // Copied into a standalone ArrayList because subList is only a view of the returned list;
        // the first 30 Hebrew licence-b questions of category 5 make up the exam.
        ArrayList<Question> questions = new ArrayList<>(db.getQuestions("he", 5, "b").subList(0, 30));
        // The loop runs right + 1 times. Indexes below right get the correct answer, index right
        // gets a wrong one, and the rest stay unanswered. So right = 27 leaves 30 - 27 - 1 = 2
        // unanswered, and right = 20 leaves 9.
        for (int i = 0; i <= right; i++) {
            Question question = questions.get(i);
            int correct = question.getAnswers().indexOf(question.getCorrectAnswer());
            // (correct + 1) % 4 takes the next of the four answers and wraps 3 to 0, so it never
            // equals the correct index.
            question.setSelectedAnswer(i < right ? correct : (correct + 1) % 4);
        }
        Exam exam = new Exam();
        exam.setTime(time);
        exam.setNumberOfCorrectAnswers(right);
        // Always one, matching the single wrong pick made in the loop.
        exam.setNumberOfWrongAnswers(1);
        exam.setDuration(17);
        exam.setQuestions(questions);
        db.insertExam(exam);
    }

    /**
     * Returns the drawable resource id of an icon in a bound row. The row must already be laid
     * out; otherwise findViewHolderForAdapterPosition returns null and this throws.
     */
    private static int icon(RecyclerView rows, int position, int id) {
        ImageView icon = rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id);
        return shadowOf(icon.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void pastExamsNewestFirstOpenTheirReviewOnAPhone() {
        ResultListActivity list = Robolectric.buildActivity(ResultListActivity.class).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.resultRecyclerView);
        // Row 0 holds the exam saved second, so the list shows newest first.
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("02-12-2026 10:30 AM", ((android.widget.TextView) rows.findViewHolderForAdapterPosition(0)
                .itemView.findViewById(R.id.examTimeTextView)).getText().toString());

        // Row 1 is the 27-right exam, with 27 correct, 1 wrong and 2 unanswered; the review shows
        // it as passed.
        tapRow(rows, 1);
        ResultExamListActivity review = startNext(list, ResultExamListActivity.class);
        assertEquals(review.getString(R.string.passed), text(review, R.id.examResultContentTextView));
        assertEquals("01-12-2026 09:00 AM", text(review, R.id.examTimeTextView));
        assertEquals("27", text(review, R.id.numberOfCorrectAnswersTextView));
        assertEquals("1", text(review, R.id.numberOfWrongAnswersTextView));
        assertEquals("2", text(review, R.id.numberOfNonAnswerQuestionsTextView));
        RecyclerView questions = review.findViewById(R.id.resultExamRecyclerView);
        assertEquals(R.drawable.ic_check_circle_green_24dp, icon(questions, 0, R.id.answeredQuestionImageView));
        // Row 27 holds the only wrong answer, so its icon is the red cross while row 0 shows
        // green, and the tap opens that question's details.
        tapRow(questions, 27);
        assertEquals(R.drawable.ic_cancel_red_24dp, icon(questions, 27, R.id.answeredQuestionImageView));

        ResultExamDetailsActivity details = startNext(review, ResultExamDetailsActivity.class);
        // Titles count from 1, so adapter position 27 is shown as "28.".
        assertTrue(text(details, R.id.questionDetailsTitleTextView).startsWith("28."));
        RecyclerView answers = details.findViewById(R.id.answerRecyclerView);
        // The exam is read back from the database to get the saved answer order, which indexes the
        // answer rows.
        Exam exam = db.getExams(0).get(1);
        Question wrong = exam.getQuestions().get(27);
        int correct = wrong.getAnswers().indexOf(wrong.getCorrectAnswer());
        assertEquals(R.drawable.ic_check_circle_green_24dp, icon(answers, correct, R.id.answerStateIconImageView));
        assertEquals(R.drawable.ic_cancel_red_24dp, icon(answers, wrong.getSelectedAnswer(), R.id.answerStateIconImageView));

        // the list with answers colours the right answer and the wrong pick
        shadowOf(review).clickMenuItem(R.id.menu_view_details);
        // Switching to the list with answers rebinds the rows, so row 27 is scrolled into view and
        // the looper idled before its holder is looked up.
        questions.scrollToPosition(27);
        idle();
        RecyclerView.ViewHolder row = questions.findViewHolderForAdapterPosition(27);
        int[] radios = {R.id.firstAnswerRadioButton, R.id.secondAnswerRadioButton, R.id.thirdAnswerRadioButton, R.id.fourthAnswerRadioButton};
        // The radio buttons follow answer order, so the saved selected index finds the checked
        // one.
        RadioButton picked = row.itemView.findViewById(radios[wrong.getSelectedAnswer()]);
        assertTrue(picked.isChecked());
        assertEquals(Color.RED, picked.getCurrentTextColor());
        assertEquals(Color.GREEN, ((RadioButton) row.itemView.findViewById(radios[correct])).getCurrentTextColor());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void pastExamReviewOnATablet() {
        // get(0) is the newer exam, with 20 right, 1 wrong and 9 unanswered, which the screen
        // shows as failed.
        Exam exam = db.getExams(0).get(0);
        // The sw600dp qualifier selects the tablet layout, where the list and the details share
        // one screen; the exam is passed under the RESULT_EXAM_QUESTION_LIST extra.
        ResultExamListWirhDetailsActivity review = Robolectric.buildActivity(ResultExamListWirhDetailsActivity.class,
                new Intent().putExtra("RESULT_EXAM_QUESTION_LIST", exam)).setup().get();
        idle();
        assertEquals(review.getString(R.string.failed), text(review, R.id.examResultContentTextView));
        assertEquals("02-12-2026 10:30 AM", text(review, R.id.examTimeTextView));
        assertEquals("9", text(review, R.id.numberOfNonAnswerQuestionsTextView));
        // The details pane opens on question 1 before any tap.
        assertTrue(text(review, R.id.questionDetailsTitleTextView).startsWith("1."));
        // Row 20 holds the wrong pick; it shows as "21.", with the red cross on the selected
        // answer.
        tapRow(review.findViewById(R.id.examRecyclerView), 20);
        assertTrue(text(review, R.id.questionDetailsTitleTextView).startsWith("21."));
        RecyclerView answers = review.findViewById(R.id.answerRecyclerView);
        Question wrong = exam.getQuestions().get(20);
        assertEquals(R.drawable.ic_cancel_red_24dp, icon(answers, wrong.getSelectedAnswer(), R.id.answerStateIconImageView));
    }
}

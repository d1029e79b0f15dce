/*
 * Checks DBConnect's question store against its bundled data. The tests cover per-category queries
 * by language ("he", "ar") and licence code, and favourite and status flags that follow the
 * question number across languages. They also save an exam with insertExam and read it back with
 * getExams. setUp clears the singletons before each test, so every test fetches a DBConnect that
 * no earlier test has touched.
 */
package com.garreLix.Utilities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import com.garreLix.Models.Exam;
import com.garreLix.Models.Question;
import com.garreLix.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DBConnectTest {
    private DBConnect db;

    @Before
    public void setUp() throws Exception {
        TestSupport.resetSingletons();
        db = DBConnect.getInstance(RuntimeEnvironment.getApplication());
    }

    @Test
    public void categoryQuestionsFollowLanguageAndLicence() {
        // The arguments are language, category, licence. Category 4 for licence "b" holds 11
        // questions in each language, and equal sizes show both languages hold the same questions.
        ArrayList<Question> hebrew = db.getQuestions("he", 4, "b");
        ArrayList<Question> arabic = db.getQuestions("ar", 4, "b");
        assertEquals(11, hebrew.size());
        assertEquals(hebrew.size(), arabic.size());
        for (Question question : hebrew) {
            // Every question has four answers, one of them the correct one, and comes back with -1
            // as its selected answer.
            assertEquals(4, question.getAnswers().size());
            assertTrue(question.getAnswers().contains(question.getCorrectAnswer()));
            assertEquals(-1, question.getSelectedAnswer());
        }
        // questions 3037-3040 are not for motorcycles, 3041-3044 not for tractors
        assertEquals(10, db.getQuestions("he", 4, "a").size());
        // Of the 44 questions counted for licence "d" below, 4 are left out here, giving 40.
        assertEquals(40, db.getAllQuestionsCount("ar", "tractor"));
        assertEquals(44, db.getQuestions("he", 5, "d").size());
        // getQuestionsCount takes licence before category, the reverse of getQuestions, so the two
        // calls must agree on the same category 2 and licence "b".
        assertEquals(db.getQuestionsCount("he", "b", 2), db.getQuestions("he", 2, "b").size());
    }

    @Test
    public void favouriteAndStatusByNumberShowInEveryLanguage() {
        int number = db.getQuestions("he", 1, "b").get(0).getNumberQuestion();
        // Marking goes by question number, not by row, so the flag set here is read back by the
        // Arabic check and shows in both languages' favourite lists.
        assertEquals(2, db.setFavoriteQuestion(number, 1));
        assertEquals(1, db.checkFavoriteQuestion(number, "ar"));
        assertEquals(number, (int) db.getFavoriteQuestions("he", "b").get(0).getNumberQuestion());
        assertEquals(number, (int) db.getFavoriteQuestions("ar", "b").get(0).getNumberQuestion());
        // Setting 0 clears the flag, and the Arabic list is then empty again.
        db.setFavoriteQuestion(number, 0);
        assertTrue(db.getFavoriteQuestions("ar", "b").isEmpty());

        // One question with training status 1 gives a progress of 1 in both languages, and the
        // status filter finds exactly that question.
        db.setStatusQuestion(number, 1);
        assertEquals(1, db.getProgressLevelForTraining("he", "b", 1));
        assertEquals(1, db.getProgressLevelForTraining("ar", "b", 1));
        assertEquals(1, db.getQuestionsByFilter("ar", 1, "b", "status", 1).size());

        // Exam status is kept apart from training status. With true, getExamQuestions leaves out
        // the question just marked; with false, it keeps it.
        db.setExamStatusQuestion(number, 1);
        assertEquals(1, db.getProgressLevelForExam("ar", "b"));
        assertFalse(containsNumber(db.getExamQuestions("he", "b", true), number));
        assertTrue(containsNumber(db.getExamQuestions("he", "b", false), number));
    }

    @Test
    public void savedExamComesBackWithItsQuestionsInOrder() {
        // subList gives a view, not an ArrayList, so it is copied. The third question is left at
        // -1, unanswered.
        ArrayList<Question> questions = new ArrayList<>(db.getQuestions("he", 5, "b").subList(0, 3));
        questions.get(0).setSelectedAnswer(2);
        questions.get(1).setSelectedAnswer(0);
        Exam exam = new Exam();
        exam.setTime("2026-12-01 10:15 AM");
        exam.setNumberOfCorrectAnswers(1);
        exam.setNumberOfWrongAnswers(1);
        exam.setDuration(12);
        exam.setQuestions(questions);

        long id = db.insertExam(exam);

        // getExams is asked with 5, the same number the questions were drawn from, and the fresh
        // database holds only this one exam.
        ArrayList<Exam> exams = db.getExams(5);
        assertEquals(1, exams.size());
        Exam saved = exams.get(0);
        assertEquals(id, saved.getId());
        assertEquals("2026-12-01 10:15 AM", saved.getTime());
        assertEquals(12, saved.getDuration());
        assertEquals(3, saved.getQuestions().size());
        // Questions must come back in saved order with their selected answers (2, 0 and -1), so a
        // reordering or a lost answer fails here.
        for (int i = 0; i < 3; i++) {
            Question original = questions.get(i);
            Question back = saved.getQuestions().get(i);
            assertEquals(original.getNumberQuestion(), back.getNumberQuestion());
            assertEquals(original.getTextQuestion(), back.getTextQuestion());
            assertEquals(original.getAnswers(), back.getAnswers());
            assertEquals(original.getCorrectAnswer(), back.getCorrectAnswer());
            assertEquals(original.getSelectedAnswer(), back.getSelectedAnswer());
        }
    }

    /**
     * A linear search by question number, since Question equality is not used for this.
     */
    private static boolean containsNumber(ArrayList<Question> questions, int number) {
        for (Question question : questions) {
            if (question.getNumberQuestion() == number) return true;
        }
        return false;
    }
}

/*
 * Checks, on a fresh database, that DatabaseHandler saves a question once and keeps its answers,
 * and stores exam answers found again by their exam id.
 */
package com.garreLix.Utilities;

import static org.junit.Assert.assertEquals;

import com.garreLix.Models.ExamAnswers;
import com.garreLix.Models.Question;
import com.garreLix.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHandlerTest {

    @Test
    public void savedQuestionsAndExamAnswersKeepTheirRowsOnAFreshInstall() throws Exception {
        TestSupport.resetSingletons();
        DatabaseHandler db = DatabaseHandler.getInstance(RuntimeEnvironment.getApplication());
        Question question = new Question();
        question.setNumberQuestion(3001);
        question.setAnswers(new ArrayList<>(Arrays.asList("a", "b", "c", "d")));
        question.setTypeCar(new ArrayList<>(Arrays.asList("b", "c")));
        question.setCorrectAnswer("c");
        db.addSaveQuestion(question);
        // A second add of the same question number gives -1, and get(0) shows the first row still
        // holds the question.
        assertEquals(-1, db.addSaveQuestion(question));
        Question saved = db.getAllSavedQuestions().get(0);
        assertEquals(3001, (int) saved.getNumberQuestion());
        assertEquals(question.getAnswers(), saved.getAnswers());
        assertEquals("c", saved.getCorrectAnswer());

        ExamAnswers answer = new ExamAnswers();
        answer.setExamID(7);
        answer.setQuestionID(3001);
        answer.setUserAnswer("b");
        answer.setNumberOfWrongAnswer(1);
        db.addExamAnswer(answer);
        // 7 is the exam id written on the answer, not a row id, and getAllExamAnswerByExamID finds
        // the row by that id.
        assertEquals(7, db.getLastExamID());
        ExamAnswers back = db.getAllExamAnswerByExamID(7).get(0);
        assertEquals("b", back.getUserAnswer());
        assertEquals(1, back.getNumberOfWrongAnswer());
    }
}

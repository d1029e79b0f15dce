/*
 * Robolectric tests for the favourites screens. setUp signs up as "ar" with "b", empties the
 * static FavoritesListActivty.questions and stars two questions taken from getQuestions("ar", 5,
 * "b") with setFavoriteQuestion(…, 1). The phone tests go from FavoritesListActivty to
 * FavoritesDetailsActivity and feed the result back by hand. The tablet test stays inside
 * FavoriteListWithDetailsActivity.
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

import androidx.recyclerview.widget.RecyclerView;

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
public class FavoritesActivityTest {
    private DBConnect db;
    private Question first, second;

    @Before
    public void setUp() throws Exception {
        db = DBConnect.getInstance(TestSupport.signedUpAs("ar", "b"));
        // The list is a static field, so it is reset before every test; otherwise questions from
        // an earlier test in the same run could be shown.
        FavoritesListActivty.questions = new ArrayList<>();
        ArrayList<Question> questions = db.getQuestions("ar", 5, "b");
        // Positions 3 and 20 give two different questions. first becomes list row 0 and second row
        // 1, which is the row the phone test taps.
        first = questions.get(3);
        second = questions.get(20);
        db.setFavoriteQuestion(first.getNumberQuestion(), 1);
        db.setFavoriteQuestion(second.getNumberQuestion(), 1);
    }

    @Test
    public void phoneListsStarredQuestionsAndDropsAnUnstarredOne() {
        FavoritesListActivty list = Robolectric.buildActivity(FavoritesListActivty.class).setup().get();
        idle();
        RecyclerView rows = list.findViewById(R.id.trainingRecyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());

        tapRow(rows, 1);
        FavoritesDetailsActivity details = startNext(list, FavoritesDetailsActivity.class);
        assertTrue(text(details, R.id.questionDetailsTitleTextView).endsWith(second.getTextQuestion()));
        shadowOf(details).clickMenuItem(R.id.menu_star);
        assertEquals(0, db.checkFavoriteQuestion(second.getNumberQuestion(), "ar"));
        details.onBackPressed();

        // The details' own result code and intent are handed to the list, since Robolectric does
        // not route results between activities.
        shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent,
                shadowOf(details).getResultCode(), shadowOf(details).getResultIntent());
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());
    }

    @Test
    public void detailsLoadFavouritesThemselvesWhenNoListIsHandedOver() {
        FavoritesDetailsActivity details = Robolectric.buildActivity(FavoritesDetailsActivity.class,
                new Intent().putExtra("TRAINING_QUESTION_CURRENT_POSITION", 1)).setup().get();
        idle();
        assertTrue(text(details, R.id.questionDetailsTitleTextView).startsWith("2." + second.getTextQuestion()));
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void tabletUnstarsEveryFavouriteDownToTheLast() {
        // second is unstarred first, so the tablet list starts with a single row. Unstarring that
        // row leaves no favourites at all, and the screen must cope with the empty list.
        db.setFavoriteQuestion(second.getNumberQuestion(), 0);
        FavoriteListWithDetailsActivity screen = Robolectric.buildActivity(FavoriteListWithDetailsActivity.class).setup().get();
        idle();
        RecyclerView rows = screen.findViewById(R.id.trainingRecyclerView);
        assertEquals(1, rows.getAdapter().getItemCount());
        tapRow(rows, 0);
        assertTrue(text(screen, R.id.questionDetailsTitleTextView).endsWith(first.getTextQuestion()));
        shadowOf(screen).clickMenuItem(R.id.menu_star);
        assertEquals(0, db.checkFavoriteQuestion(first.getNumberQuestion(), "ar"));
    }
}

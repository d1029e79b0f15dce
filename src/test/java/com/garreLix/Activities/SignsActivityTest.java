/*
 * Checks the road-sign screens through Robolectric. start opens a list or combined screen for one
 * category passed as SIGNS_CAT, and each test taps rows, buttons and menu items, then reads texts,
 * icons, the stored bookmark and the result extras. The signs come from the signed-up language, so
 * the Hebrew and Arabic lists differ in length and content. Bookmarks and the chosen licence are
 * read back through SharedPreferencesUtilities on the same context the test signed up with. The
 * last two tests cover the older category menu and the older licence picker.
 */
package com.garreLix.Activities;

import static com.garreLix.TestSupport.idle;
import static com.garreLix.TestSupport.startNext;
import static com.garreLix.TestSupport.tapRow;
import static com.garreLix.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.Adapters.SignsRecyclerWithDetailsAdapter;
import com.garreLix.R;
import com.garreLix.TestSupport;
import com.garreLix.Utilities.MyContextWrapper;
import com.garreLix.Utilities.SharedPreferencesUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class SignsActivityTest {

    /**
     * Builds and fully starts the screen, then idles the main looper so pending list loading
     * finishes before the caller reads rows.
     */
    private static <T extends Activity> T start(Class<T> screen, int category) {
        // one of MainActivity's ten sign cards
        T activity = Robolectric.buildActivity(screen, new Intent().putExtra("SIGNS_CAT", category)).setup().get();
        idle();
        return activity;
    }

    @Test
    public void oneCategoryOnAPhone() throws Exception {
        // Kept so the bookmark stored by the details screen can be read back.
        Context context = TestSupport.signedUpAs("he", "b");
        SignsListActivity list = start(SignsListActivity.class, 1);
        RecyclerView rows = list.findViewById(R.id.signsRecyclerView);
        // Category 1 in Hebrew has four signs, titled from "101".
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("101", ((android.widget.TextView) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.signTitleTextView)).getText().toString());

        // Row 1 is sign 102, whose number becomes the details screen's action-bar title.
        tapRow(rows, 1);
        SignsDetailsActivity details = startNext(list, SignsDetailsActivity.class);
        assertEquals("עקומה חדה שמאלה", text(details, R.id.signDescriptionTextView));
        assertEquals("כוחו יפה : בכל הדרכים", text(details, R.id.signPowTextView));
        assertEquals("102", details.getSupportActionBar().getTitle().toString());
        ImageView image = details.findViewById(R.id.signIconDetailsImageView);
        // Idled again so pending main-looper work can set the sign image before the check.
        idle();
        assertTrue(image.getDrawable() != null);

        // Next moves to sign 103 inside the same details screen instead of starting a new one.
        details.findViewById(R.id.nextSignDetailsButton).performClick();
        assertEquals("דרך חלקלקה", text(details, R.id.signDescriptionTextView));
        // Bookmarks are stored per category, so category 1 now remembers sign 103.
        shadowOf(details).clickMenuItem(R.id.menu_mark);
        assertEquals(103, new SharedPreferencesUtilities(context).getSignMark(1));
        details.onBackPressed();
        // Back reports the zero-based list position of the sign last shown: 101 is 0, 102 is 1 and
        // 103 is 2.
        assertEquals(2, shadowOf(details).getResultIntent().getIntExtra("SIGNS_CURRENT_POSITION", -1));

        // the bookmark button opens the bookmarked sign
        list.findViewById(R.id.fab_mark).performClick();
        SignsDetailsActivity marked = startNext(list, SignsDetailsActivity.class);
        // A title of 103 shows that the mark stored through menu_mark outlives the closed details
        // screen.
        assertEquals("103", marked.getSupportActionBar().getTitle().toString());

        // The view-details item swaps the adapter on the same rows view, so the earlier reference
        // still applies.
        shadowOf(list).clickMenuItem(R.id.menu_view_details);
        assertTrue(rows.getAdapter() instanceof SignsRecyclerWithDetailsAdapter);
    }

    @Test
    public void arabicListsOnlySignsWithArabicText() throws Exception {
        TestSupport.signedUpAs("ar", "b");
        SignsListActivity list = start(SignsListActivity.class, 1);
        RecyclerView rows = list.findViewById(R.id.signsRecyclerView);
        // Arabic lists three signs in category 1, one fewer than Hebrew, because only signs with
        // Arabic text are included.
        assertEquals(3, rows.getAdapter().getItemCount());
        tapRow(rows, 0);
        SignsDetailsActivity details = startNext(list, SignsDetailsActivity.class);
        assertEquals("منعطف حاد إلى اليمين", text(details, R.id.signDescriptionTextView));
        // For this Arabic sign the validity text is GONE, while the Hebrew sign above shows it.
        assertEquals(View.GONE, details.findViewById(R.id.signPowTextView).getVisibility());
    }

    @Test
    @Config(qualifiers = "sw600dp")
    public void oneCategoryOnATablet() throws Exception {
        TestSupport.signedUpAs("he", "b");
        // On a tablet, the combined screen shows category 7's first sign without a tap.
        SignListWithDetailsActivity screen = start(SignListWithDetailsActivity.class, 7);
        assertEquals("רמזור לכלי רכב", text(screen, R.id.signDescriptionTextView));
        assertEquals("מיועד לנהגים", text(screen, R.id.signPowTextView));
        // Previous is hidden on the first sign and next is hidden on row 2, the last one, so the
        // buttons stop at the ends of the category.
        assertEquals(View.GONE, screen.findViewById(R.id.previousSignDetailsButton).getVisibility());
        tapRow(screen.findViewById(R.id.signsRecyclerView), 2);
        assertEquals("אור צהוב מהבהב", text(screen, R.id.signDescriptionTextView));
        assertEquals(View.GONE, screen.findViewById(R.id.nextSignDetailsButton).getVisibility());
        // Previous from row 2 shows row 1's sign.
        screen.findViewById(R.id.previousSignDetailsButton).performClick();
        assertEquals("רמזור להולכי רגל", text(screen, R.id.signDescriptionTextView));
    }

    @Test
    public void olderSignMenuRowsOpenTheCategoryTheyName() throws Exception {
        // A context wrapped in Arabic gives the expected label strings, since the user signed up
        // as "ar".
        Context arabic = MyContextWrapper.wrap(TestSupport.signedUpAs("ar", "b"), "ar", false);
        SignsActivity menu = Robolectric.buildActivity(SignsActivity.class).setup().get();
        // The three arrays run in parallel: row i, its label and its title all belong to category
        // i + 1.
        int[] rows = {R.id.bt7zer, R.id.arshad, R.id.ba3ta, R.id.bmn3t, R.id.bmosalat, R.id.bast3lamat,
                R.id.bramzor, R.id.btasher, R.id.baml, R.id.bml7kr};
        int[] labels = {R.id.Textt7zer, R.id.Textar, R.id.Texta3ta, R.id.Textmn3t, R.id.Textmosalat, R.id.Textast3lamat,
                R.id.Textramzor, R.id.Texttasher, R.id.Textaml, R.id.Textml7kr};
        int[] titles = {R.string.signs_warning, R.string.signs_mandatory, R.string.signs_priority, R.string.signs_prohibitory,
                R.string.signs_public_transport, R.string.signs_special_regulations, R.string.signs_signals,
                R.string.signs_road_markings, R.string.signs_construction, R.string.signs_symbols};
        for (int i = 0; i < rows.length; i++) {
            assertEquals(arabic.getString(titles[i]), text(menu, labels[i]));
            menu.findViewById(rows[i]).performClick();
            // getNextStartedActivity also removes the intent it returns, so each pass sees only
            // the intent its own click started.
            Intent opened = shadowOf(menu).getNextStartedActivity();
            assertEquals(SignsListActivity.class.getName(), opened.getComponent().getClassName());
            assertEquals(i + 1, opened.getIntExtra("SIGNS_CAT", -1));
        }
    }

    @Test
    public void olderLicencePickerStoresTheLicenceTheAppUses() throws Exception {
        // Signing up with c1 makes the picker open with that licence checked.
        Context context = TestSupport.signedUpAs("he", "c1");
        VehicleTypeActivty picker = Robolectric.buildActivity(VehicleTypeActivty.class).setup().get();
        ListView rows = picker.findViewById(R.id.listView7);
        // The picker lists six licences, with c1 at row 3.
        assertEquals(6, rows.getAdapter().getCount());
        ImageView checked = rows.getAdapter().getView(3, null, rows).findViewById(R.id.imageView7);
        assertEquals(R.drawable.ic_check_circle_black_24dp, shadowOf(checked.getDrawable()).getCreatedFromResId());

        // Row 0 is stored as "tractor" and replaces c1.
        shadowOf(rows).performItemClick(0);
        assertEquals("tractor", new SharedPreferencesUtilities(context).getLicence());
        picker.onBackPressed();
        // Back after a pick returns RESULT_OK to the caller.
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
    }
}

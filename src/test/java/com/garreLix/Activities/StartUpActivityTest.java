/*
 * Follows the app's start-up through Robolectric. launch starts the splash, polls until it has
 * started its next screen and is finishing, and returns that intent. A fresh install goes to the
 * two-step language and licence setup, which writes both choices to preferences and then opens
 * MainActivity; a user who has signed up goes straight to MainActivity. Pressing back on the
 * splash must stop it from starting anything.
 */
package com.garreLix.Activities;

import static com.garreLix.TestSupport.idle;
import static com.garreLix.TestSupport.tapRow;
import static com.garreLix.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.R;
import com.garreLix.TestSupport;
import com.garreLix.Utilities.SharedPreferencesUtilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartUpActivityTest {

    /** The launcher's splash, followed to the screen it opens. */
    private static Intent launch() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash starts its next screen some time later, so both conditions are polled with
        // waitFor instead of being checked once.
        waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        waitFor(splash::isFinishing);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void firstLaunchSetsUpLanguageAndLicenceThenOpensHome() throws Exception {
        // Clears cached singletons so a sign-up from an earlier test does not count as a returning
        // user.
        TestSupport.resetSingletons();
        Intent next = launch();
        assertEquals(StartActivity.class.getName(), next.getComponent().getClassName());

        StartActivity setup = Robolectric.buildActivity(StartActivity.class, next).setup().get();
        setup.findViewById(R.id.nextButton).performClick();
        // Next with no language chosen is refused with a toast written in both languages.
        assertEquals("בחר שפה - اختر اللغة", ShadowToast.getTextOfLatestToast());
        // a tap on a language moves on to the licences, in that language
        tapRow(setup.findViewById(R.id.languageRecyclerView), 1);
        // Row 1 is Arabic, as the title here and the stored "ar" later confirm.
        assertEquals(View.VISIBLE, setup.findViewById(R.id.step2).getVisibility());
        assertEquals("اختر درجة رخصة السياقة", TestSupport.text(setup, R.id.titleVehicle));
        RecyclerView licences = setup.findViewById(R.id.vehicleRecyclerView);
        // The setup list has seven licences, one more than the older picker; row 6 is the electric
        // bicycle.
        assertEquals(7, licences.getAdapter().getItemCount());
        setup.findViewById(R.id.nextButton).performClick();
        // Next with no licence chosen is refused; the toast is now in Arabic.
        assertEquals("اختر درجة رخصة السياقة", ShadowToast.getTextOfLatestToast());

        // the electric bicycle is offered in another app and chooses nothing
        tapRow(licences, 6);
        // Row 6 only shows a dialog and chooses no licence, which is why row 3 is chosen later.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
        // Back returns to step 1 and keeps the language; next then goes to step 2 again.
        setup.findViewById(R.id.backButton).performClick();
        assertEquals(View.VISIBLE, setup.findViewById(R.id.step1).getVisibility());
        setup.findViewById(R.id.nextButton).performClick();
        tapRow(licences, 3);
        // With both choices made, next saves them, finishes the setup and opens MainActivity.
        setup.findViewById(R.id.nextButton).performClick();

        SharedPreferencesUtilities preferences = new SharedPreferencesUtilities(RuntimeEnvironment.getApplication());
        assertEquals("ar", preferences.getLanguage());
        assertEquals("c1", preferences.getLicence());
        assertTrue(setup.isFinishing());
        assertEquals(MainActivity.class.getName(), shadowOf(setup).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void returningLaunchOpensHome() throws Exception {
        TestSupport.signedUpAs("he", "b");
        // A stored language and licence make the splash skip the setup.
        assertEquals(MainActivity.class.getName(), launch().getComponent().getClassName());

        // Back on the splash closes the app: no screen follows
        SplashActivity left = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Back is sent right after the splash starts.
        left.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // Waits in real time, as waitFor does above, and then checks that no screen was started.
        Thread.sleep(1500);
        assertNull(shadowOf(left).peekNextStartedActivity());
    }

    @Test
    public void olderScreensShowTheirLayouts() throws Exception {
        TestSupport.signedUpAs("he", "b");
        // These only check that the layouts inflate with their list views.
        Activity school = Robolectric.buildActivity(SchoolActivity.class).setup().get();
        assertNotNull(school.findViewById(R.id.schoolRecyclerView));
        Activity language = Robolectric.buildActivity(SelectLanguageActivity.class).setup().get();
        assertNotNull(language.findViewById(R.id.languageRecyclerView));
        // Runs the work these screens posted during setup while the test is still active.
        idle();
    }
}

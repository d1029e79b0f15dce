/*
 * Robolectric tests for the home screen, MainActivity. It fills progress bars from DBConnect and
 * cards from the server that StandInServer.start() runs before each test, and keeps account and
 * subscription state in SharedPreferencesUtilities. From home the user opens the language,
 * licence, training, purchase and reminder flows. Server answers arrive off the main thread, so
 * tests wait with checked or waitFor before reading server-driven views, and use idle for local
 * work. tearDown clears standin.settings so the settings file written by one test is not read by
 * the next.
 */
package com.garreLix.Activities;

import static com.garreLix.TestSupport.idle;
import static com.garreLix.TestSupport.startNext;
import static com.garreLix.TestSupport.tapRow;
import static com.garreLix.TestSupport.text;
import static com.garreLix.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.BroadCastRecivers.DailyBroadCastReciver;
import com.garreLix.Dialogs.DialogCustom;
import com.garreLix.Models.Question;
import com.garreLix.R;
import com.garreLix.TestSupport;
import com.garreLix.Utilities.DBConnect;
import com.garreLix.Utilities.SharedPreferencesUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import standin.Billing;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Context context;
    private SharedPreferencesUtilities preferences;
    private DBConnect db;

    @Before
    public void setUp() throws Exception {
        context = TestSupport.signedUpAs("he", "b");
        preferences = new SharedPreferencesUtilities(context);
        db = DBConnect.getInstance(context);
        // Started in every setUp so that each home launch has a server to answer its check.
        StandInServer.start();
    }

    @After
    public void tearDown() {
        System.clearProperty("standin.settings");
    }

    private static MainActivity home() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return home;
    }

    /** Waits for the server check to have answered, which shows the stand-in's buy card. */
    private static void checked(MainActivity home) throws InterruptedException {
        // The buy card turning VISIBLE marks that the server's answer has been applied. Reading
        // cards or account preferences before this would race the check.
        waitFor(() -> home.findViewById(R.id.buyCardView).getVisibility() == View.VISIBLE);
    }

    @Test
    public void homeShowsProgressFromTheDatabaseAndTheServersCards() throws Exception {
        Question answered = db.getQuestions("he", 2, "b").get(0);
        db.setStatusQuestion(answered.getNumberQuestion(), 1);
        db.setExamStatusQuestion(answered.getNumberQuestion(), 1);
        MainActivity home = home();

        ProgressBar signs = home.findViewById(R.id.progressBar2);
        assertEquals(11, signs.getMax());
        assertEquals(1, signs.getProgress());
        assertEquals("9.09%", text(home, R.id.progressTextView2));
        assertEquals(44, ((ProgressBar) home.findViewById(R.id.examProgressBar)).getMax());
        assertEquals("2.27%", text(home, R.id.examProgressContentTextView));
        assertEquals(home.getString(R.string.no_exams), text(home, R.id.noExamsTextView));

        checked(home);
        assertEquals("מנוי לאפליקציה", text(home, R.id.titleBuyCardView));
        assertEquals("₪ 49", text(home, R.id.priceBuyCardView));
        assertEquals(View.VISIBLE, home.findViewById(R.id.requestCardView).getVisibility());
        assertEquals("שיעורי נהיגה", text(home, R.id.titleRequestCardView));
        // The preference read by getOpenOfline is true once the check has answered.
        assertTrue(preferences.getOpenOfline());
        // the request card's button opens the screen the server names
        home.findViewById(R.id.buttonRequestCardView).performClick();
        assertEquals(LessonsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverCheckAppliesTheAccountState() throws Exception {
        preferences.setAccountId(77L);
        preferences.setAccessToken("not-issued");
        preferences.setSubscriptionStatus(true);
        checked(home());
        assertEquals(0L, (long) preferences.getAccountId());
        assertFalse(preferences.getSubscriptionStatus());

        long account = TestSupport.signIn(context, "0541111111");
        Billing.markPaid(account);
        checked(home());
        assertEquals(account, (long) preferences.getAccountId());
        assertTrue(preferences.getSubscriptionStatus());
    }

    @Test
    public void buyRoutesBySignInState() throws Exception {
        MainActivity home = home();
        checked(home);
        home.findViewById(R.id.buyCardView).performClick();
        assertEquals(VerificationPhoneActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        TestSupport.signIn(context, "0542222222");
        home.findViewById(R.id.buyCardView).performClick();
        assertEquals(SubscriptionActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void serverDialogRunsItsAction() throws Exception {
        // Writing to a temporary file leaves the checked-in stub unchanged for the other tests.
        File settings = File.createTempFile("backend-settings", ".json");
        // String.replace needs the stub's exact spacing, such as "visibility": false. If the stub
        // were formatted differently, nothing would be replaced, and the dialog would never
        // appear.
        String json = new String(Files.readAllBytes(Paths.get("stubs/backend-settings.json")), StandardCharsets.UTF_8)
                .replace("\"visibility\": false", "\"visibility\": true")
                .replace("\"button\": \"#FF8F00\"", "\"button\": \"\"");
        Files.write(settings.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("standin.settings", settings.getPath());

        MainActivity home = home();
        // The dialog is shown only after the server answers, so the test waits for it instead of
        // idling.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof DialogCustom);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // a card button without a colour keeps the layout's
        assertEquals(View.VISIBLE, home.findViewById(R.id.buttonRequestCardView).getVisibility());
        assertEquals("גרסה חדשה זמינה", ((android.widget.TextView) dialog.findViewById(R.id.contentTextView)).getText().toString());
        // its action is a rating, so the rating card stays hidden and the store opens
        dialog.findViewById(R.id.yesButton).performClick();
        assertFalse(dialog.isShowing());
        assertEquals("market://details?id=com.garreLix", shadowOf(home).getNextStartedActivity().getData().toString());
    }

    /** Picks a language row through the screen that home starts, and returns the home it restarts. */
    private static MainActivity switchLanguage(MainActivity home, int row, String title) {
        home.findViewById(R.id.languageCardView).performClick();
        LanguagesActivity languages = startNext(home, LanguagesActivity.class);
        tapRow(languages.findViewById(R.id.languageRecyclerView), row);
        // The action bar title already shows the passed title while still on LanguagesActivity,
        // before going back.
        assertEquals(title, languages.getSupportActionBar().getTitle().toString());
        languages.onBackPressed();
        // The result is delivered with a fresh Intent naming LanguagesActivity rather than the
        // started one. Home reacts by finishing itself and starting a new MainActivity, which
        // startNext returns.
        shadowOf(home).receiveResult(new Intent(home, LanguagesActivity.class), shadowOf(languages).getResultCode(), shadowOf(languages).getResultIntent());
        assertTrue(home.isFinishing());
        return startNext(home, MainActivity.class);
    }

    @Test
    public void languageChangeRestartsHomeInThatLanguageAndBack() {
        MainActivity arabic = switchLanguage(home(), 1, "اللغة");
        assertEquals("تدريب", text(arabic, R.id.trainingTextView));
        MainActivity hebrew = switchLanguage(arabic, 0, "שפה");
        assertEquals("תרגול", text(hebrew, R.id.trainingTextView));
        // A plain new launch also shows the training label of the language chosen last, so the
        // choice is stored and not only passed to the restarted home.
        assertEquals("תרגול", text(home(), R.id.trainingTextView));
    }

    @Test
    public void licenceChangeIsStoredAndRefreshesTheBars() {
        MainActivity home = home();
        assertEquals(11, ((ProgressBar) home.findViewById(R.id.progressBar1)).getMax());
        home.findViewById(R.id.drivingLicenceCardView).performClick();
        DrivingLicenceActivity licences = startNext(home, DrivingLicenceActivity.class);
        RecyclerView rows = licences.findViewById(R.id.drivingLicenceRecyclerView);
        assertEquals(7, rows.getAdapter().getItemCount());
        tapRow(rows, 6);
        assertEquals("b", preferences.getLicence());
        tapRow(rows, 0);
        assertEquals("tractor", preferences.getLicence());
        licences.onBackPressed();
        shadowOf(home).receiveResult(new Intent(home, DrivingLicenceActivity.class), shadowOf(licences).getResultCode(), shadowOf(licences).getResultIntent());
        assertEquals(10, ((ProgressBar) home.findViewById(R.id.progressBar1)).getMax());
        assertEquals(40, ((ProgressBar) home.findViewById(R.id.examProgressBar)).getMax());
    }

    @Test
    public void mixedTrainingRefreshesTheCategoryBarsOnReturn() {
        MainActivity home = home();
        home.findViewById(R.id.trainingCardView).performClick();
        TrainingActivity training = startNext(home, TrainingActivity.class);
        RecyclerView answers = training.findViewById(R.id.answerRecyclerView);
        // Each right answer is followed by 500 ms of idle so that the next question is shown
        // before shown() reads it.
        for (int i = 0; i < 2; i++) {
            tapRow(answers, TrainingActivityTest.answerIndex(TrainingActivityTest.shown(db, training, 5), true));
            shadowOf(training.getMainLooper()).idleFor(Duration.ofMillis(500));
        }
        training.onBackPressed();
        shadowOf(home).receiveResult(new Intent(home, TrainingActivity.class), shadowOf(training).getResultCode(), shadowOf(training).getResultIntent());

        int[] bars = {R.id.progressBar1, R.id.progressBar2, R.id.progressBar3, R.id.progressBar4};
        int answered = 0;
        // Mixed training may place the two answers in any category. Each bar must equal
        // getProgressLevelForTraining for its category, and together the four bars must add up to
        // exactly 2.
        for (int category = 1; category <= 4; category++) {
            int progress = ((ProgressBar) home.findViewById(bars[category - 1])).getProgress();
            assertEquals(db.getProgressLevelForTraining("he", "b", category), progress);
            answered += progress;
        }
        assertEquals(2, answered);
    }

    @Test
    public void ratingCardFromTheSeventhLaunchAndSwitchesSaved() {
        preferences.setNumberOpenApp(5);
        assertEquals(View.GONE, home().findViewById(R.id.ratingCardView).getVisibility());
        MainActivity home = home();
        assertEquals(View.VISIBLE, home.findViewById(R.id.ratingCardView).getVisibility());
        home.findViewById(R.id.ratingCloseButton).performClick();
        assertFalse(preferences.getRatingCardViewVisibility());
        assertEquals(View.GONE, home().findViewById(R.id.ratingCardView).getVisibility());

        home.findViewById(R.id.switchAutoContinueExam).performClick();
        assertFalse(preferences.getAutoContinueExam());
        home.findViewById(R.id.switchRepeatingQuestionExam).performClick();
        assertFalse(preferences.getRepeatingQuestionExam());
    }

    @Test
    public void dailyReminderNotifiesWhileTheAlertIsOn() {
        MainActivity home = home();
        home.findViewById(R.id.icwn).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(20, 15);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) home.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
        Intent fired = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(DailyBroadCastReciver.class.getName(), fired.getComponent().getClassName());

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        new DailyBroadCastReciver().onReceive(context, fired);
        assertEquals(1, shadowOf(notifications).size());
        // Cleared so that the second count only sees what the next onReceive posts.
        notifications.cancelAll();
        home.findViewById(R.id.switchalert).performClick();
        new DailyBroadCastReciver().onReceive(context, fired);
        assertEquals(0, shadowOf(notifications).size());
    }
}

/*
 * Robolectric tests for the lesson log. LessonsActivity lists lessons from DatabaseHandler with
 * totals, while AddLessonActivity and EditLessonActivity are three-step wizards that fillIn walks
 * through. Saving a lesson schedules an AlarmManager reminder. returnTo feeds a wizard's result
 * back to the log and idles so the log reloads. In these tests the adapter holds twice as many
 * rows as lessons, with the lessons at odd positions 1 and 3, so a single lesson is read from row
 * 1.
 */
package com.garreLix.Activities;

import static com.garreLix.TestSupport.idle;
import static com.garreLix.TestSupport.startNext;
import static com.garreLix.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.Context;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.Spinner;
import android.widget.TimePicker;

import androidx.recyclerview.widget.RecyclerView;

import com.garreLix.R;
import com.garreLix.TestSupport;
import com.garreLix.Utilities.DatabaseHandler;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class LessonsActivityTest {
    private Context context;

    @Before
    public void setUp() throws Exception {
        context = TestSupport.signedUpAs("he", "b");
    }

    /**
     * Launches the log and idles so its first load has filled the adapter before any count is
     * read.
     */
    private LessonsActivity openLog() {
        LessonsActivity log = Robolectric.buildActivity(LessonsActivity.class).setup().get();
        idle();
        return log;
    }

    /** Goes through the three steps of the lesson wizard. */
    static void fillIn(Activity wizard, int year, int month, int day, int hour, int minute, int category, boolean paid) {
        ((DatePicker) wizard.findViewById(R.id.datePicker)).updateDate(year, month, day);
        // updateDate takes a zero-based month, so a call such as fillIn(…, 2031, 2, 14, …) means
        // 14 March 2031. Each btn_next click moves on to the next step, and the third click saves.
        wizard.findViewById(R.id.btn_next).performClick();
        TimePicker time = wizard.findViewById(R.id.timePicker);
        // The hour is given in 24-hour form, so 16 and 30 are stored as 04:30 PM.
        time.setCurrentHour(hour);
        time.setCurrentMinute(minute);
        wizard.findViewById(R.id.btn_next).performClick();
        ((Spinner) wizard.findViewById(R.id.spinnercategory)).setSelection(category);
        ((CheckBox) wizard.findViewById(R.id.checkBoxpaid)).setChecked(paid);
        // Idling here lets work posted by the spinner and checkbox changes run before the final
        // click saves and finishes the wizard.
        idle();
        wizard.findViewById(R.id.btn_next).performClick();
    }

    /**
     * Delivers the wizard's result code and intent to log, using the intent that log last started
     * for result. The idle then lets the log's reload finish.
     */
    private static void returnTo(Activity log, Activity from) {
        shadowOf(log).receiveResult(shadowOf(log).getNextStartedActivityForResult().intent,
                shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        idle();
    }

    /**
     * Scrolls first, because findViewHolderForAdapterPosition only finds holders that are laid
     * out; without the scroll, row 3 could come back missing.
     */
    private static String row(RecyclerView rows, int position, int id) {
        rows.scrollToPosition(position);
        idle();
        return ((android.widget.TextView) rows.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void addedLessonIsListedCountedAndRemindedOf() throws Exception {
        LessonsActivity log = openLog();
        log.findViewById(R.id.fab_add).performClick();
        AddLessonActivity wizard = startNext(log, AddLessonActivity.class);
        fillIn(wizard, 2031, 2, 14, 16, 30, 1, true);
        assertEquals(Activity.RESULT_OK, shadowOf(wizard).getResultCode());

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The lesson time is parsed with the same "yyyy-MM-dd hh:mm a" pattern the row displays,
        // and 2 × 3600 × 1000 = 7,200,000 ms is subtracted for the expected trigger.
        long lesson = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US).parse("2031-03-14 04:30 PM").getTime();
        assertEquals(lesson - 2 * 3600 * 1000, alarm.getTriggerAtMs());

        returnTo(log, wizard);
        RecyclerView rows = log.findViewById(R.id.lessonsRecyclerView);
        assertEquals(2, rows.getAdapter().getItemCount());
        assertEquals("1", row(rows, 1, R.id.lesson_title));
        assertEquals("2031-03-14 04:30 PM", row(rows, 1, R.id.text_date));
        // The totals are compared as whole formatted strings, so these checks also pin their
        // wording and currency layout under "he".
        assertEquals("כמות שיעורים : 2", text(log, R.id.number_lessons));
        assertEquals("זמן השיעורים : 90 דקות", text(log, R.id.sumtime));
        assertEquals("240.00 ₪", text(log, R.id.text_sum_price));
        assertEquals("כסף ששולם : 240₪", text(log, R.id.textsumpaid));
    }

    @Test
    public void lessonIsEditedThenDeletedWithItsReminder() {
        DatabaseHandler lessons = DatabaseHandler.getInstance(context);
        LessonsActivity log = openLog();
        log.findViewById(R.id.fab_add).performClick();
        fillIn(startNext(log, AddLessonActivity.class), 2031, 5, 1, 9, 0, 0, false);
        int id = lessons.getAllLessons().get(0).getId();

        log.onEditItem(id);
        EditLessonActivity editor = startNext(log, EditLessonActivity.class);
        fillIn(editor, 2031, 5, 2, 9, 0, 2, true);
        assertEquals(Activity.RESULT_OK, shadowOf(editor).getResultCode());
        // Month 5 is zero-based, so it reads as 06 in the stored date. Status becomes 1 with paid
        // ticked, where the added lesson had it unticked.
        assertEquals("2031-06-02 09:00 AM", lessons.getLesson(id).get(0).getDate());
        assertEquals(1, lessons.getLesson(id).get(0).getStatus());
        returnTo(log, editor);
        assertEquals("כמות שיעורים : 3", text(log, R.id.number_lessons));

        log.onDeleteItem(id);
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(lessons.getAllLessons().isEmpty());
        assertNull(shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
        assertEquals(0, ((RecyclerView) log.findViewById(R.id.lessonsRecyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void reloadLeavesTheShownRowsAloneUntilItIsDone() {
        LessonsActivity log = openLog();
        com.garreLix.Models.Lessons lesson = new com.garreLix.Models.Lessons();
        lesson.setDate("2031-08-01 10:00 AM");
        DatabaseHandler.getInstance(context).addLesson(lesson);
        // Request code 20 and a null intent are enough to start the reload.
        log.onActivityResult(20, Activity.RESULT_OK, null);
        RecyclerView rows = log.findViewById(R.id.lessonsRecyclerView);
        assertEquals(0, rows.getAdapter().getItemCount());
        idle();
        assertEquals(2, rows.getAdapter().getItemCount());
    }

    @Test
    public void arabicRowsShowTheRunningNumberAndSettingsChangeTheTotals() throws Exception {
        DatabaseHandler lessons = DatabaseHandler.getInstance(context);
        com.garreLix.Models.Lessons later = new com.garreLix.Models.Lessons();
        later.setDate("2031-08-01 10:00 AM");
        lessons.addLesson(later);
        com.garreLix.Models.Lessons earlier = new com.garreLix.Models.Lessons();
        earlier.setDate("2031-07-01 10:00 AM");
        lessons.addLesson(earlier);
        // Signing up again as "ar" changes what the log opened next reads, while the lessons
        // already in DatabaseHandler stay, as the 4 rows show.
        TestSupport.signedUpAs("ar", "b");

        LessonsActivity log = openLog();
        RecyclerView rows = log.findViewById(R.id.lessonsRecyclerView);
        assertEquals(4, rows.getAdapter().getItemCount());
        assertEquals("1", row(rows, 1, R.id.lesson_title));
        assertEquals("2031-07-01 10:00 AM", row(rows, 1, R.id.text_date));
        assertEquals("2", row(rows, 3, R.id.lesson_title));

        shadowOf(log).clickMenuItem(R.id.menu_sett);
        ((android.widget.EditText) log.findViewById(R.id.editText_price)).setText("150");
        log.findViewById(R.id.button_save_se).performClick();
        idle();
        assertEquals("300.00 ₪", text(log, R.id.text_sum_price));
    }
}

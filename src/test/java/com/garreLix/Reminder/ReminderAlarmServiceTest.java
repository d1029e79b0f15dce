/*
 * Checks that a fired reminder alarm notifies about its own lesson. Two lessons are stored and
 * each gets an alarm through AlarmScheduler. The first lesson's pending intent is found among
 * Robolectric's scheduled alarms and handed to ReminderAlarmService. The posted notification must
 * show the first lesson's time, not the second's, and must open LessonsActivity when tapped.
 */
package com.garreLix.Reminder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.garreLix.Models.Lessons;
import com.garreLix.TestSupport;
import com.garreLix.Utilities.DatabaseHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class ReminderAlarmServiceTest {

    /**
     * The content URI ends in "idli" plus the row id that addLesson returns, so it is the only
     * thing tying an alarm to its lesson. The alarm is set one minute (60000 ms) ahead of now.
     */
    private static Uri schedule(Context context, DatabaseHandler lessons, String date) {
        Lessons lesson = new Lessons();
        lesson.setDate(date);
        Uri uri = Uri.withAppendedPath(Uri.parse("content://" + context.getPackageName()), "reminder-path/idli" + lessons.addLesson(lesson));
        new AlarmScheduler().setAlarm(context, System.currentTimeMillis() + 60000, uri);
        return uri;
    }

    @Test
    public void alarmOfALessonPostsThatLessonsTime() throws Exception {
        Context context = TestSupport.signedUpAs("he", "b");
        DatabaseHandler lessons = DatabaseHandler.getInstance(context);
        Uri first = schedule(context, lessons, "2039-05-01 08:15 AM");
        schedule(context, lessons, "2039-05-02 06:45 PM");

        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // Two alarms mean the second schedule call did not replace the first; the two intents
        // differ only in their URI.
        assertEquals(2, alarms.getScheduledAlarms().size());
        Intent fired = null;
        // Only the alarm whose saved intent carries the first lesson's URI is kept, whatever order
        // the shadow lists the alarms in.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            Intent intent = shadowOf(alarm.operation).getSavedIntent();
            if (first.equals(intent.getData())) fired = intent;
        }

        // create() only runs onCreate, so onHandleIntent is called by hand on the test thread.
        ReminderAlarmService service = Robolectric.buildIntentService(ReminderAlarmService.class, fired).create().get();
        service.onHandleIntent(fired);

        NotificationManager notifications = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getAllNotifications().get(0);
        String text = shadowOf(notification).getContentText().toString();
        // Passing text as the message shows the real text on failure. 08:15 belongs to the first
        // lesson, so a notification for the 06:45 lesson fails here.
        assertTrue(text, text.startsWith("יש לך שיעור נהיגה היום בשעה : ") && text.contains("08:15"));
        assertEquals("com.garreLix.Activities.LessonsActivity",
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}

/*
 * Fetches ALARM_SERVICE and casts it to AlarmManager in one place, so callers need no cast.
 */
package com.garreLix.Reminder;

import android.app.AlarmManager;
import android.content.Context;

/**
 * The system's alarm manager, which schedules the lesson reminders.
 */
public class AlarmManagerProvider {

    public static AlarmManager getAlarmManager(Context context) {
        return (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
    }
}

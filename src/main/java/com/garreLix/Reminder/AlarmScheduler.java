/*
 * Schedules, repeats and cancels reminder alarms through the system AlarmManager. Each alarm
 * points at the service PendingIntent built for a uri that must end in the lesson id, or building
 * it throws.
 */
package com.garreLix.Reminder;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.net.Uri;
import android.os.Build;

public class AlarmScheduler {

    public void setAlarm(Context mContext, long time, Uri taskUri) {
        AlarmManager am = AlarmManagerProvider.getAlarmManager(mContext);
        PendingIntent pendingIntent = ReminderAlarmService.getReminderPendingIntent(mContext, taskUri);


        // Exact-and-idle delivery from M lets the alarm fire in Doze, exact delivery is used from
        // KitKat where set became inexact, and plain set before that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pendingIntent);

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            am.setExact(AlarmManager.RTC_WAKEUP, time, pendingIntent);

        } else {
            am.set(AlarmManager.RTC_WAKEUP, time, pendingIntent);
        }
    }

    public void setRepeatAlarm(Context context, long time, Uri dateUri, long repeatMills) {
        AlarmManager alarmManager = AlarmManagerProvider.getAlarmManager(context);
        PendingIntent pendingIntent = ReminderAlarmService.getReminderPendingIntent(context, dateUri);
        alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, time, repeatMills, pendingIntent);
    }

    /**
     * Cancelling matches the stored alarm by its intent, so dateUri must equal the uri used when
     * the alarm was set.
     */
    public void cancelAlarm(Context context, Uri dateUri) {
        AlarmManager alarmManager = AlarmManagerProvider.getAlarmManager(context);
        PendingIntent pendingIntent = ReminderAlarmService.getReminderPendingIntent(context, dateUri);
        alarmManager.cancel(pendingIntent);
    }
}

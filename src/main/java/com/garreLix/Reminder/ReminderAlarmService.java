package com.garreLix.Reminder;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garreLix.Activities.LessonsActivity;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.DatabaseHandler;
import com.garreLix.Utilities.SharedPreferencesUtilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Handles each alarm intent on a worker thread. It loads the lesson its intent names and posts a
 * reminder only if the lesson time has not passed.
 */
public class ReminderAlarmService extends IntentService implements Constants {

    private static final int NOTIFICATION_ID = 42;

    private DatabaseHandler databaseHandler;
    private SharedPreferencesUtilities sharedPreferencesUtilities;

    private static final String TAG = ReminderAlarmService.class.getSimpleName();

    /**
     * Set by every getReminderPendingIntent call, so it holds the id from the most recent call in
     * this process.
     */
    public static int lastLessonId;
    public static PendingIntent getReminderPendingIntent(Context context, Uri uri) {
        Intent action = new Intent(context, ReminderAlarmService.class);
        action.setData(uri);

        String protocol = "content://";
        String packageName = context.getPackageName();
        String path = "/reminder-path/idli";

        // The lesson id is whatever follows the reminder path prefix in the uri
        String prefix = protocol + packageName + path;
        lastLessonId = Integer.valueOf(uri.toString().replace(prefix, ""));

        // The request code is always 0, but the data uri is part of intent matching, so each uri
        // gets its own PendingIntent.
        return PendingIntent.getService(context, 0, action, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

    }

    public ReminderAlarmService() {

        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {

        NotificationManager notificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Must match the channel id passed to NotificationCompat.Builder below, or from O on
            // the notification is not shown.
            String channelId = "theory_channel_03";
            String channelName = "Theory";
            NotificationChannel channel =
                    new NotificationChannel(channelId, channelName,
                            NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }
        Intent lessonsIntent = new Intent(this, LessonsActivity.class);

        // Builds the back stack from LessonsActivity's declared parents, so Back from the
        // notification moves up that hierarchy.
        PendingIntent pendingIntent = TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(lessonsIntent)
                .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        databaseHandler = DatabaseHandler.getInstance(this);
        sharedPreferencesUtilities = new SharedPreferencesUtilities(this);


        // Stored lesson dates are parsed as year-month-day plus 12-hour time with an AM/PM marker.
        // Locale.US makes the marker parse in English.
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd hh:mm a", Locale.US);
        DateFormat timeFormat = new SimpleDateFormat("hh:mm a", new Locale("iw"));

        Date date = null;
        try {
            // The intent's data names the lesson, as getReminderPendingIntent built it. getLesson
            // must return at least one lesson for it or get(0) throws. A parse failure leaves date
            // null, and no notification is posted.
            int lessonId = Integer.valueOf(intent.getData().toString().replace("content://" + getPackageName() + "/reminder-path/idli", ""));
            date = format.parse(databaseHandler.getLesson(lessonId).get(0).getDate());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String time = "";
        if (date != null) {
            time = timeFormat.format(date);
        }
        Date now = Calendar.getInstance().getTime();

        String title = "";
        String message = "";

        if (date != null) {
            System.err.println("alex " + date.getTime() + " " + now.getTime());
        }

        // Only "ar" selects Arabic text; every other language value falls back to Hebrew.
        if (sharedPreferencesUtilities.getLanguage().equals("ar")) {
            title = "تيئوريا";
            message = "تذكير يوجد لديك درس اليوم الساعة : " ;
        } else {
            title = "תיאוריה";
            message = "יש לך שיעור נהיגה היום בשעה : ";
        }

        // Only notify for lessons that have not started yet
        if (date != null && date.getTime() >= now.getTime()) {

            // The fixed id means a new reminder replaces one still shown instead of stacking.
            notificationManager.notify(
                    NOTIFICATION_ID,
                    new NotificationCompat.Builder(this, "theory_channel_03")
                            .setContentTitle(title)
                            .setContentText(message + time)
                            .setSmallIcon(R.mipmap.ic_lesson)
                            .setDefaults(Notification.DEFAULT_SOUND)
                            .setContentIntent(pendingIntent)
                            .setAutoCancel(true)
                            .build());

        }
    }
}

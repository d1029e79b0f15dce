/*
 * Receives a broadcast and, when the stored alert flag is set, posts a study reminder notification
 * that opens MainActivity when tapped. onReceive creates the preferences helper and keeps it in a
 * field that createNotification then reads for the language, so createNotification depends on
 * onReceive having run first. The title and text come from one of two fixed pairs, chosen by the
 * stored language code. The notification plays the default notification sound and cancels itself
 * when tapped.
 */
package com.garreLix.BroadCastRecivers;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.garreLix.Activities.MainActivity;
import com.garreLix.R;
import com.garreLix.Utilities.Constants;
import com.garreLix.Utilities.SharedPreferencesUtilities;

public class DailyBroadCastReciver extends BroadcastReceiver implements Constants {
    private SharedPreferencesUtilities sharedPreferencesUtilities;

    @Override
    public void onReceive(Context context, Intent intent) {
        sharedPreferencesUtilities = new SharedPreferencesUtilities(context);
        // A notification is posted only when getStopAlertFlag returns true; otherwise the
        // broadcast has no visible effect.
        if (sharedPreferencesUtilities.getStopAlertFlag()){
            createNotification(context);
        }

    }

    public void createNotification(Context context){
        Intent intent = new Intent(context, MainActivity.class);
        // Request code 0 together with FLAG_UPDATE_CURRENT makes repeated reminders reuse one
        // PendingIntent rather than create a new one each time.
        PendingIntent pendingIntent = PendingIntent.getActivities(context, 0, new Intent[]{intent}, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context, "theory_channel_02")
                .setSmallIcon(R.drawable.icon);
        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // Any language code other than "ar" falls through to the second title and text.
        if (sharedPreferencesUtilities.getLanguage().equals("ar")) {
            notificationBuilder.setContentTitle("تيئوريا");
            notificationBuilder.setContentText("تنبيه لتدريب على الاسئلة");
        } else {
            notificationBuilder.setContentTitle("תיאוריה");
            notificationBuilder.setContentText("היי זה אנחנו לא שכחנו, מזכירים לך ללמוד תיאוריה כמו שבקשת :)");
        }

        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSound(soundUri);
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 on, a notification only shows if its channel exists, so a channel with the
        // builder's id is created before notify. Creating a channel that already exists has no
        // effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel oneChannel = new NotificationChannel("theory_channel_02", "Channel human readable title", NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(oneChannel);
        }
        // The fixed id 0 makes each reminder replace the previous one instead of stacking.
        notificationManager.notify(0, notificationBuilder.build());
    }
}

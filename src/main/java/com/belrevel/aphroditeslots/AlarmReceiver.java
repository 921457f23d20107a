/*
 * Posts a "come back and play" notification when an alarm broadcast arrives. It posts only if the
 * stored preference "IsNoficationOn" equals 1 and the shared static flag
 * StaticData.IsApplicationOpen is false. onReceive checks both conditions and then calls
 * sendNotification. sendNotification builds a notification whose tap reopens VegasSlotsActivity.
 */
package com.belrevel.aphroditeslots;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.belrevel.aphroditeslots.common.StaticData;

public class AlarmReceiver extends BroadcastReceiver
{
    public SharedPreferences Pref_Name;

    @Override
    public void onReceive(Context context, Intent intent) {

        Pref_Name = context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);

        Log.w("AlarmReceiver", "AlarmReceiver");
        // A missing key reads as the default 0, so no notification is posted until some code
        // stores 1 under this exact key.
        if (Pref_Name.getInt("IsNoficationOn", 0) == 1) {
            Log.w("AlarmReceiver", "NoficationOn");
            // This static flag is shared app-wide, so the reminder is skipped while the game is
            // running in this process.
            if (!StaticData.IsApplicationOpen) {
                Log.w("AlarmReceiver", "IsApplicationOpen");
                sendNotification(
                        context,
                        context.getResources().getString(R.string.app_name));
            }

        }
    }





    public void sendNotification(Context context, CharSequence tickerText) {
        NotificationManager mNotificationManager = (NotificationManager) context
                .getSystemService(Context.NOTIFICATION_SERVICE);

        int icon = R.drawable.icon;
        long when = System.currentTimeMillis();

        Notification notification = new Notification(icon, tickerText, when);

        CharSequence contentTitle = context.getResources().getString(
                R.string.app_name);
        CharSequence contentText = "You have not played Aphrodite Slots in a while, Play Now?";


        Intent notificationIntent = new Intent(context, VegasSlotsActivity.class);
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT
                | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        // The extra travels with the intent, so VegasSlotsActivity receives it when the
        // notification is tapped.
        notificationIntent.putExtra("mor_alarm", "AlaramReceiver");

        PendingIntent contentIntent = PendingIntent.getActivity(context, 0,
                notificationIntent, 0);

        // Auto-cancel makes the notification disappear from the shade once the user taps it.
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification = Notification.Builder.recoverBuilder(context, notification).setContentTitle(contentTitle)
                .setContentText(contentText).setContentIntent(contentIntent).build();

        // The fixed id 1 makes each new reminder replace the previous one instead of stacking a
        // second entry.
        mNotificationManager.notify(1, notification);
    }


}

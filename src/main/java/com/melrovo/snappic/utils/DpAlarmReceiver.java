/*
 * Turns each reminder alarm broadcast into a notification. It builds a fresh pending intent and
 * notification on every call and keeps no state.
 */
package com.melrovo.snappic.utils;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

import com.melrovo.snappic.R;
import com.melrovo.snappic.activity.DpWelcomeActivity;

/**
 * Receives the reminder alarm that DpWelcomeActivity schedules and posts a notification that opens
 * the welcome screen.
 */
public class DpAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Request code 0 and the same intent are used each time, so every notification carries an
        // equal PendingIntent.
        PendingIntent pIntent = PendingIntent.getActivity(context, 0,
                new Intent(context, DpWelcomeActivity.class), 0);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.icon)
                .setContentTitle(context.getString(R.string.app_name))
                .setContentText("New pictures are waiting for you.")
                .setAutoCancel(true)
                .setContentIntent(pIntent);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The fixed id 0 makes a later reminder replace one still shown instead of adding another.
        manager.notify(0, builder.build());
    }
}

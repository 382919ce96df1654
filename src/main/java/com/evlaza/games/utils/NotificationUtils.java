/*
 * Builds and posts system notifications that open the match-game activity. showGameNotification
 * creates the intent carrying a custom JSON extra. showNotification wraps it in a PendingIntent
 * with a back stack and fills in a default title. buildNotification supplies the shared look:
 * sound, vibration, accent colour, icons and auto-cancel. Every game notification uses the same
 * id, so a new one replaces the one already showing.
 */
package com.evlaza.games.utils;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.RingtoneManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.TaskStackBuilder;
import androidx.core.content.ContextCompat;

import com.evlaza.games.controller.unity_match_game.UnityMatchGameActivity;
import com.splash.color.puzzle.R;

public final class NotificationUtils {
    /**
     * Returns null when the context is null. The vibration pattern waits 300 ms, vibrates 100 ms,
     * pauses 300 ms and vibrates 100 ms. On Android 8 and later, sound and vibration come from the
     * channel's settings instead of these builder values.
     */
    private static NotificationCompat.Builder buildNotification(Context context, String channelId, @Nullable Bitmap largeImage) {
        if (context == null) {
            return null;
        }

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSound(defaultSoundUri)
                .setVibrate(new long[]{300, 100, 300, 100})
                .setWhen(System.currentTimeMillis())
                .setColor(ContextCompat.getColor(context, com.evlaza.model.R.color.colorAccent))
                .setAutoCancel(true)
                .setSmallIcon(R.mipmap.app_icon);
        // Without a supplied image, the app icon is decoded and used as the large icon too.
        if (largeImage != null) {
            builder.setLargeIcon(largeImage);
        } else {
            builder.setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.app_icon));
        }

            return builder;
    }

    private static void showNotification(Context context, @Nullable Intent intent, String title, String message, int notificationId, String channelId, @Nullable Bitmap largeImage) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        PendingIntent resultIntent;

        // A null intent still yields a tap action that reopens the match-game activity.
        if (intent == null) {
            Intent tempIntent = new Intent(context, UnityMatchGameActivity.class);
            tempIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // Request code 0 with FLAG_UPDATE_CURRENT means later notifications reuse this
            // PendingIntent and replace its extras, so only the newest extras reach the activity.
            resultIntent = PendingIntent.getActivity(
                    context,
                    0,
                    tempIntent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            // The back stack comes from the parent declared for UnityMatchGameActivity, so
            // pressing back after the tap goes to that parent rather than leaving the app.
            TaskStackBuilder stackBuilder = TaskStackBuilder.create(context);
            // Adds the back stack for the Intent (but not the Intent itself)
            stackBuilder.addParentStack(UnityMatchGameActivity.class);
            // Adds the Intent that starts the Activity to the top of the stack
            stackBuilder.addNextIntent(intent);

            resultIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // A null or empty title is replaced by the game app name, so the notification always has a
        // heading.
        if (TextUtils.isEmpty(title)) {
            title = context.getString(R.string.game_app_name);
        }

        Notification notification = buildNotification(context, channelId, largeImage)
                .setContentTitle(title)
                .setContentText(message)
                .setContentIntent(resultIntent)
                .build();

        // Posting with an id that is already showing updates that notification instead of adding a
        // second one.
        notificationManager.notify(notificationId, notification);
    }

    /**
     * Always uses id 1001 and channel "system", so each call replaces the previous game
     * notification. On Android 8 and later that channel must already exist. customJson may be null
     * and is passed to the activity as the "custom" extra.
     */
    public static void showGameNotification(Context context, String title, String message, @Nullable String customJson) {
        Intent intent = new Intent(context, UnityMatchGameActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("custom", customJson);

        showNotification(context, intent, title, message, 1001, "system", null);
    }
}

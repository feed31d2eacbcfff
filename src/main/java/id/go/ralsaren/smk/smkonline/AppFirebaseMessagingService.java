/*
 * Receives Firebase Cloud Messaging messages and turns each one into a local notification that
 * opens PinActivity when tapped. onMessageReceived checks the data payload and the notification
 * payload separately, and each one that is present goes through sendNotification with its own
 * title and body. Every notification is posted under the same id, 0, so a newer one replaces the
 * one already shown. A message that carries both payloads therefore ends up showing only the
 * second.
 */
package id.go.ralsaren.smk.smkonline;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.go.ralsaren.smk.smkonline.ui.pin.PinActivity;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "FCM Service";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Log.d(TAG, "From: " + remoteMessage.getFrom());



        // Check if message contains a data payload
        if (remoteMessage.getData().size() > 0) {
            Log.d(TAG,"Message data payload: " + remoteMessage.getData());

            // Only writes a log line, and it runs before the data payload is shown.
            handleNow();

            // The title and body come from the data keys "title" and "body"; a missing key yields
            // null for that field.
            sendNotification(remoteMessage.getData().get("title"), remoteMessage.getData().get("body"));
        }

        // Check if message contains a notification payload
        if (remoteMessage.getNotification() != null) {
            Log.d(TAG,"Message Notification Body: " + remoteMessage.getNotification().getBody());

            sendNotification(remoteMessage.getNotification().getTitle(), remoteMessage.getNotification().getBody());
        }
    }

    private void handleNow() {
        Log.d(TAG, "Short lived task is done.");
    }

    private void sendNotification(String title, String messageBody) {
        Intent intent = new Intent(this, PinActivity.class);
        // With CLEAR_TOP, if PinActivity is already in the task, the activities above it are
        // finished instead of a second copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this PendingIntent be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        // The channel id comes from a string resource; on Android 8 and later a notification is
        // shown only if a channel with this id exists.
        String channelId = getString(R.string.default_notification_channel_id);
        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(this, channelId)
                        .setSmallIcon(R.drawable.ic_info)
                        .setContentTitle(title)
                        .setContentText(messageBody)
                        .setAutoCancel(false)
                        .setSound(defaultSoundUri)
                        .setContentIntent(pendingIntent)
                        .setStyle(new NotificationCompat.BigTextStyle());
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.notify(0, notificationBuilder.build());
    }
}

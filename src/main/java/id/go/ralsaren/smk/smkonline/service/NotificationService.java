/*
 * Receives Firebase Cloud Messaging callbacks and turns data messages into system notifications.
 * onCreate injects tokenRepository through an AppComponent built on the application's component.
 * onNewToken hands each refreshed token to that repository. onMessageReceived logs every message
 * and passes the data payload's title and body to showNotification. showNotification builds a
 * notification that opens SplashActivity when tapped, creates its channel on Android O and later,
 * and posts it. onNewToken relies on onCreate having run first, because tokenRepository is only
 * set there.
 */
package id.go.ralsaren.smk.smkonline.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import id.go.ralsaren.smk.smkonline.App;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.di.component.AppComponent;
import id.go.ralsaren.smk.smkonline.repository.TokenRepository;
import id.go.ralsaren.smk.smkonline.ui.splash.SplashActivity;
import id.go.ralsaren.smk.smkonline.util.AppLog;

import java.util.Map;

import javax.inject.Inject;

public class NotificationService extends FirebaseMessagingService {
    /**
     * Set by the injection in onCreate and null until then.
     */
    @Inject TokenRepository tokenRepository;

    /**
     * Posts under the given id, so a later call with the same id replaces the earlier
     * notification. title and message are used as given, with no null check.
     */
    private void showNotification(int id, String title, String message) {
        Intent notificationIntent = new Intent(this, SplashActivity.class);
        notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // With request code 0 and FLAG_ONE_SHOT the pending intent can be sent once. Tapping opens
        // SplashActivity, and CLEAR_TOP removes activities above an existing SplashActivity in the
        // task.
        PendingIntent intent = PendingIntent.getActivity(this, 0, notificationIntent, PendingIntent.FLAG_ONE_SHOT);

        Uri defaultSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // This channel id must match the one created at 56. On Android O and later a notification
        // posted to a channel that doesn't exist is not shown.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "999");

        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setContentTitle(title);
        notificationBuilder.setContentText(message);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setColor(ContextCompat.getColor(this, R.color.colorPrimary));
        notificationBuilder.setSound(defaultSound);
        notificationBuilder.setContentIntent(intent);
        notificationBuilder.setDefaults(-1);
        notificationBuilder.setPriority(1);
        notificationBuilder.setStyle(new NotificationCompat.BigTextStyle());

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        // Channels exist only from Android O. Creating a channel whose id already exists keeps its
        // existing importance, so repeating this for every notification leaves the first settings
        // in place.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel("999", "Channel human readable title",
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(id, notificationBuilder.build());
    }

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d("NotificationService", "From: " + remoteMessage.getFrom());

        AppLog.debug(remoteMessage.getMessageId());

        // Check if message contains a data payload.
        Map<String, String> notificationData = remoteMessage.getData();

        // Only data messages produce a notification, and all of them use id 99, so each one
        // replaces the last one still shown. A missing "title" or "body" key gives null for that
        // part.
        if (notificationData.size() > 0) {
            AppLog.debug("FCM Data");
            AppLog.debug(remoteMessage.getData().get("title"));
            AppLog.debug(remoteMessage.getData().toString());

            Log.d("NotificationService", "Message data payload: " + remoteMessage.getData());

            showNotification(99,
                    notificationData.get("title"),
                    notificationData.get("body"));
        }

        // Check if message contains a notification payload.
        if (remoteMessage.getNotification() != null) {
            // Notification-payload messages are only logged here; this method posts nothing for
            // them.
            AppLog.debug("FCM Notification");
            AppLog.debug("FCM tag " + remoteMessage.getNotification().getTag());
            AppLog.debug(remoteMessage.getNotification().getTitle());
            AppLog.debug(remoteMessage.getNotification().getBody());
        }
    }

    @Override
    public void onNewToken(String s) {
        super.onNewToken(s);
        // Stores each new token, which needs tokenRepository to have been injected in onCreate.
        this.tokenRepository.saveFcmToken(s);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // A service has no activity component, so a component is built on the application-wide one
        // just to fill the @Inject field.
        AppComponent.Builder appComponentBuilder = AppComponent.builder();
        appComponentBuilder.applicationComponent(((App)getApplication()).getApplicationComponent());
        appComponentBuilder.build().inject(this);
    }
}

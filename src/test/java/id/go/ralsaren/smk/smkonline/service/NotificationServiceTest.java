/*
 * Checks how the messaging service handles incoming messages and new tokens. A data message
 * becomes a notification with its title and body, and tapping it opens the splash screen. A new
 * token is always kept in preferences, but it reaches the server's user record only once the user
 * is signed in.
 */
package id.go.ralsaren.smk.smkonline.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.ui.splash.SplashActivity;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NotificationServiceTest extends AppTestCase {

    @Test
    public void messageBecomesNotificationThatOpensTheApp() {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        // Only the data entries "title" and "body" are sent, and they become the notification's
        // title and text.
        service.onMessageReceived(new RemoteMessage.Builder("smk@fcm.googleapis.com")
                .addData("title", "Kontrak Kerja").addData("body", "Kontrak kerja Anda telah disetujui.").build());

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Kontrak Kerja", shadowOf(notification).getContentTitle());
        assertEquals("Kontrak kerja Anda telah disetujui.", shadowOf(notification).getContentText());
        // Tapping the notification starts the splash screen.
        assertEquals(SplashActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void newTokenIsKeptAndSentWhileSignedIn() throws ReflectiveOperationException {
        NotificationService service = Robolectric.buildService(NotificationService.class).create().get();
        service.onNewToken(fcmToken("tok-1"));
        // Before sign-in the token is only kept locally under "PREF_FCM_TOKEN".
        assertEquals("tok-1", PreferenceHelper.get(context, "PREF_FCM_TOKEN", null));
        // No one is signed in, so nothing is sent to the server's user record.
        assertFalse(state().getAsJsonObject("users").getAsJsonObject(ANGGOTA).has("registration_id"));

        loginAsAnggota();
        service.onNewToken(fcmToken("tok-2"));
        // After sign-in the new token is sent, which happens in the background, so the test waits
        // for registration_id.
        waitUntil(() -> state().getAsJsonObject("users").getAsJsonObject(ANGGOTA).has("registration_id"));
        assertEquals("tok-2", state().getAsJsonObject("users").getAsJsonObject(ANGGOTA).get("registration_id").getAsString());
    }

}

/*
 * Starts the splash screen under Robolectric and checks where it routes. Without a session it goes
 * to login and finishes itself, and after a member login it goes to the PIN screen. In maintenance
 * mode it shows only a message, with no button and no next screen. With a raised minimum version,
 * its button opens a store link for the app's package. The start helper builds the activity, sets
 * Remote Config defaults between create and start, and then runs it to visible.
 */
package id.go.ralsaren.smk.smkonline.sesi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.login.LoginActivity;
import id.go.ralsaren.smk.smkonline.ui.pin.PinActivity;
import id.go.ralsaren.smk.smkonline.ui.splash.SplashActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SplashTest extends AppTestCase {

    private SplashActivity start(Map<String, Object> config) {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create();
        // Set after create and before start, so they replace any defaults set during create,
        // because the stub's setDefaultsAsync clears the old ones first. They are then in place
        // when the later lifecycle steps read them.
        if (config != null) {
            // what a fetch from the config server would have activated
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(config);
        }
        return controller.start().resume().visible().get();
    }

    private Intent next(SplashActivity splash) {
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void withoutSessionOpensLogin() {
        SplashActivity splash = start(null);
        assertEquals(LoginActivity.class.getName(), next(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withSessionOpensPin() {
        loginAsAnggota();
        SplashActivity splash = start(null);
        assertEquals(PinActivity.class.getName(), next(splash).getComponent().getClassName());
    }

    @Test
    public void maintenanceShowsMessageOnly() {
        Map<String, Object> config = new HashMap<>();
        config.put("maintenance_mode", true);
        SplashActivity splash = start(config);
        assertTrue(texts(splash).contains(splash.getString(R.string.message_maintenance)));
        assertEquals(View.GONE, splash.findViewById(R.id.button_action).getVisibility());
        assertEquals(null, next(splash));
    }

    @Test
    public void oldVersionShowsStoreButton() {
        Map<String, Object> config = new HashMap<>();
        config.put("minimum_version_code", 42);
        SplashActivity splash = start(config);
        assertTrue(texts(splash).contains(splash.getString(R.string.message_update)));
        splash.findViewById(R.id.button_action).performClick();
        assertTrue(next(splash).getData().toString().endsWith("id=id.go.ralsaren.smk.smkonline"));
    }
}

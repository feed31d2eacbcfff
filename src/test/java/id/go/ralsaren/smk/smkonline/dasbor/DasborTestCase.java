package id.go.ralsaren.smk.smkonline.dasbor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity;

import org.robolectric.Robolectric;

abstract class DasborTestCase extends AppTestCase {

    /** The dashboard as the period screen opens it, once its menu has loaded. */
    MainActivity openMenu(Intent intent) {
        // what the splash screen sets up at the start
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        waitUntil(() -> main.findViewById(R.id.layout_menu).getVisibility() == View.VISIBLE);
        return main;
    }

    /** Taps a menu item and opens the screen it starts. */
    <T extends Activity> T open(MainActivity main, int item, Class<T> screen) {
        click(main.findViewById(item));
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(screen, shadowOf(intent).getIntentClass());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }
}

/*
 * Drives the PIN screen under Robolectric after a member login. A correct PIN must greet the
 * member, open the period chooser and leave the stored token mapped to that member in the server's
 * token store. A wrong PIN must only raise a toast and keep the login button enabled. Logout must
 * open the login screen and drop the token from both the preferences and the server's store. The
 * enter helper builds a fresh screen, types the PIN and presses login.
 */
package id.go.ralsaren.smk.smkonline.sesi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.login.LoginActivity;
import id.go.ralsaren.smk.smkonline.ui.pilih_periode.PilihPeriodeActivity;
import id.go.ralsaren.smk.smkonline.ui.pin.PinActivity;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class PinTest extends AppTestCase {

    private PinActivity enter(String pin) {
        loginAsAnggota();
        PinActivity activity = Robolectric.setupActivity(PinActivity.class);
        ((EditText) activity.findViewById(R.id.input_pin)).setText(pin);
        activity.findViewById(R.id.button_login).performClick();
        return activity;
    }

    @Test
    public void rightPinOpensPeriod() {
        PinActivity activity = enter(PIN);
        assertEquals("Hai Andi Pratama!", ((TextView) activity.findViewById(R.id.text_sapa)).getText().toString());
        // The next screen starts some time after the click, so the test waits for it; peek leaves
        // the intent in place for the get below.
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(PilihPeriodeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The token kept in the preferences must be a key of the server's token map, and its value
        // must be the logged-in member.
        assertEquals(ANGGOTA, state().getAsJsonObject("token").get(PreferenceHelper.getToken(context)).getAsString());
    }

    @Test
    public void wrongPinStays() {
        PinActivity activity = enter("111111");
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.findViewById(R.id.button_login).isEnabled());
    }

    @Test
    public void logoutEndsSession() {
        loginAsAnggota();
        // Read before logout, which must then clear it from the preferences and from the server's
        // map.
        String token = PreferenceHelper.getToken(context);
        PinActivity activity = Robolectric.setupActivity(PinActivity.class);
        activity.findViewById(R.id.button_logout).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(PreferenceHelper.getToken(context));
        assertFalse(state().getAsJsonObject("token").has(token));
    }
}

/*
 * Checks sign-in on both the new and the old login screen. Each form takes an NRP, a password
 * field that differs by screen, and a birth date split into day, month and year. A good login
 * opens the period picker and stores the session, name, birth date, periods and the messaging
 * token; the server's user record gets that token. A wrong PIN shows the server's message and
 * keeps the button usable, and an empty NRP is refused on both screens.
 */
package id.go.ralsaren.smk.smkonline.sesi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.Const;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.login.LoginActivity;
import id.go.ralsaren.smk.smkonline.ui.pilih_periode.PilihPeriodeActivity;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTestCase {

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Fills the form with the birth date 5 March 1990 and presses login. Returns the intent
     * started at once, or null when the screen started nothing yet.
     */
    private Intent submit(Activity activity, String nrp, String password, int passwordField) {
        type(activity, R.id.input_nrp, nrp);
        type(activity, passwordField, password);
        type(activity, R.id.input_tanggal, "5");
        type(activity, R.id.input_bulan, "3");
        type(activity, R.id.input_tahun, "1990");
        activity.findViewById(R.id.button_login).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertSignedIn() {
        assertTrue(PreferenceHelper.getToken(context) != null);
        assertEquals("Andi Pratama", PreferenceHelper.get(context, Const.PREF_USER_NAMA, ""));
        // Day "5", month "3" and year "1990" are stored as "1990-03-05".
        assertEquals("1990-03-05", PreferenceHelper.get(context, Const.PREF_USER_TANGGAL_LAHIR, ""));
        // the server's previous period is 2024/2, so the current one is 2025/1
        assertEquals(2024, PreferenceHelper.get(context, Const.PREF_TAHUN_SEBELUMNYA, 0));
        assertEquals("2025", PreferenceHelper.getTahun(context));
        assertEquals("1", PreferenceHelper.getSemester(context));
        // The member has a PP assigned.
        assertTrue(PreferenceHelper.isPunyaPP(context));
        // The token set by fcmToken before login is sent as the user's registration_id.
        assertEquals("perangkat-1", state().getAsJsonObject("users").getAsJsonObject(ANGGOTA).get("registration_id").getAsString());
    }

    @Test
    public void signsInAndOpensPeriod() throws ReflectiveOperationException {
        // The token must exist before login so that sign-in can send it to the server.
        fcmToken("perangkat-1");
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        submit(login, ANGGOTA, PIN, R.id.input_pin);
        // The sign-in call returns later, so the test waits until the next screen has been
        // started.
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(PilihPeriodeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertSignedIn();
    }

    @Test
    public void oldLoginScreenSignsInToo() throws ReflectiveOperationException {
        fcmToken("perangkat-1");
        id.go.ralsaren.smk.smkonline.views.LoginActivity login =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.LoginActivity.class);
        // The old screen takes the password in input_password, not input_pin.
        submit(login, ANGGOTA, PIN, R.id.input_password);
        waitUntil(() -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(PilihPeriodeActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        assertSignedIn();
    }

    @Test
    public void wrongPinShowsServerMessage() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // "000000" is not the member's PIN, so the server refuses the sign-in.
        submit(login, ANGGOTA, "000000", R.id.input_pin);
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Password salah.", ShadowToast.getTextOfLatestToast());
        // A failed sign-in stores no session token.
        assertNull(PreferenceHelper.getToken(context));
        // The button is enabled again, so the user can try once more.
        assertTrue(login.findViewById(R.id.button_login).isEnabled());
    }

    @Test
    public void emptyNrpIsRefusedOnBothScreens() {
        LoginActivity login = Robolectric.setupActivity(LoginActivity.class);
        // The new screen refuses at once: no activity is started and a toast shows the message.
        assertNull(submit(login, "", PIN, R.id.input_pin));
        assertEquals("Silakan lengkapi semua isian.", ShadowToast.getTextOfLatestToast());

        id.go.ralsaren.smk.smkonline.views.LoginActivity old =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.LoginActivity.class);
        submit(old, "", PIN, R.id.input_password);
        // The old screen shows the same message in its own views instead, which the test waits
        // for.
        waitUntil(() -> texts(old).contains("Silakan lengkapi semua isian."));
    }
}

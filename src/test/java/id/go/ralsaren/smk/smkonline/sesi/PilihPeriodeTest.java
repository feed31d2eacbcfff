/*
 * Checks the period picker after sign-in. Choosing the previous or the current period stores that
 * year and semester in preferences and, for the previous one, opens the dashboard. Confirmed
 * logout removes the session token both on the server and on the device, and then opens the login
 * screen.
 */
package id.go.ralsaren.smk.smkonline.sesi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity;
import id.go.ralsaren.smk.smkonline.ui.login.LoginActivity;
import id.go.ralsaren.smk.smkonline.ui.pilih_periode.PilihPeriodeActivity;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class PilihPeriodeTest extends AppTestCase {

    @Test
    public void choosingPreviousPeriodOpensDashboard() {
        loginAsAnggota();
        PilihPeriodeActivity activity = Robolectric.setupActivity(PilihPeriodeActivity.class);
        // The picker shows both periods, 2024/2 as previous and 2025/1 as current, and the
        // member's name.
        assertTrue(texts(activity).containsAll(java.util.Arrays.asList(
                "Tahun 2024", "Semester 2", "Tahun 2025", "Semester 1", "Andi Pratama")));

        // The previous period is 2024 semester 2, and it opens the dashboard.
        activity.findViewById(R.id.button_periode_sebelumnya).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("2024", PreferenceHelper.getTahun(context));
        assertEquals("2", PreferenceHelper.getSemester(context));

        // Pending main-thread work from the first choice is run before the second click.
        ShadowLooper.idleMainLooper();
        // Choosing the current period switches the stored period back to 2025/1.
        activity.findViewById(R.id.button_periode_saat_ini).performClick();
        assertEquals("2025", PreferenceHelper.getTahun(context));
        assertEquals("1", PreferenceHelper.getSemester(context));
    }

    @Test
    public void logoutEndsSessionOnServer() {
        loginAsAnggota();
        String token = PreferenceHelper.getToken(context);
        PilihPeriodeActivity activity = Robolectric.setupActivity(PilihPeriodeActivity.class);
        activity.findViewById(R.id.button_logout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The token saved before logout is no longer in the server's token table.
        assertFalse(state().getAsJsonObject("token").has(token));
        assertNull(PreferenceHelper.getToken(context));
    }
}

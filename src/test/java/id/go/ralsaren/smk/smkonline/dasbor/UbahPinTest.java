/*
 * Tests changing the member fixture's PIN on ui.ubah_pin.UbahPinActivity and on
 * views.dasbor.UbahPinActivity. Each test first submits a confirmation that does not match, which
 * must be refused while the screen stays open. It then submits matching PINs and checks the
 * password stored in the backend state. The ui test also signs in with the new PIN.
 */
package id.go.ralsaren.smk.smkonline.dasbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.widget.EditText;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity;
import id.go.ralsaren.smk.smkonline.ui.pilih_periode.PilihPeriodeActivity;
import id.go.ralsaren.smk.smkonline.ui.pin.PinActivity;
import id.go.ralsaren.smk.smkonline.ui.ubah_pin.UbahPinActivity;
import id.go.ralsaren.smk.smkonline.views.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * Changing the PIN: ui.ubah_pin from the dashboard menu, and views.dasbor.UbahPinActivity.
 */
public class UbahPinTest extends DasborTestCase {

    /**
     * The replacement PIN; 246811 below differs from it only in the last digit, which is enough to
     * trip the mismatch check.
     */
    private static final String PIN_BARU = "246810";

    /**
     * After a change the stored password field equals the typed PIN, so the test compares it
     * directly.
     */
    private String pinDisimpan() {
        return state().getAsJsonObject("users").getAsJsonObject(ANGGOTA).get("password").getAsString();
    }

    /**
     * Sets each field in ids to the PIN at the same position; pins needs at least as many entries
     * as ids.
     */
    private static void isi(android.app.Activity screen, int[] ids, String... pins) {
        for (int i = 0; i < ids.length; i++) {
            ((EditText) screen.findViewById(ids[i])).setText(pins[i]);
        }
    }

    @Test
    public void refusedWhenNewPinsDifferThenNewPinSignsIn() {
        loginAsAnggota();
        UbahPinActivity screen = open(openMenu(MainActivity.createIntent(context)), R.id.button_ubah_pin,
                UbahPinActivity.class);
        int[] ids = {R.id.input_pin_lama, R.id.input_pin_baru, R.id.input_pin_baru_ulang};
        isi(screen, ids, PIN, PIN_BARU, "246811");
        click(screen.findViewById(R.id.button_simpan));
        // The mismatch is reported by a toast at once, and the screen stays open.
        assertEquals(context.getString(R.string.message_pin_baru_tidak_cocok), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());

        isi(screen, ids, PIN, PIN_BARU, PIN_BARU);
        click(screen.findViewById(R.id.button_simpan));
        // A successful change finishes the screen, which here only happens after the save.
        waitUntil(screen::isFinishing);
        assertEquals(PIN_BARU, pinDisimpan());

        // A fresh PinActivity accepts the new PIN and moves on to period selection.
        PinActivity pin = Robolectric.setupActivity(PinActivity.class);
        ((EditText) pin.findViewById(R.id.input_pin)).setText(PIN_BARU);
        click(pin.findViewById(R.id.button_login));
        waitUntil(() -> shadowOf(pin).peekNextStartedActivity() != null);
        assertEquals(PilihPeriodeActivity.class, shadowOf(shadowOf(pin).getNextStartedActivity()).getIntentClass());
    }

    @Test
    public void ubahPinViews() {
        loginAsAnggota();
        id.go.ralsaren.smk.smkonline.views.dasbor.UbahPinActivity screen =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.dasbor.UbahPinActivity.class);
        // This screen uses different field ids from the ui screen, so it gets its own array for
        // the same isi call.
        int[] ids = {R.id.input_pin_lama, R.id.input_pin_baru1, R.id.input_pin_baru2};
        isi(screen, ids, PIN, PIN_BARU, "246811");
        screen.findViewById(R.id.button_perbarui).performClick();
        // Here the mismatch message appears as text on the screen, not as a toast.
        waitUntil(() -> texts(screen).contains(context.getString(R.string.message_pin_baru_tidak_cocok)));

        isi(screen, ids, PIN, PIN_BARU, PIN_BARU);
        screen.findViewById(R.id.button_perbarui).performClick();
        waitUntil(screen::isFinishing);
        // After a change this screen sends the user to the login screen.
        assertEquals(LoginActivity.class, shadowOf(shadowOf(screen).getNextStartedActivity()).getIntentClass());
        assertEquals(PIN_BARU, pinDisimpan());
    }
}

/*
 * Checks saving the unit letterhead on two screens: ui.kop.KopActivity opened from the dashboard
 * menu, and views.dasbor.KopSatuanKerjaActivity started directly for the PP. Saved values are read
 * back from the backend state under users, the NRP, then kop_kesatuan. The ui screen is also
 * reopened to show that it loads what was stored.
 */
package id.go.ralsaren.smk.smkonline.dasbor;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity;
import id.go.ralsaren.smk.smkonline.ui.kop.KopActivity;
import id.go.ralsaren.smk.smkonline.views.dasbor.KopSatuanKerjaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

/**
 * The unit letterhead: ui.kop from the dashboard menu, and views.dasbor.KopSatuanKerjaActivity.
 */
public class KopTest extends DasborTestCase {

    /**
     * Current text of an EditText on the letterhead screen.
     */
    private static String text(KopActivity screen, int id) {
        return ((EditText) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the letterhead entry from the menu, fills both fields and taps save; checking the
     * outcome is left to the caller.
     */
    private KopActivity openKop(MainActivity main, String kop, String kota) {
        KopActivity screen = open(main, R.id.button_kop_satuan_kerja, KopActivity.class);
        ((EditText) screen.findViewById(R.id.input_kop)).setText(kop);
        ((EditText) screen.findViewById(R.id.input_kota)).setText(kota);
        click(screen.findViewById(R.id.button_simpan));
        return screen;
    }

    /**
     * The letterhead object stored in the backend state for the given NRP.
     */
    private JsonObject kop(String nrp) {
        return state().getAsJsonObject("users").getAsJsonObject(nrp).getAsJsonObject("kop_kesatuan");
    }

    @Test
    public void savedAndShownAgain() {
        loginAsAnggota();
        MainActivity main = openMenu(MainActivity.createIntent(context));
        openKop(main, "POLRES CONTOH", "Surakarta");
        // The toast appears only once the save has finished.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Data berhasil disimpan.", ShadowToast.getTextOfLatestToast());
        assertEquals("Surakarta", kop(ANGGOTA).get("kota").getAsString());

        KopActivity again = open(main, R.id.button_kop_satuan_kerja, KopActivity.class);
        // The reopened screen fills its fields after loading, so the wait lasts until the
        // letterhead text is non-empty.
        waitUntil(() -> !text(again, R.id.input_kop).isEmpty());
        assertEquals("POLRES CONTOH", text(again, R.id.input_kop));
        assertEquals("Surakarta", text(again, R.id.input_kota));
    }

    @Test
    public void emptyCityRefused() {
        loginAsAnggota();
        openKop(openMenu(MainActivity.createIntent(context)), "POLRES CONTOH", "");
        // An empty city is refused with the empty-input message, which is checked at once without
        // waiting.
        assertEquals(context.getString(R.string.message_dialog_inputan_kosong), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void kopSatuanKerjaViews() {
        loginAsPp();
        KopSatuanKerjaActivity screen = Robolectric.setupActivity(KopSatuanKerjaActivity.class);
        EditText kota = screen.findViewById(R.id.input_kota_satuan);
        // The PP fixture's stored city is Semarang, so the field showing it marks the load as
        // done.
        waitUntil(() -> kota.getText().toString().equals("Semarang"));
        kota.setText("Salatiga");
        screen.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> texts(screen).contains("Data berhasil disimpan."));
        // Only the city was edited; after the save the stored kesatuan still reads SATUAN CONTOH.
        assertEquals("Salatiga", kop(PP).get("kota").getAsString());
        assertEquals("SATUAN CONTOH", kop(PP).get("kesatuan").getAsString());
    }
}

/*
 * Checks the specific-factor score screens against contract data posted to the test server. The
 * member test posts a two-row contract, both quarters' realisations and two additional tasks
 * through the inherited helpers, then opens the newer screen and reads its figures. The PP test
 * opens the member's file, adds a note through the older screen's dialog and reads it back from
 * the server state.
 */
package id.go.ralsaren.smk.smkonline.faktorspesifik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.nilai_faktor_spesifik.NilaiFaktorSpesifikActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class NilaiFaktorSpesifikTest extends KontrakKerjaTestCase {

    @Test
    public void memberSeesSpecificFactorScore() {
        loginAsAnggota();
        // two rows: quarter 1 scores 95 and 90, quarter 2 scores 75 and 100, the quarters' sums 360
        // and their means' mean 90, and two additional tasks of 4
        isiKontrak(ANGGOTA, "", 2);
        realisasi(1, 1, "3", "90");
        realisasi(1, 2, "3", "80");
        realisasi(2, 1, "2", "100");
        realisasi(2, 2, "4", "100");
        // Task numbers 1 and 2 make two separate tasks; the expected "8" is their two scores of 4
        // added together.
        for (String no : new String[]{"1", "2"}) {
            post("users/" + ANGGOTA + "/tugas-tambahan", "no_urut", no, "uraian_singkat", "Pengamanan", "no_sprint", "Sprin/01");
        }
        NilaiFaktorSpesifikActivity a = Robolectric.buildActivity(NilaiFaktorSpesifikActivity.class,
                NilaiFaktorSpesifikActivity.createIntent(context)).setup().get();
        // The figures arrive after the screen loads, so the test waits for the last one, 90 + 8 =
        // 98.0, and only then checks the rest together.
        waitUntil(() -> texts(a).contains("98.0"));
        // 185.0 is 95 + 90 and 175.0 is 75 + 100; their sum is 360.0.
        assertTrue(texts(a).containsAll(java.util.Arrays.asList("Andi Pratama", "185.0", "175.0", "360.0", "90.0", "8")));
    }

    @Test
    public void ppSavesNoteOnOldScreen() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        // The older screen shares its simple name with the newer one, so the full class name picks
        // it.
        id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorSpesifikActivity a =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorSpesifikActivity.class);
        waitUntil(() -> a.findViewById(R.id.layout_catatan_kosong).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.button_tambah_catatan).performClick();
        // Showing the dialog fragment is committed on the main looper, so the looper is run before
        // the fragment is looked up.
        ShadowLooper.idleMainLooper();
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
        ((EditText) dialog.findViewById(R.id.input_catatan)).setText("Tingkatkan kinerja");
        dialog.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> texts(a).contains("Tingkatkan kinerja"));
        // The PP's note goes into the member's 2025/1 file under the key "faktor-spesifik2".
        assertEquals("Tingkatkan kinerja", state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1")
                .getAsJsonObject("catatan").get("faktor-spesifik2").getAsString());
    }
}

/*
 * Checks the final-score screens. The first test uses the ui screen, which combines the specific
 * and generic factors for a member. The second uses the views screen, where a PP adds a note. The
 * first test posts a contract row, two quarter results and a PP PKA before opening the screen, so
 * its load has data; the second reads the stored note back from the state.
 */
package id.go.ralsaren.smk.smkonline.faktorgenerik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.nilai_akhir.NilaiAkhirActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class NilaiAkhirTest extends AppTestCase {

    /** The member's final score, from his contract's quarters and the PP's PKA. */
    @Test
    public void anggotaMelihatNilaiAkhir() {
        loginAsAnggota();
        // One contract line with a target of 4 in each of the first two quarters; the quarter
        // posts report 4 done, with quality 100 and 90.
        post("users/" + ANGGOTA + "/contracts2", "no_urut", "1", "uraian", "Patroli", "indikator", "Laporan",
                "hitung", "0", "kuant_i", "4", "kuant_ii", "4", "satuan", "Laporan");
        post("users/" + ANGGOTA + "/triwulan1", "no_urut", "1", "n_kuant_i", "4", "n_mutu_i", "100");
        post("users/" + ANGGOTA + "/triwulan2", "no_urut", "1", "n_kuant_ii", "4", "n_mutu_ii", "90");
        nilaiPka(PP, "1", ANGGOTA, "85");
        NilaiAkhirActivity activity = Robolectric.buildActivity(NilaiAkhirActivity.class).setup().get();
        // specific factor (100 + 95) / 2, generic factor the PP's 85, weighted 60% and 40%
        waitUntil(() -> texts(activity).contains("(Baik Sekali)"));
        assertEquals("97.5", ((TextView) activity.findViewById(R.id.text_nilai_faktor_spesifik)).getText().toString());
        assertEquals("85", ((TextView) activity.findViewById(R.id.text_nilai_faktor_generik)).getText().toString());
        // Worked: 97.5 × 0.6 = 58.5 and 85 × 0.4 = 34, which sum to the 92.5 checked here.
        assertEquals("92.5", ((TextView) activity.findViewById(R.id.text_nilai_kinerja)).getText().toString());
        assertTrue(texts(activity).containsAll(Arrays.asList("Andi Pratama", "Bintara Operasional")));
    }

    /** The PP notes the member's final score; the note is stored and shown. */
    @Test
    public void ppMemberiCatatan() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        id.go.ralsaren.smk.smkonline.views.dasbor.NilaiAkhirActivity activity = Robolectric
                .buildActivity(id.go.ralsaren.smk.smkonline.views.dasbor.NilaiAkhirActivity.class).setup().get();
        // With no quarters or PKA posted, the PP's screen shows 0.0 and the category "Kurang
        // Sekali".
        waitUntil(() -> texts(activity).containsAll(Arrays.asList("0.0", "Kurang Sekali")));
        activity.findViewById(R.id.button_tambah_catatan).performClick();
        ShadowLooper.idleMainLooper();
        // The note dialog is the fragment tagged "missiles", looked up after idling so its show
        // transaction has run.
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
        ((EditText) dialog.findViewById(R.id.input_catatan)).setText("Kinerja sangat baik");
        dialog.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> texts(activity).contains("Kinerja sangat baik"));
        // Notes are stored per period under "catatan" and keyed by screen; this one uses
        // "nilai-akhir", while the generic-factor screen uses "faktor-generik".
        assertEquals("Kinerja sangat baik", state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1")
                .getAsJsonObject("catatan").get("nilai-akhir").getAsString());
    }
}

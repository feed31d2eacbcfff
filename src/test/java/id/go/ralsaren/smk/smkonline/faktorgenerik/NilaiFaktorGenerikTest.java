/*
 * Checks the generic-factor score on the ui and views screens. It covers the score's computation
 * from PKA, award and penalty, the recompute for a member without a coworker, and a PP's note.
 * Each test posts its data through nilaiPka and post before the screen opens. Stored effects are
 * read back through berkas(), the member's 2025 semester 1 entry in the backing state.
 */
package id.go.ralsaren.smk.smkonline.faktorgenerik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.nilai_akhir.NilaiAkhirActivity;
import id.go.ralsaren.smk.smkonline.ui.nilai_faktor_generik.NilaiFaktorGenerikActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class NilaiFaktorGenerikTest extends AppTestCase {

    private JsonObject berkas() {
        return state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1");
    }

    /**
     * Reads the current text of a TextView by id; the cast fails if the id names another widget
     * type.
     */
    private static String teks(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The member's generic-factor score, computed from his PKAs, awards and penalties. */
    @Test
    public void anggotaMelihatNilaiFaktorGenerik() {
        loginAsAnggota();
        nilaiPka(PP, "1", ANGGOTA, "80");
        // The coworker's PKA, of kind "2", which PkaFormTest shows is the kind stored for a peer
        // score.
        nilaiPka(REKAN, "2", null, "70");
        // An award with giver position 2, scored 8, the same value the award form shows for that
        // giver.
        post("users/" + ANGGOTA + "/penghargaan", "no_urut", "1", "uraian", "Juara I", "pemberi_penghargaan", "2");
        post("users/" + ANGGOTA + "/hukuman", "uraian", "Terlambat apel", "jenis_hukuman", "Ringan");
        NilaiFaktorGenerikActivity activity = Robolectric.buildActivity(NilaiFaktorGenerikActivity.class).setup().get();
        // Waiting on the PP's value shows the load has finished before the remaining fields are
        // read.
        waitUntil(() -> teks(activity, R.id.text_nilai_pka_pp).equals("80"));
        assertTrue(texts(activity).containsAll(Arrays.asList("Andi Pratama", "Nilai Faktor Generik")));
        assertEquals("70", teks(activity, R.id.text_nilai_pka_rk));
        // 60% of the PP's PKA and 40% of the peer's, an award of 8 and a light penalty of 5
        assertEquals("76", teks(activity, R.id.text_nilai_pka));
        assertEquals("8", teks(activity, R.id.text_nilai_penghargaan));
        assertEquals("-5", teks(activity, R.id.text_nilai_hukuman));
        // Worked: 76 + 8 − 5 = 79.
        assertEquals("79", teks(activity, R.id.text_nilai_faktor_generik));

        // the old screen shows the generic factor above the penalty and below it
        id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity v = Robolectric
                .buildActivity(id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity.class).setup().get();
        waitUntil(() -> teks(v, R.id.text_jumlah_nilai_faktor_generik).equals("79.0"));
        // The old screen's 84.0 is 76 + 8 before the penalty; its 79.0 is that total after
        // subtracting the 5.0 penalty.
        assertEquals("84.0", teks(v, R.id.text_nilai_faktor_generik));
        assertEquals("5.0", teks(v, R.id.text_nilai_pengurangan_hukuman));
    }

    /** Without a coworker's PKA the member has the score recomputed; a later one no longer counts. */
    @Test
    public void hitungUlangTanpaRekanKerja() {
        loginAsAnggota();
        nilaiPka(PP, "1", ANGGOTA, "80");
        id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity activity = Robolectric
                .buildActivity(id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity.class).setup().get();
        // With only the PP's PKA, the old screen's total is 80.0 and its peer column is 0.0.
        waitUntil(() -> teks(activity, R.id.text_jumlah_nilai_faktor_generik).equals("80.0"));
        assertEquals("0.0", teks(activity, R.id.text_nilai_pka_rk));
        // Confirming the no-coworker dialog writes a "tanpa_rk" flag into the period's entry.
        activity.findViewById(R.id.button_tidak_punya_rk).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> berkas().has("tanpa_rk"));

        // A peer PKA arrives after the flag is set; the final screen still shows 80, so it is not
        // counted.
        nilaiPka(REKAN, "2", null, "70");
        NilaiAkhirActivity akhir = Robolectric.buildActivity(NilaiAkhirActivity.class).setup().get();
        waitUntil(() -> teks(akhir, R.id.text_nilai_faktor_generik).equals("80"));
        // With no specific-factor data, the performance value is 0 × 0.6 + 80 × 0.4 = 32.
        assertEquals("32", teks(akhir, R.id.text_nilai_kinerja));
    }

    /** The PP writes a note on the member's generic-factor score. */
    @Test
    public void ppMemberiCatatan() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity activity = Robolectric
                .buildActivity(id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity.class).setup().get();
        // The empty-note layout becoming visible marks the load as done with no note yet.
        waitUntil(() -> activity.findViewById(R.id.layout_catatan_kosong).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.button_tambah_catatan).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
        ((EditText) dialog.findViewById(R.id.input_catatan)).setText("Tingkatkan disiplin");
        dialog.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> texts(activity).contains("Tingkatkan disiplin"));
        // The note is kept under "catatan" with the key "faktor-generik".
        assertEquals("Tingkatkan disiplin", berkas().getAsJsonObject("catatan").get("faktor-generik").getAsString());
    }
}

/*
 * Drives the views PKA form, FormPenilaianPkaActivity, reached through tiles of the views menus.
 * It checks what the form stores in the "pka" array, read through PkaFormTest.pka. tile() is also
 * used by FaktorGenerikMenuTest. fill() builds the form, waits for its load and writes one value
 * into every input. Unlike the ui form, this form sends a member who cannot score back to the PKA
 * menu, which shows the reason.
 */
package id.go.ralsaren.smk.smkonline.faktorgenerik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import java.util.Arrays;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.views.dasbor.FaktorGenerikActivity;
import id.go.ralsaren.smk.smkonline.views.form.FormPenilaianPkaActivity;
import id.go.ralsaren.smk.smkonline.views.form.PkaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The views PKA form, from the views generic-factor menu and PKA menu. */
public class PkaFormViewsTest extends AppTestCase {

    /**
     * Nine input ids and no leadership field, so the stored total of nine equal values is nine
     * times the value.
     */
    static final int[] INPUT = {R.id.input_nilai_pelayanan, R.id.input_nilai_komunikasi, R.id.input_nilai_emosi,
            R.id.input_nilai_integritas, R.id.input_nilai_empati, R.id.input_nilai_komitmen,
            R.id.input_nilai_inisiatif, R.id.input_nilai_disiplin, R.id.input_nilai_kerjasama};

    /** Opens the menu tile at the position, as DasborItemHolders does. */
    static Intent tile(Activity menu, int recycler, int position, String label, Class<?> expected) {
        // RecyclerView.getChildAt indexes the laid-out children, so a position works only while
        // that tile is attached.
        RecyclerView tiles = menu.findViewById(recycler);
        assertTrue(texts(tiles.getChildAt(position)).contains(label));
        tiles.getChildAt(position).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private FormPenilaianPkaActivity fill(Intent intent, String nilai) {
        FormPenilaianPkaActivity form = Robolectric.buildActivity(FormPenilaianPkaActivity.class, intent).setup().get();
        TextView penilai = form.findViewById(R.id.text_pp_nama);
        // The scorer's name filling in marks the load as done before the inputs are written.
        waitUntil(() -> penilai.getText().length() > 0);
        for (int id : INPUT) {
            ((EditText) form.findViewById(id)).setText(nilai);
        }
        return form;
    }

    @Test
    public void ppScoresMemberAndSigns() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        FaktorGenerikActivity menu = Robolectric.setupActivity(FaktorGenerikActivity.class);
        FormPenilaianPkaActivity form = fill(
                tile(menu, R.id.recycler_faktor_generik, 0, "Nilai PKA", FormPenilaianPkaActivity.class), "70");
        // Nine fields of 70 average to 70, and the stored total checked below is 9 × 70 = 630.
        assertEquals("70", ((TextView) form.findViewById(R.id.text_rata_rata_nilai)).getText().toString());
        // The info button opens a dialog with the service criterion and its score ranges; it is
        // closed through button_tutup before saving.
        form.findViewById(R.id.button_info_pelayanan).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).containsAll(Arrays.asList(
                "Selalu melayani masyarakat dengan ramah, cepat dan tuntas.", "91 - 100")));
        ShadowDialog.getLatestDialog().findViewById(R.id.button_tutup).performClick();
        // Pressing the PP approval before saving is what stores the ttd.penilai signature.
        form.findViewById(R.id.button_pp_setujui).performClick();
        form.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> PkaFormTest.pka(state(), PP, ANGGOTA) != null);

        JsonObject r = PkaFormTest.pka(state(), PP, ANGGOTA);
        assertEquals(1, r.get("jenis").getAsInt());
        assertEquals(630.0, r.getAsJsonObject("nilai").get("total_perilaku").getAsDouble(), 0.001);
        assertTrue(r.getAsJsonObject("ttd").has("penilai"));
    }

    @Test
    public void memberScoresPeer() {
        loginAsAnggota();
        FaktorGenerikActivity menu = Robolectric.setupActivity(FaktorGenerikActivity.class);
        // For a member, the first tile leads to the PkaActivity hub, whose first tile opens the
        // peer form.
        Intent hub = tile(menu, R.id.recycler_faktor_generik, 0, "Penilaian PKA", PkaActivity.class);
        PkaActivity pka = Robolectric.buildActivity(PkaActivity.class, hub).setup().get();
        FormPenilaianPkaActivity form = fill(tile(pka, R.id.recycler_faktor_spesifik, 0,
                "Input Nilai PKA Rekan Kerja", FormPenilaianPkaActivity.class), "90");
        assertTrue(texts(form).contains("Rina Wulandari"));
        form.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> PkaFormTest.pka(state(), ANGGOTA, REKAN) != null);
        assertEquals(2, PkaFormTest.pka(state(), ANGGOTA, REKAN).get("jenis").getAsInt());
    }

    @Test
    public void memberWithoutPeerIsTold() {
        loginAs("92111503", "1992-11-15");
        FormPenilaianPkaActivity form = Robolectric.setupActivity(FormPenilaianPkaActivity.class);
        // With no coworker, the form finishes at once and starts PkaActivity; the hub, built from
        // the recorded intent, shows the message.
        waitUntil(form::isFinishing);
        Intent back = shadowOf(form).getNextStartedActivity();
        assertEquals(PkaActivity.class.getName(), back.getComponent().getClassName());
        Robolectric.buildActivity(PkaActivity.class, back).setup();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(
                "Maaf anda belum memiliki rekan kerja. Silakan menghubungi operator."));
    }

    @Test
    public void memberWhoScoredIsTold() {
        loginAsAnggota();
        // With a peer score already stored, the form also returns to the hub, which reports that
        // the member has already scored.
        nilaiPka(ANGGOTA, "2", null, "90");
        FormPenilaianPkaActivity form = Robolectric.setupActivity(FormPenilaianPkaActivity.class);
        waitUntil(form::isFinishing);
        Robolectric.buildActivity(PkaActivity.class, shadowOf(form).getNextStartedActivity()).setup();
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(
                "Maaf anda sudah menilai rekan kerja."));
    }
}

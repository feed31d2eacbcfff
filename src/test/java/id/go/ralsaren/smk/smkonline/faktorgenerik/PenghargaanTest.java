/*
 * Covers the award (penghargaan) screens. A member fills award slots on the ui list and approves
 * them; a PP records an award, writes a note and signs on the views screen; and a PP's signature
 * closes the slots. Both screens list five slots. Stored awards sit under "penghargaan", keyed by
 * slot number from "1", and signatures sit under ttd.penghargaan per signer; tests read both
 * through berkas(). Robolectric does not launch started activities, so each form is built from the
 * intent the list recorded.
 */
package id.go.ralsaren.smk.smkonline.faktorgenerik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.penghargaan.PenghargaanActivity;
import id.go.ralsaren.smk.smkonline.ui.penghargaan.form_penghargaan.FormPenghargaanActivity;
import id.go.ralsaren.smk.smkonline.views.form.NilaiPenghargaanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class PenghargaanTest extends AppTestCase {

    private JsonObject berkas() {
        return state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1");
    }

    /** The member adds an award from the list, it is scored by its giver, and he signs it. */
    @Test
    public void anggotaMenambahDanMenyetujuiPenghargaan() {
        loginAsAnggota();
        // Keeping the controller lets the test pause and resume the list later.
        ActivityController<PenghargaanActivity> c = Robolectric.buildActivity(PenghargaanActivity.class).setup();
        PenghargaanActivity list = c.get();
        waitUntil(() -> list.findViewById(R.id.layout_content).getVisibility() == View.VISIBLE);
        RecyclerView recycler = list.findViewById(R.id.recycler);
        // Five rows, one per slot; row 0 edits slot "1".
        waitUntil(() -> recycler.getChildCount() == 5);
        recycler.getChildAt(0).performClick();

        FormPenghargaanActivity form = Robolectric.buildActivity(FormPenghargaanActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        ((EditText) form.findViewById(R.id.input_uraian)).setText("Juara I lomba lari");
        ((Spinner) form.findViewById(R.id.spinner_pemberi_penghargaan)).setSelection(2);
        ShadowLooper.idleMainLooper();
        // The form shows the score for the chosen giver before saving.
        assertEquals("8", ((TextView) form.findViewById(R.id.text_nilai)).getText().toString());
        form.findViewById(R.id.button_simpan).performClick();
        // The form finishes itself after a successful save.
        waitUntil(form::isFinishing);

        JsonObject slot = berkas().getAsJsonObject("penghargaan").getAsJsonObject("1");
        assertEquals("Juara I lomba lari", slot.get("uraian").getAsString());
        assertEquals(2, slot.get("pemberi_penghargaan").getAsInt());

        // Cycling the list through pause and resume is what brings the saved award into view here.
        c.pause().resume();
        waitUntil(() -> texts(list).contains("Pimpinan Tingkat Pusat"));
        assertEquals("8", ((TextView) list.findViewById(R.id.text_nilai_akhir)).getText().toString());

        recycler.getChildAt(0).performClick();
        form = Robolectric.buildActivity(FormPenghargaanActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();
        Spinner pemberi = form.findViewById(R.id.spinner_pemberi_penghargaan);
        // Reopening the same row pre-selects the stored giver, position 2.
        assertEquals(2, pemberi.getSelectedItemPosition());
        // Position 1, "Presiden", raises the score from 8 to 10, and slot "1" is updated in place.
        pemberi.setSelection(1);
        form.findViewById(R.id.button_simpan).performClick();
        waitUntil(form::isFinishing);
        assertEquals(1, berkas().getAsJsonObject("penghargaan").getAsJsonObject("1").get("pemberi_penghargaan").getAsInt());
        c.pause().resume();
        waitUntil(() -> texts(list).contains("Presiden"));
        assertEquals("10", ((TextView) list.findViewById(R.id.text_nilai_akhir)).getText().toString());

        // The member's approval is written to ttd.penghargaan.ayd after the positive button.
        // Afterwards the button is hidden and row 0 is disabled.
        list.findViewById(R.id.button_verifikasi_ayd).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> berkas().getAsJsonObject("ttd").getAsJsonObject("penghargaan").has("ayd"));
        waitUntil(() -> texts(list).contains("Telah disetujui"));
        assertEquals(View.GONE, list.findViewById(R.id.button_verifikasi_ayd).getVisibility());
        assertEquals(false, recycler.getChildAt(0).isEnabled());
    }

    /**
     * Idles so the show transaction runs, then fetches the dialog tagged "missiles", as
     * HukumanTest.form does.
     */
    private View dialog(NilaiPenghargaanActivity activity) {
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
    }

    /** The PP records an award on the old screen, writes a note and signs. */
    @Test
    public void ppMencatatDanMenyetujuiPenghargaan() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        NilaiPenghargaanActivity activity = Robolectric.buildActivity(NilaiPenghargaanActivity.class).setup().get();
        ViewGroup recycler = activity.findViewById(R.id.recycler);
        waitUntil(() -> recycler.getChildCount() == 5);
        // The add button of row 1 stores into slot "2"; the giver is left untouched and is stored
        // as 1, which scores 10.
        recycler.getChildAt(1).findViewById(R.id.button_tambah).performClick();
        View form = dialog(activity);
        ((EditText) form.findViewById(R.id.input_uraian)).setText("Satyalancana");
        form.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> berkas().getAsJsonObject("penghargaan").has("2"));
        assertEquals(1, berkas().getAsJsonObject("penghargaan").getAsJsonObject("2").get("pemberi_penghargaan").getAsInt());
        waitUntil(() -> texts(activity).contains("Presiden"));
        // A single award of 10 gives a total of 10.
        assertEquals("10", ((TextView) activity.findViewById(R.id.text_jumlah_nilai)).getText().toString());

        // The note dialog reuses the "missiles" tag, so the same helper finds it; the saved text
        // goes to catatan.penghargaan.
        activity.findViewById(R.id.button_tambah_catatan).performClick();
        View catatan = dialog(activity);
        ((EditText) catatan.findViewById(R.id.input_catatan)).setText("Pertahankan prestasi");
        catatan.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> texts(activity).contains("Pertahankan prestasi"));
        assertEquals("Pertahankan prestasi", berkas().getAsJsonObject("catatan").get("penghargaan").getAsString());

        // The views screen's confirmation is a support-library AlertDialog, not the androidx one
        // cast in the first test, so the cast names it in full.
        activity.findViewById(R.id.button_pp_setujui).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> berkas().getAsJsonObject("ttd").getAsJsonObject("penghargaan").has("pp"));
    }

    /** Once the PP has signed, the empty slots no longer open the form in the views screen. */
    @Test
    public void penghargaanYangDisetujuiTidakBisaDitambah() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        NilaiPenghargaanActivity activity = Robolectric.buildActivity(NilaiPenghargaanActivity.class).setup().get();
        ViewGroup recycler = activity.findViewById(R.id.recycler);
        waitUntil(() -> recycler.getChildCount() == 5);
        activity.findViewById(R.id.button_pp_setujui).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The approve button turning disabled marks the signature as applied; the rows are awaited
        // again before one is tapped.
        waitUntil(() -> !activity.findViewById(R.id.button_pp_setujui).isEnabled());
        waitUntil(() -> recycler.getChildCount() == 5);
        // After signing, the add button of slot 1 opens no dialog and nothing is stored.
        recycler.getChildAt(0).findViewById(R.id.button_tambah).performClick();
        ShadowLooper.idleMainLooper();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("missiles"));
        assertEquals(0, berkas().getAsJsonObject("penghargaan").size());
    }
}

/*
 * Robolectric tests for entering, validating and signing contract rows, on the new list screen
 * with its separate form activity and on the older screen with its dialog fragment. Rows are read
 * back from the member's contract at index 0. Signatures are checked per role: "ayd" when the
 * member signs, and "pp" after switching to the PP and calling assess.
 */
package id.go.ralsaren.smk.smkonline.faktorspesifik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.ToggleButton;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.KontrakKerjaActivity;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja.FormKontrakKerjaActivity;
import id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaDialog;

import java.text.NumberFormat;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class KontrakKerjaTest extends KontrakKerjaTestCase {

    private static void isi(View root, int id, String teks) {
        ((EditText) root.findViewById(id)).setText(teks);
    }

    /**
     * These screens raise the AndroidX AlertDialog. The old-screen test casts to the
     * support-library one itself.
     */
    private static void setuju() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    @Test
    public void memberEntersItemAndSigns() {
        loginAsAnggota();
        ActivityController<KontrakKerjaActivity> c = Robolectric.buildActivity(KontrakKerjaActivity.class,
                KontrakKerjaActivity.createIntent(context, false)).setup();
        KontrakKerjaActivity a = c.get();
        // An empty contract lists input slots labelled "Input Kontrak 1" onward.
        waitUntil(() -> texts(a).contains("Input Kontrak 1"));
        assertTrue(texts(a).contains("Andi Pratama"));

        RecyclerView list = a.findViewById(R.id.recycler);
        click(list.getChildAt(0).findViewById(R.id.button_tambah_kontrak));
        FormKontrakKerjaActivity form = Robolectric.buildActivity(FormKontrakKerjaActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        isi(form.getWindow().getDecorView(), R.id.input_uraian, "Patroli wilayah");
        isi(form.getWindow().getDecorView(), R.id.input_indikator, "Laporan patroli");
        ((Spinner) form.findViewById(R.id.spinner_indikator)).setSelection(1);
        isi(form.getWindow().getDecorView(), R.id.input_kuantitas_tw_ganjil, "3");
        isi(form.getWindow().getDecorView(), R.id.input_kuantitas_tw_genap, "4");
        isi(form.getWindow().getDecorView(), R.id.input_satuan, "Laporan");
        click(form.findViewById(R.id.button_simpan));
        waitUntil(form::isFinishing);
        JsonObject row = kontrak(ANGGOTA, 0).getAsJsonObject("rinci").getAsJsonObject("1");
        assertEquals("Patroli wilayah", row.get("uraian").getAsString());
        assertEquals(1, row.get("hitung").getAsInt());
        // The even-quarter quantity 4 is stored as "kuant_ii".
        assertEquals(4, row.get("kuant_ii").getAsInt());

        // Pause and resume reload the list, so the new row and the sign button reflect storage.
        c.pause().resume();
        waitUntil(() -> texts(a).contains("Patroli wilayah"));
        click(a.findViewById(R.id.button_verifikasi_ayd));
        setuju();
        waitUntil(() -> ditandatangani(ANGGOTA, 0, "ayd"));
        waitUntil(() -> texts(a).contains("Telah disetujui"));
        assertEquals(View.GONE, a.findViewById(R.id.button_verifikasi_ayd).getVisibility());
    }

    @Test
    public void ppSignsAndListLocks() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        // Rows are seeded after the PP login and assess. This still works because the screen is
        // built afterwards.
        isiKontrak(ANGGOTA, "", 5);
        KontrakKerjaActivity a = Robolectric.buildActivity(KontrakKerjaActivity.class,
                KontrakKerjaActivity.createIntent(context, false)).setup().get();
        waitUntil(() -> texts(a).contains("Uraian 1"));
        assertEquals(View.GONE, a.findViewById(R.id.button_verifikasi_ayd).getVisibility());
        click(a.findViewById(R.id.button_verifikasi_pp));
        setuju();
        waitUntil(() -> ditandatangani(ANGGOTA, 0, "pp"));
        waitUntil(() -> a.findViewById(R.id.button_verifikasi_pp).getVisibility() == View.GONE);
        // The PP signature leaves the member's "ayd" entry absent.
        assertFalse(ditandatangani(ANGGOTA, 0, "ayd"));

        RecyclerView list = a.findViewById(R.id.recycler);
        click(list.getChildAt(0).findViewById(R.id.layout_item_kontrak));
        // Once signed, tapping a row starts no activity, which shows the list is locked.
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void emptyFieldIsRefused() {
        loginAsAnggota();
        // Opens the form directly for row 2 with "uraian" left blank, so saving must be refused.
        FormKontrakKerjaActivity form = Robolectric.buildActivity(FormKontrakKerjaActivity.class,
                FormKontrakKerjaActivity.createIntent(context, 2)).setup().get();
        isi(form.getWindow().getDecorView(), R.id.input_indikator, "Laporan");
        isi(form.getWindow().getDecorView(), R.id.input_kuantitas_tw_ganjil, "3");
        isi(form.getWindow().getDecorView(), R.id.input_kuantitas_tw_genap, "4");
        isi(form.getWindow().getDecorView(), R.id.input_satuan, "Laporan");
        click(form.findViewById(R.id.button_simpan));
        assertEquals(context.getString(R.string.message_dialog_inputan_kosong), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        // Nothing is written under the member's "berkas" key for the period.
        assertFalse(state().getAsJsonObject("berkas").has(ANGGOTA + "/2025/1"));
    }

    @Test
    public void oldScreenAddsRowOnFirstLoadAndPpSigns() {
        loginAsAnggota();
        id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaActivity a =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaActivity.class);
        android.support.v7.widget.RecyclerView list = a.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() == 5);
        click(list.getChildAt(0).findViewById(R.id.button_tambah));
        // The old screen's row editor is a KontrakKerjaDialog found by the "missiles" tag.
        KontrakKerjaDialog d = (KontrakKerjaDialog) a.getSupportFragmentManager().findFragmentByTag("missiles");
        isi(d.getView(), R.id.input_uraian, "Patroli wilayah");
        isi(d.getView(), R.id.input_indikator, "Laporan patroli");
        ((Spinner) d.getView().findViewById(R.id.spinner_hitung)).setSelection(1);
        isi(d.getView(), R.id.input_kuantitas_t1, "3");
        isi(d.getView(), R.id.input_kuantitas_t2, "4");
        isi(d.getView(), R.id.input_satuan, "Laporan");
        // a quantity past the int range is refused on Simpan, and the form stays open
        isi(d.getView(), R.id.input_kuantitas_t2, "99999999999");
        click(d.getView().findViewById(R.id.button_simpan));
        // isAdded staying true shows the dialog was not dismissed by the refused save.
        assertTrue(d.isAdded());
        isi(d.getView(), R.id.input_kuantitas_t2, "4");
        click(d.getView().findViewById(R.id.button_simpan));
        waitUntil(() -> texts(a).contains("Patroli wilayah"));
        // the average of 3 and 4, as the dialog showed it
        assertTrue(texts(a).contains(NumberFormat.getInstance().format(3.5)));
        assertEquals("Patroli wilayah", kontrak(ANGGOTA, 0).getAsJsonObject("rinci").getAsJsonObject("1").get("uraian").getAsString());

        // Seeds five rows before switching to the PP, so the PP screen has a full list to sign.
        isiKontrak(ANGGOTA, "", 5);
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaActivity pp =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaActivity.class);
        android.support.v7.widget.RecyclerView ppList = pp.findViewById(R.id.recycler);
        // Waits for both the five rows and the seeded text, since row views may bind before the
        // data is shown.
        waitUntil(() -> ppList.getChildCount() == 5 && texts(pp).contains("Uraian 1"));
        ToggleButton setujui = pp.findViewById(R.id.button_pp_setujui);
        click(setujui);
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ditandatangani(ANGGOTA, 0, "pp"));
        // After signing, the toggle is disabled rather than hidden.
        waitUntil(() -> !setujui.isEnabled());
    }
}

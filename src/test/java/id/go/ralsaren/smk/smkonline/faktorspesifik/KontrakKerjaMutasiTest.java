/*
 * Robolectric tests that both the new tabbed contract screen and the older transfer screen write
 * rows and signatures only into the contract their tab shows. After each save or signature, both
 * stored contracts are read back, and the other contract is checked to be unchanged.
 */
package id.go.ralsaren.smk.smkonline.faktorspesifik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.KontrakKerjaActivity;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja.FormKontrakKerjaActivity;
import id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaLamaFragment;
import id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaMutasiActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Member 92111503 was transferred: kontrak[1] is the old contract, kontrak[0] the new one. */
public class KontrakKerjaMutasiTest extends KontrakKerjaTestCase {

    private static final String MUTASI = "92111503";

    private static void isi(View root, int id, String teks) {
        ((EditText) root.findViewById(id)).setText(teks);
    }

    @Test
    public void tabsShowSaveAndSignTheirOwnContract() {
        loginAs(MUTASI, "1992-11-15");
        // Seeds one row in the old contract only, so the new tab shows just the empty "Input
        // Kontrak 1" slot.
        isiKontrak(MUTASI, "lama_", 1);
        KontrakKerjaActivity a = Robolectric.buildActivity(KontrakKerjaActivity.class,
                KontrakKerjaActivity.createIntent(context, true)).setup().get();
        // Takes fragment 0 as the old tab and fragment 1 as the new tab, relying on the order the
        // manager holds them.
        View lama = a.getSupportFragmentManager().getFragments().get(0).getView();
        View baru = a.getSupportFragmentManager().getFragments().get(1).getView();
        waitUntil(() -> texts(lama).contains("lama_Uraian 1") && texts(baru).contains("Input Kontrak 1"));
        assertFalse(texts(baru).contains("lama_Uraian 1"));

        androidx.recyclerview.widget.RecyclerView baris = lama.findViewById(R.id.recycler);
        // Child 1 is the empty slot after the single seeded row, so the form writes row "2".
        click(baris.getChildAt(1).findViewById(R.id.button_tambah_kontrak));
        FormKontrakKerjaActivity form = Robolectric.buildActivity(FormKontrakKerjaActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        View f = form.getWindow().getDecorView();
        isi(f, R.id.input_uraian, "Tugas lama");
        isi(f, R.id.input_indikator, "Laporan");
        isi(f, R.id.input_kuantitas_tw_ganjil, "2");
        isi(f, R.id.input_kuantitas_tw_genap, "2");
        isi(f, R.id.input_satuan, "Laporan");
        click(form.findViewById(R.id.button_simpan));
        waitUntil(form::isFinishing);
        assertEquals("Tugas lama", kontrak(MUTASI, 1).getAsJsonObject("rinci").getAsJsonObject("2").get("uraian").getAsString());
        assertEquals(0, kontrak(MUTASI, 0).getAsJsonObject("rinci").size());

        // Signing in the old tab must add an "ayd" signature to contract 1 and none to contract 0.
        click(lama.findViewById(R.id.button_verifikasi_ayd));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> ditandatangani(MUTASI, 1, "ayd"));
        assertFalse(ditandatangani(MUTASI, 0, "ayd"));
    }

    @Test
    public void oldScreenSavesOldContractInItsTab() {
        loginAs(MUTASI, "1992-11-15");
        KontrakKerjaMutasiActivity a = Robolectric.setupActivity(KontrakKerjaMutasiActivity.class);
        Fragment lama = null;
        // Finds the old-contract fragment by type, not position. If several matched, the loop
        // would keep the last one.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof KontrakKerjaLamaFragment) {
                lama = f;
            }
        }
        RecyclerView list = lama.getView().findViewById(R.id.recycler);
        // Nothing is seeded, yet five slots appear, and the first slot's button opens the
        // "missiles" dialog.
        waitUntil(() -> list.getChildCount() == 5);
        click(list.getChildAt(0).findViewById(R.id.button_tambah));
        View d = ((Fragment) a.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
        isi(d, R.id.input_uraian, "Tugas lama");
        isi(d, R.id.input_indikator, "Laporan");
        isi(d, R.id.input_kuantitas_t1, "3");
        isi(d, R.id.input_kuantitas_t2, "3");
        isi(d, R.id.input_satuan, "Laporan");
        click(d.findViewById(R.id.button_simpan));
        View tab = lama.getView();
        // Waits for both the row in the tab and the success message before reading storage.
        waitUntil(() -> texts(tab).contains("Tugas lama") && texts(a).contains("Data berhasil tersimpan."));
        JsonObject rinci = kontrak(MUTASI, 1).getAsJsonObject("rinci");
        assertEquals("Tugas lama", rinci.getAsJsonObject("1").get("uraian").getAsString());
        assertEquals(0, kontrak(MUTASI, 0).getAsJsonObject("rinci").size());
    }
}

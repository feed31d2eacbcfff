/*
 * Checks the semester contract score screen for both roles, using a five-row contract posted
 * through the inherited helpers. The member test checks the quarter and semester figures on the
 * screen and the detail of one row; the PP test saves a note and finds it in the server's copy of
 * the member's file.
 */
package id.go.ralsaren.smk.smkonline.faktorspesifik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.views.form.NilaiKontrakKerjaActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class NilaiKontrakKerjaTest extends KontrakKerjaTestCase {

    /**
     * Opens the screen and waits until its list shows all five contract rows that each test posts
     * first.
     */
    private NilaiKontrakKerjaActivity buka() {
        NilaiKontrakKerjaActivity a = Robolectric.setupActivity(NilaiKontrakKerjaActivity.class);
        RecyclerView list = a.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() == 5);
        return a;
    }

    @Test
    public void memberSeesSemesterScoreAndRowDetail() {
        loginAsAnggota();
        isiKontrak(ANGGOTA, "", 5);
        // quarter 1 rows score (100 + 90) / 2 and (100 + 80) / 2, quarter 2 rows (50 + 100) / 2 and 100; five rows
        realisasi(1, 1, "3", "90");
        realisasi(1, 2, "3", "80");
        realisasi(2, 1, "2", "100");
        realisasi(2, 2, "4", "100");
        NilaiKontrakKerjaActivity a = buka();
        // Only rows 1 and 2 have quarter 1 results: 95 + 90 = 185, and rows 3 to 5 add nothing.
        assertEquals("185", ((TextView) a.findViewById(R.id.text_jumlah_nilai_triwulan_1)).getText().toString());
        // The quarter sum is divided over all five rows: 185 / 5 = 37.
        assertEquals("37", ((TextView) a.findViewById(R.id.text_nilai_kontrak_kerja_triwulan_1)).getText().toString());
        // Quarter 2 gives 75 + 100 = 175 and 175 / 5 = 35, so the semester is (37 + 35) / 2 = 36.
        assertEquals("36", ((TextView) a.findViewById(R.id.text_nilai_kontrak_kerja_semester)).getText().toString());
        // No note has been saved yet, so the screen shows the empty-note message.
        assertTrue(texts(a).contains(a.getString(R.string.message_tidak_ada_catatan)));

        // Child 1 is the second row, so the detail shows row 2's text and the targets isiKontrak
        // posts: 4 for quarter 2 and the unit "Laporan".
        click(((RecyclerView) a.findViewById(R.id.recycler)).getChildAt(1));
        View d = ((Fragment) a.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
        assertEquals("Uraian 2", ((TextView) d.findViewById(R.id.text_uraian)).getText().toString());
        assertEquals("4", ((TextView) d.findViewById(R.id.text_target_kuantitas_triwulan_2)).getText().toString());
        assertEquals("Laporan", ((TextView) d.findViewById(R.id.text_target_satuan_triwulan_1)).getText().toString());
    }

    @Test
    public void ppSavesNote() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        isiKontrak(ANGGOTA, "", 5);
        NilaiKontrakKerjaActivity a = buka();
        click(a.findViewById(R.id.button_tambah_catatan));
        View d = ((Fragment) a.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
        ((EditText) d.findViewById(R.id.input_catatan)).setText("Pertahankan kinerja");
        click(d.findViewById(R.id.button_simpan));
        waitUntil(() -> texts(a).contains("Pertahankan kinerja"));
        // The note is stored in the member's 2025/1 file under the key "contract-semester2".
        assertEquals("Pertahankan kinerja", state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1")
                .getAsJsonObject("catatan").get("contract-semester2").getAsString());
    }
}

/*
 * Checks the lists of PKA scores a member received and gave, on
 * ui.daftar_nilai_pka.DaftarNilaiPkaActivity and on views.form.DaftarNilaiPkaActivity. scoresGiven
 * signs in as each assessor in turn and calls nilaiPka, which leaves member A with two scores
 * received and one given. Both tests wait for row counts of 2 and 1, check the row texts, then
 * open the first received score and expect it read-only.
 */
package id.go.ralsaren.smk.smkonline.faktorgenerik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka.DaftarNilaiPkaActivity;
import id.go.ralsaren.smk.smkonline.ui.form_pka.FormPkaActivity;
import id.go.ralsaren.smk.smkonline.ui.pka.PkaActivity;
import id.go.ralsaren.smk.smkonline.views.form.FormPenilaianPkaActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The PKA scores a member received and gave. */
public class DaftarNilaiPkaTest extends AppTestCase {

    /** The PP and the peer score member A, and A scores the peer; then A is signed in. */
    void scoresGiven() {
        // Each nilaiPka call follows a sign-in, and A signs in last, so the screens then show A's
        // lists.
        loginAsPp();
        nilaiPka(PP, "1", ANGGOTA, "85");
        // The peer's 75 is expected among A's received scores.
        loginAs(REKAN, "1991-7-12");
        nilaiPka(REKAN, "2", null, "75");
        loginAsAnggota();
        // A's own 90 is expected in A's given list, against REKAN.
        nilaiPka(ANGGOTA, "2", null, "90");
    }

    @Test
    public void listsShowScoresReceivedAndGiven() {
        scoresGiven();
        PkaActivity hub = Robolectric.setupActivity(PkaActivity.class);
        // Taps the list entry on the PKA hub and takes the DaftarNilaiPkaActivity intent it
        // started.
        Intent intent = PkaFormTest.next(hub, R.id.button_daftar_nilai_pka, DaftarNilaiPkaActivity.class);
        DaftarNilaiPkaActivity list = Robolectric.buildActivity(DaftarNilaiPkaActivity.class, intent).setup().get();
        RecyclerView diterima = list.findViewById(R.id.recycler_pka_dinilai);
        RecyclerView diberikan = list.findViewById(R.id.recycler_pka_menilai);
        // Rows fill later: two received (PP, then peer) and one given.
        waitUntil(() -> diterima.getChildCount() == 2 && diberikan.getChildCount() == 1);

        // Rows list the PP first, then the peer, and scores show one decimal, so 85 reads 85.0.
        assertTrue(texts(diterima.getChildAt(0)).containsAll(Arrays.asList(
                "Dinilai oleh", "Pejabat Penilai", PP, "Budi Santoso", "85.0")));
        assertTrue(texts(diterima.getChildAt(1)).containsAll(Arrays.asList("Rekan Kerja", REKAN, "75.0")));
        assertTrue(texts(diberikan.getChildAt(0)).containsAll(Arrays.asList(
                "Menilai", "NRP Dinilai", REKAN, "Rina Wulandari", "90.0")));

        // A received score opens read-only, with its assessor
        diterima.getChildAt(0).performClick();
        // The first received row started the form, and building it from that intent opens the PP's
        // 85.
        Intent form = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        FormPkaActivity nilai = Robolectric.buildActivity(FormPkaActivity.class, form).setup().get();
        // The information card becomes visible once the form has loaded the score.
        waitUntil(() -> nilai.findViewById(R.id.card_informasi).getVisibility() == View.VISIBLE);
        assertTrue(texts(nilai).containsAll(Arrays.asList("Anda dinilai oleh", "PP", "85")));
        // A hidden save button is what marks the form read-only.
        assertEquals(View.GONE, nilai.findViewById(R.id.button_simpan).getVisibility());
    }

    @Test
    public void listsShowScoresReceivedAndGivenViews() {
        scoresGiven();
        id.go.ralsaren.smk.smkonline.views.form.DaftarNilaiPkaActivity list =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.form.DaftarNilaiPkaActivity.class);
        android.support.v7.widget.RecyclerView sendiri = list.findViewById(R.id.recycler_pka_sendiri);
        // On this screen recycler_pka_sendiri holds received scores and recycler_pka_dinilai the
        // given ones, while on the ui screen recycler_pka_dinilai holds the received ones.
        android.support.v7.widget.RecyclerView dinilai = list.findViewById(R.id.recycler_pka_dinilai);
        waitUntil(() -> sendiri.getChildCount() == 2 && dinilai.getChildCount() == 1);
        assertTrue(texts(sendiri.getChildAt(0)).containsAll(Arrays.asList("Pejabat Penilai", PP, "Budi Santoso", "85.0")));
        assertTrue(texts(sendiri.getChildAt(1)).containsAll(Arrays.asList("Rekan Kerja", REKAN, "75.0")));
        assertTrue(texts(dinilai.getChildAt(0)).containsAll(Arrays.asList(REKAN, "Rina Wulandari", "90.0")));

        // A received score opens read-only
        sendiri.getChildAt(0).performClick();
        Intent form = org.robolectric.Shadows.shadowOf(list).getNextStartedActivity();
        FormPenilaianPkaActivity nilai = Robolectric.buildActivity(FormPenilaianPkaActivity.class, form).setup().get();
        android.widget.TextView penilai = nilai.findViewById(R.id.text_pp_nama);
        // The PP's name showing marks the form as loaded.
        waitUntil(() -> penilai.getText().toString().equals("Budi Santoso"));
        // The service score field shows 85, not the 85.0 shown in the list.
        assertEquals("85", ((android.widget.EditText) nilai.findViewById(R.id.input_nilai_pelayanan)).getText().toString());
        assertEquals(View.GONE, nilai.findViewById(R.id.button_simpan).getVisibility());
    }
}

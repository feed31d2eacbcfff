/*
 * Checks the track-record screens, which are opened through the tiles of the track-record menu. A
 * member sees three tiles and the server's assessment, punishment and award records. A PP working
 * on a colleague's file sees the empty assessment record with that colleague's NRP and name.
 */
package id.go.ralsaren.smk.smkonline.rekam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.views.dasbor.RekamJejakActivity;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

public class RekamJejakTest extends AppTestCase {

    // Opens the n-th tile of the track-record menu
    private Activity buka(int n) {
        RekamJejakActivity menu = Robolectric.setupActivity(RekamJejakActivity.class);
        ((RecyclerView) menu.findViewById(R.id.recycler_rekam_jejak)).getChildAt(n).performClick();
        Intent intent = shadowOf(menu).getNextStartedActivity();
        return Robolectric.buildActivity((Class<? extends Activity>) shadowOf(intent).getIntentClass(), intent).setup().get();
    }

    /**
     * Waits until the opened list has rows, then returns all its texts in view order.
     */
    private List<String> daftar(int n) {
        RecyclerView list = buka(n).findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() > 0);
        return texts(list);
    }

    @Test
    public void listsTheServersRecords() {
        loginAsAnggota();
        // Tile order 0, 1, 2 is assessment, punishment, award, which the calls below rely on.
        assertEquals(Arrays.asList("Rekam Penilaian", "Rekam Hukuman", "Rekam Penghargaan"),
                texts(Robolectric.setupActivity(RekamJejakActivity.class).findViewById(R.id.recycler_rekam_jejak)));

        // The assessment row holds the 2024/1 figures: specific factor 88.5, generic factor 84,
        // final score 86.7.
        assertEquals(Arrays.asList("Tahun", "2024", "Semester", "1", "Bintara Operasional",
                "Faktor spesifik", "88.5", "Faktor generik", "84", "Nilai akhir", "86.7"), daftar(0));
        assertEquals(Arrays.asList("Tahun", "2024", "Semester", "2", "Terlambat apel pagi", "Hukuman Disiplin Ringan"),
                daftar(1));
        assertEquals(Arrays.asList("Tahun", "2024", "Semester", "2", "Juara I lomba menembak", "Pimpinan Tingkat Wilayah",
                "Nilai", "6.0"), daftar(2));
    }

    @Test
    public void ppSeesTheAssessedMembersEmptyRecord() {
        loginAsPp();
        assess(REKAN, "Rina Wulandari", "Bintara Administrasi");
        Activity rekam = buka(0);
        View kosong = rekam.findViewById(R.id.text_rekam_kosong);
        // The empty-record view shows only after loading, so the test waits for it to become
        // visible.
        waitUntil(() -> kosong.getVisibility() == View.VISIBLE);
        assertTrue(texts(rekam).containsAll(Arrays.asList(REKAN, "Rina Wulandari", "Belum ada rekam penilaian")));
    }
}

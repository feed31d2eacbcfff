/*
 * Exercises the penalty (hukuman) screens: a PP adds, retypes and deletes a penalty on the views
 * screen, an empty description is refused, and a member reads an earlier period's penalties on the
 * ui screen. hukuman() reads what the backing state stored. form() finds the dialog fragment
 * tagged "missiles", and simpan() fills that dialog and saves, so an add or edit button must be
 * clicked first to show it.
 */
package id.go.ralsaren.smk.smkonline.faktorgenerik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.hukuman.HukumanActivity;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class HukumanTest extends AppTestCase {

    /**
     * The penalty rows stored under the member's "/2025/1" entry, the period the screens show as
     * "Tahun 2025 / Semester 1".
     */
    private JsonArray hukuman() {
        return state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1").getAsJsonArray("hukuman");
    }

    private View form(id.go.ralsaren.smk.smkonline.views.form.HukumanActivity activity) {
        // Idling first lets the fragment transaction that shows the dialog run; before that, the
        // lookup by tag may find nothing.
        ShadowLooper.idleMainLooper();
        return ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
    }

    /**
     * jenis is the spinner position; in these tests position 1 stores "Sedang" and position 3
     * stores "Etik".
     */
    private void simpan(id.go.ralsaren.smk.smkonline.views.form.HukumanActivity activity, String uraian, int jenis) {
        View form = form(activity);
        ((EditText) form.findViewById(R.id.input_uraian)).setText(uraian);
        ((Spinner) form.findViewById(R.id.spinner_jenis_hukuman)).setSelection(jenis);
        // Lets the spinner's selection be processed before the save click, so the chosen type is
        // the one sent.
        ShadowLooper.idleMainLooper();
        form.findViewById(R.id.button_simpan).performClick();
    }

    /** The PP adds a penalty, changes its type and deletes it on the old screen. */
    @Test
    public void ppMenambahMengubahMenghapusHukuman() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        id.go.ralsaren.smk.smkonline.views.form.HukumanActivity activity = Robolectric.buildActivity(id.go.ralsaren.smk.smkonline.views.form.HukumanActivity.class).setup().get();
        // The empty-data label becoming visible marks the first load as finished with no rows.
        waitUntil(() -> activity.findViewById(R.id.text_data_kosong).getVisibility() == View.VISIBLE);

        activity.findViewById(R.id.button_tambah_hukuman).performClick();
        simpan(activity, "Tidak apel", 1);
        // The stored "Sedang" is shown as "Hukuman Disiplin Sedang", and one such penalty makes
        // the total 10.
        waitUntil(() -> texts(activity).contains("Hukuman Disiplin Sedang"));
        assertEquals(View.GONE, activity.findViewById(R.id.text_data_kosong).getVisibility());
        JsonObject baris = hukuman().get(0).getAsJsonObject();
        assertEquals("Sedang", baris.get("jenis_hukuman").getAsString());
        assertEquals("10", ((TextView) activity.findViewById(R.id.text_jumlah_nilai_hukuman)).getText().toString());

        // text_edit opens the same dialog for the existing row.
        activity.findViewById(R.id.text_edit).performClick();
        simpan(activity, "Tidak apel dua kali", 3);
        waitUntil(() -> texts(activity).contains("Pelanggaran Kode Etik"));
        assertEquals(1, hukuman().size());
        assertEquals("Etik", hukuman().get(0).getAsJsonObject().get("jenis_hukuman").getAsString());
        // An unchanged IDHukumanD and a size still of 1 show that the edit changed the row in
        // place instead of adding one; the total moves from 10 to 20 with the type.
        assertEquals(baris.get("IDHukumanD"), hukuman().get(0).getAsJsonObject().get("IDHukumanD"));
        assertEquals("20", ((TextView) activity.findViewById(R.id.text_jumlah_nilai_hukuman)).getText().toString());

        activity.findViewById(R.id.text_edit).performClick();
        // Delete asks for confirmation in an AlertDialog; only its positive button removes the
        // row, after which the stored list empties and a success text appears.
        form(activity).findViewById(R.id.button_hapus).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> hukuman().size() == 0);
        waitUntil(() -> texts(activity).contains("Data berhasil dihapus."));
    }

    /** An empty description is refused and nothing is sent. */
    @Test
    public void uraianKosongDitolak() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        id.go.ralsaren.smk.smkonline.views.form.HukumanActivity activity = Robolectric.buildActivity(id.go.ralsaren.smk.smkonline.views.form.HukumanActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.text_data_kosong).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.button_tambah_hukuman).performClick();
        // An empty description at spinner position 0; the dialog staying added and the stored list
        // staying empty show that the save was blocked.
        simpan(activity, "", 0);
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("missiles").isAdded());
        assertEquals(0, hukuman().size());
    }

    /** The member sees his penalties of the previous period, scored by type, without an add button. */
    @Test
    public void anggotaMelihatHukuman() {
        loginAsAnggota();
        // Switching the stored year and semester to 2024/2 makes the ui screen load that period.
        // This test posts nothing, so the light penalty it waits for is already in the state.
        PreferenceHelper.setTahun(context, "2024");
        PreferenceHelper.setSemester(context, "2");
        HukumanActivity activity = Robolectric.buildActivity(HukumanActivity.class).setup().get();
        waitUntil(() -> texts(activity).contains("Terlambat apel pagi"));
        // One "Ringan" penalty scores 5, and the final value equals it.
        assertTrue(texts(activity).containsAll(Arrays.asList("Andi Pratama", "Tahun 2024 / Semester 2", "Ringan", "5")));
        assertEquals("5", ((TextView) activity.findViewById(R.id.text_nilai_akhir)).getText().toString());
        // The add button is hidden for the member role.
        assertEquals(View.GONE, activity.findViewById(R.id.button_tambah_hukuman).getVisibility());
    }
}

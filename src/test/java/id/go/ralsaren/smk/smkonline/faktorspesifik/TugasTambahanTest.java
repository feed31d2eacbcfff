/*
 * Checks the additional-task screens. A member adds a task through the form, sees it scored 4 and
 * approves the list. A member deletes a task from the form. A PP notes and signs on the older
 * screen. Tasks are either posted directly to the server or entered through the form, and every
 * check reads the member's 2025/1 file in the server state. Each form is started from the intent
 * that the list screen fires, so the list has to be opened first.
 */
package id.go.ralsaren.smk.smkonline.faktorspesifik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.TugasTambahanActivity;
import id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.form_tugas_tambahan.FormTugasTambahanActivity;
import id.go.ralsaren.smk.smkonline.views.form.NilaiTugasTambahanActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

public class TugasTambahanTest extends AppTestCase {

    private static void isi(View root, int id, String teks) {
        ((EditText) root.findViewById(id)).setText(teks);
    }

    /**
     * The member's file for year 2025, semester 1, where tasks, notes and signatures are kept.
     */
    private JsonObject berkas() {
        return state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1");
    }

    /**
     * Posts a task straight to the server, so a test can start from an existing task without going
     * through the form.
     */
    private void tambahTugas(String no, String uraian) {
        post("users/" + ANGGOTA + "/tugas-tambahan", "no_urut", no, "uraian_singkat", uraian, "no_sprint", "Sprin/01");
    }

    /**
     * With id 0 the whole row at baris is clicked to edit it; with any other id, that view inside
     * the row is clicked. The form is then built from the intent the list fired.
     */
    private FormTugasTambahanActivity bukaForm(TugasTambahanActivity a, int baris, int id) {
        ViewGroup list = a.findViewById(R.id.recycler);
        click(id == 0 ? list.getChildAt(baris) : list.getChildAt(baris).findViewById(id));
        return Robolectric.buildActivity(FormTugasTambahanActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
    }

    @Test
    public void memberAddsTaskScoredFourAndSigns() {
        loginAsAnggota();
        ActivityController<TugasTambahanActivity> c = Robolectric.buildActivity(TugasTambahanActivity.class,
                TugasTambahanActivity.createIntent(context)).setup();
        TugasTambahanActivity a = c.get();
        // The list already has five children before any task exists; row 0 carries the add button
        // used next.
        waitUntil(() -> ((ViewGroup) a.findViewById(R.id.recycler)).getChildCount() == 5);

        FormTugasTambahanActivity form = bukaForm(a, 0, R.id.button_tambah);
        // A new task has nothing to delete, so the form hides the delete button.
        assertEquals(View.GONE, form.findViewById(R.id.button_hapus).getVisibility());
        isi(form.getWindow().getDecorView(), R.id.input_uraian, "Pengamanan pemilu");
        isi(form.getWindow().getDecorView(), R.id.input_no_sprint, "Sprin/12/2025");
        click(form.findViewById(R.id.button_simpan));
        // Saving finishes the form only after the server call returns, so the test waits for that.
        waitUntil(form::isFinishing);
        // The first task is stored under the key "1" in the file's "tugas" object.
        assertEquals("Sprin/12/2025", berkas().getAsJsonObject("tugas").getAsJsonObject("1").get("no_sprint").getAsString());

        // The test relies on the pause and resume cycle to show the task saved from the form.
        c.pause().resume();
        waitUntil(() -> texts(a).contains("Pengamanan pemilu"));
        assertTrue(texts(a).contains("4"));
        // The member's approval asks for confirmation first. The new screen builds an androidx
        // dialog and the older screen a support-library one, so each cast matches its own screen.
        click(a.findViewById(R.id.button_verifikasi_ayd));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The member's signature is stored under the role key "ayd" in ttd/tugas-tambahan; the
        // screen then shows the approved label.
        waitUntil(() -> berkas().getAsJsonObject("ttd").getAsJsonObject("tugas-tambahan").has("ayd"));
        waitUntil(() -> texts(a).contains("Telah disetujui"));
    }

    @Test
    public void deletingTaskFromFormRemovesIt() {
        loginAsAnggota();
        tambahTugas("1", "Pengamanan pemilu");
        TugasTambahanActivity a = Robolectric.buildActivity(TugasTambahanActivity.class,
                TugasTambahanActivity.createIntent(context)).setup().get();
        waitUntil(() -> texts(a).contains("Pengamanan pemilu"));
        FormTugasTambahanActivity form = bukaForm(a, 0, 0);
        // The form opens filled in with the stored task.
        assertEquals("Pengamanan pemilu", ((EditText) form.findViewById(R.id.input_uraian)).getText().toString());
        click(form.findViewById(R.id.button_hapus));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(form::isFinishing);
        // After the confirmed delete, key "1" is gone from the stored tasks.
        assertFalse(berkas().getAsJsonObject("tugas").has("1"));
    }

    @Test
    public void ppNotesAndSignsOnOldScreen() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        tambahTugas("2", "Pengamanan pemilu");
        NilaiTugasTambahanActivity a = Robolectric.setupActivity(NilaiTugasTambahanActivity.class);
        waitUntil(() -> texts(a).contains("Pengamanan pemilu"));
        assertTrue(texts(a).contains("4"));

        click(a.findViewById(R.id.button_tambah_catatan));
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
        isi(dialog, R.id.input_catatan, "Pertahankan");
        click(dialog.findViewById(R.id.button_simpan));
        waitUntil(() -> texts(a).contains("Pertahankan"));
        // The older screen saves its note under the key "tugas-tambahan".
        assertEquals("Pertahankan", berkas().getAsJsonObject("catatan").get("tugas-tambahan").getAsString());

        click(a.findViewById(R.id.button_pp_setujui));
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The PP's approval is stored under the role key "pp", next to the member's "ayd".
        waitUntil(() -> berkas().getAsJsonObject("ttd").getAsJsonObject("tugas-tambahan").has("pp"));
    }
}

/*
 * Robolectric tests for entering quarterly realisation figures on contract rows and having them
 * signed. They cover both the list screen that starts FormCapaianTriwulanActivity and the older
 * screens that edit a row in a dialog fragment. Each test logs in, seeds rows with isiKontrak,
 * drives the UI with click and isi, and then reads storage back through baris and ditandatangani.
 * Sign-off is tested by switching the same test to the PP login, so the PP screen loads what the
 * member saved earlier.
 */
package id.go.ralsaren.smk.smkonline.faktorspesifik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.CapaianTriwulanActivity;
import id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.form_capaian_triwulan.FormCapaianTriwulanActivity;
import id.go.ralsaren.smk.smkonline.views.form.CapaianTriwulan1Activity;
import id.go.ralsaren.smk.smkonline.views.form.CapaianTriwulan2Activity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CapaianTriwulanTest extends KontrakKerjaTestCase {

    /**
     * Sets text on the EditText with this id under root. The cast throws if the id is not an
     * EditText, so a layout change shows up as a test error.
     */
    private static void isi(View root, int id, String teks) {
        ((EditText) root.findViewById(id)).setText(teks);
    }

    /**
     * Returns one row, by its number key under "rinci", from the member's contract at index 0.
     * Tests call it inside waitUntil conditions, so it runs again on every poll.
     */
    private JsonObject baris(String no) {
        return kontrak(ANGGOTA, 0).getAsJsonObject("rinci").getAsJsonObject(no);
    }

    private boolean ditandatangani(String triwulan, String peran) {
        // Returns true only when "ttd" holds the quarter key, such as "triwulan1", and that entry
        // holds the role key, such as "pp". A missing "ttd" or quarter gives false rather than
        // throwing, so it can be polled before anything is signed.
        JsonObject ttd = kontrak(ANGGOTA, 0).getAsJsonObject("ttd");
        return ttd != null && ttd.has(triwulan) && ttd.getAsJsonObject(triwulan).has(peran);
    }

    private static void setuju() {
        // The old screens raise the support-library AlertDialog and the new ones the AndroidX one.
        // This checks for the first type and otherwise casts to the second before pressing the
        // positive button.
        Dialog d = ShadowDialog.getLatestDialog();
        if (d instanceof android.support.v7.app.AlertDialog) {
            ((android.support.v7.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } else {
            ((androidx.appcompat.app.AlertDialog) d).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        }
    }

    /** Taps "isi realisasi" on the first row of the old screen and returns its dialog's view. */
    private View bukaDialog(FragmentActivity a) {
        // Waits for five bound row views, matching the five seeded rows, because the button does
        // not exist until a row is bound.
        ViewGroup list = a.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() == 5);
        click(list.getChildAt(0).findViewById(R.id.button_isi_realisasi));
        // The row editor is a DialogFragment registered under the tag "missiles". Its root view is
        // what callers fill in and read.
        return ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
    }

    @Test
    public void memberEntersQuarterOneAndPpSigns() {
        loginAsAnggota();
        isiKontrak(ANGGOTA, "", 5);
        // Opens quarter 1 with the flag false. afterTransferQuarterOneShowsOldContract passes true
        // for the transferred member.
        ActivityController<CapaianTriwulanActivity> c = Robolectric.buildActivity(CapaianTriwulanActivity.class,
                CapaianTriwulanActivity.createIntent(context, false, 1)).setup();
        CapaianTriwulanActivity a = c.get();
        // every row is laid out, the last one too
        waitUntil(() -> texts(a).contains("Uraian 5"));
        assertTrue(texts(a).contains("Capaian Triwulan 1"));

        ViewGroup list = a.findViewById(R.id.recycler);
        click(list.getChildAt(0).findViewById(R.id.button_isi_realisasi));
        // The row button only records an intent on the shadow, so the form activity is built by
        // hand from that intent.
        FormCapaianTriwulanActivity form = Robolectric.buildActivity(FormCapaianTriwulanActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // The form shows the row's quarter-1 target, which is 3 for the seeded rows.
        assertEquals("3", ((TextView) form.findViewById(R.id.text_kuantitas_target)).getText().toString());
        isi(form.getWindow().getDecorView(), R.id.input_kuantitas_realisasi, "3");
        isi(form.getWindow().getDecorView(), R.id.input_mutu_realisasi, "90");
        click(form.findViewById(R.id.button_simpan));
        waitUntil(form::isFinishing);
        assertEquals(3, baris("1").get("n_kuant_i").getAsInt());
        assertEquals(90, baris("1").get("n_mutu_i").getAsInt());
        // Pause and resume reload the list. The row then shows 95, which fits the average of 100
        // percent quantity (3 of 3) and quality 90. The dialog test below traces the same rule.
        c.pause().resume();
        waitUntil(() -> texts(a).contains("95"));

        // Switches to the PP and assesses the member, so the same quarter screen loads that
        // member's contract with PP controls.
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        CapaianTriwulanActivity pp = Robolectric.buildActivity(CapaianTriwulanActivity.class,
                CapaianTriwulanActivity.createIntent(context, false, 1)).setup().get();
        waitUntil(() -> texts(pp).contains("95"));
        // A PP does not see the member's own sign button.
        assertEquals(View.GONE, pp.findViewById(R.id.button_verifikasi_ayd).getVisibility());
        click(pp.findViewById(R.id.button_verifikasi_pp));
        setuju();
        // The stored signature and the redrawn "Telah disetujui" label are awaited separately.
        waitUntil(() -> ditandatangani("triwulan1", "pp"));
        waitUntil(() -> texts(pp).contains("Telah disetujui"));
        assertEquals(View.GONE, pp.findViewById(R.id.button_verifikasi_pp).getVisibility());
    }

    @Test
    public void afterTransferQuarterOneShowsOldContract() {
        String nrp = "92111503";
        loginAs(nrp, "1992-11-15");
        // Seeds both contracts with distinct prefixes, so the row text tells which contract each
        // screen loaded.
        isiKontrak(nrp, "lama_", 5);
        isiKontrak(nrp, "baru_", 5);
        CapaianTriwulanActivity q1 = Robolectric.buildActivity(CapaianTriwulanActivity.class,
                CapaianTriwulanActivity.createIntent(context, true, 1)).setup().get();
        // With the flag true, quarter 1 reads the old contract and quarter 2 reads the new one.
        waitUntil(() -> texts(q1).contains("lama_Uraian 1"));
        CapaianTriwulanActivity q2 = Robolectric.buildActivity(CapaianTriwulanActivity.class,
                CapaianTriwulanActivity.createIntent(context, true, 2)).setup().get();
        waitUntil(() -> texts(q2).contains("baru_Uraian 1"));
    }

    @Test
    public void oldScreenEntersQuarterTwoAndPpSigns() {
        loginAsAnggota();
        isiKontrak(ANGGOTA, "", 5);
        // Fills rows 2 to 5 of quarter 2 and leaves row 1, the one the dialog opens, empty.
        for (int no = 2; no <= 5; no++) {
            realisasi(2, no, "4", "100");
        }
        CapaianTriwulan2Activity a = Robolectric.setupActivity(CapaianTriwulan2Activity.class);
        View dialog = bukaDialog(a);
        assertEquals("4", ((TextView) dialog.findViewById(R.id.text_target_kuantitas)).getText().toString());
        assertEquals("100", ((TextView) dialog.findViewById(R.id.text_target_mutu)).getText().toString());
        // quantity first, while the quality score is still empty
        isi(dialog, R.id.input_realisasi_kuantitas, "2");
        // Quantity 2 of target 4 is 50 percent. With quality blank, the score shown is 25, half of
        // 50.
        assertEquals("25", ((TextView) dialog.findViewById(R.id.text_nilai)).getText().toString());
        isi(dialog, R.id.input_realisasi_mutu, "80");
        // Quality 80 raises the score to (50 + 80) / 2 = 65.
        assertEquals("65", ((TextView) dialog.findViewById(R.id.text_nilai)).getText().toString());
        click(dialog.findViewById(R.id.button_simpan));
        // No activity finishes after a dialog save, so the test polls storage until the quarter-2
        // field appears.
        waitUntil(() -> baris("1").has("n_kuant_ii"));
        assertEquals(2, baris("1").get("n_kuant_ii").getAsInt());
        assertEquals(80, baris("1").get("n_mutu_ii").getAsInt());

        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        CapaianTriwulan2Activity pp = Robolectric.setupActivity(CapaianTriwulan2Activity.class);
        ViewGroup list = pp.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() == 5);
        // On the old screen, the member's button is disabled for the PP rather than hidden.
        assertFalse(pp.findViewById(R.id.button_ayd_setujui).isEnabled());
        click(pp.findViewById(R.id.button_pp_setujui));
        setuju();
        waitUntil(() -> ditandatangani("triwulan2", "pp"));
    }

    @Test
    public void filledRowOfThousandsSavesAgainUnchanged() {
        loginAsAnggota();
        isiKontrak(ANGGOTA, "", 5);
        // Stores 1500 first, so the dialog opens pre-filled with a value in the thousands.
        realisasi(1, 1, "1500", "100");
        View dialog = bukaDialog(Robolectric.setupActivity(CapaianTriwulan1Activity.class));
        // The pre-filled text must read "1500" with no grouping separator, so saving it unchanged
        // parses the same number.
        assertEquals("1500", ((EditText) dialog.findViewById(R.id.input_realisasi_kuantitas)).getText().toString());
        // Overwrites storage with zeros after the dialog loaded. A stored 1500 afterwards can only
        // come from the dialog's own fields.
        realisasi(1, 1, "0", "0");
        click(dialog.findViewById(R.id.button_simpan));
        waitUntil(() -> baris("1").get("n_kuant_i").getAsInt() == 1500);
    }

    @Test
    public void emptyRealisationIsRefused() {
        loginAsAnggota();
        isiKontrak(ANGGOTA, "", 5);
        CapaianTriwulanActivity a = Robolectric.buildActivity(CapaianTriwulanActivity.class,
                CapaianTriwulanActivity.createIntent(context, false, 1)).setup().get();
        waitUntil(() -> texts(a).contains("Uraian 1"));
        click(((ViewGroup) a.findViewById(R.id.recycler)).getChildAt(0).findViewById(R.id.button_isi_realisasi));
        FormCapaianTriwulanActivity form = Robolectric.buildActivity(FormCapaianTriwulanActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        // Only quantity is filled and quality is left blank.
        isi(form.getWindow().getDecorView(), R.id.input_kuantitas_realisasi, "3");
        click(form.findViewById(R.id.button_simpan));
        assertEquals("Semua isian wajib diisi.", ShadowToast.getTextOfLatestToast());
        // The new form refuses with a toast and stays open.
        assertFalse(form.isFinishing());

        View dialog = bukaDialog(Robolectric.setupActivity(CapaianTriwulan1Activity.class));
        isi(dialog, R.id.input_realisasi_kuantitas, "3");
        click(dialog.findViewById(R.id.button_simpan));
        // The old dialog shows the same message inside a dialog instead of a toast, and the row
        // gets no quarter-1 field.
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Semua isian wajib diisi."));
        assertFalse(baris("1").has("n_kuant_i"));
    }
}

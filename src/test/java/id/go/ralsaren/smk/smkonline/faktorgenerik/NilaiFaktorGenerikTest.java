package id.go.ralsaren.smk.smkonline.faktorgenerik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.nilai_faktor_generik.NilaiFaktorGenerikActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class NilaiFaktorGenerikTest extends AppTestCase {

    private JsonObject berkas() {
        return state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1");
    }

    private static String teks(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The member's generic-factor score as the server holds it. */
    @Test
    public void anggotaMelihatNilaiFaktorGenerik() {
        loginAsAnggota();
        NilaiFaktorGenerikActivity activity = Robolectric.buildActivity(NilaiFaktorGenerikActivity.class).setup().get();
        waitUntil(() -> teks(activity, R.id.text_nilai_pka_pp).equals("85"));
        assertTrue(texts(activity).containsAll(Arrays.asList("Andi Pratama", "Nilai Faktor Generik")));
        assertEquals("80", teks(activity, R.id.text_nilai_pka_rk));
        assertEquals("83", teks(activity, R.id.text_nilai_pka));
        assertEquals("2", teks(activity, R.id.text_nilai_penghargaan));
        assertEquals("85", teks(activity, R.id.text_nilai_faktor_generik));
    }

    /** Without a coworker's PKA the member has the score recomputed, and the new screen follows. */
    @Test
    public void hitungUlangTanpaRekanKerja() {
        loginAsAnggota();
        id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity activity = Robolectric
                .buildActivity(id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity.class).setup().get();
        waitUntil(() -> teks(activity, R.id.text_nilai_pka_rk).equals("80.0"));
        activity.findViewById(R.id.button_tidak_punya_rk).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> teks(activity, R.id.text_jumlah_nilai_faktor_generik).equals("87.0"));
        assertEquals("0.0", teks(activity, R.id.text_nilai_pka_rk));
        assertEquals("85.0", teks(activity, R.id.text_total_nilai_pka));
        assertTrue(berkas().get("tanpa_rk").getAsBoolean());

        NilaiFaktorGenerikActivity baru = Robolectric.buildActivity(NilaiFaktorGenerikActivity.class).setup().get();
        waitUntil(() -> teks(baru, R.id.text_nilai_faktor_generik).equals("87"));
    }

    /** The PP writes a note on the member's generic-factor score. */
    @Test
    public void ppMemberiCatatan() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity activity = Robolectric
                .buildActivity(id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity.class).setup().get();
        waitUntil(() -> activity.findViewById(R.id.layout_catatan_kosong).getVisibility() == View.VISIBLE);
        activity.findViewById(R.id.button_tambah_catatan).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
        ((EditText) dialog.findViewById(R.id.input_catatan)).setText("Tingkatkan disiplin");
        dialog.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> texts(activity).contains("Tingkatkan disiplin"));
        assertEquals("Tingkatkan disiplin", berkas().getAsJsonObject("catatan").get("faktor-generik").getAsString());
    }
}

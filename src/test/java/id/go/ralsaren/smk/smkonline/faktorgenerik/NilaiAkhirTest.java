package id.go.ralsaren.smk.smkonline.faktorgenerik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.nilai_akhir.NilaiAkhirActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class NilaiAkhirTest extends AppTestCase {

    /** The member's final score as the server holds it. */
    @Test
    public void anggotaMelihatNilaiAkhir() {
        loginAsAnggota();
        NilaiAkhirActivity activity = Robolectric.buildActivity(NilaiAkhirActivity.class).setup().get();
        waitUntil(() -> texts(activity).contains("(Baik Sekali)"));
        assertEquals("95.25", ((TextView) activity.findViewById(R.id.text_nilai_faktor_spesifik)).getText().toString());
        assertEquals("85", ((TextView) activity.findViewById(R.id.text_nilai_faktor_generik)).getText().toString());
        assertEquals("91.15", ((TextView) activity.findViewById(R.id.text_nilai_kinerja)).getText().toString());
        assertTrue(texts(activity).containsAll(Arrays.asList("Andi Pratama", "Bintara Operasional")));
    }

    /** The PP notes the member's final score; the note is stored and shown. */
    @Test
    public void ppMemberiCatatan() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        id.go.ralsaren.smk.smkonline.views.dasbor.NilaiAkhirActivity activity = Robolectric
                .buildActivity(id.go.ralsaren.smk.smkonline.views.dasbor.NilaiAkhirActivity.class).setup().get();
        waitUntil(() -> texts(activity).contains("Baik Sekali"));
        assertTrue(texts(activity).containsAll(Arrays.asList("95.25", "85.0", "91.15")));
        activity.findViewById(R.id.button_tambah_catatan).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ((DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
        ((EditText) dialog.findViewById(R.id.input_catatan)).setText("Kinerja sangat baik");
        dialog.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> texts(activity).contains("Kinerja sangat baik"));
        assertEquals("Kinerja sangat baik", state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1")
                .getAsJsonObject("catatan").get("nilai-akhir").getAsString());
    }
}

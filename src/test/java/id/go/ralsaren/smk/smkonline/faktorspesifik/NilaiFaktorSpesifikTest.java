package id.go.ralsaren.smk.smkonline.faktorspesifik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.nilai_faktor_spesifik.NilaiFaktorSpesifikActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class NilaiFaktorSpesifikTest extends KontrakKerjaTestCase {

    @Test
    public void memberSeesSpecificFactorScore() {
        loginAsAnggota();
        // one row: (100 + 90) / 2 and (50 + 100) / 2, their mean 85, and two additional tasks of 4
        isiKontrak(ANGGOTA, "", 1);
        realisasi(1, 1, "3", "90");
        realisasi(2, 1, "2", "100");
        for (String no : new String[]{"1", "2"}) {
            post("users/" + ANGGOTA + "/tugas-tambahan", "no_urut", no, "uraian_singkat", "Pengamanan", "no_sprint", "Sprin/01");
        }
        NilaiFaktorSpesifikActivity a = Robolectric.buildActivity(NilaiFaktorSpesifikActivity.class,
                NilaiFaktorSpesifikActivity.createIntent(context)).setup().get();
        waitUntil(() -> texts(a).contains("93.0"));
        assertTrue(texts(a).containsAll(java.util.Arrays.asList("Andi Pratama", "95.0", "75.0", "85.0", "8")));
    }

    @Test
    public void ppSavesNoteOnOldScreen() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorSpesifikActivity a =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorSpesifikActivity.class);
        waitUntil(() -> a.findViewById(R.id.layout_catatan_kosong).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.button_tambah_catatan).performClick();
        ShadowLooper.idleMainLooper();
        View dialog = ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("missiles")).getView();
        ((EditText) dialog.findViewById(R.id.input_catatan)).setText("Tingkatkan kinerja");
        dialog.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> texts(a).contains("Tingkatkan kinerja"));
        assertEquals("Tingkatkan kinerja", state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1")
                .getAsJsonObject("catatan").get("faktor-spesifik2").getAsString());
    }
}

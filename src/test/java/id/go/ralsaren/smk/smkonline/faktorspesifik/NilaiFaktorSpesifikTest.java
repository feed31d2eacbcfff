package id.go.ralsaren.smk.smkonline.faktorspesifik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.EditText;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.nilai_faktor_spesifik.NilaiFaktorSpesifikActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

public class NilaiFaktorSpesifikTest extends AppTestCase {

    @Test
    public void memberSeesSpecificFactorScore() {
        loginAsAnggota();
        NilaiFaktorSpesifikActivity a = Robolectric.buildActivity(NilaiFaktorSpesifikActivity.class,
                NilaiFaktorSpesifikActivity.createIntent(context)).setup().get();
        waitUntil(() -> texts(a).contains("95.25"));
        assertTrue(texts(a).containsAll(java.util.Arrays.asList("Andi Pratama", "92.5", "90.0", "91.25", "4")));
    }

    @Test
    public void ppSavesNoteOnOldScreen() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorSpesifikActivity a =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorSpesifikActivity.class);
        waitUntil(() -> texts(a).contains("95.25"));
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

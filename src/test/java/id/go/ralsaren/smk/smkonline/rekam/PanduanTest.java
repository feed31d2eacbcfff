/*
 * Checks that the guide screen shows its title, the signed-in period 2025/1 and the guide text
 * resource.
 */
package id.go.ralsaren.smk.smkonline.rekam;

import static org.junit.Assert.assertTrue;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.views.dasbor.PanduanActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PanduanTest extends AppTestCase {

    @Test
    public void showsTheGuide() {
        loginAsAnggota();
        PanduanActivity panduan = Robolectric.setupActivity(PanduanActivity.class);
        // "Tahun 2025 / Semester 1" is the current period set at sign-in.
        assertTrue(texts(panduan).containsAll(Arrays.asList("Panduan", "Tahun 2025 / Semester 1",
                context.getString(R.string.text_isi_panduan))));
    }
}

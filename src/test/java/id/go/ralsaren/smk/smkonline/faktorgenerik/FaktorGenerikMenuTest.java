/*
 * Checks that the generic-factor menu of each UI stack shows the member's period, name and
 * entries, and that each entry starts the expected screen. The ui menu is driven by button ids
 * through PkaFormTest.next. The views menu is driven by tile positions in its RecyclerView through
 * PkaFormViewsTest.tile. Both helpers assert the class of the started intent.
 */
package id.go.ralsaren.smk.smkonline.faktorgenerik;

import static org.junit.Assert.assertTrue;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.faktor_generik.FaktorGenerikActivity;
import id.go.ralsaren.smk.smkonline.ui.hukuman.HukumanActivity;
import id.go.ralsaren.smk.smkonline.ui.nilai_faktor_generik.NilaiFaktorGenerikActivity;
import id.go.ralsaren.smk.smkonline.ui.penghargaan.PenghargaanActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

/** The generic-factor menu of both stacks opens its screens (the PKA entry: PkaForm*Test). */
public class FaktorGenerikMenuTest extends AppTestCase {

    @Test
    public void menuOpensItsScreens() {
        loginAsAnggota();
        FaktorGenerikActivity menu = Robolectric.setupActivity(FaktorGenerikActivity.class);
        assertTrue(texts(menu).containsAll(Arrays.asList("Tahun 2025 / Semester 1", "Andi Pratama",
                "Bintara Operasional", "Penilaian PKA", "Penghargaan", "Hukuman", "Nilai Faktor Generik")));
        PkaFormTest.next(menu, R.id.button_penghargaan, PenghargaanActivity.class);
        // Runs the main looper's pending work so the effects of each click settle before the next
        // button on the same menu is pressed.
        ShadowLooper.idleMainLooper();
        PkaFormTest.next(menu, R.id.button_hukuman, HukumanActivity.class);
        ShadowLooper.idleMainLooper();
        PkaFormTest.next(menu, R.id.button_nilai_faktor_generik, NilaiFaktorGenerikActivity.class);
        ShadowLooper.idleMainLooper();

        // The views stack reuses the class name FaktorGenerikActivity, so the fully qualified name
        // keeps it apart from the imported ui one.
        id.go.ralsaren.smk.smkonline.views.dasbor.FaktorGenerikActivity v =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.dasbor.FaktorGenerikActivity.class);
        assertTrue(texts(v).containsAll(Arrays.asList(ANGGOTA, "Andi Pratama", "Tahun 2025 / Semester 1")));
        // Position 0 holds the PKA tile, which PkaFormViewsTest covers; positions 1 to 3 are
        // checked here in order.
        PkaFormViewsTest.tile(v, R.id.recycler_faktor_generik, 1, "Input Nilai Penghargaan",
                id.go.ralsaren.smk.smkonline.views.form.NilaiPenghargaanActivity.class);
        PkaFormViewsTest.tile(v, R.id.recycler_faktor_generik, 2, "Hukuman",
                id.go.ralsaren.smk.smkonline.views.form.HukumanActivity.class);
        PkaFormViewsTest.tile(v, R.id.recycler_faktor_generik, 3, "Nilai Faktor Generik",
                id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity.class);
    }
}

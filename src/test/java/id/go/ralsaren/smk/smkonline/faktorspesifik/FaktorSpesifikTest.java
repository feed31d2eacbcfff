/*
 * Robolectric tests for the hub screen that lists contract and quarter entries, in its new
 * FaktorSpesifikActivity form and the older views.dasbor one. The login, and the year and semester
 * written through PreferenceHelper, decide which entries are clickable, which quarter labels show
 * and which screen a tap starts. Each test checks these through texts, clickability and the next
 * intent recorded on the shadow activity.
 */
package id.go.ralsaren.smk.smkonline.faktorspesifik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.faktor_spesifik.FaktorSpesifikActivity;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.KontrakKerjaActivity;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.views.dasbor.SetPPActivity;
import id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaMutasiActivity;
import id.go.ralsaren.smk.smkonline.views.form.NilaiKontrakKerjaMutasiActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class FaktorSpesifikTest extends KontrakKerjaTestCase {

    /**
     * Waits until layout_menu turns visible, which marks the items as filled. The controller is
     * returned so a test can pause and resume the same hub.
     */
    private ActivityController<FaktorSpesifikActivity> hub() {
        ActivityController<FaktorSpesifikActivity> c = Robolectric.buildActivity(FaktorSpesifikActivity.class,
                FaktorSpesifikActivity.newIntent(context)).setup();
        waitUntil(() -> c.get().findViewById(R.id.layout_menu).getVisibility() == View.VISIBLE);
        return c;
    }

    @Test
    public void hubItemsFollowTimeline() {
        // Dedi's timeline: contract not finished, first quarter running
        loginAs("93020804", "1993-2-8");
        ActivityController<FaktorSpesifikActivity> c = hub();
        FaktorSpesifikActivity a = c.get();
        assertTrue(texts(a).containsAll(Arrays.asList("Dedi Kurniawan", "Tahun 2025 / Semester 1", "Capaian Triwulan 1")));
        assertTrue(a.findViewById(R.id.button_kontrak_kerja).isClickable());
        // Both quarter entries stay unclickable on this timeline, while the contract and
        // extra-task entries are open.
        assertFalse(a.findViewById(R.id.button_capaian_triwulan_ganjil).isClickable());
        assertFalse(a.findViewById(R.id.button_capaian_triwulan_genap).isClickable());
        assertTrue(a.findViewById(R.id.button_tugas_tambahan).isClickable());

        click(a.findViewById(R.id.button_kontrak_kerja));
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(KontrakKerjaActivity.class.getName(), next.getComponent().getClassName());
        KontrakKerjaActivity kontrak = Robolectric.buildActivity(KontrakKerjaActivity.class, next).setup().get();
        // A member with no transfer gets the contract screen with its tab bar hidden.
        assertEquals(View.GONE, kontrak.findViewById(R.id.layout_tab).getVisibility());

        // Back on the hub, a reload whose timeline has the contract finished (Andi's) enables the
        // first quarter again.
        loginAsAnggota();
        // Resuming reloads under the new login, so the same activity instance must turn the
        // quarter entry clickable.
        c.pause().resume();
        waitUntil(() -> a.findViewById(R.id.button_capaian_triwulan_ganjil).isClickable());
    }

    @Test
    public void secondSemesterOpensQuarterThreeAndFour() {
        loginAsAnggota();
        // Selecting semester 2 relabels the two quarter entries as 3 and 4, and both open.
        PreferenceHelper.setTahun(context, "2024");
        PreferenceHelper.setSemester(context, "2");
        FaktorSpesifikActivity a = hub().get();
        assertTrue(texts(a).containsAll(Arrays.asList("Capaian Triwulan 3", "Capaian Triwulan 4")));
        assertTrue(a.findViewById(R.id.button_capaian_triwulan_ganjil).isClickable());
        assertTrue(a.findViewById(R.id.button_capaian_triwulan_genap).isClickable());
    }

    @Test
    public void transferredMemberGetsTwoContractTabs() {
        loginAs("92111503", "1992-11-15");
        // The transferred member's contract entry leads to a screen with "Kontrak Lama" and
        // "Kontrak Baru" tabs.
        FaktorSpesifikActivity a = hub().get();
        click(a.findViewById(R.id.button_kontrak_kerja));
        KontrakKerjaActivity kontrak = Robolectric.buildActivity(KontrakKerjaActivity.class,
                shadowOf(a).getNextStartedActivity()).setup().get();
        assertTrue(texts(kontrak).containsAll(Arrays.asList("Kontrak Lama", "Kontrak Baru")));
    }

    @Test
    public void oldHubOpensTransferScreens() {
        loginAs("92111503", "1992-11-15");
        id.go.ralsaren.smk.smkonline.views.dasbor.FaktorSpesifikActivity a =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.dasbor.FaktorSpesifikActivity.class);
        RecyclerView grid = a.findViewById(R.id.recycler_faktor_spesifik);
        waitUntil(() -> grid.getChildCount() > 0);
        // This member's old hub has six items. The first starts the transfer contract screen and
        // position 4 starts the transfer score screen.
        assertEquals(6, grid.getAdapter().getItemCount());
        click(grid.getChildAt(0));
        assertEquals(KontrakKerjaMutasiActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        // Scrolls to the end so position 4 is bound before lookup, because
        // findViewHolderForAdapterPosition returns null for an unbound position.
        grid.scrollToPosition(5);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(4) != null);
        assertTrue(texts(a).contains("Nilai Kontrak Kerja Semester"));
        click(grid.findViewHolderForAdapterPosition(4).itemView);
        assertEquals(NilaiKontrakKerjaMutasiActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void oldHubLabelsFollowThePeriodShown() {
        loginAsAnggota();
        PreferenceHelper.setTahun(context, "2024");
        PreferenceHelper.setSemester(context, "2");
        // The semester-2 texts are not checked here. The point is that opening the old hub leaves
        // getPeriodeSemester at "2".
        oldHubTexts();
        assertEquals("2", PreferenceHelper.getPeriodeSemester(context));
        PreferenceHelper.setTahun(context, "2025");
        PreferenceHelper.setSemester(context, "1");
        // A fresh old hub for semester 1 must relabel the entry as quarter 1 and leave the period
        // semester at "1".
        assertTrue(oldHubTexts().contains("Input Capaian Kontrak Kerja Triwulan 1"));
        assertEquals("1", PreferenceHelper.getPeriodeSemester(context));
    }

    private java.util.List<String> oldHubTexts() {
        // Builds a new old-style hub each call and returns its texts once the grid has bound a
        // child.
        id.go.ralsaren.smk.smkonline.views.dasbor.FaktorSpesifikActivity a =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.dasbor.FaktorSpesifikActivity.class);
        RecyclerView grid = a.findViewById(R.id.recycler_faktor_spesifik);
        waitUntil(() -> grid.getChildCount() > 0);
        return texts(a);
    }

    @Test
    public void oldHubWithoutPpSendsToSetPp() {
        loginAs("93020804", "1993-2-8");
        id.go.ralsaren.smk.smkonline.views.dasbor.FaktorSpesifikActivity a =
                Robolectric.setupActivity(id.go.ralsaren.smk.smkonline.views.dasbor.FaktorSpesifikActivity.class);
        // For this member the old hub finishes at once and starts SetPPActivity instead of showing
        // its grid.
        waitUntil(a::isFinishing);
        assertEquals(SetPPActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }
}

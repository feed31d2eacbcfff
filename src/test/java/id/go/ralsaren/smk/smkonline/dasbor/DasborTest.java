/*
 * Drives the ui.dasbor MainActivity through openMenu for three signed-in users and checks which
 * menu entries are clickable and which screens they start. The anggota fixture sees both role
 * labels and the scoring entries. NRP 93020804 has only the appoint-PP entry enabled. The PP
 * fixture switches to the members tab, picks the first member and gets a second dashboard for that
 * member. Started intents are read from the activity's Robolectric shadow, and each
 * getNextStartedActivity call takes one intent off its queue.
 */
package id.go.ralsaren.smk.smkonline.dasbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity;
import id.go.ralsaren.smk.smkonline.ui.faktor_spesifik.FaktorSpesifikActivity;
import id.go.ralsaren.smk.smkonline.ui.menunjuk_pp.MenunjukPpActivity;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.util.Arrays;

import org.junit.Test;

/**
 * The dashboard (ui.dasbor.MainActivity) and its members tab.
 */
public class DasborTest extends DasborTestCase {

    @Test
    public void menuWithPp() {
        loginAsAnggota();
        MainActivity main = openMenu(MainActivity.createIntent(context));
        // texts(main) is used as a collection of on-screen strings, so containsAll passes whatever
        // the order and however many other strings there are.
        assertTrue(texts(main).containsAll(Arrays.asList("Andi Pratama", "Tahun 2025 / Semester 1",
                "Pengumuman", "Chat Admin", "Sebagai AYD", "Sebagai PP")));
        assertTrue(main.findViewById(R.id.button_faktor_generik).isClickable());
        // Signing in as a member leaves the PP flag false; in ppPicksMemberAndSeesHisDashboard it
        // turns true only after a member is picked.
        assertFalse(PreferenceHelper.isPP(context));

        click(main.findViewById(R.id.button_faktor_spesifik));
        // getNextStartedActivity removes this intent from the queue, so the chat click below reads
        // its own intent and not this one.
        assertEquals(FaktorSpesifikActivity.class, shadowOf(shadowOf(main).getNextStartedActivity()).getIntentClass());
        click(main.findViewById(R.id.button_annountcement_action));
        Intent chat = shadowOf(main).getNextStartedActivity();
        // The chat link's text query parameter must open with the member's NRP wrapped as
        // _[nrp:...]_.
        assertTrue(chat.getData().getQueryParameter("text").startsWith("_[nrp:" + ANGGOTA + "]_"));
    }

    @Test
    public void menuWithoutPp() {
        // This member fixture has no PP appointed; it is the same NRP that MenunjukPpTest names
        // TANPA_PP.
        loginAs("93020804", "1993-2-8");
        MainActivity main = openMenu(MainActivity.createIntent(context));
        // Without a PP, all four scoring and letterhead entries are disabled, and only the
        // appoint-PP entry is checked as enabled.
        for (int item : new int[]{R.id.button_faktor_spesifik, R.id.button_faktor_generik, R.id.button_nilai_akhir,
                R.id.button_kop_satuan_kerja}) {
            assertFalse(main.findViewById(item).isClickable());
        }
        assertTrue(main.findViewById(R.id.button_menunjuk_pp).isClickable());
        click(main.findViewById(R.id.button_menunjuk_pp));
        assertEquals(MenunjukPpActivity.class, shadowOf(shadowOf(main).getNextStartedActivity()).getIntentClass());
    }

    @Test
    public void ppPicksMemberAndSeesHisDashboard() {
        loginAsPp();
        MainActivity main = openMenu(MainActivity.createIntent(context));
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(1);
        RecyclerView list = main.findViewById(R.id.recycler_anggota);
        // The list fills later, so the wait is for three rows; only two of their labels are
        // checked below.
        waitUntil(() -> list.getVisibility() == View.VISIBLE && list.getChildCount() == 3);
        assertTrue(texts(list).containsAll(Arrays.asList("90030501 - Andi Pratama", "91071202 - Rina Wulandari")));

        // Row 0 is the member whose dashboard is then expected to show Andi Pratama; the click
        // sets the PP flag and starts a new MainActivity.
        list.getChildAt(0).performClick();
        assertTrue(PreferenceHelper.isPP(context));
        // openMenu is given the started intent, so the member dashboard is built the way that
        // click launches it.
        MainActivity member = openMenu(shadowOf(main).getNextStartedActivity());
        assertTrue(texts(member).containsAll(Arrays.asList("Andi Pratama", "Bintara Operasional", "Menilai AYD")));
        // Seen by the PP, the member's dashboard shows Menilai AYD instead of Sebagai PP, disables
        // the appoint entry and enables the final-score entry.
        assertFalse(texts(member).contains("Sebagai PP"));
        assertFalse(member.findViewById(R.id.button_menunjuk_pp).isClickable());
        assertTrue(member.findViewById(R.id.button_nilai_akhir).isClickable());
    }
}

/*
 * Exercises the views package screens directly: the role buttons of PilihPeranActivity, the
 * DasborActivity tile list, search and member cards in DaftarAnggotaActivity, and the offline
 * retry of DaftarAnggotaFragment. Each next screen is built from the intent the previous one
 * started, and backend effects are read from state() as JSON. The PP preference is set before the
 * member list is created. Connectivity is switched off around the fragment's creation, so its
 * first load finds no network, and is then restored for the retry.
 */
package id.go.ralsaren.smk.smkonline.dasbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.Button;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.Const;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.views.DaftarAnggotaActivity;
import id.go.ralsaren.smk.smkonline.views.DaftarAnggotaFragment;
import id.go.ralsaren.smk.smkonline.views.DasborActivity;
import id.go.ralsaren.smk.smkonline.views.LoginActivity;
import id.go.ralsaren.smk.smkonline.views.PilihPeranActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowLooper;

/**
 * The views package's role choice, dashboard and member list, started as their host starts them.
 */
public class DasborViewsTest extends AppTestCase {

    @Test
    public void memberChoosesAydAndLogsOut() {
        loginAsAnggota();
        PilihPeranActivity peran = Robolectric.setupActivity(PilihPeranActivity.class);
        // For a member the PP button ends up hidden, so the wait lasts until the role screen has
        // applied the signed-in user's roles.
        waitUntil(() -> peran.findViewById(R.id.button_pp).getVisibility() == View.GONE);
        peran.findViewById(R.id.button_ayd).performClick();
        // Choosing AYD leaves the PP flag false before the dashboard starts.
        assertFalse(PreferenceHelper.isPP(context));

        DasborActivity dasbor = Robolectric.buildActivity(DasborActivity.class,
                shadowOf(peran).getNextStartedActivity()).setup().get();
        assertTrue(texts(dasbor).containsAll(Arrays.asList("Andi Pratama", "Faktor Spesifik")));
        // four scoring tiles, Set PP and Ubah Pin
        assertEquals(6, ((RecyclerView) dasbor.findViewById(R.id.recycler_dasbor)).getAdapter().getItemCount());
        // this device as registered at login
        post("users/" + ANGGOTA + "/notification", "registration_id", "perangkat-1");
        // The device registration is stored first so logout can be seen to clear it: afterwards
        // the token object is empty and the user's registration_id is JSON null.
        dasbor.onOptionsItemSelected(new RoboMenuItem(R.id.option_logout));
        // Logout completes later; peek leaves the intent queued so the next line can take it.
        waitUntil(() -> shadowOf(dasbor).peekNextStartedActivity() != null);
        assertEquals(LoginActivity.class, shadowOf(shadowOf(dasbor).getNextStartedActivity()).getIntentClass());
        assertEquals(0, state().getAsJsonObject("token").size());
        assertTrue(state().getAsJsonObject("users").getAsJsonObject(ANGGOTA).get("registration_id").isJsonNull());
    }

    @Test
    public void ppSearchesAndPicksMember() {
        loginAsPp();
        // The PP role is set directly in preferences, before the member list screen is created.
        PreferenceHelper.sebagaiPP(context);
        DaftarAnggotaActivity daftar = Robolectric.setupActivity(DaftarAnggotaActivity.class);
        RecyclerView list = daftar.findViewById(R.id.recycler_daftar_anggota);
        waitUntil(() -> list.getAdapter() != null);
        // Before any filter the PP fixture lists three members.
        assertEquals(3, list.getAdapter().getItemCount());

        ((SearchView) daftar.findViewById(R.id.search_anggota)).setQuery("rina", false);
        // The query cuts the adapter to one item, but getChildAt only returns rows after a measure
        // and layout pass; 480 by 800 is just a viewport big enough for the row.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(texts(list).contains("Rina Wulandari"));

        // The progress button shows a dialog fragment through a fragment transaction; idling the
        // main looper lets it commit, so the tag lookup finds it.
        list.getChildAt(0).findViewById(R.id.button_progres).performClick();
        ShadowLooper.idleMainLooper();
        DialogFragment status = (DialogFragment) daftar.getSupportFragmentManager().findFragmentByTag("missiles");
        assertTrue(status.getShowsDialog());

        // Tapping the card stores Rina's NRP, REKAN, as the member being scored and starts her
        // dashboard.
        list.getChildAt(0).findViewById(R.id.card_anggota).performClick();
        assertEquals(REKAN, PreferenceHelper.get(context, Const.PREF_ANGGOTA_DINILAI_NRP, null));
        DasborActivity dasbor = Robolectric.buildActivity(DasborActivity.class,
                shadowOf(daftar).getNextStartedActivity()).setup().get();
        assertTrue(texts(dasbor).containsAll(Arrays.asList("Rina Wulandari", "Nilai Akhir")));
        // Scored by the PP, the dashboard has four tiles, against six for the member's own
        // dashboard in memberChoosesAydAndLogsOut.
        assertEquals(4, ((RecyclerView) dasbor.findViewById(R.id.recycler_dasbor)).getAdapter().getItemCount());
    }

    @Test
    public void memberListRetriesWhenOffline() {
        loginAsPp();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = manager.getActiveNetworkInfo();
        // The network is cleared before the fragment exists so its first load finds no connection;
        // the earlier info is kept so it can be restored.
        shadowOf(manager).setActiveNetworkInfo(null);
        AppCompatActivity host = Robolectric.setupActivity(AppCompatActivity.class);
        DaftarAnggotaFragment fragment = new DaftarAnggotaFragment();
        // commitNow attaches the fragment at once, so getView is available on the next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = fragment.getView().findViewById(R.id.recycler_daftar_anggota);
        // With no network the list is left without an adapter.
        assertNull(list.getAdapter());

        shadowOf(manager).setActiveNetworkInfo(online);
        // The retry control is found as a touchable Button, not by id, and every such Button in
        // the fragment is clicked.
        for (View view : fragment.getView().getTouchables()) {
            if (view instanceof Button) {
                view.performClick();
            }
        }
        // With the network back, the retry loads all three members.
        waitUntil(() -> list.getAdapter() != null);
        assertEquals(3, list.getAdapter().getItemCount());
    }
}

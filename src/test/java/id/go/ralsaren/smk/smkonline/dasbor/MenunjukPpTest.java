/*
 * Tests appointing a PP for member 93020804, who starts without one, on
 * ui.menunjuk_pp.MenunjukPpActivity and on views.dasbor.SetPPActivity. The helpers cari and
 * cariViews each sign in, open a screen, search for an NRP and wait for the result. For cari that
 * result is a dialog; for cariViews it is a single search hit. The tests then confirm and read the
 * appointment back from the backend state, under pp, the period 2025/1 and the member's NRP, and
 * from preferences.
 */
package id.go.ralsaren.smk.smkonline.dasbor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity;
import id.go.ralsaren.smk.smkonline.ui.menunjuk_pp.MenunjukPpActivity;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.views.dasbor.SetPPActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * Appointing my PP: ui.menunjuk_pp from the dashboard menu, and views.dasbor.SetPPActivity.
 */
public class MenunjukPpTest extends DasborTestCase {

    /**
     * Member fixture with no PP appointed for period 2025/1.
     */
    private static final String TANPA_PP = "93020804";

    private String ppDisimpan() {
        // Reads pp, then the period key 2025/1, then the appointing member's NRP; the value is the
        // NRP of the appointed PP.
        return state().getAsJsonObject("pp").getAsJsonObject("2025/1").get(TANPA_PP).getAsString();
    }

    private MenunjukPpActivity cari(String nrp) {
        loginAs(TANPA_PP, "1993-2-8");
        MenunjukPpActivity screen = open(openMenu(MainActivity.createIntent(context)), R.id.button_menunjuk_pp,
                MenunjukPpActivity.class);
        // The wait lasts until the screen shows its no-PP-yet notice, so the search starts from
        // the unappointed state.
        waitUntil(() -> screen.findViewById(R.id.text_belum_menunjuk_pp).getVisibility() == View.VISIBLE);
        ((EditText) screen.findViewById(R.id.input_nrp_pp)).setText(nrp);
        click(screen.findViewById(R.id.button_pilih));
        // Found or not, the search ends in a dialog, so waiting for any latest dialog serves both
        // appointedPpIsStoredAndShown and unknownNrpIsNotOffered.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        return screen;
    }

    /** views.dasbor.SetPPActivity with the PP's NRP searched and found. */
    private SetPPActivity cariViews() {
        loginAs(TANPA_PP, "1993-2-8");
        SetPPActivity screen = Robolectric.setupActivity(SetPPActivity.class);
        // The wait ends when the assessor NRP text is hidden, the state shown for a member without
        // a PP.
        waitUntil(() -> screen.findViewById(R.id.text_nrp_penilai).getVisibility() == View.GONE);
        ((SearchView) screen.findViewById(R.id.search_pejabat_penilai)).setQuery(PP, false);
        screen.findViewById(R.id.button_cari).performClick();
        RecyclerView list = screen.findViewById(R.id.recycler_daftar_penilai);
        // Searching for PP yields exactly one row.
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        return screen;
    }

    private static String pesan() {
        // Message text of the most recent dialog.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void appointedPpIsStoredAndShown() {
        MenunjukPpActivity screen = cari(PP);
        // The confirmation names the PP found for the typed NRP.
        assertEquals("Apakah anda ingin menunjuk Budi Santoso sebagai PP anda?", pesan());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After confirming, the current-PP layout appears with the PP's name and the not-yet
        // notice is hidden.
        waitUntil(() -> screen.findViewById(R.id.layout_pp_saat_ini).getVisibility() == View.VISIBLE);
        assertEquals("Budi Santoso", ((TextView) screen.findViewById(R.id.text_nama_pp)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.text_belum_menunjuk_pp).getVisibility());
        assertEquals(PP, ppDisimpan());
        // The local isPunyaPP flag is set as well as the backend record.
        assertTrue(PreferenceHelper.isPunyaPP(context));
    }

    @Test
    public void unknownNrpIsNotOffered() {
        cari("12345678");
        // An NRP matching no user gets the not-found message instead of a confirmation.
        assertEquals(context.getString(R.string.message_pp_tidak_ditemukan), pesan());
    }

    @Test
    public void setPpViews() {
        SetPPActivity screen = cariViews();
        RecyclerView list = screen.findViewById(R.id.recycler_daftar_penilai);
        // getChildAt only returns rows after a measure and layout pass.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        // Tapping the card opens a confirmation dialog; here it is the support-library
        // AlertDialog, so the cast differs from the androidx one in appointedPpIsStoredAndShown.
        list.getChildAt(0).findViewById(R.id.card_penilai).performClick();
        ((android.support.v7.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        // Confirming moves on to MainActivity.
        assertEquals(MainActivity.class, shadowOf(shadowOf(screen).getNextStartedActivity()).getIntentClass());
        assertEquals(PP, ppDisimpan());
    }

    @Test
    public void setPpViewsByTypedNrpStoresItsName() {
        SetPPActivity screen = cariViews();
        // button_pilih appoints the searched NRP without a row being tapped, and also writes the
        // PP's NRP and name to preferences under the literal keys checked below.
        screen.findViewById(R.id.button_pilih).performClick();
        waitUntil(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(PP, ppDisimpan());
        assertEquals(PP, PreferenceHelper.get(context, "PREF_PPNYA_NRP", ""));
        assertEquals("Budi Santoso", PreferenceHelper.get(context, "PREF_PPNYA_NAMA", ""));
    }
}

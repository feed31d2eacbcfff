/*
 * Drives the ui PKA form, FormPkaActivity, in five cases: a PP scoring a member, a member scoring
 * a peer, a refused empty field, a member with no peer, and an already stored peer score. next()
 * presses a button and asserts the class of the started intent. pka() finds a stored PKA by scorer
 * and scored. open() builds the form from an intent and waits for its loaded state. next and pka
 * are package-visible and are used by the other tests in this package.
 */
package id.go.ralsaren.smk.smkonline.faktorgenerik;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.ui.faktor_generik.FaktorGenerikActivity;
import id.go.ralsaren.smk.smkonline.ui.form_pka.FormPkaActivity;
import id.go.ralsaren.smk.smkonline.ui.pka.PkaActivity;

import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** The ui PKA form, opened from the generic-factor menu. */
public class PkaFormTest extends AppTestCase {

    /**
     * The ten behaviour input ids that isi fills; kepemimpinan is first, though the PP's form
     * hides it.
     */
    static final int[] INPUT = {R.id.input_kepemimpinan, R.id.input_orientasi_pelayanan, R.id.input_komunikasi,
            R.id.input_pengendalian_emosi, R.id.input_integritas, R.id.input_empati, R.id.input_komitmen_organisasi,
            R.id.input_inisiatif, R.id.input_disiplin, R.id.input_kerjasama};

    /**
     * Robolectric records started activities instead of launching them, so the intent is read from
     * the shadow and returned for the caller to build.
     */
    static Intent next(Activity from, int button, Class<?> expected) {
        from.findViewById(button).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /**
     * Scans the "pka" array in order and returns the first record whose scorer and scored both
     * match, or null if there is none; callers poll until it is non-null to wait for a save.
     */
    static JsonObject pka(JsonObject state, String penilai, String dinilai) {
        for (JsonElement e : state.getAsJsonArray("pka")) {
            JsonObject r = e.getAsJsonObject();
            if (r.get("penilai").getAsString().equals(penilai) && r.get("dinilai").getAsString().equals(dinilai)) {
                return r;
            }
        }
        return null;
    }

    private FormPkaActivity open(Intent intent) {
        FormPkaActivity form = Robolectric.buildActivity(FormPkaActivity.class, intent).setup().get();
        // The information card becoming visible marks the form's data load as done, so the inputs
        // are filled only after that.
        waitUntil(() -> form.findViewById(R.id.card_informasi).getVisibility() == View.VISIBLE);
        return form;
    }

    /**
     * Every input gets the same value, so the average equals that value.
     */
    private static void isi(Activity form, String nilai) {
        for (int id : INPUT) {
            ((EditText) form.findViewById(id)).setText(nilai);
        }
    }

    @Test
    public void ppScoresMemberAndSigns() {
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        FaktorGenerikActivity menu = Robolectric.setupActivity(FaktorGenerikActivity.class);
        assertTrue(texts(menu).containsAll(Arrays.asList("Andi Pratama", "Input Nilai PKA", "Penghargaan")));
        // For the PP, the menu image must come from the PKA-input icon resource.
        assertEquals(R.drawable.icon_input_nilai_pka, shadowOf(
                ((ImageView) menu.findViewById(R.id.image_pka)).getDrawable()).getCreatedFromResId());

        FormPkaActivity form = open(next(menu, R.id.button_pka, FormPkaActivity.class));
        assertTrue(texts(form).containsAll(Arrays.asList("AYD", "Andi Pratama", ANGGOTA)));
        // The leadership row is hidden here, and the stored record below lacks its key even though
        // isi filled the hidden field.
        assertEquals(View.GONE, form.findViewById(R.id.layout_kepemimpinan).getVisibility());
        isi(form, "80");
        ((CheckBox) form.findViewById(R.id.checkbox_verifikasi)).setChecked(true);
        form.findViewById(R.id.button_simpan).performClick();
        waitUntil(form::isFinishing);

        JsonObject r = pka(state(), PP, ANGGOTA);
        // Kind 1 marks the PP's PKA of a member; 80 in every field averages to 80.0.
        assertEquals(1, r.get("jenis").getAsInt());
        assertFalse(r.getAsJsonObject("nilai").has("kepemimpinan"));
        assertEquals(80.0, r.getAsJsonObject("nilai").get("rata_rata_perilaku").getAsDouble(), 0.001);
        assertTrue(r.getAsJsonObject("ttd").has("penilai"));
        assertEquals("Data berhasil tersimpan.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void memberScoresPeer() {
        loginAsAnggota();
        FaktorGenerikActivity menu = Robolectric.setupActivity(FaktorGenerikActivity.class);
        // A member reaches the form through the PkaActivity hub rather than directly from the
        // menu.
        Intent hub = next(menu, R.id.button_pka, PkaActivity.class);
        PkaActivity pka = Robolectric.buildActivity(PkaActivity.class, hub).setup().get();

        FormPkaActivity form = open(next(pka, R.id.button_form_pka, FormPkaActivity.class));
        assertTrue(texts(form).containsAll(Arrays.asList("Rekan Kerja", "Rina Wulandari", REKAN)));
        isi(form, "90");
        form.findViewById(R.id.button_simpan).performClick();
        waitUntil(form::isFinishing);

        JsonObject r = pka(state(), ANGGOTA, REKAN);
        // Kind 2 marks a peer PKA; no verification box is ticked here, so no scorer signature is
        // stored.
        assertEquals(2, r.get("jenis").getAsInt());
        assertEquals(90.0, r.getAsJsonObject("nilai").get("rata_rata_perilaku").getAsDouble(), 0.001);
        assertFalse(r.getAsJsonObject("ttd").has("penilai"));
    }

    @Test
    public void emptyScoreIsRefused() {
        loginAsAnggota();
        FormPkaActivity form = open(new Intent(context, FormPkaActivity.class));
        isi(form, "90");
        ((EditText) form.findViewById(R.id.input_empati)).setText("");
        form.findViewById(R.id.button_simpan).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(form.getString(R.string.message_pka_desimal), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertEquals(0, state().getAsJsonArray("pka").size());
    }

    @Test
    public void memberWithoutPeerIsTold() {
        // This account has no coworker, so the form opens a dialog and finishes once the dialog is
        // confirmed.
        loginAs("92111503", "1992-11-15");
        FormPkaActivity form = Robolectric.setupActivity(FormPkaActivity.class);
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains(
                "Maaf anda belum memiliki rekan kerja. Silakan menghubungi operator."));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(form::isFinishing);
    }

    @Test
    public void signedScoreIsReadOnly() {
        loginAsAnggota();
        // A peer score of 90 already stored by this member makes the form show it, with the save
        // button and inputs hidden.
        nilaiPka(ANGGOTA, "2", null, "90");
        FormPkaActivity form = open(new Intent(context, FormPkaActivity.class));
        assertTrue(texts(form).containsAll(Arrays.asList("Rina Wulandari", "90")));
        assertEquals(View.GONE, form.findViewById(R.id.button_simpan).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.input_empati).getVisibility());
    }
}

/*
 * Checks the daily-activity flow from upload to verification. A member picks a real PNG through an
 * answered gallery intent, saves it with a description and lands on a new list. From there the
 * member opens the proof in the image preview. Then the member's PP signs in and verifies the
 * entry. Each screen is started from the intent the previous one fired, and the server state is
 * checked after saving and after verifying. A second test saves without a file and expects a
 * refusal.
 */
package id.go.ralsaren.smk.smkonline.rekam;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import id.go.ralsaren.smk.smkonline.AppTestCase;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.views.dasbor.KegiatanHarianActivity;
import id.go.ralsaren.smk.smkonline.views.form.ImagePreviewActivity;
import id.go.ralsaren.smk.smkonline.views.form.UnggahKegiatanHarianActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

public class KegiatanHarianTest extends AppTestCase {

    /**
     * Builds the activity from the intent the previous screen started, so it receives the same
     * extras.
     */
    private static <T extends Activity> T mulai(Class<T> kelas, Intent intent) {
        return Robolectric.buildActivity(kelas, intent).setup().get();
    }

    @Test
    public void uploadedActivityIsListedOpenedAndVerified() throws Exception {
        loginAsAnggota();
        // asked for at login (views.LoginActivity.checkPermission); the picker needs it
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
        KegiatanHarianActivity daftar = Robolectric.setupActivity(KegiatanHarianActivity.class);
        daftar.findViewById(R.id.button_tambah_kegiatan_harian).performClick();
        UnggahKegiatanHarianActivity unggah = mulai(UnggahKegiatanHarianActivity.class, shadowOf(daftar).getNextStartedActivity());

        // a real picture, picked from the gallery
        File foto = new File(context.getCacheDir(), "apel.png");
        // The picture is 40 pixels wide; that width is checked again in the preview to show the
        // same file came through.
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(foto)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        ((Spinner) unggah.findViewById(R.id.spinner_metode_upload)).setSelection(1);
        unggah.findViewById(R.id.button_pilih_foto).performClick();
        // The picker's intent is taken and answered as if the gallery had returned the file's Uri.
        Intent galeri = shadowOf(unggah).getNextStartedActivity();
        shadowOf(unggah).receiveResult(galeri, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(foto)));
        ImageView pratinjau = unggah.findViewById(R.id.image_preview);
        // The preview is loaded after the result arrives, so the test waits for it.
        waitUntil(() -> pratinjau.getDrawable() != null);

        ((EditText) unggah.findViewById(R.id.input_uraian)).setText("Apel pagi");
        unggah.findViewById(R.id.button_simpan).performClick();
        // Saving starts the next screen only after the upload, so that start is the signal the
        // save is done.
        waitUntil(() -> shadowOf(unggah).peekNextStartedActivity() != null);
        // Exactly one activity is now stored in the member's 2025/1 file.
        assertEquals(1, state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1")
                .getAsJsonArray("kegiatan").size());

        // The screen that saving started is a new list, which is checked in place of the earlier
        // one.
        KegiatanHarianActivity baru = mulai(KegiatanHarianActivity.class, shadowOf(unggah).getNextStartedActivity());
        RecyclerView list = baru.findViewById(R.id.recycler);
        waitUntil(() -> list.getChildCount() > 0);
        // The row shows its number 1, the description and the unverified status.
        assertTrue(texts(list).containsAll(Arrays.asList("1", "Apel pagi", "Belum diverifikasi")));

        // Opening the proof starts the image preview screen for the stored file.
        list.getChildAt(0).findViewById(R.id.button_buka_bukti).performClick();
        Activity pratinjauBukti = mulai(ImagePreviewActivity.class,
                shadowOf(baru).getNextStartedActivity());
        ImageView gambar = pratinjauBukti.findViewById(R.id.image);
        // Picasso batches its results for 200 ms of the (paused) clock
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
            return gambar.getDrawable() != null;
        });
        // 40 matches the width of the bitmap written above.
        assertEquals(40, gambar.getDrawable().getIntrinsicWidth());

        // the member's PP verifies it
        loginAsPp();
        assess(ANGGOTA, "Andi Pratama", "Bintara Operasional");
        KegiatanHarianActivity pp = Robolectric.setupActivity(KegiatanHarianActivity.class);
        // The PP cannot add activities, so the add button is hidden.
        assertEquals(View.GONE, pp.findViewById(R.id.button_tambah_kegiatan_harian).getVisibility());
        RecyclerView listPp = pp.findViewById(R.id.recycler);
        waitUntil(() -> listPp.getChildCount() > 0);
        // Verifying asks for confirmation before anything is sent.
        listPp.getChildAt(0).findViewById(R.id.button_verifikasi).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> texts(listPp).contains("Sudah diverifikasi"));
        // Once verified, the row no longer offers the verify button.
        assertFalse(texts(listPp).contains("Verifikasi"));
        // Verification is stored as 1 on the first activity.
        assertEquals(1, state().getAsJsonObject("berkas").getAsJsonObject(ANGGOTA + "/2025/1")
                .getAsJsonArray("kegiatan").get(0).getAsJsonObject().get("verifikasi").getAsInt());
    }

    @Test
    public void savingWithoutAFileIsRefused() {
        loginAsAnggota();
        UnggahKegiatanHarianActivity unggah = Robolectric.setupActivity(UnggahKegiatanHarianActivity.class);
        ((EditText) unggah.findViewById(R.id.input_uraian)).setText("Apel pagi");
        unggah.findViewById(R.id.button_simpan).performClick();
        waitUntil(() -> texts(unggah).contains(context.getString(R.string.message_file_tidak_ditemukan)));
        assertFalse(state().getAsJsonObject("berkas").has(ANGGOTA + "/2025/1"));
    }
}

/*
 * Builds a multipart request from a local file path and two text fields, sends it asynchronously
 * through ApiService with the stored bearer token and nrp, and reports the outcome through the
 * listener. Replies are sorted three ways: a 2xx with sukses true, a 2xx that the server refused
 * with its own pesan, and an HTTP error whose body is logged. A network failure gets a fixed
 * connection message instead.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;
import android.webkit.MimeTypeMap;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Uploads one kegiatan harian of the logged-in user: the evidence file with its date and
 * description, scoped to the tahun and semester kept in preferences.
 */
public class UnggahKegiatanHarianPresenter {

    /**
     * Exactly one of the two methods is called for each postKegiatanHarian call, with a text to
     * show.
     */
    public interface UnggahKegiatanHarianPresenterListener {
        void postBerhasil(String message);

        void postGagal(String message);
    }

    private final Context context;
    private final UnggahKegiatanHarianPresenterListener listener;
    private final ApiService apiService;

    public UnggahKegiatanHarianPresenter(Context context, UnggahKegiatanHarianPresenterListener listener) {
        this.context = context;
        this.listener = listener;
        this.apiService = new ApiService();
    }

    /**
     * tanggal is yyyy-MM-dd. The file is sent as the part "bukti", typed by its extension.
     */
    public void postKegiatanHarian(String filePath, String tanggal, String uraian) {
        File file = new File(filePath);
        // Only the file name is used. For example, "foto.jpg" yields "jpg" and then image/jpeg,
        // while a name without a known extension gives null and the binary fallback on the next
        // line.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getName()));
        // A RequestBody built from a File reads the file when the request is written, so the path
        // must still point to a readable file when the call actually runs.
        MultipartBody.Part bukti = MultipartBody.Part.createFormData("bukti", file.getName(),
                RequestBody.create(MediaType.parse(type != null ? type : "application/octet-stream"), file));
        // tanggal and uraian travel as plain-text parts of the same multipart body as the file.
        MediaType text = MediaType.parse("text/plain");

        // An empty nrp is sent when none is stored.
        String nrp = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");
        // Tahun and semester are read from preferences at send time, so the upload goes to
        // whichever period is stored then.
        apiService.getAPI().postKegiatanHarian("Bearer " + PreferenceHelper.getToken(context), nrp, bukti,
                RequestBody.create(text, tanggal), RequestBody.create(text, uraian),
                PreferenceHelper.getTahun(context), PreferenceHelper.getSemester(context))
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Success needs all three: an HTTP 2xx, a parsed body and sukses true. The
                        // server's pesan is passed on.
                        if (response.isSuccessful() && response.body() != null && response.body().getSukses()) {
                            listener.postBerhasil(response.body().getPesan());
                        } else if (response.isSuccessful()) {
                            // A 2xx with sukses false shows the server's own pesan; a 2xx with no
                            // body falls back to the fixed text.
                            listener.postGagal(response.body() != null ? response.body().getPesan() : "Data gagal tersimpan.");
                        } else {
                            listener.postGagal("Data gagal tersimpan.");
                            // The listener is told first; the error body is only logged after.
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.postGagal("Gagal terhubung dengan server.");
                        Timber.e(t);
                    }
                });
    }

    /**
     * Reads the error body as UTF-8 text for the log. An IOException while reading is logged
     * rather than thrown.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}

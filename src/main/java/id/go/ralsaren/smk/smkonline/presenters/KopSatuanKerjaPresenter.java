/*
 * Fetches Data for the logged-in user and saves kesatuan and kota values through the authenticated
 * API. Unlike the other presenters, whose methods take an nrp argument, both methods here read the
 * nrp from the PREF_USER_NRP preference, with an empty string as the default. They also read the
 * token, year and semester. Results arrive asynchronously at KopSatuanPresenterListener, and the
 * save path also passes a message text to the screen.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class KopSatuanKerjaPresenter {
    private final ApiService apiService;

    /**
     * The post callbacks here carry a message string, unlike the post callbacks of the other
     * presenters.
     */
    public interface KopSatuanPresenterListener {
        void getKopSatuanKerjaBerhasil(Data data);
        void getKopSatuanKerjaGagal();
        void postBerhasil(String message);
        void postGagal(String message);
    }

    private final KopSatuanPresenterListener listener;
    private final Context context;

    /**
     * Builds its own ApiService and keeps the context for the preference reads made on each
     * request.
     */
    public KopSatuanKerjaPresenter(Context context, KopSatuanPresenterListener listener) {
        this.context = context;
        this.listener = listener;

        apiService = new ApiService();
    }

    private String getTahun() {
        return PreferenceHelper.getTahun(context);
    }

    private String getSemester() {
        return PreferenceHelper.getSemester(context);
    }

    public void getKopSatuanKerja() {
        String token = PreferenceHelper.getToken(context);
        // The stored value is cast to String, so this key must hold a string.
        String nrp = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");

        apiService.getAPI()
                .getKopSatuanKerja("Bearer " + token, nrp, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // On a 2xx status, data is handed on only when a body with data was
                            // parsed; otherwise getKopSatuanKerjaGagal is called.
                            if (response.body() != null && response.body().getData() != null) {
                                listener.getKopSatuanKerjaBerhasil(response.body().getData());
                            } else {
                                listener.getKopSatuanKerjaGagal();
                            }
                        } else {
                            listener.getKopSatuanKerjaGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.getKopSatuanKerjaGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * The two values are sent as a form map with the keys kesatuan and kota.
     */
    public void postKopSatuanKerja(String kesatuan, String kota) {
        HashMap<String, String> params = new HashMap<>();
        params.put("kesatuan", kesatuan);
        params.put("kota", kota);

        String token = PreferenceHelper.getToken(context);
        String nrp = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");

        apiService.getAPI()
                .postKopSatuanKerja("Bearer " + token, nrp, params, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // When sukses is true, the server's pesan is passed on. A 2xx reply
                            // with sukses false also passes pesan. The fixed fallback text is used
                            // only when no body was parsed.
                            if (response.body() != null && response.body().getSukses()) {
                                listener.postBerhasil(response.body().getPesan());
                            } else {
                                listener.postGagal(response.body() != null ? response.body().getPesan() : "Data gagal tersimpan.");
                            }
                        } else {
                            // A non-2xx status gets one fixed text and onFailure gets a different
                            // one, so the screen can tell a rejected save from a failed
                            // connection.
                            listener.postGagal("Data gagal tersimpan.");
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
     * Logs the error body as UTF-8 text. If the read fails, the IOException is logged in its
     * place.
     */
    private void recordError(Response response) {
        try {
            String error = response.errorBody().source().readString(Charset.forName("UTF-8"));
            Timber.e(error);
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}

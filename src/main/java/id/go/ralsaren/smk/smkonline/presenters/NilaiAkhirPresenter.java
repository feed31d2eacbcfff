/*
 * Loads Data for an nrp through getNilaiAkhir and saves a note (catatan) for that nrp. Both calls
 * use the stored token, year and semester on the authenticated API. The calls are asynchronous and
 * report to NilaiAkhirPresenterListener: getNilaiAkhirBerhasil or getNilaiAkhirGagal for the read,
 * and postBerhasil or postGagal for the note. Non-2xx replies are also logged through recordError.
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

public class NilaiAkhirPresenter {
    private final ApiService apiService;

    /**
     * The read reports through its own pair of callbacks, and the note save reports through
     * postBerhasil and postGagal.
     */
    public interface NilaiAkhirPresenterListener {
        void getNilaiAkhirBerhasil(Data data);
        void getNilaiAkhirGagal();
        void postBerhasil();
        void postGagal();
    }

    private final NilaiAkhirPresenterListener listener;
    private final Context context;

    /**
     * Builds its own ApiService and keeps the context so preferences are read on each request.
     */
    public NilaiAkhirPresenter(Context context, NilaiAkhirPresenterListener listener) {
        this.context = context;
        this.listener = listener;

        apiService = new ApiService();
    }

    /**
     * Read on each call, so the current year preference is used for every request.
     */
    private String getTahun() {
        return PreferenceHelper.getTahun(context);
    }

    private String getSemester() {
        return PreferenceHelper.getSemester(context);
    }

    /**
     * The nrp argument chooses whose data is fetched; the token comes from preferences.
     */
    public void getDataNilaiAkhir(String nrp) {
        String token = PreferenceHelper.getToken(context);

        apiService.getAPI().getNilaiAkhir("Bearer " + token, nrp, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Only the body is checked here, so getNilaiAkhirBerhasil can receive
                            // a null Data if the parsed body has none.
                            if (response.body() != null) {
                                listener.getNilaiAkhirBerhasil(response.body().getData());
                            } else {
                                listener.getNilaiAkhirGagal();
                            }
                        } else {
                            listener.getNilaiAkhirGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.getNilaiAkhirGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * The note is sent as a form map with the single key catatan.
     */
    public void postCatatan(String nrp, String catatan) {
        HashMap<String, String> params = new HashMap<>();
        params.put("catatan", catatan);

        String token = PreferenceHelper.getToken(context);

        apiService.getAPI()
                .postCatatanNilaiAkhir("Bearer " + token, nrp, params, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Success needs both a parsed body and a true sukses flag; a 2xx reply
                            // without them still goes to postGagal.
                            if (response.body() != null && response.body().getSukses()) {
                                listener.postBerhasil();
                            } else {
                                listener.postGagal();
                            }
                        } else {
                            listener.postGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.postGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * Logs the error body as UTF-8 text, or the IOException if reading it fails.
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

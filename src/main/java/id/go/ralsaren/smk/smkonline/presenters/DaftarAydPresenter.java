/*
 * Fetches data for one person, identified by an nrp, for the stored year and semester, and passes
 * the result to a listener. getDataAnggota sends the bearer token built from preferences and
 * enqueues a single call. The callback reports success only when the body carries data; HTTP
 * errors and transport failures report failure and are logged. Unlike the status-filtered member
 * list, the reply type is ApiResponse, and its Data comes from the responseApi package.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.ApiResponse;
import id.go.ralsaren.smk.smkonline.models.responseApi.Data;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.io.IOException;
import java.nio.charset.Charset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DaftarAydPresenter {

    private final Context context;
    private final DaftarAnggotaPresenterListener listener;
    private final ApiService apiService;

    /**
     * This interface shares its name with DaftarAnggotaPresenter's listener but is a separate
     * nested type whose success method takes responseApi.Data, so implementing one does not
     * satisfy the other.
     */
    public interface DaftarAnggotaPresenterListener {
        void getAnggotaBerhasil(Data data);

        void getAnggotaGagal();
    }

    public DaftarAydPresenter(Context context, DaftarAnggotaPresenterListener listener) {
        this.context = context;
        this.listener = listener;
        this.apiService = new ApiService();
    }

    private String getTahun() {
        return PreferenceHelper.getTahun(context);
    }

    private String getSemester() {
        return PreferenceHelper.getSemester(context);
    }

    public void getDataAnggota(String nrp) {
        String token = PreferenceHelper.getToken(context);
        // The nrp is passed to getAnggota unchanged, together with the bearer header, year and
        // semester.
        apiService.getAPI().getAnggota("Bearer " + token, nrp, getTahun(), getSemester()).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful()) {
                    // If the data is null on a successful response, getAnggotaGagal is called.
                    if (response.body().getData() != null) {
                        listener.getAnggotaBerhasil(response.body().getData());
                    } else {
                        listener.getAnggotaGagal();
                    }
                } else {
                    // The failure callback runs first, and then the error body is logged.
                    listener.getAnggotaGagal();
                    recordError(response);
                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                listener.getAnggotaGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * Reads the error body as UTF-8 text for the log. An IOException while reading is logged
     * instead of being propagated.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException exception) {
            Timber.e(exception);
        }
    }
}

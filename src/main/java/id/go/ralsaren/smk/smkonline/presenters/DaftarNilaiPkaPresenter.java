/*
 * Fetches getNilaiPka data for one nrp in the stored year and semester and hands the result to a
 * listener. getNilaiPka reads the token from preferences, prefixes it with "Bearer " and enqueues
 * a single asynchronous call. The callback calls getNilaiPkaBerhasil only when a 2xx reply carries
 * both a body and data. Every other outcome calls getNilaiPkaGagal, and HTTP error bodies and
 * transport throwables are also logged.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.io.IOException;
import java.nio.charset.Charset;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DaftarNilaiPkaPresenter {

    /**
     * The context is kept so the token, year and semester can be read from preferences on each
     * request.
     */
    private final Context context;
    private final DaftarNilaiPkaPresenterListener listener;
    private final ApiService apiService;

    public interface DaftarNilaiPkaPresenterListener {
        void getNilaiPkaBerhasil(Data data);

        void getNilaiPkaGagal();
    }

    public DaftarNilaiPkaPresenter(Context context, DaftarNilaiPkaPresenterListener listener) {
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

    /**
     * The nrp is passed through unchanged. The period is looked up at call time, so two calls made
     * on either side of a stored period change query different periods.
     */
    public void getNilaiPka(String nrp) {
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getNilaiPka("Bearer " + token, nrp, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The body and its data are both checked before getNilaiPkaBerhasil.
                    if (response.body() != null && response.body().getData() != null) {
                        listener.getNilaiPkaBerhasil(response.body().getData());
                    } else {
                        listener.getNilaiPkaGagal();
                    }
                } else {
                    // On a non-2xx status the listener is notified first, and then recordError
                    // logs the server's error body.
                    listener.getNilaiPkaGagal();
                    recordError(response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.getNilaiPkaGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * Logs the error body decoded as UTF-8. A failed read is logged as an exception rather than
     * propagated.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException exception) {
            Timber.e(exception);
        }
    }
}

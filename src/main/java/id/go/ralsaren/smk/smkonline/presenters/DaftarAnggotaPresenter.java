/*
 * Fetches a member list filtered by a status string for the year and semester stored in
 * preferences, and reports the outcome to a listener. getDataAnggota reads the saved token, builds
 * a bearer header and enqueues one Retrofit call. Its callback routes each outcome to one of the
 * two listener methods. An HTTP error status also has its raw error body logged through
 * recordError, and a transport failure has its throwable logged.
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

public class DaftarAnggotaPresenter {

    /**
     * The context is used here only to read preferences, and the token, year and semester are read
     * again on every request.
     */
    private final Context context;
    private final DaftarAnggotaPresenterListener listener;
    private final ApiService apiService;

    public interface DaftarAnggotaPresenterListener {
        void getAnggotaBerhasil(Data data);

        void getAnggotaGagal();
    }

    public DaftarAnggotaPresenter(Context context, DaftarAnggotaPresenterListener listener) {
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

    public void getDataAnggota(String status) {
        String token = PreferenceHelper.getToken(context);
        // The year and semester are read when the call is made, so a changed stored period applies
        // to the next request without rebuilding the presenter. enqueue returns at once, and the
        // listener is called back later when the request completes.
        apiService.getAPI().getAnggotaWithStatus("Bearer " + token, status, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // A successful response whose data is null is reported as a failure.
                    if (response.body().getData() != null) {
                        listener.getAnggotaBerhasil(response.body().getData());
                    } else {
                        listener.getAnggotaGagal();
                    }
                } else {
                    // The listener is told of the failure before the error body is read for
                    // logging.
                    listener.getAnggotaGagal();
                    recordError(response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.getAnggotaGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * Reads the whole error body as UTF-8 text and logs it. A read failure is logged rather than
     * thrown, so logging does not escape the callback.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException exception) {
            Timber.e(exception);
        }
    }
}

/*
 * Fetches the rekam penilaian Data for a given NRP and the stored year and semester, and reports
 * it to RekamPenilaianPresenterListener. getRekamPenilaian enqueues one request that carries the
 * stored bearer token. Every outcome ends in one of the two listener methods, and non-2xx replies
 * also log their error body.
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

public class RekamPenilaianPresenter {

    private final Context context;
    private final ApiService apiService;
    private final RekamPenilaianPresenterListener listener;

    public RekamPenilaianPresenter(Context context, RekamPenilaianPresenterListener listener) {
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

    public void getRekamPenilaian(String NRP) {
        // The caller supplies the NRP, while the token, year and semester come from
        // PreferenceHelper at the moment the call is built.
        Call<ResponseBody> call = apiService.getAPI().getRekamPenilaian("Bearer " + PreferenceHelper.getToken(context), NRP, getTahun(), getSemester());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply whose data is null is reported as a failure, with nothing
                    // logged.
                    if (response.body().getData() != null) {
                        listener.getRekamPenilaianBerhasil(response.body().getData());
                    } else {
                        listener.getRekamPenilaianGagal();
                    }
                } else {
                    listener.getRekamPenilaianGagal();
                    // recordError is reached only for non-2xx statuses, which carry an error body.
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion failures notify the listener and log the throwable.
                listener.getRekamPenilaianGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * Logs the error body decoded as UTF-8. If reading throws, that IOException is logged instead.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    public interface RekamPenilaianPresenterListener {
        void getRekamPenilaianBerhasil(Data data);

        void getRekamPenilaianGagal();
    }
}

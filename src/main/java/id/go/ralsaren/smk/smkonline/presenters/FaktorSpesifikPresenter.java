/*
 * Fetches timeline data for one nrp in the stored year and semester and passes the whole Data
 * object to a listener. getTimeline reads the token from preferences, adds the "Bearer " prefix
 * and enqueues one asynchronous call. The callback calls getTimelineBerhasil only when a 2xx reply
 * has both a body and data. Other outcomes call getTimelineGagal, and HTTP error bodies and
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

public class FaktorSpesifikPresenter {

    private final Context context;
    /**
     * The qualified name FaktorSpesifikPresenter.FaktorSpesifikPresenterListener refers to the
     * same nested interface that the constructor takes.
     */
    private final FaktorSpesifikPresenter.FaktorSpesifikPresenterListener listener;
    private final ApiService apiService;

    public interface FaktorSpesifikPresenterListener {
        void getTimelineBerhasil(Data data);
        void getTimelineGagal();
    }

    public FaktorSpesifikPresenter(Context context, FaktorSpesifikPresenterListener listener) {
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

    public void getTimeline(String nrp) {
        String token = PreferenceHelper.getToken(context);
        // The nrp is passed unchanged, and the year and semester are read at call time rather than
        // stored in the presenter.
        apiService.getAPI().getTimeline("Bearer " + token, nrp, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The body and its data are both checked before getTimelineBerhasil.
                    if (response.body() != null && response.body().getData() != null) {
                        listener.getTimelineBerhasil(response.body().getData());
                    } else {
                        listener.getTimelineGagal();
                    }
                } else {
                    // The listener is notified before the error body is read and logged.
                    listener.getTimelineGagal();
                    recordError(response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.getTimelineGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * Logs the error body as UTF-8 text. If reading it fails, the IOException is logged instead of
     * thrown.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException exception) {
            Timber.e(exception);
        }
    }
}

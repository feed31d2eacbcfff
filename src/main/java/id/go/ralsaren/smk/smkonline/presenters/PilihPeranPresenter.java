/*
 * Fetches the user's data for the stored year and semester and hands it to a
 * PilihPeranPresenterListener, or reports failure. Unlike the other presenters, the caller passes
 * the token in rather than having it read from PreferenceHelper, so a token that has not yet been
 * stored can be used. Each call enqueues one request whose callback fires exactly one listener
 * method.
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

public class PilihPeranPresenter {
    private final Context context;
    private final PilihPeranPresenterListener listener;
    private final ApiService apiService;

    public interface PilihPeranPresenterListener {
        void userReady(Data data);

        void userGagal();
    }

    public PilihPeranPresenter(Context context, PilihPeranPresenterListener listener) {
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

    /**
     * userReady fires only on a 2xx whose Data is non-null. A null Data, a non-2xx response and a
     * network failure all reach userGagal, and only the non-2xx case logs an error body.
     */
    public void getDataUser(String token) {
        apiService.getAPI().getUser("Bearer " + token, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        listener.userReady(response.body().getData());
                    } else {
                        listener.userGagal();
                    }
                } else {
                    listener.userGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.userGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * Reached only for non-2xx responses, where Retrofit provides an error body. The body is read
     * as UTF-8 and logged, and any read failure is logged in its place.
     */
    private void recordError(Response<ResponseBody> response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }

}

/*
 * Fetches the user's timeline for the stored year and semester, and runs a two-step sign-out,
 * reporting each outcome through PilihPeriodePresenterListener. Every request reads the bearer
 * token, the NRP and the period from PreferenceHelper when it is made. Sign-out is chained:
 * deleteNotificationId posts a null notification id and calls postLogout only from its success
 * branch, and postLogout's result reaches postBerhasil or postGagal. Requests are enqueued, so
 * results arrive later through the callbacks, and failures are logged with Timber.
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class PilihPeriodePresenter {

    private final Context context;
    private final ApiService apiService;
    /**
     * Receives every outcome. Each response path of each request ends in one listener call, or
     * hands off to postLogout, which then makes that call.
     */
    private final PilihPeriodePresenterListener listener;

    public PilihPeriodePresenter(Context context, PilihPeriodePresenterListener listener) {
        this.context = context;
        this.listener = listener;
        // Each presenter builds its own ApiService, and every call here goes through getAPI().
        this.apiService = new ApiService();
    }

    private String getTahun() {
        return PreferenceHelper.getTahun(context);
    }

    private String getSemester() {
        return PreferenceHelper.getSemester(context);
    }

    public void getTimeline() {

        // Falls back to an empty string when no NRP is stored. The cast assumes any stored value
        // is a String.
        String NRP = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");
        // The header is the stored token prefixed with "Bearer ", so a token abc123 becomes
        // "Bearer abc123". Year and semester are read fresh on each call.
        Call<ResponseBody> call = apiService.getAPI().getTimeline("Bearer " + PreferenceHelper.getToken(context), NRP, getTahun(), getSemester());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply can still carry no data object. That case is reported as a
                    // failure without logging, since there is no error body to record.
                    if (response.body().getData() != null) {
                        listener.getTimelineBerhasil(response.body().getData());
                    } else {
                        listener.getTimelineGagal();
                    }
                } else {
                    // On a non-2xx status the listener is notified first, and then the server's
                    // error body is logged.
                    listener.getTimelineGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network or conversion errors land here. The listener gets no detail, and the
                // throwable is only logged.
                listener.getTimelineGagal();
                Timber.e(t);
            }
        });
    }

    // Clears the registered notification id, then logs out
    public void deleteNotificationId() {
        String NRP = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");
        // postLogout is started only from the success branch below. If this request fails, the
        // logout request is never sent and postGagal is reported instead.
        Call<ResponseBody> call = apiService.getAPI().postNotificationId("Bearer " + PreferenceHelper.getToken(context), NRP, null);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    postLogout();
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

    public void postLogout() {
        HashMap<String, String> map = new HashMap<>();
        String token = PreferenceHelper.getToken(context);
        // The same token goes both in the Authorization header and in the request body under the
        // key "token".
        map.put("token", token);
        Call<ResponseBody> call = apiService.getAPI().postLogout("Bearer " + token, map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Success needs a 2xx status and also a body whose sukses flag is true. A 2xx
                    // reply with sukses false counts as a failure.
                    if (response.body() != null && response.body().getSukses()) {
                        listener.postBerhasil();
                    } else {
                        listener.postGagal();
                        // The response is 2xx here, so recordError returns at its guard without
                        // logging anything.
                        recordError(response);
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
     * Reads the error body as UTF-8 text and logs it. A read failure is logged in its place rather
     * than thrown.
     */
    private void recordError(Response response) {
        // Successful responses carry no error body
        if (response.errorBody() == null) {
            return;
        }
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * getTimelineBerhasil receives the Data of a timeline reply that has data, and
     * getTimelineGagal is called on every other timeline outcome. postBerhasil and postGagal
     * report the end of the sign-out chain, whether it starts at deleteNotificationId or at
     * postLogout.
     */
    public interface PilihPeriodePresenterListener {
        void getTimelineBerhasil(Data data);

        void getTimelineGagal();
        void postBerhasil();

        void postGagal();
    }
}

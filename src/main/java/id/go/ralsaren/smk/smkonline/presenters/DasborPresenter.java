/*
 * Loads the signed-in user's data for the dashboard and runs the logout sequence. getDataUser is
 * given the token by its caller instead of reading it from preferences. Logout is two chained
 * requests: deleteNotificationId posts a null notification id for the stored nrp, and on a 2xx
 * reply it calls postLogout. postLogout sends the token in a form and reports postBerhasil only
 * when the body's sukses is true. A failure at either step reports postGagal, so each
 * deleteNotificationId call ends in one listener result.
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

public class DasborPresenter {

    private final Context context;
    private final DasborPresenterListener listener;
    private final ApiService apiService;

    public interface DasborPresenterListener {
        void userReady(Data data);

        void userGagal();

        void postBerhasil();

        void postGagal();
    }

    public DasborPresenter(Context context, DasborPresenterListener listener) {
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
     * The caller passes the raw token and "Bearer " is added here, so a token that already carries
     * the prefix would be sent with it twice.
     */
    public void getDataUser(String token) {
        apiService.getAPI().getUser("Bearer " + token, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // If the data is null on a successful response, userGagal is called.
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

    public void deleteNotificationId() {
        // The stored nrp is read under PREF_USER_NRP and cast to String, falling back to an empty
        // string when nothing is stored.
        String nrp = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");
        String token = PreferenceHelper.getToken(context);
        // null is sent in place of a notification id. This request must succeed before postLogout
        // runs, and if it fails, postGagal is reported and logout is not attempted.
        apiService.getAPI().postNotificationId("Bearer " + token, nrp, null).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // postLogout is started from inside this callback, so the listener hears
                    // nothing until the second request finishes.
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

    /**
     * Being public, this method can also be called directly to log out without clearing the
     * notification id. The token is sent twice, once in the Authorization header and once in the
     * form field "token".
     */
    public void postLogout() {
        HashMap<String, String> form = new HashMap<>();
        String token = PreferenceHelper.getToken(context);
        form.put("token", token);
        apiService.getAPI().postLogout("Bearer " + token, form).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // A 2xx reply with a null body or sukses false still reports postGagal.
                    // recordError is called here too, and its guard makes it return without
                    // logging.
                    if (response.body() != null && response.body().getSukses()) {
                        listener.postBerhasil();
                    } else {
                        listener.postGagal();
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

    private void recordError(Response response) {
        // A refused logout is a 2xx response, which has no error body
        if (response.errorBody() == null) {
            return;
        }
        // Reads the error body as UTF-8 for the log, and logs an IOException from the read rather
        // than throwing it.
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException exception) {
            Timber.e(exception);
        }
    }
}

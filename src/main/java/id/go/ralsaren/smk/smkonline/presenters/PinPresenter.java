/*
 * Handles sign-in and session setup and reports each outcome to PinPresenterListener. doLogin
 * posts the credentials through getApiNoAuthFilter with no bearer header, and it hands the whole
 * ResponseBody to the listener. getDataUser takes a token from its caller and fetches the user for
 * the stored year and semester. postNotificationId sends the device's Firebase token for the
 * stored NRP, while doLogout sends null in its place. Each method enqueues one asynchronous
 * request, and every response path ends in exactly one listener call.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import com.google.firebase.iid.FirebaseInstanceId;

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

public class PinPresenter {

    private final Context context;
    private final ApiService apiService;
    private final PinPresenterListener listener;

    public PinPresenter(Context context, PinPresenterListener listener) {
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

    public void doLogin(String nrp, String password, String tglLahir) {

        // The form is sent as a map with the fields nrp, password and tgl_lahir. Arguments are put
        // into it exactly as given.
        HashMap<String, String> map = new HashMap<>();
        map.put("nrp", nrp);
        map.put("password", password);
        map.put("tgl_lahir", tglLahir);
        // No Authorization header is sent here, unlike the other requests in this class.
        Call<ResponseBody> call = apiService.getApiNoAuthFilter().postLogin(map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Login succeeds only when the body exists and its sukses flag is true. The
                    // whole ResponseBody goes to the listener, so the caller reads what it needs
                    // from it.
                    if (response.body() != null && response.body().getSukses()) {
                        listener.loginBerhasil(response.body());
                    } else {
                        // A 2xx reply that rejects the credentials is reported without logging.
                        listener.loginGagal();
                    }
                } else {
                    listener.loginGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.loginGagal();
                Timber.e(t);
            }
        });
    }

    public void getDataUser(String token) {
        // Uses the token argument rather than PreferenceHelper.getToken, so the caller decides
        // which token authorises the request. Year and semester still come from preferences.
        Call<ResponseBody> call = apiService.getAPI().getUser("Bearer " + token, getTahun(), getSemester());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // A non-null data object means the user is ready; a null one is treated as a
                    // failure.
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

    public void postNotificationId() {
        String NRP = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");
        // Sends the Firebase token that FirebaseInstanceId returns at this moment, and that token
        // may be null if none has been issued yet.
        Call<ResponseBody> call = apiService.getAPI().postNotificationId("Bearer " + PreferenceHelper.getToken(context), NRP, FirebaseInstanceId.getInstance().getToken());
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Any 2xx status counts as success here; the body is not inspected.
                    listener.postNotificationBerhasil();
                } else {
                    listener.postNotificationGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.postNotificationGagal();
                Timber.e(t);
            }
        });
    }

    // Logging out clears the registered notification id
    public void doLogout() {
        String NRP = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");
        // Uses the same endpoint as postNotificationId but with null as the id. No separate logout
        // request is made.
        Call<ResponseBody> call = apiService.getAPI().postNotificationId("Bearer " + PreferenceHelper.getToken(context), NRP, null);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // onLogoutBerhasil fires on any 2xx status, whatever the body says.
                    listener.onLogoutBerhasil();
                } else {
                    listener.onLogoutGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.onLogoutGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * Logs the error body as UTF-8 text. It is only called from non-2xx branches, where Retrofit
     * supplies an error body.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * Each pair reports success or failure for one method: loginBerhasil and loginGagal for
     * doLogin, userReady and userGagal for getDataUser, postNotificationBerhasil and
     * postNotificationGagal for postNotificationId, and onLogoutBerhasil and onLogoutGagal for
     * doLogout.
     */
    public interface PinPresenterListener {
        void loginBerhasil(ResponseBody data);

        void loginGagal();

        void userReady(Data data);

        void userGagal();

        void postNotificationBerhasil();

        void postNotificationGagal();

        void onLogoutBerhasil();

        void onLogoutGagal();
    }
}

/*
 * Handles sign-in. doLogin posts credentials, getDataUser loads the user's Data with a bearer
 * token, and postNotificationId registers the device's Firebase token for the stored nrp. Each
 * request runs asynchronously and reports through LoginPresenterListener. That listener has
 * separate callbacks for a refused login with a server message, a 401 with a message, and a
 * failure with no message. The caller chooses the order of the calls. getDataUser takes its token
 * as an argument instead of reading it from PreferenceHelper.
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
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class LoginPresenter {
    private final ApiService apiService;

    /**
     * loginGagal is overloaded. The String form carries the server's pesan, and the form with no
     * arguments covers every path where no message was read.
     */
    public interface LoginPresenterListener {
        void loginBerhasil(ResponseBody responseBody);
        void loginGagal(String message);
        void loginGagal();
        void loginUnauthorized(String message);
        void userReady(Data data);
        void userGagal();
        void postNotificationBerhasil();
        void postNotificationGagal();
    }

    private final LoginPresenterListener listener;
    private final Context context;

    public LoginPresenter(Context context, LoginPresenterListener listener) {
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
     * Credentials go as a form map with nrp, password and tgl_lahir. No bearer header, year or
     * semester is sent.
     */
    public void doLogin(String nrp, String password, String tglLahir) {
        HashMap<String, String> params = new HashMap<>();
        params.put("nrp", nrp);
        params.put("password", password);
        params.put("tgl_lahir", tglLahir);

        // This call goes through getApiNoAuthFilter, not the getAPI used by the other calls in
        // this class.
        apiService.getApiNoAuthFilter()
                .postLogin(params)
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getSukses()) {
                                listener.loginBerhasil(response.body());
                            } else if (response.body() != null) {
                                listener.loginGagal(response.body().getPesan());
                            } else {
                                listener.loginGagal();
                            }
                        } else {
                            // For a 401, the error body is parsed as JSON and its pesan field goes
                            // to loginUnauthorized; a body of {"pesan":"x"} gives
                            // loginUnauthorized("x"). A body that is not JSON or has no pesan
                            // throws JSONException and ends in the plain loginGagal. This branch
                            // reads the error body itself and does not call recordError.
                            if (response.code() == 401) {
                                try {
                                    JSONObject jsonObject = new JSONObject(response.errorBody().string());
                                    String errMessage = jsonObject.getString("pesan");
                                    listener.loginUnauthorized(errMessage);
                                } catch (JSONException | IOException e) {
                                    listener.loginGagal();
                                    Timber.e(e);
                                }
                            } else {
                                listener.loginGagal();
                                recordError(response);
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.loginGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * The token comes from the caller. The year and semester still come from preferences.
     */
    public void getDataUser(String token) {
        apiService.getAPI().getUser("Bearer " + token, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // userReady is called only when the parsed body holds Data; otherwise
                            // userGagal is called.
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
     * The nrp comes from the PREF_USER_NRP preference and the registration id from
     * FirebaseInstanceId. No year or semester is sent with this call.
     */
    public void postNotificationId() {
        String nrp = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");
        String token = PreferenceHelper.getToken(context);

        apiService.getAPI().postNotificationId("Bearer " + token, nrp, FirebaseInstanceId.getInstance().getToken())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        // Any 2xx status counts as success here; the body and its sukses flag are
                        // not read.
                        if (response.isSuccessful()) {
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

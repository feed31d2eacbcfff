/*
 * Sends a PIN change for the stored NRP and reports a message through UbahPinPresenterListener.
 * postUbahPin builds the form from the old and new PIN and enqueues one authenticated request. On
 * every path it calls either postBerhasil or postGagal with a string, and it uses the fixed text
 * "Gagal terhubung dengan server." when no server message is available.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class UbahPinPresenter {

    private final Context context;
    private final ApiService apiService;
    private final UbahPinPresenterListener listener;

    public UbahPinPresenter(Context context, UbahPinPresenterListener listener) {
        this.context = context;
        this.listener = listener;
        this.apiService = new ApiService();
    }

    public void postUbahPin(String pinLama, String pin) {
        HashMap<String, String> map = new HashMap<>();
        map.put("pinlama", pinLama);
        map.put("pin", pin);
        // The new PIN is sent twice, under "pin" and "pinbaru". For example, postUbahPin("1111",
        // "2222") sends pinlama=1111, pin=2222 and pinbaru=2222.
        map.put("pinbaru", pin);
        // The NRP comes from preferences and defaults to an empty string.
        Call<ResponseBody> call = apiService.getAPI().postUbahPin("Bearer " + PreferenceHelper.getToken(context), (String) PreferenceHelper.get(context, "PREF_USER_NRP", ""), map);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Success needs a body with sukses set to true, and that body's pesan is
                    // forwarded to the listener.
                    if (response.body() != null && response.body().getSukses()) {
                        listener.postBerhasil(response.body().getPesan());
                    } else {
                        // A 2xx reply with sukses false passes on the server's pesan. The fixed
                        // text is used instead when the body is missing.
                        listener.postGagal(response.body() != null ? response.body().getPesan() : "Gagal terhubung dengan server.");
                    }
                } else {
                    // Unsuccessful responses have no parsed body
                    listener.postGagal(response.body() != null ? response.body().getPesan() : "Gagal terhubung dengan server.");
                    // With body() null here, the listener gets the fixed text, and the server's
                    // error body is only logged.
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // When no response arrives, the fixed text is passed on and the throwable is
                // logged.
                listener.postGagal("Gagal terhubung dengan server.");
                Timber.e(t);
            }
        });
    }

    /**
     * Logs the error body as UTF-8 text. An IOException while reading is logged in its place.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    public interface UbahPinPresenterListener {
        void postBerhasil(String pesan);

        void postGagal(String pesan);
    }
}

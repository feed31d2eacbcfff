/*
 * Fetches the faktor spesifik data for an id and posts a catatan for it through ApiService, and
 * reports each outcome to a NilaiFaktorSpesifikPresenterListener. Both requests send the stored
 * token as a Bearer header, plus the year and semester read from PreferenceHelper at call time, so
 * a preference change applies to the next request without rebuilding the presenter. Each call is
 * enqueued with its own callback, which fires exactly one listener method. Non-2xx responses have
 * their error body logged through recordError, and transport failures are logged as the Throwable
 * through Timber.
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

public class NilaiFaktorSpesifikPresenter {
    private final Context context;
    private final ApiService apiService;
    private final NilaiFaktorSpesifikPresenterListener listener;

    /**
     * Callbacks come in pairs: getNilaiFaktorSpesifikBerhasil/Gagal belong to the fetch and
     * postBerhasil/postGagal to the note, and one method of the matching pair fires for every
     * request.
     */
    public interface NilaiFaktorSpesifikPresenterListener {
        void getNilaiFaktorSpesifikBerhasil(Data data);

        void getNilaiFaktorSpesifikGagal();

        void postBerhasil();

        void postGagal();
    }

    public NilaiFaktorSpesifikPresenter(Context context, NilaiFaktorSpesifikPresenterListener listener) {
        this.context = context;
        this.listener = listener;
        apiService = new ApiService();
    }

    /**
     * Read from preferences on every call rather than cached, so each request carries the year
     * selected at that moment.
     */
    private String getTahun() {
        return PreferenceHelper.getTahun(context);
    }

    private String getSemester() {
        return PreferenceHelper.getSemester(context);
    }

    /**
     * A 2xx response with a body passes its Data, which may itself be null, to the success
     * callback. A 2xx with no body, a non-2xx, or a network failure all go to
     * getNilaiFaktorSpesifikGagal. Only the non-2xx path logs an error body.
     */
    public void getDataNilaiFaktorSpesifik(String id) {
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getNilaiFaktorSpesifik("Bearer " + token, id, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        listener.getNilaiFaktorSpesifikBerhasil(response.body().getData());
                    } else {
                        listener.getNilaiFaktorSpesifikGagal();
                    }
                } else {
                    listener.getNilaiFaktorSpesifikGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.getNilaiFaktorSpesifikGagal();

                Timber.e(t);
            }
        });
    }

    /**
     * The note travels as the single field "catatan". Success needs both a 2xx status and
     * getSukses() true in the body. A 2xx with sukses false, or with no body, still reports
     * postGagal.
     */
    public void postCatatan(String id, String catatan) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("catatan", catatan);
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postCatatanFaktorSpesifik("Bearer " + token, id, hashMap, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getSukses()) {
                        listener.postBerhasil();
                    } else {
                        listener.postGagal();
                        recordError(response);
                    }
                }else {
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
     * An IOException while reading the error body is logged in place of the text, so it never
     * reaches the Retrofit callback.
     */
    private void recordError(Response<ResponseBody> response) {
        // successful responses carry no error body
        if (response.errorBody() == null) {
            return;
        }
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}

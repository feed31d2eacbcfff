/*
 * Loads Data for an nrp from one of two endpoints, getNilaiFaktorGenerik or
 * getNilaiFaktorGenerikNoRk, and saves a note (catatan) for that nrp. Every public method sends
 * the stored bearer token, year and semester, and enqueues an asynchronous call. Both read methods
 * report to the same getNilaiFaktorGenerikBerhasil and getNilaiFaktorGenerikGagal callbacks, so
 * the listener cannot tell which endpoint answered. Non-2xx replies are also logged through
 * recordError after the listener is told.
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
import java.util.Map;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class NilaiFaktorGenerikPresenter {
    private final ApiService apiService;

    /**
     * Two callbacks serve both read endpoints, and two serve the note save.
     */
    public interface NilaiFaktorGenerikPresenterListener {
        void getNilaiFaktorGenerikBerhasil(Data data);
        void getNilaiFaktorGenerikGagal();
        void postBerhasil();
        void postGagal();
    }

    private final NilaiFaktorGenerikPresenterListener listener;
    private final Context context;

    /**
     * Builds its own ApiService and keeps the context for the preference reads made on each
     * request.
     */
    public NilaiFaktorGenerikPresenter(Context context,
                                       NilaiFaktorGenerikPresenterListener listener) {
        this.context = context;
        this.listener = listener;

        apiService = new ApiService();
    }

    /**
     * Read on each call, so a changed year preference applies to the next request.
     */
    private String getTahun() {
        return PreferenceHelper.getTahun(context);
    }

    private String getSemester() {
        return PreferenceHelper.getSemester(context);
    }

    /**
     * Reads from the getNilaiFaktorGenerik endpoint. The nrp argument chooses whose data is
     * fetched.
     */
    public void getNilaiFaktorGenerik(String nrp) {
        String token = PreferenceHelper.getToken(context);

        apiService.getAPI().getNilaiFaktorGenerik("Bearer " + token, nrp, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // A 2xx status with no parsed body gives no data to pass on, so it is
                            // reported as a failure. The null check also guards the getData() call.
                            if (response.body() != null) {
                                listener.getNilaiFaktorGenerikBerhasil(response.body().getData());
                            } else {
                                listener.getNilaiFaktorGenerikGagal();
                            }
                        } else {
                            listener.getNilaiFaktorGenerikGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.getNilaiFaktorGenerikGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * Same flow as getNilaiFaktorGenerik but against the getNilaiFaktorGenerikNoRk endpoint.
     * Results go to the same listener callbacks.
     */
    public void getNilaiFaktorGenerikNoRk(String nrp) {
        String token = PreferenceHelper.getToken(context);

        apiService.getAPI().getNilaiFaktorGenerikNoRk("Bearer " + token, nrp, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // As in the other read, only the body is checked, so
                            // getNilaiFaktorGenerikBerhasil can receive a null Data.
                            if (response.body() != null) {
                                listener.getNilaiFaktorGenerikBerhasil(response.body().getData());
                            } else {
                                listener.getNilaiFaktorGenerikGagal();
                            }
                        } else {
                            listener.getNilaiFaktorGenerikGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.getNilaiFaktorGenerikGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * The note is sent as a form map with the single key catatan to postCatatanFaktorGenerik.
     */
    public void postCatatan(String nrp, String catatan) {
        HashMap<String, String> params = new HashMap<>();
        params.put("catatan", catatan);

        String token = PreferenceHelper.getToken(context);

        apiService.getAPI()
                .postCatatanFaktorGenerik("Bearer " + token, nrp, params, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // A 2xx status is not enough on its own: the parsed body must exist
                            // and its sukses flag must be true, or postGagal is called.
                            if (response.body() != null && response.body().getSukses()) {
                                listener.postBerhasil();
                            } else {
                                listener.postGagal();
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
     * Logs the error body as UTF-8 text. A failed read logs the IOException instead of throwing it
     * out of the callback.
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

/*
 * Loads, adds and deletes hukuman entries for one nrp through the REST API, and reports each
 * outcome to the listener given at construction. Every request reads the stored token, tahun and
 * semester from PreferenceHelper at the moment it is built, so a change to those values takes
 * effect on the next call. Each request is queued asynchronously with Retrofit, and its result
 * arrives only through a listener callback. Any HTTP error response is also logged by recordError.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.HukumanModel;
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

public class HukumanPresenter {

    /**
     * Each call of getHukuman, postHukuman or deleteHukuman ends in exactly one callback from its
     * own group: the matching Berhasil, Kosong or Gagal method.
     */
    public interface HukumanPresenterListener {
        public void getHukumanBerhasil(Data data);
        public void getHukumanKosong();
        public void getHukumanGagal();

        public void postHukumanBerhasil();
        public void postHukumanGagal();

        public void deleteHukumanBerhasil();
        public void deleteHukumanGagal();
    }

    /**
     * Used to read preferences and the kode_jenis_hukuman string array. It is also held for the
     * life of the presenter.
     */
    private final Context context;
    private final HukumanPresenterListener listener;
    private final ApiService apiService;

    public HukumanPresenter(Context context, HukumanPresenterListener listener) {
        this.context = context;
        this.listener = listener;
        // Each presenter builds its own ApiService. Presenters do not share one.
        this.apiService = new ApiService();
    }

    /**
     * Read on every request rather than cached, so the query always uses the current stored value.
     */
    private String getTahun() {
        return PreferenceHelper.getTahun(context);
    }

    private String getSemester() {
        return PreferenceHelper.getSemester(context);
    }

    public void getHukuman(String nrp) {
        // Sent as a Bearer Authorization value. It is read fresh each time, so a token stored
        // after construction is still used.
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getHukuman("Bearer " + token,
                nrp,
                getTahun(),
                getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // An empty hukumanDetail list is reported as getHukumanKosong and not
                            // as a failure. Otherwise the whole Data object is handed over, not
                            // just the list.
                            if (!response.body().getData().getHukuman().getHukumanDetail().isEmpty())
                                listener.getHukumanBerhasil(response.body().getData());
                            else
                                listener.getHukumanKosong();
                        } else {
                            // A non-2xx status reaches the listener first and only then has its
                            // error body logged.
                            listener.getHukumanGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        // Called when the request never produced an HTTP response, for example on
                        // a network error or a body that could not be converted. Nothing is
                        // available to read here, so only the throwable is logged.
                        listener.getHukumanGagal();
                        Timber.e(t);
                    }
                });
    }

    public void postHukuman(String nrp,
                            HukumanModel hukuman) {
        // The form is sent as string key/value pairs, so every value is converted to text before
        // it is put in.
        HashMap<String, String> form = new HashMap<>();
        form.put("uraian",
                hukuman.getUraian());
        // The model stores the type as an index into kode_jenis_hukuman. For example, index 2
        // sends the third code in that array. An index outside the array throws
        // ArrayIndexOutOfBoundsException before any request is made.
        form.put("jenis_hukuman",
                context.getResources()
                        .getStringArray(R.array.kode_jenis_hukuman)[hukuman.getJeniaHukuman()]);

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postHukuman("Bearer " + token,
                nrp,
                form,
                getTahun(),
                getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful())
                            listener.postHukumanBerhasil();
                        else {
                            listener.postHukumanGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        listener.postHukumanGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * Same request as the two-argument overload, with an extra no_urut field. For example, noUrut
     * 5 is sent as "5".
     */
    public void postHukuman(String nrp,
                            HukumanModel hukuman,
                            int noUrut) {
        HashMap<String, String> form = new HashMap<>();
        form.put("uraian",
                hukuman.getUraian());
        form.put("jenis_hukuman",
                context.getResources()
                        .getStringArray(R.array.kode_jenis_hukuman)[hukuman.getJeniaHukuman()]);
        form.put("no_urut",
                String.valueOf(noUrut));

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postHukuman("Bearer " + token,
                nrp,
                form,
                getTahun(),
                getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful())
                            listener.postHukumanBerhasil();
                        else {
                            listener.postHukumanGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        listener.postHukumanGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * Sends idHukuman as its own API parameter, with no form body. Success is judged only by the
     * HTTP status.
     */
    public void deleteHukuman(String nrp,
                              int idHukuman) {
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().deleteHukuman("Bearer " + token,
                nrp,
                idHukuman,
                getTahun(),
                getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful())
                            listener.deleteHukumanBerhasil();
                        else {
                            listener.deleteHukumanGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        listener.deleteHukumanGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * Reads the error body as UTF-8 text and logs it. If reading fails, the IOException is logged
     * instead.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }

}

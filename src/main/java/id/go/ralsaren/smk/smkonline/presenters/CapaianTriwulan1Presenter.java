/*
 * Runs the network calls for triwulan 1: three variants that fetch kontrak data for an nrp, one
 * that posts realisation values for a single row, and one that posts a signature flag, each
 * reporting its outcome to the listener passed to the constructor. Every request reads the token,
 * tahun and semester from PreferenceHelper when it is made and sends the token as a Bearer header.
 * Calls are enqueued with Retrofit, so each method returns at once and the listener is called
 * later. A non-success HTTP status calls the failure method and logs the error body; a transport
 * failure calls the same method and logs the exception.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.CapaianTriwulanModel;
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

public class CapaianTriwulan1Presenter {

    private final CapaianTriwulan1PresenterListener listener;
    private final Context context;
    /**
     * One ApiService per presenter, built in the constructor and used for every request it sends.
     */
    private final ApiService apiService;

    public CapaianTriwulan1Presenter(Context context, CapaianTriwulan1PresenterListener listener) {
        this.context = context;
        this.listener = listener;
        apiService = new ApiService();
    }

    /**
     * Read on each request, so a changed tahun or semester takes effect on the next call without
     * building a new presenter.
     */
    private String getTahun() {
        return PreferenceHelper.getTahun(context);
    }

    private String getSemester() {
        return PreferenceHelper.getSemester(context);
    }

    public void getDataTriwulan1(String nrp) {
        String token = PreferenceHelper.getToken(context);
        // A successful reply is passed on only when the first kontrak entry (index 0) has a
        // non-empty detail list; when that list is empty, neither listener method runs and the
        // caller gets no callback at all.
        apiService.getAPI().getKontak("Bearer " + token, nrp, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (!response.body().getData().getKontrak().get(0).getKontrakDetail().isEmpty()) {
                        listener.getTriwulanBerhasil(response.body().getData());
                    }
                } else {
                    listener.getTriwulanGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                listener.getTriwulanGagal();
                Timber.e(e);
            }
        });
    }

    public void getDataTriwulan1Lama(String nrp) {
        String token = PreferenceHelper.getToken(context);
        // Same request as getDataTriwulan1, but the check reads the second kontrak entry (index
        // 1), so the response needs at least two entries to get past the get call.
        apiService.getAPI().getKontak("Bearer " + token, nrp, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (!response.body().getData().getKontrak().get(1).getKontrakDetail().isEmpty()) {
                        listener.getTriwulanBerhasil(response.body().getData());
                    }
                } else {
                    listener.getTriwulanGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                listener.getTriwulanGagal();
                Timber.e(e);
            }
        });
    }

    public void getDataTriwulan1Baru(String nrp) {
        String token = PreferenceHelper.getToken(context);
        // Behaves exactly like getDataTriwulan1: it checks index 0 and hands the whole Data, not
        // just that entry, to the listener.
        apiService.getAPI().getKontak("Bearer " + token, nrp, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (!response.body().getData().getKontrak().get(0).getKontrakDetail().isEmpty()) {
                        listener.getTriwulanBerhasil(response.body().getData());
                    }
                } else {
                    listener.getTriwulanGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                listener.getTriwulanGagal();
                Timber.e(e);
            }
        });
    }

    public void postTriwulan1(String nrp, CapaianTriwulanModel model, int no) {
        // Form fields for one row: no_urut carries the row number and the two realisation values
        // go under the _i keys; for example no = 3 gives no_urut = "3".
        HashMap<String, String> map = new HashMap<>();
        map.put("no_urut", String.valueOf(no));
        map.put("n_kuant_i", String.valueOf(model.getRealisasiKuantitas()));
        map.put("n_mutu_i", String.valueOf(model.getRealisasiMutu()));
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postTriwulan1("Bearer " + token, nrp, map, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    listener.postTriwulanBerhasil();
                } else {
                    listener.postTriwulanGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                listener.postTriwulanGagal();
                Timber.e(e);
            }
        });
    }

    public void postTtdTriwulan(String nrp, String role) {
        HashMap<String, String> map = new HashMap<>();
        // role picks the flag that is set to "1": "pp" sends ttd_pp, "ayd" sends ttd_ayd, and any
        // other value still sends the request, with an empty map. role must not be null, because
        // equals is called on it.
        if (role.equals("pp")) {
            map.put("ttd_pp", "1");
        } else if (role.equals("ayd")) {
            map.put("ttd_ayd", "1");
        }
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postTtdTriwulan1("Bearer " + token, nrp, map, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    listener.postTriwulanBerhasil();
                } else {
                    listener.postTriwulanGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable e) {
                listener.postTriwulanGagal();
                Timber.e(e);
            }
        });
    }

    /**
     * Reads the whole error body as UTF-8 text and logs it; if reading throws IOException, that
     * exception is logged instead. It runs after the listener's failure method has returned.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * The get pair answers the three fetch methods, and the post pair answers postTriwulan1 and
     * postTtdTriwulan.
     */
    public interface CapaianTriwulan1PresenterListener {
        void getTriwulanBerhasil(Data data);

        void getTriwulanGagal();

        void postTriwulanBerhasil();

        void postTriwulanGagal();
    }
}

/*
 * Loads and saves a person's work contract through the API and reports each outcome to a listener.
 * Every public method reads the bearer token from PreferenceHelper, adds the stored year and
 * semester, and enqueues an asynchronous Retrofit call, so results arrive later through
 * KontrakKerjaPresenterListener. The read ends in getKontrakBerhasil, getKontrakKosong or
 * getKontrakGagal. Both writes share postBerhasil and postGagal, so the listener cannot tell which
 * write finished. On a non-2xx status the listener is told first, and then recordError logs the
 * error body through Timber.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.KontrakKerjaModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Kontrak;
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

public class KontrakKerjaPresenter {
    private final ApiService apiService;

    /**
     * Callbacks the screen implements. Berhasil is called on success paths and Gagal on failure
     * paths; getKontrakKosong is called for a 2xx reply whose first contract has no detail rows.
     */
    public interface KontrakKerjaPresenterListener {
        void getKontrakBerhasil(Data data);
        void getKontrakGagal();
        void getKontrakKosong(Data data);
        void postBerhasil();
        void postGagal();
    }

    private final KontrakKerjaPresenterListener listener;
    private final Context context;

    /**
     * Each presenter builds its own ApiService. The context is kept so PreferenceHelper can be
     * read when each request is made, not when the presenter is built.
     */
    public KontrakKerjaPresenter(Context context, KontrakKerjaPresenterListener listener) {
        this.context = context;
        this.listener = listener;

        apiService = new ApiService();
    }

    /**
     * Read again on each request, so a changed year preference applies to the next call without
     * building a new presenter.
     */
    private String getTahun() {
        return PreferenceHelper.getTahun(context);
    }

    private String getSemester() {
        return PreferenceHelper.getSemester(context);
    }

    /**
     * The nrp argument chooses whose contract is fetched; the token, year and semester come from
     * preferences.
     */
    public void getDataKontrak(String nrp) {
        String token = PreferenceHelper.getToken(context);

        apiService.getAPI().getKontak("Bearer " + token, nrp, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // On a 2xx reply the outcome depends on the first Kontrak's detail
                            // list: a non-empty list goes to getKontrakBerhasil and an empty one
                            // to getKontrakKosong. Both callbacks receive the whole Data object.
                            if (!((Kontrak) response.body().getData().getKontrak().get(0)).getKontrakDetail().isEmpty()) {
                                listener.getKontrakBerhasil(response.body().getData());
                            } else {
                                listener.getKontrakKosong(response.body().getData());
                            }
                        } else {
                            // The listener is told before recordError reads the error body, so the
                            // screen reacts even if reading the body fails.
                            listener.getKontrakGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call, Throwable t) {
                        listener.getKontrakGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * Sends one contract row as a form map of seven string fields. Numbers become text through
     * String.valueOf, so noUrut 3 is sent as "3".
     */
    public void postDataKontrak(String nrp, KontrakKerjaModel kontrakModel, int noUrut) {
        HashMap<String, String> params = new HashMap<>();

        params.put("no_urut", String.valueOf(noUrut));
        params.put("uraian", kontrakModel.getUraian());
        params.put("indikator", kontrakModel.getIndikator());
        params.put("hitung", String.valueOf(kontrakModel.getHitung()));
        params.put("kuant_i", String.valueOf(kontrakModel.getKuantitasT1()));
        params.put("kuant_ii", String.valueOf(kontrakModel.getKuantitasT2()));
        params.put("satuan", kontrakModel.getSatuan());

        String token = PreferenceHelper.getToken(context);

        apiService.getAPI().postKontrak("Bearer " + token, nrp, params, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // A 2xx status alone is not success: the parsed body must exist and
                            // its sukses flag must be true, or postGagal is called.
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
     * jenisTtd "pp" sends ttd_pp=1 and "ayd" sends ttd_ayd=1. Any other value leaves the map
     * empty, and the request is still sent.
     */
    public void postTtdKontrak(String nrp, String jenisTtd) {
        HashMap<String, String> params = new HashMap<>();
        if (jenisTtd.equals("pp")) {
            params.put("ttd_pp", "1");
        } else if (jenisTtd.equals("ayd")) {
            params.put("ttd_ayd", "1");
        }

        String token = PreferenceHelper.getToken(context);

        apiService.getAPI().postTtdKontrak("Bearer " + token, nrp, params, getTahun(), getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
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
     * Reads the whole error body as UTF-8 and logs it. If reading throws an IOException, that
     * exception is logged instead, so the callback does not throw it.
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

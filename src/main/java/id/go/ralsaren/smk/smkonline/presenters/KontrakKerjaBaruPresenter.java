/*
 * Handles the "baru" part of the kontrak: it loads the kontrak data for one nrp, saves a kontrak
 * row, and records a ttd flag. Each request reads the token, tahun and semester from
 * PreferenceHelper when it is built and is queued with Retrofit. The outcome goes to the listener.
 * For both posts, success means a 2xx status and a non-null body whose getSukses() is true. The
 * baru side reads element 0 of the kontrak list and prefixes every form key with "baru_".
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

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class KontrakKerjaBaruPresenter {

    /**
     * Unlike getKontrakGagal, getKontrakKosong still receives the Data object. postBerhasil and
     * postGagal are shared by postDataKontrak and postTtdKontrak, so the listener cannot tell
     * which post finished.
     */
    public interface KontrakKerjaBaruPresenterListener {
        public void getKontrakBerhasil(Data data);
        public void getKontrakKosong(Data data);
        public void getKontrakGagal();

        public void postBerhasil();
        public void postGagal();
    }

    private final Context context;
    private final KontrakKerjaBaruPresenterListener listener;
    private final ApiService apiService;

    public KontrakKerjaBaruPresenter(Context context, KontrakKerjaBaruPresenterListener listener) {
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

    public void getDataKontrak(String nrp) {
        // Read on every call, so the current stored token is always the one sent.
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getKontak("Bearer " + token,
                nrp,
                getTahun(),
                getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // Only element 0 of the kontrak list is checked. If its kontrakDetail
                            // list is empty, getKontrakKosong is called; otherwise
                            // getKontrakBerhasil is called. In both cases the full Data object is
                            // passed on.
                            if (!((Kontrak) response.body().getData().getKontrak().get(0)).getKontrakDetail().isEmpty())
                                listener.getKontrakBerhasil(response.body().getData());
                            else
                                listener.getKontrakKosong(response.body().getData());
                        } else {
                            // A non-2xx status is reported first and then its error body is
                            // logged.
                            listener.getKontrakGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        listener.getKontrakGagal();
                        Timber.e(t);
                    }
                });
    }

    public void postDataKontrak(String nrp,
                                KontrakKerjaModel kontrak,
                                int noUrut) {
        // Each key carries the "baru_" prefix. Numbers are converted with String.valueOf; for
        // example, noUrut 3 becomes "3".
        HashMap<String, String> form = new HashMap<>();
        form.put("baru_no_urut", String.valueOf(noUrut));
        form.put("baru_uraian", kontrak.getUraian());
        form.put("baru_indikator", kontrak.getIndikator());
        form.put("baru_hitung", String.valueOf(kontrak.getHitung()));
        form.put("baru_kuant_i", String.valueOf(kontrak.getKuantitasT1()));
        form.put("baru_kuant_ii", String.valueOf(kontrak.getKuantitasT2()));
        form.put("baru_satuan", kontrak.getSatuan());

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postKontrak("Bearer " + token,
                nrp,
                form,
                getTahun(),
                getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            // A 2xx reply that says sukses false counts as a failure. In that case
                            // recordError returns at once, because the response has no error body.
                            if (response.body() != null && response.body().getSukses())
                                listener.postBerhasil();
                            else {
                                listener.postGagal();
                                recordError(response);
                            }
                        } else {
                            // Here the error body holds the server's reply, and recordError logs
                            // it.
                            listener.postGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        // No HTTP response exists in this case, so only the throwable is logged.
                        listener.postGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * kunci must not be null, because equals is called on it directly.
     */
    public void postTtdKontrak(String nrp,
                               String kunci) {
        HashMap<String, String> form = new HashMap<>();
        // "pp" sends baru_ttd_pp=1 and "ayd" sends baru_ttd_ayd=1. Any other value still posts the
        // request, but with an empty form.
        if (kunci.equals("pp"))
            form.put("baru_ttd_pp", "1");
        else if (kunci.equals("ayd"))
            form.put("baru_ttd_ayd", "1");

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postTtdKontrak("Bearer " + token,
                nrp,
                form,
                getTahun(),
                getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful()) {
                            if (response.body() != null && response.body().getSukses())
                                listener.postBerhasil();
                            else {
                                listener.postGagal();
                                recordError(response);
                            }
                        } else {
                            listener.postGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        listener.postGagal();
                        Timber.e(t);
                    }
                });
    }

    private void recordError(Response response) {
        // Successful responses carry no error body
        if (response.errorBody() == null)
            return;
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }

}

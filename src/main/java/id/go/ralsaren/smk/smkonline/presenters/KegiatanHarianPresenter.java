/*
 * Loads the kegiatan harian data for one nrp and posts a verification for a single entry. Both
 * requests read the token, tahun and semester from PreferenceHelper when they are built. They are
 * queued with Retrofit, and each one ends in exactly one success or failure callback on the
 * listener.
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

public class KegiatanHarianPresenter {

    /**
     * Each getKegiatanHarian call produces exactly one of the first two methods. Each
     * postVerifikasiKegiatanHarian call produces exactly one of the last two.
     */
    public interface KegiatanHarianPresenterListener {
        public void getKegiatanHarianBerhasil(Data data);
        public void getKegiatanHarianGagal();

        public void postVerifikasiBerhasil();
        public void postVerifikasiGagal();
    }

    private final Context context;
    private final KegiatanHarianPresenterListener listener;
    private final ApiService apiService;

    public KegiatanHarianPresenter(Context context, KegiatanHarianPresenterListener listener) {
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

    public void getKegiatanHarian(String nrp) {
        // Read on every call, so a token stored after the presenter was created is still used.
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getKegiatanHarian("Bearer " + token,
                nrp,
                getTahun(),
                getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        // A successful status whose body has null data also goes to
                        // getKegiatanHarianGagal. That case is not logged, because there is no
                        // error body to read.
                        if (response.isSuccessful())
                            if (response.body().getData() != null)
                                listener.getKegiatanHarianBerhasil(response.body().getData());
                            else
                                listener.getKegiatanHarianGagal();
                        else {
                            listener.getKegiatanHarianGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        // Covers failures with no HTTP response at all, so only the throwable is
                        // logged.
                        listener.getKegiatanHarianGagal();
                        Timber.e(t);
                    }
                });
    }

    public void postVerifikasiKegiatanHarian(String nrp,
                                             int idKegiatanHarian) {
        // For example, idKegiatanHarian 42 produces iduraian "42" and verifikasi "1". The
        // verifikasi value is always "1", so this call can only mark an entry as verified.
        HashMap<String, String> form = new HashMap<>();
        form.put("iduraian",
                String.valueOf(idKegiatanHarian));
        form.put("verifikasi",
                String.valueOf(1));

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI()
                .postVerifikasiKegiatanHarian("Bearer " + token,
                        nrp,
                        form,
                        getTahun(),
                        getSemester())
                .enqueue(new Callback<ResponseBody>() {
                    @Override
                    public void onResponse(Call<ResponseBody> call,
                                           Response<ResponseBody> response) {
                        if (response.isSuccessful())
                            listener.postVerifikasiBerhasil();
                        else {
                            listener.postVerifikasiGagal();
                            recordError(response);
                        }
                    }

                    @Override
                    public void onFailure(Call<ResponseBody> call,
                                          Throwable t) {
                        listener.postVerifikasiGagal();
                        Timber.e(t);
                    }
                });
    }

    /**
     * Logs the error body as UTF-8 text. If that read throws IOException, the exception is logged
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

/*
 * Reads the kontrak data for an id, records a signature flag for the pp or ayd role, and posts a
 * catatan, all through ApiService with the stored Bearer token, year and semester. For the fetch,
 * a NilaiKontrakKerjaPresenterListener separates three cases: data present (Berhasil), data absent
 * (Kosong) and request failure (Gagal). The two writes share postBerhasil/postGagal. The three
 * requests are independent, each enqueues its own callback, and none depends on another having run
 * first. Non-2xx responses are logged via recordError and network failures via Timber.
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

public class NilaiKontrakKerjaPresenter {
    private final Context context;
    private final NilaiKontrakKerjaPresenterListener listener;
    private final ApiService apiService;

    public NilaiKontrakKerjaPresenter(Context context, NilaiKontrakKerjaPresenterListener listener) {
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
     * A 2xx whose body holds Data goes to getNilaiKontrakBerhasil, and one whose Data is null goes
     * to getNilaiKontrakKosong, so an empty record is not reported as an error. Only non-2xx
     * responses and network failures reach getNilaiKontrakGagal.
     */
    public void getDataNilaiKontrak(String id) {
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getKontakSemester("Bearer " + token, id, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body().getData() != null) {
                        listener.getNilaiKontrakBerhasil(response.body().getData());
                    } else {
                        listener.getNilaiKontrakKosong();
                    }
                } else {
                    listener.getNilaiKontrakGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.getNilaiKontrakGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * peran "pp" sends ttd_pp=1 and "ayd" sends ttd_ayd=1. Any other value leaves the map empty,
     * and the request is still sent with no fields. Matching is exact and case-sensitive, so "PP"
     * falls into that empty case.
     */
    public void postTtdNilaiKontrak(String id, String peran) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (peran.equals("pp")) {
            hashMap.put("ttd_pp", "1");
        } else if (peran.equals("ayd")) {
            hashMap.put("ttd_ayd", "1");
        }

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postTtdNilaiKontrak("Bearer " + token, id, hashMap, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // Any 2xx counts as success here. Unlike postCatatan, the body's sukses flag is
                // not read.
                if (response.isSuccessful()) {
                    listener.postBerhasil();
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
     * The note is sent as "catatan", and success requires a 2xx plus getSukses() true. A 2xx with
     * sukses false or no body reports postGagal and then passes through recordError.
     */
    public void postCatatan(String id, String catatan) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("catatan", catatan);

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postCatatanKontrakSemester("Bearer " + token, id, hashMap, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getSukses()) {
                        listener.postBerhasil();
                    } else {
                        listener.postGagal();
                        recordError(response);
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
     * Reads the whole error body as UTF-8 text and logs it. A read failure is logged instead of
     * propagated.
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

    /**
     * getNilaiKontrakKosong takes no argument, so when the record is empty the listener receives
     * no Data at all.
     */
    public interface NilaiKontrakKerjaPresenterListener {
        void getNilaiKontrakBerhasil(Data data);

        void getNilaiKontrakKosong();

        void getNilaiKontrakGagal();

        void postBerhasil();

        void postGagal();
    }
}

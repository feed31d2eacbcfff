/*
 * Loads the penghargaan data for an id and writes to it through three posts: an award row, a role
 * signature and a catatan. Each request sends the stored Bearer token with the current year and
 * semester. Results reach a NilaiPenghargaanPresenterListener: the fetch reports Berhasil or
 * Kosong according to whether the award detail list has entries, and every write shares
 * postBerhasil/postGagal, so the listener cannot tell from the callback which write finished.
 * Every write here counts any 2xx as success without reading the body's sukses flag. Non-2xx
 * responses are logged through recordError.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.NilaiPenghargaanModel;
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

public class NilaiPenghargaanPresenter {
    private final Context context;
    private final ApiService apiService;
    private final NilaiPenghargaanPresenterListener listener;

    /**
     * Both Berhasil and Kosong receive the Data, so the rest of the record is still available when
     * the award list is empty.
     */
    public interface NilaiPenghargaanPresenterListener {
        void getPenghargaanBerhasil(Data data);

        void getPenghargaanKosong(Data data);

        void getPenghargaanGagal();

        void postBerhasil();

        void postGagal();
    }

    public NilaiPenghargaanPresenter(Context context, NilaiPenghargaanPresenterListener listener) {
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
     * The choice rests on getPenghargaan().getPenghargaanDetail(). For example, a list holding two
     * awards gives getPenghargaanBerhasil, while an empty list gives getPenghargaanKosong with the
     * same Data object. Non-2xx responses and network failures go to getPenghargaanGagal.
     */
    public void getNilaiPenghargaan(String id) {
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getPenghargaan("Bearer " + token, id, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (!response.body().getData().getPenghargaan().getPenghargaanDetail().isEmpty()) {
                        listener.getPenghargaanBerhasil(response.body().getData());
                    } else {
                        listener.getPenghargaanKosong(response.body().getData());
                    }
                } else {
                    listener.getPenghargaanGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.getPenghargaanGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * Sends one award row as form fields. no_urut comes from the caller as a decimal string (3
     * becomes "3"), and uraian and pemberi_penghargaan come from the model, with String.valueOf
     * turning the giver value into text.
     */
    public void postNilaiPenghargaan(String id, NilaiPenghargaanModel model, int noUrut) {
        HashMap<String, String> map = new HashMap<>();
        map.put("no_urut", String.valueOf(noUrut));
        map.put("uraian", model.getUraian());
        map.put("pemberi_penghargaan", String.valueOf(model.getPemberiPenghargaan()));

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postPenghargaan("Bearer " + token, id, map, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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
     * "ayd" sends ttd_ayd=1 and "pp" sends ttd_pp=1. Any other peran leaves the map empty, and the
     * request goes out with no fields.
     */
    public void postTtdPenghargaan(String id, String peran) {
        HashMap<String, String> map = new HashMap<>();
        if (peran.equals("ayd")) {
            map.put("ttd_ayd", "1");
        } else if (peran.equals("pp")) {
            map.put("ttd_pp", "1");
        }
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postTtdPenghargaan("Bearer " + token, id, map, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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
     * Posts the note as "catatan". A 2xx alone reports postBerhasil.
     */
    public void postCatatan(String id, String catatan) {
        HashMap<String, String> map = new HashMap<>();
        map.put("catatan", catatan);
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postCatatanPenghargaan("Bearer " + token, id, map, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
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
     * Callers reach this only on non-2xx responses, where Retrofit supplies an error body. Its
     * text is read as UTF-8 and logged, and a read failure is logged instead.
     */
    private void recordError(Response<ResponseBody> response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }
}

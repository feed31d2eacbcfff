/*
 * Loads the tugas tambahan list for an id and changes it through four writes: add a row, send a
 * row number alone, sign for a role, and post a catatan. Every request carries the stored Bearer
 * token with the current year and semester. The fetch reports Berhasil when the detail list has
 * entries, and Kosong, still with the Data, when it is empty. All four writes share
 * postBerhasil/postGagal, so the callback does not say which write finished. Each write succeeds
 * only on a 2xx whose body has sukses true, and only non-2xx responses go to recordError.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.NilaiTugasTambahanModel;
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

public class NilaiTugasTambahanPresenter {
    private final Context context;
    private final NilaiTugasTambahanPresenterListener listener;
    private final ApiService apiService;

    public NilaiTugasTambahanPresenter(Context context, NilaiTugasTambahanPresenterListener listener) {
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
     * Berhasil needs getTugas().getTugasDetail() to hold at least one entry. For example, one
     * entry gives getTugasTambahanBerhasil, and zero entries give getTugasTambahanKosong with the
     * same Data. Non-2xx responses and network failures give getTugasTambahanGagal.
     */
    public void getDataTugasTambahan(String id) {
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getTugasTambahan("Bearer " + token, id, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (!response.body().getData().getTugas().getTugasDetail().isEmpty()) {
                        listener.getTugasTambahanBerhasil(response.body().getData());
                    } else {
                        listener.getTugasTambahanKosong(response.body().getData());
                    }
                } else {
                    listener.getTugasTambahanGagal();
                    recordError(response);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.getTugasTambahanGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * Sends one row: no_urut as a decimal string, the model's uraian under the key uraian_singkat,
     * and getNoSprin() under no_sprint. These keys differ from the award presenter's
     * uraian/pemberi_penghargaan.
     */
    public void postDataTugasTambahan(String id, NilaiTugasTambahanModel model, int noUrut) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("no_urut", String.valueOf(noUrut));
        hashMap.put("uraian_singkat", model.getUraian());
        hashMap.put("no_sprint", model.getNoSprin());
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postTugasTambahan("Bearer " + token, id, hashMap, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getSukses()) {
                        listener.postBerhasil();
                    } else {
                        // A 2xx with sukses false or no body reports failure without logging,
                        // since a 2xx response has no error body to read.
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
     * Sends only no_urut, to the same postTugasTambahan endpoint that postDataTugasTambahan uses.
     * The request differs from an add only in lacking the uraian_singkat and no_sprint fields.
     */
    public void deleteDataTugasTambahan(String id, int noUrut) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("no_urut", String.valueOf(noUrut));

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postTugasTambahan("Bearer " + token, id, hashMap, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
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
     * "pp" sends ttd_pp=1 and "ayd" sends ttd_ayd=1. Any other peran leaves the map empty, and the
     * request is sent with no fields.
     */
    public void postTtdTugasTambahan(String id, String peran) {
        HashMap<String, String> hashMap = new HashMap<>();
        if (peran.equals("pp")) {
            hashMap.put("ttd_pp", "1");
        } else if (peran.equals("ayd")) {
            hashMap.put("ttd_ayd", "1");
        }

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postTtdTugasTambahan("Bearer " + token, id, hashMap, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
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
     * The note goes under "catatan", with the same 2xx-plus-sukses rule as the other writes in
     * this class.
     */
    public void postCatatan(String id, String catatan) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("catatan", catatan);

        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postCatatanTugasTambahan("Bearer " + token, id, hashMap, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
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
     * Reads the error body as UTF-8 and logs it. An IOException during the read is logged instead
     * of thrown.
     */
    private void recordError(Response<ResponseBody> response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException e) {
            Timber.e(e);
        }
    }

    /**
     * The two Kosong/Berhasil callbacks both carry Data, and Gagal carries nothing, so on failure
     * the screen receives no partial record.
     */
    public interface NilaiTugasTambahanPresenterListener {
        void getTugasTambahanBerhasil(Data data);

        void getTugasTambahanKosong(Data data);

        void getTugasTambahanGagal();

        void postBerhasil();

        void postGagal();
    }
}

/*
 * Backs a PKA scoring form with five independent requests: load a timeline, check
 * getIsAydMenilaiRk, load one score's details, post a score and post a signature flag. Each
 * request reads the token, year and semester from preferences. getIsAydMenilaiRk and postNilaiPka
 * take the nrp from PREF_USER_NRP, while the others take it as an argument. Failure callbacks are
 * shared: getGagal serves both getIsAydMenilaiRk and getDetailNilaiPka, and postGagal serves both
 * posts, so a listener cannot tell which request failed from the callback alone.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.models.response.Timeline;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class FormPenilaianPkaPresenter {

    private final Context context;
    private final FormPenilaianPkaPresenterListener listener;
    private final ApiService apiService;

    /**
     * getGagal(String) is used only when getIsAydMenilaiRk gets a body with sukses false. Every
     * other failure of the get requests uses the no-argument getGagal.
     */
    public interface FormPenilaianPkaPresenterListener {
        void getTimelineBerhasil(Timeline timeline);
        void getTimelineGagal();
        void getDetailNilaiPka(Data data);
        void getIsAydMenilaiRkBerhasil(Data data);
        void getGagal(String pesan);
        void getGagal();
        void postBerhasil();
        void postGagal();
    }

    public FormPenilaianPkaPresenter(Context context, FormPenilaianPkaPresenterListener listener) {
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

    public void getTimeline(String nrp) {
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getTimeline("Bearer " + token, nrp, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The body and its data are both checked before getTimeline is read.
                    if (response.body() != null && response.body().getData() != null) {
                        // Only the Timeline part of Data is passed on. Its own nullness is not
                        // checked, so a reply whose data has no timeline reaches
                        // getTimelineBerhasil with whatever getTimeline returns.
                        listener.getTimelineBerhasil(response.body().getData().getTimeline());
                    } else {
                        listener.getTimelineGagal();
                    }
                } else {
                    // Timeline failures have their own callback, separate from getGagal, so a form
                    // can treat a missing timeline apart from other load errors.
                    listener.getTimelineGagal();
                    recordError(response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.getTimelineGagal();
                Timber.e(t);
            }
        });
    }

    public void getIsAydMenilaiRk() {
        // The nrp comes from the stored user under PREF_USER_NRP, with an empty string when
        // nothing is stored, so this check is always about the signed-in user.
        String nrp = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getIsAydMenilaiRk("Bearer " + token, nrp, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Success depends only on sukses, so getData is passed on without a null
                    // check. A body with sukses false passes its pesan to getGagal(String), and a
                    // null body gives the no-argument getGagal.
                    if (response.body() != null && response.body().getSukses()) {
                        listener.getIsAydMenilaiRkBerhasil(response.body().getData());
                    } else if (response.body() != null) {
                        listener.getGagal(response.body().getPesan());
                    } else {
                        listener.getGagal();
                    }
                } else {
                    listener.getGagal();
                    recordError(response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.getGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * idNilai selects one saved score for the given nrp. A missing body or data reports getGagal
     * rather than a separate detail failure.
     */
    public void getDetailNilaiPka(String nrp, String idNilai) {
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().getDetailNilaiPka("Bearer " + token, nrp, idNilai, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // The body and its data are both checked before getDetailNilaiPka.
                    if (response.body() != null && response.body().getData() != null) {
                        listener.getDetailNilaiPka(response.body().getData());
                    } else {
                        listener.getGagal();
                    }
                } else {
                    listener.getGagal();
                    recordError(response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.getGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * The caller builds the form, and it is sent as given, so the field names and values are the
     * caller's to set. The nrp is the stored user's nrp.
     */
    public void postNilaiPka(HashMap<String, String> form) {
        String nrp = (String) PreferenceHelper.get(context, "PREF_USER_NRP", "");
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postNilaiPka("Bearer " + token, nrp, form, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getSukses()) {
                        listener.postBerhasil();
                    } else {
                        // A 2xx reply with sukses false or a null body reports postGagal without
                        // logging and without passing on the server's pesan.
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
     * The role picks one signature field. "penilai" gives {ttd_penilai: "1"} and "dinilai" gives
     * {ttd_dinilai: "1"}. Any other role sends an empty form, but the request is still made. role
     * must not be null, because equals is called on it.
     */
    public void postTtdNilaiPka(String nrp, String idNilai, String role) {
        HashMap<String, String> form = new HashMap<>();
        if (role.equals("penilai")) {
            form.put("ttd_penilai", "1");
        } else if (role.equals("dinilai")) {
            form.put("ttd_dinilai", "1");
        }
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postTtdNilaiPka("Bearer " + token, nrp, idNilai, form, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    if (response.body() != null && response.body().getSukses()) {
                        listener.postBerhasil();
                    } else {
                        // Both posts share postGagal, so a failed signature is reported the same
                        // way as a failed score post.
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
     * Logs the error body as UTF-8 text, and logs an IOException from the read instead of letting
     * it escape the callback.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException exception) {
            Timber.e(exception);
        }
    }
}

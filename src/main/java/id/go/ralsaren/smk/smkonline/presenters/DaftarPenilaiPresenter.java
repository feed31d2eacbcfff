/*
 * Reads and sets the penilai linked to an nrp for the stored year and semester. getDataPenilai
 * fetches through getPenilai, and its reply type is ApiResponse with responseApi.Data. postPenilai
 * sends nrp_pp as a form field and expects a ResponseBody with a sukses flag. The two calls share
 * no state beyond the token, year and semester read from preferences, so their order is up to the
 * caller. The post result has three shapes: success, a failure with the server's pesan, and a
 * failure with no message.
 */
package id.go.ralsaren.smk.smkonline.presenters;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.api.ApiService;
import id.go.ralsaren.smk.smkonline.models.ApiResponse;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.models.responseApi.Data;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.HashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

public class DaftarPenilaiPresenter {

    private final Context context;
    private final DaftarPenilaiPresenterListener listener;
    private final ApiService apiService;

    /**
     * postPenilaiGagal is overloaded: the String form carries the server's pesan when the body
     * says the post was refused, and the no-argument form covers a null body, an HTTP error or a
     * transport failure.
     */
    public interface DaftarPenilaiPresenterListener {
        void getPenilaiBerhasil(Data data);

        void getPenilaiGagal();

        void postPenilaiBerhasil();

        void postPenilaiGagal(String pesan);

        void postPenilaiGagal();
    }

    public DaftarPenilaiPresenter(Context context, DaftarPenilaiPresenterListener listener) {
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

    public void getDataPenilai(String nrp, String nrpPp) {
        String token = PreferenceHelper.getToken(context);
        // Both nrp and nrpPp are sent with the request, along with the bearer header and the
        // stored period.
        apiService.getAPI().getPenilai("Bearer " + token, nrp, nrpPp, getTahun(), getSemester()).enqueue(new Callback<ApiResponse>() {
            @Override
            public void onResponse(Call<ApiResponse> call, Response<ApiResponse> response) {
                if (response.isSuccessful()) {
                    // A successful response with null data is reported through getPenilaiGagal.
                    if (response.body().getData() != null) {
                        listener.getPenilaiBerhasil(response.body().getData());
                    } else {
                        listener.getPenilaiGagal();
                    }
                } else {
                    listener.getPenilaiGagal();
                    recordError(response);
                }
            }
            @Override
            public void onFailure(Call<ApiResponse> call, Throwable t) {
                listener.getPenilaiGagal();
                Timber.e(t);
            }
        });
    }

    public void postPenilai(String nrp, String nrpPp) {
        HashMap<String, String> form = new HashMap<>();
        // String.valueOf turns a null nrpPp into the text "null", so the form never holds a null
        // value. For example, nrpPp null gives nrp_pp = "null".
        form.put("nrp_pp", String.valueOf(nrpPp));
        String token = PreferenceHelper.getToken(context);
        apiService.getAPI().postPenilai("Bearer " + token, nrp, form, getTahun(), getSemester()).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (response.isSuccessful()) {
                    // Checking body() for null before getSukses keeps a missing body out of the
                    // first two branches. A body with sukses true goes to postPenilaiBerhasil, a
                    // body with sukses false passes its pesan on, and a null body falls through to
                    // the no-argument failure.
                    if (response.body() != null && response.body().getSukses()) {
                        listener.postPenilaiBerhasil();
                    } else if (response.body() != null) {
                        listener.postPenilaiGagal(response.body().getPesan());
                    } else {
                        listener.postPenilaiGagal();
                    }
                } else {
                    listener.postPenilaiGagal();
                    recordError(response);
                }
            }
            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                listener.postPenilaiGagal();
                Timber.e(t);
            }
        });
    }

    /**
     * Logs the error body as UTF-8 text, and logs any IOException from reading it instead of
     * throwing.
     */
    private void recordError(Response response) {
        try {
            Timber.e(response.errorBody().source().readString(Charset.forName("UTF-8")));
        } catch (IOException exception) {
            Timber.e(exception);
        }
    }
}

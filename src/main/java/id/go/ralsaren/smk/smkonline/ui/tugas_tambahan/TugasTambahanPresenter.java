/*
 * Fetching and signing both go through one NilaiTugasTambahanPresenter that reports back here, and
 * each is keyed by the NRP of the stored profile. Every request shows loading first. A result or a
 * failure shows the content again, except a successful sign, which asks the view to load the data
 * anew.
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.TugasTambahanResponse;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.NilaiTugasTambahanPresenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Loads and signs the additional tasks. The server's "tugas_detail" list is the screen's "detail".
 */
public class TugasTambahanPresenter<V extends TugasTambahanView> extends BasePresenter<V>
        implements NilaiTugasTambahanPresenter.NilaiTugasTambahanPresenterListener {

    private final Context context;
    private final NilaiTugasTambahanPresenter presenter;

    @Inject
    public TugasTambahanPresenter(Context context) {
        this.context = context;
        this.presenter = new NilaiTugasTambahanPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    public void fetchData() {
        getView().showLoading();
        presenter.getDataTugasTambahan(UserProfile.load(context).getNrp());
    }

    public void verify(String role) {
        getView().showLoading();
        presenter.postTtdTugasTambahan(UserProfile.load(context).getNrp(), role);
    }

    @Override
    public void getTugasTambahanBerhasil(Data data) {
        // Going through a Gson tree lets the key be renamed; remove returns the list, so it moves
        // under the new key rather than appearing twice.
        JsonObject tugas = new Gson().toJsonTree(data.getTugas()).getAsJsonObject();
        tugas.add("detail", tugas.remove("tugas_detail"));
        getView().showContent();
        // The last flag is PreferenceHelper.isPP, which is false when no role has been stored.
        getView().showData(convert(tugas, TugasTambahanResponse.TugasTambahan.class),
                convert(data.getTtd(), TugasTambahanResponse.Ttd.class), PreferenceHelper.isPP(context));
    }

    @Override
    public void getTugasTambahanKosong(Data data) {
        // An empty answer is shown the same way, with whatever tugas and ttd it carries.
        getTugasTambahanBerhasil(data);
    }

    @Override
    public void getTugasTambahanGagal() {
        // showContent comes first, so a failure does not leave the loading state up behind the
        // error.
        getView().showContent();
        getView().showError("Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil() {
        getView().loadData();
    }

    @Override
    public void postGagal() {
        getView().showContent();
        getView().showError("Data gagal tersimpan.");
    }
}

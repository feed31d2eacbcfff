/*
 * Drives the awards screen through NilaiPenghargaanPresenter, built with this class as listener.
 * loadPenghargaan and verifikasi both show loading and use the saved NRP; the load answer, even an
 * empty one, is converted and shown with the PP flag, then content replaces loading. A saved
 * signature shows a message and asks the view to refresh, and failures return to content with an
 * error.
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.PenghargaanResponse;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.NilaiPenghargaanPresenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Loads the awards of the member on screen and signs them as AYD or PP.
 */
public class PenghargaanPresenter<V extends PenghargaanView> extends BasePresenter<V>
        implements NilaiPenghargaanPresenter.NilaiPenghargaanPresenterListener {

    private final Context context;
    private final NilaiPenghargaanPresenter presenter;

    @Inject
    public PenghargaanPresenter(Context context) {
        this.context = context;
        this.presenter = new NilaiPenghargaanPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfil(UserProfile.load(context));
    }

    public void loadPenghargaan() {
        getView().showLoading();
        presenter.getNilaiPenghargaan(UserProfile.load(context).getNrp());
    }

    /**
     * peran is passed to the request unchanged.
     */
    public void verifikasi(String peran) {
        getView().showLoading();
        presenter.postTtdPenghargaan(UserProfile.load(context).getNrp(), peran);
    }

    @Override
    public void getPenghargaanBerhasil(Data data) {
        // Awards and signature are converted separately to the network model types; the PP flag
        // fills isVerified.
        getView().showPenghargaan(convert(data.getPenghargaan(), PenghargaanResponse.Penghargaan.class),
                convert(data.getTtd(), PenghargaanResponse.Ttd.class), PreferenceHelper.isPP(context));
        getView().showContent();
    }

    /**
     * An empty answer is shown the same way, so the view still gets the award data and signature.
     */
    @Override
    public void getPenghargaanKosong(Data data) {
        getPenghargaanBerhasil(data);
    }

    @Override
    public void getPenghargaanGagal() {
        getView().showContent();
        getView().showError("Gagal terhubung dengan server.");
    }

    /**
     * The view refreshes instead of switching to content, so the loading state stays until the
     * reload answers.
     */
    @Override
    public void postBerhasil() {
        getView().showMessage("Data berhasil tersimpan.");
        getView().refreshData();
    }

    /**
     * Switches back to content first, since verifikasi left loading on.
     */
    @Override
    public void postGagal() {
        getView().showContent();
        getView().showError("Data gagal tersimpan.");
    }
}

/*
 * Shows the final score of the signed-in NRP: onAttach shows the profile, loadNilaiAkhir asks the
 * request layer, and the answer is converted and shown, or an error on failure. The post callbacks
 * exist only for the listener interface and do nothing.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_akhir;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiAkhirResponse;
import id.go.ralsaren.smk.smkonline.models.response.Data;

/**
 * Loads the final score of the member on screen.
 */
public class NilaiAkhirPresenter<V extends NilaiAkhirView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.NilaiAkhirPresenter.NilaiAkhirPresenterListener {

    private final Context context;
    /**
     * Built with this class as listener, so the score arrives in getNilaiAkhirBerhasil.
     */
    private final id.go.ralsaren.smk.smkonline.presenters.NilaiAkhirPresenter presenter;

    @Inject
    public NilaiAkhirPresenter(Context context) {
        this.context = context;
        this.presenter = new id.go.ralsaren.smk.smkonline.presenters.NilaiAkhirPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    /**
     * No loading state is shown; the score appears when the answer arrives.
     */
    public void loadNilaiAkhir() {
        presenter.getDataNilaiAkhir(UserProfile.load(context).getNrp());
    }

    @Override
    public void getNilaiAkhirBerhasil(Data data) {
        // fromCache is always false here, since this path shows a fresh server answer.
        getView().showNilai(convert(data.getNilaiAkhir(), NilaiAkhirResponse.NilaiAkhir.class), false);
    }

    @Override
    public void getNilaiAkhirGagal() {
        getView().showError("Gagal terhubung dengan server.");
    }

    /**
     * Nothing is posted from this screen, so these stay empty.
     */
    @Override
    public void postBerhasil() {
    }

    @Override
    public void postGagal() {
    }
}

/*
 * Reads and writes the letterhead through KopSatuanKerjaPresenter, built with this class as
 * listener. loadData asks for the saved letterhead and the result fills the view's two fields.
 * saveKop refuses empty input before posting. Post results show the message text the request layer
 * passes back.
 */
package id.go.ralsaren.smk.smkonline.ui.kop;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.KopKesatuan;
import id.go.ralsaren.smk.smkonline.presenters.KopSatuanKerjaPresenter;

/**
 * Loads and saves the user's letterhead: the unit's name (kop) and its city; both are required.
 */
public class KopPresenter<V extends KopView> extends BasePresenter<V>
        implements KopSatuanKerjaPresenter.KopSatuanPresenterListener {

    private final Context context;
    /**
     * Every request result returns through the callbacks below.
     */
    private final KopSatuanKerjaPresenter presenter;

    @Inject
    public KopPresenter(Context context) {
        this.context = context;
        this.presenter = new KopSatuanKerjaPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    /**
     * No loading state is shown; the fields fill in when getKopSatuanKerjaBerhasil runs.
     */
    public void loadData() {
        presenter.getKopSatuanKerja();
    }

    /**
     * Example: saveKop("X", "") shows the inputan_kosong message and posts nothing.
     */
    public void saveKop(String kop, String kota) {
        if (kop.isEmpty() || kota.isEmpty()) {
            getView().showError(context.getString(R.string.message_dialog_inputan_kosong));
            return;
        }
        presenter.postKopSatuanKerja(kop, kota);
    }

    @Override
    public void getKopSatuanKerjaBerhasil(Data data) {
        // The unit's name (getKesatuan) goes into the kop field.
        KopKesatuan kop = data.getKopKesatuan();
        getView().showKop(kop.getKesatuan(), kop.getKota());
    }

    @Override
    public void getKopSatuanKerjaGagal() {
        getView().showError("Gagal terhubung dengan server.");
    }

    /**
     * The message comes from the request layer, not from this class.
     */
    @Override
    public void postBerhasil(String message) {
        getView().showMessage(message);
    }

    @Override
    public void postGagal(String message) {
        getView().showError(message);
    }
}

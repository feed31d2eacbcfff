/*
 * Posts one award row for the signed-in NRP through NilaiPenghargaanPresenter, built with this
 * class as listener. simpanPenghargaan builds the model and posts it at noUrut; success shows a
 * message and closes the form, failure shows an error and keeps it open. The get callbacks are
 * never triggered here.
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan.form_penghargaan;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.models.NilaiPenghargaanModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.NilaiPenghargaanPresenter;

/**
 * Saves one award slot; the giver is the server's code (1-5, 0 = none), and uraian "-" deletes.
 */
public class FormPenghargaanPresenter<V extends FormPenghargaanView> extends BasePresenter<V>
        implements NilaiPenghargaanPresenter.NilaiPenghargaanPresenterListener {

    private final Context context;
    private final NilaiPenghargaanPresenter presenter;

    @Inject
    public FormPenghargaanPresenter(Context context) {
        this.context = context;
        this.presenter = new NilaiPenghargaanPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    public void simpanPenghargaan(int noUrut, String uraian, String pemberiPenghargaan) {
        // pemberiPenghargaan must be whole-number text for Integer.parseInt, e.g. "3" becomes 3;
        // uraian goes into the model as given.
        NilaiPenghargaanModel model = new NilaiPenghargaanModel(uraian, Integer.parseInt(pemberiPenghargaan), 0, true);
        presenter.postNilaiPenghargaan(UserProfile.load(context).getNrp(), model, noUrut);
    }

    /**
     * This form only saves, so load results are ignored.
     */
    @Override
    public void getPenghargaanBerhasil(Data data) {
    }

    @Override
    public void getPenghargaanKosong(Data data) {
    }

    @Override
    public void getPenghargaanGagal() {
    }

    /**
     * The form closes only after the server confirms the save.
     */
    @Override
    public void postBerhasil() {
        getView().showMessage("Data berhasil tersimpan.");
        getView().close();
    }

    /**
     * The form stays open so the user can save again.
     */
    @Override
    public void postGagal() {
        getView().showError("Data gagal tersimpan.");
    }
}

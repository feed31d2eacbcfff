/*
 * Sends one task's edit for the stored profile's NRP through NilaiTugasTambahanPresenter. On
 * success it closes the form; on failure it shows an error. It never fetches, so the listener's
 * fetch callbacks are empty.
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.form_tugas_tambahan;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.models.NilaiTugasTambahanModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.NilaiTugasTambahanPresenter;

/**
 * Saves one additional task, or deletes it when uraian and no sprint are both null.
 */
public class FormTugasTambahanPresenter<V extends FormTugasTambahanView> extends BasePresenter<V>
        implements NilaiTugasTambahanPresenter.NilaiTugasTambahanPresenterListener {

    private final Context context;
    private final NilaiTugasTambahanPresenter presenter;

    @Inject
    public FormTugasTambahanPresenter(Context context) {
        this.context = context;
        this.presenter = new NilaiTugasTambahanPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    public void updateTugas(int noUrut, String uraian, String noSprint) {
        String nrp = UserProfile.load(context).getNrp();
        // Only both null deletes; empty strings are not null, so they are posted as an edit.
        if (uraian == null && noSprint == null) {
            presenter.deleteDataTugasTambahan(nrp, noUrut);
        } else {
            // noUrut goes both into the model and as its own argument.
            presenter.postDataTugasTambahan(nrp, new NilaiTugasTambahanModel(noUrut, uraian, noSprint, 0, true), noUrut);
        }
    }

    @Override
    public void getTugasTambahanBerhasil(Data data) {
    }

    @Override
    public void getTugasTambahanKosong(Data data) {
    }

    @Override
    public void getTugasTambahanGagal() {
    }

    @Override
    public void postBerhasil() {
        // The form closes only on success; on failure it stays open.
        getView().closeScreen();
    }

    @Override
    public void postGagal() {
        getView().showError("Data gagal tersimpan.");
    }
}

/*
 * Builds a model carrying only the two realisation numbers and hands it to the quarter presenter
 * chosen by periodeTriwulan. noUrut picks the row, and the nrp comes from the stored user. Only
 * the post callbacks act. The two get callbacks are required by the shared listener interfaces and
 * stay empty, because this presenter never loads.
 */
package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.form_capaian_triwulan;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.models.CapaianTriwulanModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.CapaianTriwulan1Presenter;
import id.go.ralsaren.smk.smkonline.presenters.CapaianTriwulan2Presenter;

/**
 * Saves one row's realisation for quarter 1 or 2 of the semester, then closes the form.
 */
public class FormPresenter<V extends FormView> extends BasePresenter<V>
        implements CapaianTriwulan1Presenter.CapaianTriwulan1PresenterListener,
        CapaianTriwulan2Presenter.CapaianTriwulan2PresenterListener {

    private final Context context;
    private final CapaianTriwulan1Presenter triwulan1;
    private final CapaianTriwulan2Presenter triwulan2;

    @Inject
    public FormPresenter(Context context) {
        this.context = context;
        this.triwulan1 = new CapaianTriwulan1Presenter(context, this);
        this.triwulan2 = new CapaianTriwulan2Presenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showUserProfile(UserProfile.load(context));
    }

    /**
     * periodeTriwulan 2 posts quarter 2; any other value, 0 included, posts quarter 1. kuantitas
     * and mutu may be null and are set on the model as given.
     */
    public void simpanRealisasi(int periodeTriwulan, int noUrut, Integer kuantitas, Integer mutu) {
        CapaianTriwulanModel model = new CapaianTriwulanModel();
        model.setRealisasiKuantitas(kuantitas);
        model.setRealisasiMutu(mutu);
        if (periodeTriwulan == 2) {
            triwulan2.postTriwulan2(UserProfile.load(context).getNrp(), model, noUrut);
        } else {
            triwulan1.postTriwulan1(UserProfile.load(context).getNrp(), model, noUrut);
        }
    }

    @Override
    public void getTriwulanBerhasil(Data data) {
    }

    @Override
    public void getTriwulanGagal() {
    }

    @Override
    public void postTriwulanBerhasil() {
        getView().close();
    }

    @Override
    public void postTriwulanGagal() {
        // The form is not closed on failure.
        getView().showError("Data gagal tersimpan.");
    }
}

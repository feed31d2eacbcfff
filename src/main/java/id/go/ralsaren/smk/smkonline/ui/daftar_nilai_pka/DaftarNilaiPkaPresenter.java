/*
 * Wraps the older presenter of the same name, which fetches scores for an nrp and answers through
 * the listener interface implemented here. The stored user's nrp is read from preferences on each
 * call and is empty when none is stored. A picked row becomes an (assessor, assessed) pair for the
 * form, and the reply Data is converted to the view's model type.
 */
package id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.Const;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.DaftarNilaiPkaResponse;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * The PKA scores the user received and gave in the chosen period.
 */
public class DaftarNilaiPkaPresenter<V extends DaftarNilaiPkaView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.DaftarNilaiPkaPresenter.DaftarNilaiPkaPresenterListener {

    private final Context context;
    /**
     * Named by its full package because it shares this class's simple name.
     */
    private final id.go.ralsaren.smk.smkonline.presenters.DaftarNilaiPkaPresenter presenter;

    @Inject
    public DaftarNilaiPkaPresenter(Context context) {
        this.context = context;
        this.presenter = new id.go.ralsaren.smk.smkonline.presenters.DaftarNilaiPkaPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showUserProfile(UserProfile.load(context));
    }

    private String getNrp() {
        return (String) PreferenceHelper.get(context, Const.PREF_USER_NRP, "");
    }

    public void loadDaftarNilaiPka() {
        presenter.getNilaiPka(getNrp());
    }

    /**
     * A row of the received list holds its assessor, a row of the given list the one assessed.
     */
    public void onPkaSelected(String nrp, boolean isMenilai) {
        // Example: the user is U and the row holds X. With isMenilai true the form opens as (X,
        // U); with false it opens as (U, X).
        if (isMenilai) {
            getView().openFormPka(nrp, getNrp());
        } else {
            getView().openFormPka(getNrp(), nrp);
        }
    }

    @Override
    public void getNilaiPkaBerhasil(Data data) {
        getView().showDaftarNilaiPka(convert(data, DaftarNilaiPkaResponse.Data.class));
    }

    @Override
    public void getNilaiPkaGagal() {
        // No loading state is set by this presenter, so only the error is shown.
        getView().showError("Gagal terhubung dengan server.");
    }
}

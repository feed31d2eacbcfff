/*
 * Shows the specific-factor score of the signed-in NRP. onAttach shows the profile,
 * loadNilaiFaktorSpesifik asks the request layer with the saved NRP, and the answer is converted
 * to the network model and shown with the PP flag from preferences. A failed request shows an
 * error, and the post callbacks do nothing.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_faktor_spesifik;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiFaktorSpesifikResponse;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

public class NilaiFaktorSpesifikPresenter<V extends NilaiFaktorSpesifikView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.NilaiFaktorSpesifikPresenter.NilaiFaktorSpesifikPresenterListener {

    private final Context context;
    /**
     * Built with this class as listener, so results return through the callbacks below.
     */
    private final id.go.ralsaren.smk.smkonline.presenters.NilaiFaktorSpesifikPresenter presenter;

    @Inject
    public NilaiFaktorSpesifikPresenter(Context context) {
        this.context = context;
        this.presenter = new id.go.ralsaren.smk.smkonline.presenters.NilaiFaktorSpesifikPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfil(UserProfile.load(context));
    }

    public void loadNilaiFaktorSpesifik() {
        presenter.getDataNilaiFaktorSpesifik(UserProfile.load(context).getNrp());
    }

    @Override
    public void getNilaiFaktorSpesifikBerhasil(Data data) {
        // The view's isVerified argument gets the PP flag from preferences.
        getView().showNilai(convert(data.getNilaiFaktorSpesifik(), NilaiFaktorSpesifikResponse.NilaiFaktorSpesifik.class),
                PreferenceHelper.isPP(context));
    }

    @Override
    public void getNilaiFaktorSpesifikGagal() {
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

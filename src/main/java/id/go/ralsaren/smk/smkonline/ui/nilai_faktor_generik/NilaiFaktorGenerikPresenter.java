/*
 * Shows the generic-factor score of the signed-in NRP: onAttach shows the profile,
 * loadNilaiFaktorGenerik asks the request layer, and the answer is converted to the network model
 * and shown, or an error shown on failure. The post callbacks do nothing.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_faktor_generik;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiFaktorGenerikResponse;
import id.go.ralsaren.smk.smkonline.models.response.Data;

/**
 * Loads the generic-factor score of the member on screen.
 */
public class NilaiFaktorGenerikPresenter<V extends NilaiFaktorGenerikView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.NilaiFaktorGenerikPresenter.NilaiFaktorGenerikPresenterListener {

    private final Context context;
    /**
     * Built with this class as listener, so results return through the callbacks below.
     */
    private final id.go.ralsaren.smk.smkonline.presenters.NilaiFaktorGenerikPresenter presenter;

    @Inject
    public NilaiFaktorGenerikPresenter(Context context) {
        this.context = context;
        this.presenter = new id.go.ralsaren.smk.smkonline.presenters.NilaiFaktorGenerikPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    /**
     * No loading state is shown; the score appears when the answer arrives.
     */
    public void loadNilaiFaktorGenerik() {
        presenter.getNilaiFaktorGenerik(UserProfile.load(context).getNrp());
    }

    @Override
    public void getNilaiFaktorGenerikBerhasil(Data data) {
        // fromCache is false because this value comes straight from the server answer.
        getView().showNilaiFaktorGenerik(
                convert(data.getNilaiFaktorGenerik(), NilaiFaktorGenerikResponse.NilaiFaktorGenerik.class), false);
    }

    @Override
    public void getNilaiFaktorGenerikGagal() {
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

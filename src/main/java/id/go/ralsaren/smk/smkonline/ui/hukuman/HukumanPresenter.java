/*
 * Connects the penalty screen to the request layer in presenters.HukumanPresenter, which reports
 * back through the listener methods here. onAttach shows the saved profile, and loadHukuman shows
 * loading and asks for the NRP's penalties. A success or an empty answer both end in show(), which
 * converts the data to the network model types and switches the view back to content. A failure
 * switches to content and shows an error. Posting and deleting are never started here, so their
 * callbacks do nothing.
 */
package id.go.ralsaren.smk.smkonline.ui.hukuman;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.HukumanResponse;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Hukuman;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.util.ArrayList;

/**
 * Loads the penalties of the member on screen; only a PP may add them.
 */
public class HukumanPresenter<V extends HukumanView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.HukumanPresenter.HukumanPresenterListener {

    private final Context context;
    /**
     * Built with this class as its listener, so every result of a request arrives through the
     * callbacks below.
     */
    private final id.go.ralsaren.smk.smkonline.presenters.HukumanPresenter presenter;

    @Inject
    public HukumanPresenter(Context context) {
        this.context = context;
        this.presenter = new id.go.ralsaren.smk.smkonline.presenters.HukumanPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    /**
     * Needs an attached view; the NRP comes from the profile saved on the device, not from the
     * screen.
     */
    public void loadHukuman() {
        getView().showLoading();
        presenter.getHukuman(UserProfile.load(context).getNrp());
    }

    @Override
    public void getHukumanBerhasil(Data data) {
        show(data.getHukuman(), data.getTtd());
    }

    @Override
    public void getHukumanKosong() {
        // An empty answer becomes a placeholder with total 0 and an empty detail list, so the view
        // draws an empty table with no signature instead of keeping the loading state.
        Hukuman kosong = new Hukuman();
        kosong.setTotalNilai(0);
        kosong.setHukumanDetail(new ArrayList<>());
        show(kosong, null);
    }

    @Override
    public void getHukumanGagal() {
        getView().showContent();
        getView().showError("Gagal terhubung dengan server.");
    }

    /**
     * This class never posts or deletes, so the post and delete results need no handling.
     */
    @Override
    public void postHukumanBerhasil() {
    }

    @Override
    public void postHukumanGagal() {
    }

    @Override
    public void deleteHukumanBerhasil() {
    }

    @Override
    public void deleteHukumanGagal() {
    }

    /**
     * The PP flag from preferences becomes enableAdd; showContent comes last so loading is
     * replaced only after the data is in the view.
     */
    private void show(Hukuman hukuman, Object ttd) {
        getView().showHukuman(convert(hukuman, HukumanResponse.Hukuman.class),
                convert(ttd, HukumanResponse.Ttd.class), PreferenceHelper.isPP(context));
        getView().showContent();
    }
}

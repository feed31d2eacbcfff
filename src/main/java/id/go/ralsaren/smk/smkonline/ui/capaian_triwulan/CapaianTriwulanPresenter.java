/*
 * Bridges the quarterly achievement screen to two older presenters, one per quarter, and turns
 * their Data replies into contract rows and a signature for the view. loadCapaianTriwulan picks
 * the quarter from the activity's intent and records which contract of the reply to read.
 * getTriwulanBerhasil reads that record later, so a load must come before its reply is handled.
 * verifikasi signs through the same quarter presenter, and a successful signing asks the view to
 * load again.
 */
package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan;

import android.app.Activity;
import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.KontrakDetail;
import id.go.ralsaren.smk.smkonline.data.network.model.Ttd;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Kontrak;
import id.go.ralsaren.smk.smkonline.presenters.CapaianTriwulan1Presenter;
import id.go.ralsaren.smk.smkonline.presenters.CapaianTriwulan2Presenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.util.Arrays;

/**
 * Loads the contract that holds the screen's quarter and signs that quarter. After a transfer,
 * quarter 1 belongs to the old contract (index 1), as in CapaianTriwulan1Activity.
 */
public class CapaianTriwulanPresenter<V extends CapaianTriwulanView> extends BasePresenter<V>
        implements CapaianTriwulan1Presenter.CapaianTriwulan1PresenterListener,
        CapaianTriwulan2Presenter.CapaianTriwulan2PresenterListener {

    private final Context context;
    private final CapaianTriwulan1Presenter triwulan1;
    private final CapaianTriwulan2Presenter triwulan2;
    /**
     * State shared between a load request and its asynchronous reply: the element of
     * data.getKontrak() the reply is read from.
     */
    private int indexKontrak;

    @Inject
    public CapaianTriwulanPresenter(Context context) {
        this.context = context;
        this.triwulan1 = new CapaianTriwulan1Presenter(context, this);
        this.triwulan2 = new CapaianTriwulan2Presenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    public void loadCapaianTriwulan(boolean isMutasi) {
        String nrp = UserProfile.load(context).getNrp();
        getView().showLoading();
        // The context must be the Activity whose intent carries the quarter. The extra defaults to
        // 1, so any value but 2 loads quarter 1.
        if (((Activity) context).getIntent().getIntExtra(CapaianTriwulanActivity.EXTRA_PERIODE_TRIWULAN, 1) == 2) {
            // Quarter 2 ignores isMutasi and reads the first contract.
            indexKontrak = 0;
            triwulan2.getDataTriwulan2(nrp);
        } else if (isMutasi) {
            indexKontrak = 1;
            triwulan1.getDataTriwulan1Lama(nrp);
        } else {
            indexKontrak = 0;
            triwulan1.getDataTriwulan1(nrp);
        }
    }

    public void verifikasi(int periodeTriwulan, String role) {
        getView().showLoading();
        // Unlike loading, signing takes the quarter from its argument, not from the intent. Any
        // value but 2 signs quarter 1.
        if (periodeTriwulan == 2) {
            triwulan2.postTtdTriwulan(UserProfile.load(context).getNrp(), role);
        } else {
            triwulan1.postTtdTriwulan(UserProfile.load(context).getNrp(), role);
        }
    }

    @Override
    public void getTriwulanBerhasil(Data data) {
        // For example, quarter 1 with isMutasi true reads element 1, so the reply must then hold
        // at least two contracts.
        Kontrak kontrak = data.getKontrak().get(indexKontrak);
        getView().showContent();
        // The detail array is wrapped as a fixed-size list. The third argument is whether the user
        // is acting as PP.
        getView().showSignatureStatus(Arrays.asList(convert(kontrak.getKontrakDetail(), KontrakDetail[].class)),
                convert(kontrak.getTtd(), Ttd.class), PreferenceHelper.isPP(context));
    }

    @Override
    public void getTriwulanGagal() {
        getView().showContent();
        getView().showError("Gagal terhubung dengan server.");
    }

    @Override
    public void postTriwulanBerhasil() {
        // Success shows no message. The view is asked to load again, and the loading state set in
        // verifikasi is not cleared here.
        getView().loadData();
    }

    @Override
    public void postTriwulanGagal() {
        getView().showContent();
        getView().showError("Data gagal tersimpan.");
    }
}

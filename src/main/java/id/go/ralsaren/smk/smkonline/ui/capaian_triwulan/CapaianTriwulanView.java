package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.KontrakDetail;
import id.go.ralsaren.smk.smkonline.data.network.model.Ttd;

import java.util.List;

/**
 * Screen contract for the quarterly achievement page: loading and content states, the user's
 * profile, and the contract rows with their signature. loadData lets the presenter request a
 * reload after signing.
 */
public interface CapaianTriwulanView extends MvpView {

    void loadData();

    void showLoading();

    void showContent();

    void showProfile(UserProfile userProfile);

    void showSignatureStatus(List<KontrakDetail> kontrakDetailList, Ttd ttd, boolean isVerified);
}

/*
 * Awards screen contract: profile, the awards with their signature and a flag, a loading and
 * content toggle, and a refresh.
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.PenghargaanResponse;

public interface PenghargaanView extends MvpView {

    void showProfil(UserProfile profil);

    void showPenghargaan(PenghargaanResponse.Penghargaan penghargaan, PenghargaanResponse.Ttd ttd, boolean isVerified);

    void showContent();

    void showLoading();

    void refreshData();
}

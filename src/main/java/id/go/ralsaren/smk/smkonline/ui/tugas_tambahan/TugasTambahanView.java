/*
 * Additional-task screen: profile, task data with the signatures and a role flag, loading and
 * content states, and a reload request.
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.TugasTambahanResponse;

public interface TugasTambahanView extends MvpView {

    void showProfile(UserProfile profile);

    void showData(TugasTambahanResponse.TugasTambahan item, TugasTambahanResponse.Ttd ttd, boolean isAyd);

    void showContent();

    void showLoading();

    void loadData();
}

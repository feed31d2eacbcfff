/*
 * Contract page screen contract: loading toggles, the contract's items with their signature and a
 * flag, and a request to load again.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.kontrak_lama;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.data.network.model.KontrakDetail;
import id.go.ralsaren.smk.smkonline.data.network.model.Ttd;

import java.util.List;

public interface KontrakLamaView extends MvpView {

    void showLoading();

    void hideLoading();

    void showKontrak(List<KontrakDetail> items, Ttd ttd, boolean isMutasi);

    void loadData();
}

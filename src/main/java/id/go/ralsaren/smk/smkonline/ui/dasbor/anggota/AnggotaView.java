package id.go.ralsaren.smk.smkonline.ui.dasbor.anggota;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.data.network.model.AnggotaResponse.Anggota;

import java.util.List;

/**
 * Contract for the member list: loading and content states, the list itself, and opening the
 * dashboard as PP after a pick.
 */
public interface AnggotaView extends MvpView {

    void showAnggota(List<Anggota> items);

    void showContent();

    void showLoading();

    void openAsPp();
}

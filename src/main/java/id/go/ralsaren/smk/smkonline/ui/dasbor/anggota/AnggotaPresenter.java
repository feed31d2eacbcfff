/*
 * Fetches the members for the stored user's nrp through DaftarAydPresenter and shows them,
 * switching the view between loading and content around the request. Picking a member writes that
 * member's nrp, nama and jabatan to preferences and switches the stored role to PP before the view
 * opens the PP dashboard, so those writes must stay ahead of openAsPp.
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor.anggota;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.Const;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.data.network.model.AnggotaResponse;
import id.go.ralsaren.smk.smkonline.data.network.model.AnggotaResponse.Anggota;
import id.go.ralsaren.smk.smkonline.models.responseApi.Data;
import id.go.ralsaren.smk.smkonline.presenters.DaftarAydPresenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Lists the members the user assesses as PP; the member picked is kept as the one assessed, for
 * the dashboard opened in PP mode and the screens after it.
 */
public class AnggotaPresenter<V extends AnggotaView> extends BasePresenter<V>
        implements DaftarAydPresenter.DaftarAnggotaPresenterListener {

    private final Context context;
    private final DaftarAydPresenter presenter;

    @Inject
    public AnggotaPresenter(Context context) {
        this.context = context;
        this.presenter = new DaftarAydPresenter(context, this);
    }

    public void loadAnggota() {
        getView().showLoading();
        // An empty nrp is sent when none is stored.
        presenter.getDataAnggota((String) PreferenceHelper.get(context, Const.PREF_USER_NRP, ""));
    }

    public void onAnggotaClick(Anggota anggota) {
        PreferenceHelper.put(context, Const.PREF_ANGGOTA_DINILAI_NRP, anggota.getNrp());
        PreferenceHelper.put(context, Const.PREF_ANGGOTA_DINILAI_NAMA, anggota.getNama());
        PreferenceHelper.put(context, Const.PREF_ANGGOTA_DINILAI_JABATAN, anggota.getJabatan());
        // Any earlier role is cleared first, as the dashboard presenter's role setter does, so the
        // stored role ends up as PP.
        PreferenceHelper.clearPeran(context);
        PreferenceHelper.sebagaiPP(context);
        getView().openAsPp();
    }

    @Override
    public void getAnggotaBerhasil(Data data) {
        // The list is filled before the loading state gives way to content.
        getView().showAnggota(convert(data, AnggotaResponse.Data.class).getAnggota());
        getView().showContent();
    }

    @Override
    public void getAnggotaGagal() {
        // Content is shown on failure too, so the loading state does not stay up.
        getView().showContent();
        getView().showError("Gagal terhubung dengan server.");
    }
}

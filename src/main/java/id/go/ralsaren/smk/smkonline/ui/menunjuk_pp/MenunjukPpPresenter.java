/*
 * Appoints the signed-in user's PP through DaftarPenilaiPresenter, built with this class as
 * listener. loadCurrentPp and searchPp use the same request and differ only in cari: with cari
 * null the result only refreshes the current PP, with cari set the matching entry is offered for
 * confirmation. confirmPp stores the chosen name and NRP, and postPenilaiBerhasil writes them to
 * preferences and asks the view to refresh. All failures hide loading and show a message.
 */
package id.go.ralsaren.smk.smkonline.ui.menunjuk_pp;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.Const;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.models.responseApi.DaftarPp;
import id.go.ralsaren.smk.smkonline.models.responseApi.Data;
import id.go.ralsaren.smk.smkonline.presenters.DaftarPenilaiPresenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Shows the user's current PP, finds a PP by NRP and appoints the one the user confirms.
 */
public class MenunjukPpPresenter<V extends MenunjukPpView> extends BasePresenter<V>
        implements DaftarPenilaiPresenter.DaftarPenilaiPresenterListener {

    private final Context context;
    private final DaftarPenilaiPresenter presenter;
    // The NRP being searched, null while only the current PP is loaded
    private String cari;
    /**
     * Kept from confirmPp until postPenilaiBerhasil copies them into preferences.
     */
    private String namaPp;
    private String nrpPp;

    @Inject
    public MenunjukPpPresenter(Context context) {
        this.context = context;
        this.presenter = new DaftarPenilaiPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }

    /**
     * Reads the NRP from preferences with "" as the default, rather than from UserProfile.
     */
    private String getNrp() {
        return (String) PreferenceHelper.get(context, Const.PREF_USER_NRP, "");
    }

    /**
     * Clears cari so the answer only updates the current PP and opens no confirmation.
     */
    public void loadCurrentPp() {
        cari = null;
        presenter.getDataPenilai(getNrp(), "00000000");
    }

    /**
     * Sets cari before the request, because the callback uses it to find the entry to confirm.
     */
    public void searchPp(String nrp) {
        getView().showLoading();
        cari = nrp;
        presenter.getDataPenilai(getNrp(), nrp);
    }

    public void confirmPp(String nama, String nrp) {
        getView().showLoading();
        namaPp = nama;
        nrpPp = nrp;
        presenter.postPenilai(getNrp(), nrp);
    }

    @Override
    public void getPenilaiBerhasil(Data data) {
        // Runs for both loads, so a search also updates the current PP shown.
        getView().showCurrentPp(data.getNamaPp(), data.getNrpPp());
        if (cari != null) {
            // Loading is hidden only here because loadCurrentPp never shows it.
            getView().hideLoading();
            String nama = null, nrp = null;
            // Keeps the last entry whose NRP equals cari exactly; with no match,
            // confirmAppointment gets null for both values.
            for (DaftarPp pp : data.getDaftarPp()) {
                if (pp.getNrp().equals(cari)) {
                    nama = pp.getNama();
                    nrp = pp.getNrp();
                }
            }
            getView().confirmAppointment(nama, nrp);
        }
    }

    @Override
    public void getPenilaiGagal() {
        fail("Gagal terhubung dengan server.");
    }

    @Override
    public void postPenilaiBerhasil() {
        getView().hideLoading();
        // Uses the name and NRP from the last confirmPp, not values from the server answer.
        PreferenceHelper.punyaPP(context, true);
        PreferenceHelper.put(context, Const.PREF_PPNYA_NRP, nrpPp);
        PreferenceHelper.put(context, Const.PREF_PPNYA_NAMA, namaPp);
        getView().showMessage("PP berhasil dipilih.");
        getView().refresh();
    }

    @Override
    public void postPenilaiGagal(String pesan) {
        fail(pesan);
    }

    @Override
    public void postPenilaiGagal() {
        fail("Gagal terhubung dengan server.");
    }

    /**
     * Shared by every failure path: loading hidden, then the message shown.
     */
    private void fail(String message) {
        getView().hideLoading();
        getView().showError(message);
    }
}

/*
 * Loads and signs one page of the work contract for the signed-in NRP. loadKontrak and
 * verifikasiKontrak pick the same request helper from isMutasi and index; loadKontrak also records
 * posisi, the entry of the returned contract list that getKontrakBerhasil then converts and shows.
 * An empty answer goes down the success path. After a saved signature the view is asked to load
 * again, and failures hide loading and show an error.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.kontrak_lama;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.Kontrak;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaBaruPresenter;
import id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaLamaPresenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * One contract page. Without a transfer it is the only contract (kontrak[0]); after one, page 0 is
 * the old contract (kontrak[1], "lama_" keys) and page 1 the new one (kontrak[0], "baru_" keys).
 */
public class KontrakLamaPresenter<V extends KontrakLamaView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaPresenter.KontrakKerjaPresenterListener,
        KontrakKerjaLamaPresenter.KontrakKerjaLamaPresenterListener,
        KontrakKerjaBaruPresenter.KontrakKerjaBaruPresenterListener {

    private final Context context;
    private final id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaPresenter kontrak;
    private final KontrakKerjaLamaPresenter kontrakLama;
    private final KontrakKerjaBaruPresenter kontrakBaru;
    /**
     * Written by loadKontrak before its request and read when the answer arrives; a second load
     * started before the first answers changes which entry the first answer shows.
     */
    private int posisi;

    @Inject
    public KontrakLamaPresenter(Context context) {
        this.context = context;
        this.kontrak = new id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaPresenter(context, this);
        this.kontrakLama = new KontrakKerjaLamaPresenter(context, this);
        this.kontrakBaru = new KontrakKerjaBaruPresenter(context, this);
    }

    /**
     * Example: isMutasi true with index 0 sets posisi 1 and asks the old-contract helper; isMutasi
     * true with index 1 sets posisi 0 and asks the new-contract helper.
     */
    public void loadKontrak(boolean isMutasi, int index) {
        String nrp = UserProfile.load(context).getNrp();
        getView().showLoading();
        if (!isMutasi) {
            posisi = 0;
            kontrak.getDataKontrak(nrp);
        } else if (index == 0) {
            posisi = 1;
            kontrakLama.getDataKontrak(nrp);
        } else {
            posisi = 0;
            kontrakBaru.getDataKontrak(nrp);
        }
    }

    /**
     * Same routing as loadKontrak, but posisi is left as it is and no loading is shown; role is
     * passed on unchanged.
     */
    public void verifikasiKontrak(boolean isMutasi, int index, String role) {
        String nrp = UserProfile.load(context).getNrp();
        if (!isMutasi) {
            kontrak.postTtdKontrak(nrp, role);
        } else if (index == 0) {
            kontrakLama.postTtdKontrak(nrp, role);
        } else {
            kontrakBaru.postTtdKontrak(nrp, role);
        }
    }

    @Override
    public void getKontrakBerhasil(Data data) {
        // The returned list must hold at least posisi + 1 contracts, or get throws
        // IndexOutOfBoundsException.
        Kontrak k = convert(data.getKontrak().get(posisi), Kontrak.class);
        getView().hideLoading();
        // The third argument is the PP flag from preferences, not the isMutasi passed to
        // loadKontrak.
        getView().showKontrak(k.getKontrakDetail(), k.getTtd(), PreferenceHelper.isPP(context));
    }

    @Override
    public void getKontrakKosong(Data data) {
        // An empty contract is shown the same way, so the page still gets its item list and
        // signature.
        getKontrakBerhasil(data);
    }

    @Override
    public void getKontrakGagal() {
        getView().hideLoading();
        getView().showError("Gagal terhubung dengan server.");
    }

    /**
     * A saved signature makes the view load the page again.
     */
    @Override
    public void postBerhasil() {
        getView().showMessage("Data berhasil tersimpan.");
        getView().loadData();
    }

    @Override
    public void postGagal() {
        getView().showError("Data gagal tersimpan.");
    }
}

/*
 * Validates and posts one row of a work contract for the signed-in NRP. Three request helpers are
 * built, each with this class as listener, and indexMutasi picks which one a save goes to.
 * simpanKontrak checks for empty fields, builds the model, checks for zero quantities and posts;
 * postBerhasil shows a message and closes the screen, postGagal shows an error and leaves the form
 * open. The get callbacks are required by the listener interfaces but never triggered by this
 * class.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.models.KontrakKerjaModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaBaruPresenter;
import id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaLamaPresenter;

/**
 * Saves one contract row, with the same rules as the contract dialog: every field filled and no
 * quantity of zero. After a transfer, page 0 saves into the old contract and page 1 into the new.
 */
public class FormKontrakPresenter<V extends FormKontrakView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaPresenter.KontrakKerjaPresenterListener,
        KontrakKerjaLamaPresenter.KontrakKerjaLamaPresenterListener,
        KontrakKerjaBaruPresenter.KontrakKerjaBaruPresenterListener {

    private final Context context;
    /**
     * Posts to the single contract, used while indexMutasi is neither 0 nor 1.
     */
    private final id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaPresenter kontrak;
    private final KontrakKerjaLamaPresenter kontrakLama;
    private final KontrakKerjaBaruPresenter kontrakBaru;
    /**
     * Stays -1 unless the screen calls setIndexMutasi before saving; any value other than 0 or 1
     * falls through to the single contract.
     */
    private int indexMutasi = -1;

    @Inject
    public FormKontrakPresenter(Context context) {
        this.context = context;
        this.kontrak = new id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaPresenter(context, this);
        this.kontrakLama = new KontrakKerjaLamaPresenter(context, this);
        this.kontrakBaru = new KontrakKerjaBaruPresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showHeader(UserProfile.load(context));
    }

    /**
     * The page of a transferred member's contract (0 old, 1 new); -1 without a transfer.
     */
    public void setIndexMutasi(int indexMutasi) {
        this.indexMutasi = indexMutasi;
    }

    /**
     * Quantities arrive as text and are read with Integer.parseInt, so they must be whole-number
     * text; noUrut picks the row being written.
     */
    public void simpanKontrak(int noUrut, String uraian, String indikator, int hitung, String kuantitasGanjil, String kuantitasGenap, String satuan) {
        // Any one empty field stops the save before anything is parsed or posted.
        if (uraian.isEmpty() || indikator.isEmpty() || kuantitasGanjil.isEmpty() || kuantitasGenap.isEmpty() || satuan.isEmpty()) {
            getView().showError(context.getString(R.string.message_dialog_inputan_kosong));
            return;
        }
        // The zero check below reads the quantities back from this model.
        KontrakKerjaModel model = new KontrakKerjaModel(uraian, indikator, hitung,
                Integer.parseInt(kuantitasGanjil), Integer.parseInt(kuantitasGenap), satuan, true);
        // Example: kuantitasGanjil "0" and kuantitasGenap "4" give the kuantitas_nol error and
        // nothing is posted.
        if (model.getKuantitasT1() == 0 || model.getKuantitasT2() == 0) {
            getView().showError(context.getString(R.string.message_dialog_kuantitas_nol));
            return;
        }
        String nrp = UserProfile.load(context).getNrp();
        // Example: indexMutasi 1 sends the row to the new contract, 0 to the old one, and -1 to
        // the single contract.
        if (indexMutasi == 0) {
            kontrakLama.postDataKontrak(nrp, model, noUrut);
        } else if (indexMutasi == 1) {
            kontrakBaru.postDataKontrak(nrp, model, noUrut);
        } else {
            kontrak.postDataKontrak(nrp, model, noUrut);
        }
    }

    /**
     * Loading is not done here, so these results are ignored.
     */
    @Override
    public void getKontrakBerhasil(Data data) {
    }

    @Override
    public void getKontrakKosong(Data data) {
    }

    @Override
    public void getKontrakGagal() {
    }

    /**
     * The form closes only after the server confirms the save.
     */
    @Override
    public void postBerhasil() {
        getView().showMessage("Data berhasil tersimpan.");
        getView().closeScreen();
    }

    /**
     * The screen stays open with the typed values so the user can save again.
     */
    @Override
    public void postGagal() {
        getView().showError("Data gagal tersimpan.");
    }
}

package id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.DaftarNilaiPkaResponse;

/**
 * Screen contract for the PKA score list. openFormPka takes the assessor's nrp first and the
 * assessed one's second.
 */
public interface DaftarNilaiPkaView extends MvpView {

    void showUserProfile(UserProfile userProfile);

    void showDaftarNilaiPka(DaftarNilaiPkaResponse.Data data);

    void openFormPka(String nrpPenilai, String nrpDinilai);
}

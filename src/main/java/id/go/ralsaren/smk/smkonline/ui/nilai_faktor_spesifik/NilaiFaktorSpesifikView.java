/*
 * Specific-factor screen contract: a profile header and the score with an isVerified flag.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_faktor_spesifik;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiFaktorSpesifikResponse;

public interface NilaiFaktorSpesifikView extends MvpView {

    void showProfil(UserProfile profil);

    void showNilai(NilaiFaktorSpesifikResponse.NilaiFaktorSpesifik nilaiFaktorSpesifik, boolean isVerified);
}

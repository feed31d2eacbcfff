/*
 * Final score screen contract: a profile header and the score with a flag for whether it came from
 * cache.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_akhir;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiAkhirResponse;

public interface NilaiAkhirView extends MvpView {

    void showProfile(UserProfile profile);

    void showNilai(NilaiAkhirResponse.NilaiAkhir nilaiAkhir, boolean fromCache);
}

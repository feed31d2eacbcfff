/*
 * Generic-factor screen contract: a profile header and the score, with a flag for whether it came
 * from cache.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_faktor_generik;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiFaktorGenerikResponse;

public interface NilaiFaktorGenerikView extends MvpView {

    void showProfile(UserProfile profile);

    void showNilaiFaktorGenerik(NilaiFaktorGenerikResponse.NilaiFaktorGenerik nilaiFaktorGenerik, boolean fromCache);
}

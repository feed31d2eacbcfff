/*
 * Screen contract for penalties: a profile header, the converted penalty data with its signature
 * and an add switch, and a toggle between loading and content.
 */
package id.go.ralsaren.smk.smkonline.ui.hukuman;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.HukumanResponse;

public interface HukumanView extends MvpView {

    void showProfile(UserProfile profile);

    void showHukuman(HukumanResponse.Hukuman data, HukumanResponse.Ttd ttd, boolean enableAdd);

    void showContent();

    void showLoading();
}

/*
 * PP appointment screen contract: profile, loading, the current PP, confirmation of a found PP and
 * a refresh.
 */
package id.go.ralsaren.smk.smkonline.ui.menunjuk_pp;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface MenunjukPpView extends MvpView {

    void showProfile(UserProfile profile);

    void showLoading();

    void hideLoading();

    void confirmAppointment(String nama, String nrp);

    void showCurrentPp(String nama, String nrp);

    void refresh();
}

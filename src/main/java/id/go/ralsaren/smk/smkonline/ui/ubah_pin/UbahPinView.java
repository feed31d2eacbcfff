/*
 * PIN-change screen: shows the profile and closes after a successful change.
 */
package id.go.ralsaren.smk.smkonline.ui.ubah_pin;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface UbahPinView extends MvpView {

    void showProfile(UserProfile userProfile);

    void closeScreen();
}

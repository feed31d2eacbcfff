/*
 * Work contract screen contract; its presenter only hands it the user's profile.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface KontrakKerjaView extends MvpView {

    void showProfile(UserProfile profil);
}

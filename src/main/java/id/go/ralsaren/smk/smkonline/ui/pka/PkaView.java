/*
 * PKA screen: only needs to show the user's profile.
 */
package id.go.ralsaren.smk.smkonline.ui.pka;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface PkaView extends MvpView {

    void showProfile(UserProfile profil);
}

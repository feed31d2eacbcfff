/*
 * Shows the profile and both periods, then leaves for main after a choice or for login after
 * logout.
 */
package id.go.ralsaren.smk.smkonline.ui.pilih_periode;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface PilihPeriodeView extends MvpView {

    void showPeriode(UserProfile profil, PeriodeData periode);

    void navigateToLogin();

    void navigateToMain();
}

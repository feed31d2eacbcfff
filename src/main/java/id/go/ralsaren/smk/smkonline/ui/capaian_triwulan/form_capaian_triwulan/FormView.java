/*
 * Contract for the realisation form: show whose data it is, and close once a save succeeds.
 */
package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.form_capaian_triwulan;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface FormView extends MvpView {

    void showUserProfile(UserProfile userProfile);

    void close();
}

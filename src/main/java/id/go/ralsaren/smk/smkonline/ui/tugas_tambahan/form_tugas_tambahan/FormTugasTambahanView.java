/*
 * Task form: shows the profile and closes once the edit is saved.
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.form_tugas_tambahan;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface FormTugasTambahanView extends MvpView {

    void showProfile(UserProfile userProfile);

    void closeScreen();
}

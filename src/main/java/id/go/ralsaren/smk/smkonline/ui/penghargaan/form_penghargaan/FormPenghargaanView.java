/*
 * Form screen for awards: shows the stored user profile and closes itself when asked.
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan.form_penghargaan;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface FormPenghargaanView extends MvpView {

    void showProfile(UserProfile userProfile);

    void close();
}

/*
 * Contract row form screen contract: shows the profile header and closes once the row is saved.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public interface FormKontrakView extends MvpView {

    void showHeader(UserProfile userProfile);

    void closeScreen();
}

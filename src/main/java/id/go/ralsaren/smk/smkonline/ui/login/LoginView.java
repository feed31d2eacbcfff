/*
 * Login screen contract: a loading toggle and the jump to the period screen after sign-in.
 */
package id.go.ralsaren.smk.smkonline.ui.login;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;

public interface LoginView extends MvpView {

    void showLoading();

    void hideLoading();

    void openPilihPeriodeActivity();
}

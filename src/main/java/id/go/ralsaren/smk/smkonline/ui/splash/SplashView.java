/*
 * Splash: a message, flagged when it asks to update, or login or PIN.
 */
package id.go.ralsaren.smk.smkonline.ui.splash;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;

public interface SplashView extends MvpView {

    void showMessage(int message, boolean update);

    void openLogin();

    void openPin();
}

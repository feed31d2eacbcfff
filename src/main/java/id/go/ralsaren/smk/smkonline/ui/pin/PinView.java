/*
 * The PIN screen: loading state, greeting by name, and exits to login or period selection.
 */
package id.go.ralsaren.smk.smkonline.ui.pin;

import id.go.ralsaren.smk.smkonline.core.base.MvpView;

public interface PinView extends MvpView {

    void showLoading();

    void hideLoading();

    void showGreeting(String name);

    void navigateToLogin();

    void navigateToPilihPeriode();
}

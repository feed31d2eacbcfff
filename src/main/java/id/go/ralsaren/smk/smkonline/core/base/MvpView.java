package id.go.ralsaren.smk.smkonline.core.base;

/**
 * What every screen offers its presenter for results that have no callback of their own.
 */
public interface MvpView {

    void showError(String message);

    void showMessage(String message);
}

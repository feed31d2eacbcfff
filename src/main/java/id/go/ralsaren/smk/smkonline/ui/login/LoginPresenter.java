/*
 * Runs sign-in as a chain of requests, each started from the previous one's success callback:
 * doLogin, then getDataUser with the returned token, then postNotificationId. Only when the last
 * step succeeds is loading hidden and the period screen opened. Every failure in the chain goes
 * through fail(), which hides loading and shows the message, so the user stays on this screen.
 * Loading is shown once in login() and stays up across the whole chain.
 */
package id.go.ralsaren.smk.smkonline.ui.login;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Signs in with NRP, PIN and birth date, then loads and keeps the profile and registers this
 * device before the period is chosen.
 */
public class LoginPresenter<V extends LoginView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.LoginPresenter.LoginPresenterListener {

    private final Context context;
    private final id.go.ralsaren.smk.smkonline.presenters.LoginPresenter presenter;

    @Inject
    public LoginPresenter(Context context) {
        this.context = context;
        this.presenter = new id.go.ralsaren.smk.smkonline.presenters.LoginPresenter(context, this);
    }

    /**
     * NRP and PIN are required; the birth date is sent as year-month-day, as typed.
     */
    public void login(String nrp, String pin, String tanggal, String bulan, String tahun) {
        // Only NRP and PIN are checked; the three date fields are sent even when empty.
        if (nrp.isEmpty() || pin.isEmpty()) {
            getView().showError("Silakan lengkapi semua isian.");
            return;
        }
        getView().showLoading();
        // Parts are joined as typed with no zero padding: tanggal "7", bulan "3", tahun "1990"
        // give "1990-3-7".
        presenter.doLogin(nrp, pin, tahun + "-" + bulan + "-" + tanggal);
    }

    @Override
    public void loginBerhasil(ResponseBody responseBody) {
        // The token is saved before the profile request that uses it.
        PreferenceHelper.putToken(context, responseBody.getToken());
        presenter.getDataUser(responseBody.getToken());
    }

    @Override
    public void loginGagal(String message) {
        fail(message);
    }

    @Override
    public void loginGagal() {
        fail("Gagal terhubung dengan server.");
    }

    @Override
    public void loginUnauthorized(String message) {
        fail(message);
    }

    @Override
    public void userReady(Data data) {
        // The profile is saved before the device is registered, so it is already stored when the
        // period screen opens.
        UserProfile.save(context, data);
        presenter.postNotificationId();
    }

    @Override
    public void userGagal() {
        fail("Gagal terhubung dengan server.");
    }

    @Override
    public void postNotificationBerhasil() {
        getView().hideLoading();
        getView().openPilihPeriodeActivity();
    }

    @Override
    public void postNotificationGagal() {
        fail("Gagal terhubung dengan server.");
    }

    /**
     * Shared ending for every failed step: loading hidden, then the message shown.
     */
    private void fail(String message) {
        getView().hideLoading();
        getView().showError(message);
    }
}

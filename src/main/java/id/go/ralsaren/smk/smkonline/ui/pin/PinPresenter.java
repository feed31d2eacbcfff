/*
 * Runs a chain of server calls, each started from the previous one's success callback. doLogin
 * leads to loginBerhasil, which saves the token and asks getDataUser. userReady then saves the
 * profile and posts the notification id, and only postNotificationBerhasil ends the loading and
 * opens period selection. A failure at any of the three steps goes to fail. Logout has two stages:
 * doLogout answers onLogoutBerhasil, which starts a second presenter's postLogout, whose results
 * arrive at the anonymous listener built in the constructor.
 */
package id.go.ralsaren.smk.smkonline.ui.pin;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.Const;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Signs the stored user in again with the PIN alone (NRP and birth date are kept from the last
 * login); logout unregisters this device, then ends the session on the server and in the app.
 */
public class PinPresenter<V extends PinView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.PinPresenter.PinPresenterListener {

    private final Context context;
    private final id.go.ralsaren.smk.smkonline.presenters.PinPresenter presenter;
    /**
     * Used only for postLogout; its timeline callbacks are left empty because this class never
     * asks for a timeline.
     */
    private final id.go.ralsaren.smk.smkonline.presenters.PilihPeriodePresenter logoutPresenter;

    @Inject
    public PinPresenter(Context context) {
        this.context = context;
        this.presenter = new id.go.ralsaren.smk.smkonline.presenters.PinPresenter(context, this);
        this.logoutPresenter = new id.go.ralsaren.smk.smkonline.presenters.PilihPeriodePresenter(context,
                new id.go.ralsaren.smk.smkonline.presenters.PilihPeriodePresenter.PilihPeriodePresenterListener() {
                    @Override
                    public void getTimelineBerhasil(Data data) {
                    }

                    @Override
                    public void getTimelineGagal() {
                    }

                    @Override
                    public void postBerhasil() {
                        // The qualified context is needed inside the anonymous listener; clearing
                        // removes the token, so the next start opens login.
                        PreferenceHelper.clear(PinPresenter.this.context);
                        getView().navigateToLogin();
                    }

                    @Override
                    public void postGagal() {
                        onLogoutGagal();
                    }
                });
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        // An absent name shows as an empty greeting.
        view.showGreeting((String) PreferenceHelper.get(context, Const.PREF_USER_NAMA, ""));
    }

    public void loginWithPin(String pin) {
        getView().showLoading();
        // NRP and birth date come from the last full login; if they are absent, empty strings are
        // sent with the PIN.
        presenter.doLogin((String) PreferenceHelper.get(context, Const.PREF_USER_NRP, ""), pin,
                (String) PreferenceHelper.get(context, Const.PREF_USER_TANGGAL_LAHIR, ""));
    }

    public void logout() {
        presenter.doLogout();
    }

    @Override
    public void loginBerhasil(ResponseBody data) {
        // The token is stored before the user fetch, so it is kept even when a later step fails.
        PreferenceHelper.putToken(context, data.getToken());
        presenter.getDataUser(data.getToken());
    }

    @Override
    public void loginGagal() {
        fail();
    }

    @Override
    public void userReady(Data data) {
        UserProfile.save(context, data);
        presenter.postNotificationId();
    }

    @Override
    public void userGagal() {
        fail();
    }

    @Override
    public void postNotificationBerhasil() {
        getView().hideLoading();
        getView().navigateToPilihPeriode();
    }

    @Override
    public void postNotificationGagal() {
        fail();
    }

    @Override
    public void onLogoutBerhasil() {
        logoutPresenter.postLogout();
    }

    @Override
    public void onLogoutGagal() {
        getView().showError("Gagal terhubung dengan server.");
    }

    private void fail() {
        getView().hideLoading();
        getView().showError("PIN salah atau gagal terhubung dengan server.");
    }
}

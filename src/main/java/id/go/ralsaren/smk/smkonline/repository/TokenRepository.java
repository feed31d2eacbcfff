package id.go.ralsaren.smk.smkonline.repository;

import android.content.Context;

import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.ResponseBody;
import id.go.ralsaren.smk.smkonline.presenters.LoginPresenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import javax.inject.Inject;

/**
 * Keeps a new push token and, while a session exists, registers it on the server the way the
 * login does. A service shows nothing, so the answers are left to the presenter's log.
 */
public class TokenRepository implements LoginPresenter.LoginPresenterListener {
    private final Context context;

    @Inject
    public TokenRepository(Context context) {
        this.context = context;
    }

    public void saveFcmToken(String token) {
        PreferenceHelper.put(context, "PREF_FCM_TOKEN", token);
        if (PreferenceHelper.getToken(context) != null) {
            new LoginPresenter(context, this).postNotificationId();
        }
    }

    @Override
    public void loginBerhasil(ResponseBody responseBody) {
    }

    @Override
    public void loginGagal(String message) {
    }

    @Override
    public void loginGagal() {
    }

    @Override
    public void loginUnauthorized(String message) {
    }

    @Override
    public void userReady(Data data) {
    }

    @Override
    public void userGagal() {
    }

    @Override
    public void postNotificationBerhasil() {
    }

    @Override
    public void postNotificationGagal() {
    }
}

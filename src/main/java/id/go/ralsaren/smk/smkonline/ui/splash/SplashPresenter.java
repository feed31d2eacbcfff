package id.go.ralsaren.smk.smkonline.ui.splash;

import android.content.Context;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.BuildConfig;
import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Decides where the app starts: a blocking message while the service is down or this version is
 * too old, else the PIN screen for a stored session, else the login screen.
 */
public class SplashPresenter<V extends SplashView> extends BasePresenter<V> {

    static final String MAINTENANCE_KEY = "maintenance_mode";
    static final String MINIMUM_VERSION_KEY = "minimum_version_code";

    private final Context context;

    @Inject
    public SplashPresenter(Context context) {
        this.context = context;
    }

    public void handleConfig(FirebaseRemoteConfig remoteConfig) {
        if (remoteConfig.getBoolean(MAINTENANCE_KEY)) {
            getView().showMessage(R.string.message_maintenance, false);
        } else if (remoteConfig.getLong(MINIMUM_VERSION_KEY) > BuildConfig.VERSION_CODE) {
            getView().showMessage(R.string.message_update, true);
        } else if (PreferenceHelper.getToken(context) != null) {
            getView().openPin();
        } else {
            getView().openLogin();
        }
    }
}

package id.go.ralsaren.smk.smkonline.ui.dasbor;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Keeps the role the dashboard was opened in, which the screens it opens read back, and shows
 * whose data they are.
 */
public class Presenter<V extends DasborView> extends BasePresenter<V> {

    private final Context context;

    @Inject
    public Presenter(Context context) {
        this.context = context;
    }

    public void setAsPp(boolean isPp) {
        PreferenceHelper.clearPeran(context);
        if (isPp) {
            PreferenceHelper.sebagaiPP(context);
        } else {
            PreferenceHelper.sebagaiAYD(context);
        }
    }

    public void loadData() {
        getView().showProfile(UserProfile.load(context));
    }
}

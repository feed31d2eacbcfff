/*
 * Shows the stored user profile when the PKA screen attaches and makes no server calls; the
 * profile is read from storage again on each attach.
 */
package id.go.ralsaren.smk.smkonline.ui.pka;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public class PkaPresenter<V extends PkaView> extends BasePresenter<V> {

    private final Context context;

    @Inject
    public PkaPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }
}

package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

/**
 * The contract pages load themselves; this screen only shows whose contract it is.
 */
public class KontrakKerjaPresenter<V extends KontrakKerjaView> extends BasePresenter<V> {

    private final Context context;

    @Inject
    public KontrakKerjaPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context));
    }
}

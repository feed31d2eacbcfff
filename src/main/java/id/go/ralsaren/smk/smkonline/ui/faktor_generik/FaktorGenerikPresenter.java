package id.go.ralsaren.smk.smkonline.ui.faktor_generik;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * The generic-factor menu: a PP gets the PKA scoring form, everyone else the PKA hub.
 */
public class FaktorGenerikPresenter<V extends FaktorGenerikView> extends BasePresenter<V> {

    private final Context context;

    @Inject
    public FaktorGenerikPresenter(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showProfile(UserProfile.load(context), PreferenceHelper.isPP(context));
    }
}

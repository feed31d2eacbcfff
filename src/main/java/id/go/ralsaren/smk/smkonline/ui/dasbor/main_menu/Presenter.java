/*
 * Shows a placeholder and fetches the user record with the stored token. It caches whether a PP
 * exists, along with that PP's nrp and nama, and then shows the menu. On failure the menu is still
 * shown, built from whatever was cached before.
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor.main_menu;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.Const;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.PilihPeranPresenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Asks the server whether the user has a PP: the scoring items need one, unless the user acts as
 * PP, who appoints no PP.
 */
public class Presenter<V extends MainMenuView> extends BasePresenter<V>
        implements PilihPeranPresenter.PilihPeranPresenterListener {

    private final Context context;
    private final PilihPeranPresenter presenter;

    @Inject
    public Presenter(Context context) {
        this.context = context;
        this.presenter = new PilihPeranPresenter(context, this);
    }

    public void loadMenu() {
        getView().showPlaceholder();
        presenter.getDataUser(PreferenceHelper.getToken(context));
    }

    @Override
    public void userReady(Data data) {
        // A null nrpPp means no PP. The nrp and nama are stored as received.
        PreferenceHelper.punyaPP(context, data.getNrpPp() != null);
        PreferenceHelper.put(context, Const.PREF_PPNYA_NRP, data.getNrpPp());
        PreferenceHelper.put(context, Const.PREF_PPNYA_NAMA, data.getNamaPp());
        showMenu();
    }

    @Override
    public void userGagal() {
        getView().showError("Gagal terhubung dengan server.");
        showMenu();
    }

    /**
     * Example: a user acting as PP with no PP on record gets hasAppointedPp true and
     * menunjukPpDisabled true, while a member without a PP gets false and false.
     */
    private void showMenu() {
        boolean isPp = PreferenceHelper.isPP(context);
        getView().setMenuState(isPp || PreferenceHelper.isPunyaPP(context),
                (String) PreferenceHelper.get(context, Const.PREF_USER_NRP, ""), isPp);
        getView().showMenu();
    }
}

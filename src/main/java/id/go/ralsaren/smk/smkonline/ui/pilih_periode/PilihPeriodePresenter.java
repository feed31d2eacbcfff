/*
 * Wraps the presenters package's PilihPeriodePresenter, which this class both owns and listens to.
 * A period choice goes straight to the preferences, while logout goes out through the wrapped
 * presenter and comes back as postBerhasil or postGagal. The period shown on attach is read from
 * the stored previous period. The same values are read again at each selection rather than cached.
 */
package id.go.ralsaren.smk.smkonline.ui.pilih_periode;

import android.content.Context;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.Const;
import id.go.ralsaren.smk.smkonline.core.base.BasePresenter;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

/**
 * Stores the chosen period for the screens that follow; logout clears the device's notification id
 * and the session on the server, then in the app.
 */
public class PilihPeriodePresenter<V extends PilihPeriodeView> extends BasePresenter<V>
        implements id.go.ralsaren.smk.smkonline.presenters.PilihPeriodePresenter.PilihPeriodePresenterListener {

    private final Context context;
    private final id.go.ralsaren.smk.smkonline.presenters.PilihPeriodePresenter presenter;

    @Inject
    public PilihPeriodePresenter(Context context) {
        this.context = context;
        this.presenter = new id.go.ralsaren.smk.smkonline.presenters.PilihPeriodePresenter(context, this);
    }

    @Override
    public void onAttach(V view) {
        super.onAttach(view);
        view.showPeriode(UserProfile.load(context), getPeriode());
    }

    private PeriodeData getPeriode() {
        // Both values must have been stored as Integer, since get returns the stored type and this
        // cast would fail otherwise; a missing key gives null.
        return new PeriodeData((Integer) PreferenceHelper.get(context, Const.PREF_TAHUN_SEBELUMNYA, null),
                (Integer) PreferenceHelper.get(context, Const.PREF_SEMESTER_SEBELUMNYA, null));
    }

    public void selectPeriodeSebelumnya() {
        PeriodeData periode = getPeriode();
        selectPeriode(periode.getTahunSebelumnya(), periode.getSemesterSebelumnya());
    }

    public void selectPeriodeSaatIni() {
        PeriodeData periode = getPeriode();
        selectPeriode(periode.getTahunSaatIni(), periode.getSemesterSaatIni());
    }

    private void selectPeriode(Integer tahun, Integer semester) {
        // Saved as strings, which is how getTahun and getSemester read them back.
        PreferenceHelper.setTahun(context, tahun.toString());
        PreferenceHelper.setSemester(context, semester.toString());
        getView().navigateToMain();
    }

    public void logout() {
        presenter.deleteNotificationId();
    }

    @Override
    public void getTimelineBerhasil(Data data) {
    }

    @Override
    public void getTimelineGagal() {
    }

    @Override
    public void postBerhasil() {
        // Clearing every preference drops the token too, so the splash screen next opens login
        // instead of the PIN screen.
        PreferenceHelper.clear(context);
        getView().navigateToLogin();
    }

    @Override
    public void postGagal() {
        getView().showError("Gagal terhubung dengan server.");
    }
}

/*
 * Menu screen for the specific factor section, whose tiles are enabled or greyed out according to
 * the period timeline. Each onResume asks the presenter to load data. The view interface methods
 * then swap the shimmer placeholder and the menu, show the profile, and apply the timeline.
 * showTimeline also stores the mutasi value in mutasiStatus. The contract and quarterly tiles read
 * it when they open their screens, passing whether it equals 2.
 */
package id.go.ralsaren.smk.smkonline.ui.faktor_spesifik;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.TimelineResponse;
import id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.CapaianTriwulanActivity;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.KontrakKerjaActivity;
import id.go.ralsaren.smk.smkonline.ui.nilai_faktor_spesifik.NilaiFaktorSpesifikActivity;
import id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.TugasTambahanActivity;

public class FaktorSpesifikActivity extends BaseActivity implements FaktorSpesifikView {

    Toolbar mToolbar;

    TextView mTextProfilNama;

    TextView mTextProfilJabatan;

    LinearLayout mButtonKontrakKerja;

    LinearLayout mButtonCapaianGanjil;

    TextView mTextCapaianGanjil;

    LinearLayout mButtonCapaianGenap;

    TextView mTextCapaianGenap;

    LinearLayout mButtonTugasTambahan;

    /**
     * This tile is bound without a click handler. Disabling it changes only its look and its
     * clickable and focusable flags, and a tap runs nothing either way.
     */
    LinearLayout mButtonNilaiKontrakKerjaSemester;

    LinearLayout mButtonNilaiFaktorSpesifik;

    /**
     * mLayoutMenu and mPlaceholderMenu are shown one at a time by showMenu and showPlaceholder.
     */
    LinearLayout mLayoutMenu;

    ShimmerFrameLayout mPlaceholderMenu;

    /**
     * Null until injection in onCreate.
     */
    @Inject
    FaktorSpesifikPresenter<FaktorSpesifikView> presenter;

    /**
     * Starts at 1, so until showTimeline has run, every opened screen gets false for the
     * mutasiStatus == 2 flag.
     */
    private int mutasiStatus = 1;

    public static Intent newIntent(Context context) {
        return new Intent(context, FaktorSpesifikActivity.class);
    }

    /**
     * Passing true makes the button unclickable and unfocusable and sets its alpha to 0.1, leaving
     * it barely visible. Passing false restores it. Each reload first restores the buttons that the
     * checks may disable, then applies the checks again.
     */
    private void setButtonDisabled(LinearLayout button, boolean value) {
        button.setClickable(!value);
        button.setFocusable(!value);
        button.setAlpha(value ? 0.1F : 1F);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void setupToolbar() {
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void showProfile(UserProfile userProfile) {
        mToolbar.setTitle(R.string.faktor_spesifik);
        mToolbar.setSubtitle(String.valueOf("Tahun " + userProfile.getTahun() + " / Semester " + userProfile.getSemester()));

        mTextProfilNama.setText(userProfile.getNama());
        mTextProfilJabatan.setText(userProfile.getJabatan());
    }

    @Override
    public void showTimeline(TimelineResponse.Data data) {
        // Stored for the click handlers below.
        mutasiStatus = data.getMutasi();

        TimelineResponse.Timeline timeline = data.getTimeline();

        // A "genap" semester relabels the two quarterly tiles as the third and fourth quarters.
        // The comparison is case-sensitive, and any other value leaves the labels as they were,
        // including labels set by an earlier call.
        if (timeline.getSemester().equals("genap")) {
            mTextCapaianGanjil.setText(R.string.capaian_triwulan_3);
            mTextCapaianGenap.setText(R.string.capaian_triwulan_4);
        }

        // Resetting first keeps each reload independent of the last one. A button greyed out last
        // time becomes usable again if no check below disables it now.
        setButtonDisabled(mButtonCapaianGanjil, false);
        setButtonDisabled(mButtonCapaianGenap, false);
        setButtonDisabled(mButtonNilaiKontrakKerjaSemester, false);

        // The checks only ever disable, so a button ends up disabled if any of its conditions
        // holds. Example: with triwulanGanjil false but triwulanGanjilSelesai false, the
        // even-quarter tile is still disabled by the later check.
        if (timeline.getTriwulanGanjil()) {
            setButtonDisabled(mButtonCapaianGenap, true);
        }

        if (timeline.getTriwulanGenap()) {
            setButtonDisabled(mButtonNilaiKontrakKerjaSemester, true);
        }

        // The odd-quarter tile stays usable only once the contract is finished.
        if (!timeline.getKontrakSelesai()) {
            setButtonDisabled(mButtonCapaianGanjil, true);
        }

        if (!timeline.getTriwulanGanjilSelesai()) {
            setButtonDisabled(mButtonCapaianGenap, true);
        }

        if (!timeline.getTriwulanGenapSelesai()) {
            setButtonDisabled(mButtonNilaiKontrakKerjaSemester, true);
        }

        // the semester contract score button is always disabled
        setButtonDisabled(mButtonNilaiKontrakKerjaSemester, true);

    }

    @Override
    public void showMenu() {
        // The shimmer animation is stopped as its layout is hidden, and showPlaceholder restarts
        // it.
        mLayoutMenu.setVisibility(View.VISIBLE);
        mPlaceholderMenu.stopShimmer();
        mPlaceholderMenu.setVisibility(View.GONE);
    }

    @Override
    public void showPlaceholder() {
        mLayoutMenu.setVisibility(View.GONE);
        mPlaceholderMenu.startShimmer();
        mPlaceholderMenu.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before binding so the lookups find the views, and injection
        // must come before onAttach.
        setContentView(R.layout.activity_faktor_spesifik_ui);

        getActivityComponent().inject(this);

        setUnbinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        setupToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Loading on every resume refreshes the tiles when the user comes back from a screen
        // opened here.
        presenter.loadData();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    void onKontrakKerjaClick(View view) {
        // The boolean passed on is true only when mutasiStatus is 2.
        startActivity(KontrakKerjaActivity.createIntent(this, mutasiStatus == 2));
    }

    void onCapaianTriwulanGanjilClick(View view) {
        // The last argument picks the quarter: 1 for the odd tile, 2 for the even tile.
        startActivity(CapaianTriwulanActivity.createIntent(this, mutasiStatus == 2, 1));
    }

    void onCapaianTriwulanGenapClick(View view) {
        startActivity(CapaianTriwulanActivity.createIntent(this, mutasiStatus == 2, 2));
    }

    void onTugasTambahanClick(View view) {
        startActivity(TugasTambahanActivity.createIntent(this));
    }

    void onNilaiFaktorSpesifikClick(View view) {
        startActivity(NilaiFaktorSpesifikActivity.createIntent(this));
    }
}

/*
 * Shows a work-contract screen: a profile header above a ViewPager of KontrakLamaFragment pages.
 * The EXTRA_IS_MUTASI flag in the launching Intent picks the setup. When true, two tabbed pages
 * are built; otherwise one page is shown, with the tab strip hidden and the bottom margins of the
 * toolbar and profile block removed. onCreate injects, binds views, attaches the presenter and
 * then builds the pager, and showProfile fills the header whenever it is called.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.ui.dasbor.DashboardPagerAdapter;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.kontrak_lama.KontrakLamaFragment;

public class KontrakKerjaActivity extends BaseActivity implements KontrakKerjaView {

    /**
     * The key is prefixed with the full class name so it cannot clash with other extras.
     */
    private static final String EXTRA_IS_MUTASI = "id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.KontrakKerjaActivity.EXTRA_IS_MUTASI";
    @Inject KontrakKerjaPresenter<KontrakKerjaView> presenter;
    Toolbar mToolbar;
    LinearLayout mLayoutProfile;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;
    TabLayout mLayoutTab;
    ViewPager mViewPager;

    /**
     * The flag is read back in setupViewPager, where a missing value counts as false.
     */
    public static Intent createIntent(Context context, Boolean isMutasi) {
        Intent intent = new Intent(context, KontrakKerjaActivity.class);
        intent.putExtra(EXTRA_IS_MUTASI, isMutasi);
        return intent;
    }

    /**
     * Edits the view's existing params in place and returns the same object; the cast throws
     * ClassCastException if the parent does not use margin params.
     */
    private ViewGroup.MarginLayoutParams zeroBottomMargin(ViewGroup viewGroup){
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) viewGroup.getLayoutParams();
        params.bottomMargin = 0;
        return params;
    }

    private void setupViewPager(ViewPager viewPager){
        DashboardPagerAdapter adapter = new DashboardPagerAdapter(getSupportFragmentManager());
        Boolean isMutasi = getIntent().getBooleanExtra(EXTRA_IS_MUTASI, false);
        if (isMutasi){
            // Two pages, with indexes 0 and 1, titled with the kontrak_lama and kontrak_baru
            // strings.
            adapter.addFragment(KontrakLamaFragment.newInstance(true, 0), getString(R.string.kontrak_lama));
            adapter.addFragment(KontrakLamaFragment.newInstance(true, 1), getString(R.string.kontrak_baru));
        } else {
            adapter.addFragment(KontrakLamaFragment.newInstanceMutasi(false), getString(R.string.kontrak_kerja));
            // With a single page the tab strip is hidden, and the margins under the toolbar and
            // profile block are zeroed.
            mLayoutTab.setVisibility(View.GONE);
            // Passing the edited params back through setLayoutParams makes the view lay itself out
            // again with the new margin.
            mToolbar.setLayoutParams(zeroBottomMargin(mToolbar));
            mLayoutProfile.setLayoutParams(zeroBottomMargin(mLayoutProfile));
        }
        viewPager.setAdapter(adapter);
        // Called after setAdapter, so the tabs are built from the pages already added; it also
        // runs when the strip is hidden.
        mLayoutTab.setupWithViewPager(viewPager);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void setupViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Runs after binding because setupViewPager reads mLayoutTab, mToolbar and mLayoutProfile.
        setupViewPager(mViewPager);
    }

    @Override
    public void showProfile(UserProfile profil) {
        mToolbar.setTitle(R.string.kontrak_kerja);
        // For example, getTahun() returning 7 and getSemester() returning 2 gives the subtitle
        // "Tahun 7 / Semester 2".
        mToolbar.setSubtitle(String.valueOf("Tahun " + profil.getTahun() + " / Semester " + profil.getSemester()));

        mTextProfilNama.setText(profil.getNama());
        mTextProfilJabatan.setText(profil.getJabatan());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kontrak_kerja_ui);

        // Injection must precede onAttach, since presenter is null until then.
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);

        setupViews();

    }

    @Override
    protected void onDestroy() {
        // Detached before super.onDestroy so the presenter no longer refers to this view.
        presenter.onDetach();
        super.onDestroy();
    }
}

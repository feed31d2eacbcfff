/*
 * Shows the dashboard: a toolbar with the user's profile and a tabbed pager of fragments, fed by
 * an injected presenter. The EXTRA_AS_PP flag in the launching intent decides which tabs are
 * built, and it is also passed to the presenter on each resume. onCreate must inflate the layout,
 * inject, bind views and attach the presenter before initViews uses the bound views. The presenter
 * reports back through showProfile.
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.ui.dasbor.anggota.AnggotaFragment;
import id.go.ralsaren.smk.smkonline.ui.dasbor.main_menu.MainMenuFragment;

/**
 * Activity untuk menampilkan dashboard.
 */
public class MainActivity extends BaseActivity implements DasborView {

  /**
   * Intent extra key for the PP flag. When it is absent, both places that read it treat it as
   * false.
   */
  public static final String EXTRA_AS_PP =
      "id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity.EXTRA_AS_PP";

  public static Intent createIntent(Context context) {
    return new Intent(context, MainActivity.class);
  }

  /**
   * With isPp false the result behaves like createIntent, since the extra defaults to false.
   */
  public static Intent createIntentAsPp(Context context, boolean isPp) {
    Intent intent = new Intent(context, MainActivity.class);
    intent.putExtra(EXTRA_AS_PP, isPp);
    return intent;
  }

  @Inject
  Presenter<DasborView> presenter;

  Toolbar mToolbar;
  TextView mTextProfilNama;
  TextView mTextProfilJabatan;
  TabLayout mLayoutTab;
  ViewPager mViewPager;

  private void setupViewPager(ViewPager viewPager) {
    boolean isPp = getIntent().getBooleanExtra(EXTRA_AS_PP, false);
    DashboardPagerAdapter adapter =
        new DashboardPagerAdapter(getSupportFragmentManager());
    // Only this first tab's title depends on the flag: menilai_ayd when true, sebagai_ayd
    // otherwise. So with isPp true the pager holds one page, and with false it holds two.
    adapter.addFragment(MainMenuFragment.newInstance(), getString(isPp ? R.string.menilai_ayd : R.string.sebagai_ayd));
    // Saat dibuka sebagai PP, tab anggota tidak ditampilkan.
    if (!isPp) adapter.addFragment(AnggotaFragment.newInstance(), getString(R.string.sebagai_pp));
    viewPager.setAdapter(adapter);
    // Must follow setAdapter, because the TabLayout takes its tabs and titles from the pager's
    // adapter.
    mLayoutTab.setupWithViewPager(viewPager);
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Makes the toolbar's up arrow behave like the back button. Returning true marks the event as
    // handled.
    onBackPressed();
    return true;
  }

  protected void initViews() {
    setSupportActionBar(mToolbar);
    // getSupportActionBar returns the bound toolbar only because setSupportActionBar ran just
    // before.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
    setupViewPager(mViewPager);
  }

  @Override
  public void showProfile(UserProfile profile) {
    // Example: tahun 3 and semester 2 give the subtitle "Tahun 3 / Semester 2".
    mToolbar.setSubtitle(String.valueOf("Tahun " + profile.getTahun() + " / Semester " + profile.getSemester()));
    mTextProfilNama.setText(profile.getNama());
    mTextProfilJabatan.setText(profile.getJabatan());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main);
    // Injection must come before onAttach, which calls the injected presenter.
    getActivityComponent().inject(this);
    setUnbinder(ButterKnife.bind(this));
    presenter.onAttach(this);
    // Runs last, because it needs the bound toolbar, tab layout and pager.
    initViews();
  }

  @Override
  protected void onDestroy() {
    presenter.onDetach();
    super.onDestroy();
  }

  @Override
  protected void onResume() {
    super.onResume();
    // The flag is sent again and the data reloaded on every resume, not only at creation.
    presenter.setAsPp(getIntent().getBooleanExtra(EXTRA_AS_PP, false));
    presenter.loadData();
  }
}

/*
 * Menu screen that shows the user's name, position and active year and semester, and opens either
 * the PKA form or the PKA score list. onCreate sets the layout, injects, binds views and attaches
 * the presenter in that order. initView then installs the bound toolbar as the action bar, with an
 * up arrow that acts like Back.
 */
package id.go.ralsaren.smk.smkonline.ui.pka;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka.DaftarNilaiPkaActivity;
import id.go.ralsaren.smk.smkonline.ui.form_pka.FormPkaActivity;

public class PkaActivity extends BaseActivity implements PkaView {

  Toolbar mToolbar;

  TextView mTextProfilNama;

  TextView mTextProfilJabatan;

  @Inject
  PkaPresenter<PkaView> presenter;

  public static Intent createIntent(Context context) {
    return new Intent(context, PkaActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pka_ui);
    getActivityComponent().inject(this);
    setUnbinder(ButterKnife.bind(this));
    presenter.onAttach(this);
    initView();
  }

  @Override
  protected void onDestroy() {
    presenter.onDetach();
    super.onDestroy();
  }

  protected void initView() {
    setSupportActionBar(mToolbar);
    // getSupportActionBar returns the bound toolbar here only because setSupportActionBar was just
    // called with it; this needs mToolbar already bound.
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
  }

  @Override
  public void showProfile(UserProfile profil) {
    mToolbar.setTitle(R.string.pka);
    // With year 2020 and semester 1 the subtitle reads "Tahun 2020 / Semester 1".
    String tahunSemester = "Tahun " + profil.getTahun()
        + " / Semester " + profil.getSemester();
    mToolbar.setSubtitle(String.valueOf(tahunSemester));

    mTextProfilNama.setText(profil.getNama());
    mTextProfilJabatan.setText(profil.getJabatan());
  }

  @Override
  public boolean onSupportNavigateUp() {
    // Up therefore closes this screen the same way Back does, and returning true marks the up
    // action as handled.
    onBackPressed();
    return true;
  }

  /**
   * Unlike the handlers on the other screens this takes no View; the binding class calls it
   * without arguments.
   */
  void onFormPkaClick() {
    startActivity(FormPkaActivity.createIntent(this));
  }

  void onDaftarNilaiPkaClick() {
    startActivity(DaftarNilaiPkaActivity.createIntent(this));
  }
}

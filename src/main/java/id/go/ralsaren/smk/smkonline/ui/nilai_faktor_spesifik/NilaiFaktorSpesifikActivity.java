/*
 * Screen that shows a user's profile header and a set of numeric values taken from a
 * NilaiFaktorSpesifikResponse.Nilai, one TextView per value. onCreate inflates the layout, injects
 * the presenter, binds the view fields and attaches the presenter. Each onResume asks the
 * presenter to load the data. Results arrive through the NilaiFaktorSpesifikView callbacks
 * showProfil and showNilai, which only write text into the bound views. The presenter stays
 * attached from onCreate until onDestroy detaches it.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_faktor_spesifik;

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
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiFaktorSpesifikResponse;

public class NilaiFaktorSpesifikActivity extends BaseActivity implements
    NilaiFaktorSpesifikView {

  /**
   * These view fields are package-visible and never assigned in this class;
   * NilaiFaktorSpesifikActivity_ViewBinding sets them during ButterKnife.bind, so they are null
   * before that call.
   */
  Toolbar mToolbar;
  TextView mTextProfilNama;
  TextView mTextProfilJabatan;
  TextView mTextTriwulanGanjil;
  TextView mTextTriwulanGenap;
  TextView mTextNilaiTriwulanGanjil;
  TextView mTextNilaiTriwulanGenap;
  TextView mTextJumlahNilaiKontrakKerja;
  TextView mTextNilaiKontrakKerja;
  TextView mTextNilaiTugasTambahan;
  TextView mTextNilaiFaktorSpesifik;

  /**
   * Null until getActivityComponent().inject runs in onCreate.
   */
  @Inject NilaiFaktorSpesifikPresenter<NilaiFaktorSpesifikView> presenter;

  public static Intent createIntent(Context context) {
    return new Intent(context, NilaiFaktorSpesifikActivity.class);
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  protected void setupToolbar() {
    // getSupportActionBar only returns this toolbar's bar after setSupportActionBar, which is why
    // mToolbar must already be bound when this runs.
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);
  }

  @Override
  public void showProfil(UserProfile profil) {
    mToolbar.setTitle(R.string.nilai_faktor_spesifik);
    // The subtitle reads "Tahun <tahun> / Semester <semester>" using the profile's raw values.
    mToolbar.setSubtitle(
        String.valueOf("Tahun " + profil.getTahun() + " / Semester " + profil.getSemester()));
    mTextProfilNama.setText(profil.getNama());
    mTextProfilJabatan.setText(profil.getJabatan());
    // Only semester 2 relabels the two period headings as triwulan 3 and 4; for any other semester
    // the headings keep whatever text they already had.
    if (profil.getSemester() == 2) {
      mTextTriwulanGanjil.setText(R.string.triwulan_3);
      mTextTriwulanGenap.setText(R.string.triwulan_4);
    }
  }

  @Override
  public void showNilai(NilaiFaktorSpesifikResponse.NilaiFaktorSpesifik nilaiFaktorSpesifik,
      boolean isVerified) {

    NilaiFaktorSpesifikResponse.Nilai nilai = nilaiFaktorSpesifik.getNilai();
    // Each value goes through String.valueOf, so it is shown in its plain string form with no
    // number formatting.
    mTextNilaiTriwulanGanjil
        .setText(String.valueOf(nilai.getTriwulanGanjil()));
    mTextNilaiTriwulanGenap.setText(String.valueOf(nilai.getTriwulanGenap()));
    mTextJumlahNilaiKontrakKerja
        .setText(String.valueOf(nilai.getTotalKontrak()));
    mTextNilaiKontrakKerja.setText(String.valueOf(nilai.getKontrak()));
    mTextNilaiTugasTambahan.setText(String.valueOf(nilai.getTugasTambahan()));
    mTextNilaiFaktorSpesifik
        .setText(String.valueOf(nilai.getFaktorSpesifik()));
  }


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Order matters: the layout must exist before binding looks up ids, injection must precede
    // onAttach so presenter is non-null, and binding must precede setupToolbar so mToolbar is set.
    setContentView(R.layout.activity_nilai_faktor_spesifik_ui);
    getActivityComponent().inject(this);
    setUnbinder(ButterKnife.bind(this));
    presenter.onAttach(this);

    setupToolbar();
  }

  @Override
  protected void onDestroy() {
    // Detaches before super.onDestroy so the presenter is told the view is going away before the
    // base class tears down.
    presenter.onDetach();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    // Runs on every resume, including a return from another screen, so the values are reloaded
    // each time the screen comes to the foreground.
    presenter.loadNilaiFaktorSpesifik();
  }
}

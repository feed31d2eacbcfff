/*
 * Shows the signed-in user's name and position next to two selectable periods, the previous one
 * and the current one, each with a year and a semester. It forwards the user's choice, or a logout
 * request, to the injected presenter. The presenter drives the screen through the PilihPeriodeView
 * methods showPeriode, navigateToLogin and navigateToMain. onCreate must set the layout, inject,
 * bind views and attach the presenter in that order. The view fields are filled by
 * PilihPeriodeActivity_ViewBinding, which also routes the three button clicks to the
 * package-private handlers below.
 */
package id.go.ralsaren.smk.smkonline.ui.pilih_periode;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;
import id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity;
import id.go.ralsaren.smk.smkonline.ui.login.LoginActivity;

public class PilihPeriodeActivity extends BaseActivity
    implements PilihPeriodeView {

  @Inject
  PilihPeriodePresenter<PilihPeriodeView> presenter;

  Toolbar mToolbar;

  TextView mTextProfilNama;

  TextView mTextProfilJabatan;

  TextView mTextTahunSebelumnya;

  TextView mTextSemesterSebelumnya;

  TextView mTextTahunSaatIni;

  TextView mTextSemesterSaatIni;

  public static Intent createIntent(Context context) {
    return new Intent(context, PilihPeriodeActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_pilih_periode);
    // Injection has to come before presenter.onAttach below, or presenter would still be null
    // there.
    getActivityComponent().inject(this);
    // ButterKnife.bind fills the Toolbar and TextView fields from the layout set just above, so
    // they stay null until this line runs; the returned Unbinder is handed to the base class.
    setUnbinder(ButterKnife.bind(this));
    presenter.onAttach(this);
    initView();
  }

  @Override
  protected void onDestroy() {
    // Detaching before the superclass teardown ends the presenter's link to this screen while the
    // activity is still intact.
    presenter.onDetach();
    super.onDestroy();
  }

  protected void initView() {

  }

  @Override
  public void showPeriode(UserProfile profil, PeriodeData periode) {
    mToolbar.setTitle(R.string.periode);

    mTextProfilNama.setText(profil.getNama());
    mTextProfilJabatan.setText(profil.getJabatan());

    // Each label is a fixed prefix joined with the raw getter value, e.g. a previous year of 2019
    // gives "Tahun 2019"; if a getter returned a null object the text would read "Tahun null".
    mTextTahunSebelumnya.setText(String.valueOf(
        "Tahun " + periode.getTahunSebelumnya()
    ));

    mTextSemesterSebelumnya.setText(String.valueOf(
        "Semester " + periode.getSemesterSebelumnya()
    ));

    mTextTahunSaatIni.setText(String.valueOf(
        "Tahun " + periode.getTahunSaatIni()
    ));

    mTextSemesterSaatIni.setText(String.valueOf(
        "Semester " + periode.getSemesterSaatIni()
    ));
  }

  @Override
  public void navigateToLogin() {
    startActivity(LoginActivity.createIntent(this));
    // finish removes this screen, so pressing Back on the login screen does not return here.
    finish();
  }

  @Override
  public void navigateToMain() {
    // Unlike navigateToLogin this does not call finish, so this screen stays underneath the main
    // screen.
    startActivity(MainActivity.createIntent(this));
  }

  /**
   * Called by the debounced listener that the binding class attaches to button_periode_sebelumnya.
   */
  void onPeriodeSebelumnyaClick(View view) {
    presenter.selectPeriodeSebelumnya();
  }

  void onPeriodeSaatIniClick(View view) {
    presenter.selectPeriodeSaatIni();
  }

  void onLogoutClick(View view) {
    // Ask for confirmation before logging out.
    AlertDialog.Builder builder = DialogHelper
        .createDialog(this, R.string.message_logout);
    // Only a positive button is added, so logout runs only when that button is pressed; dismissing
    // the dialog any other way does nothing.
    builder.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
      @Override
      public void onClick(DialogInterface dialog, int which) {
        presenter.logout();
      }
    });

    builder.show();
  }
}

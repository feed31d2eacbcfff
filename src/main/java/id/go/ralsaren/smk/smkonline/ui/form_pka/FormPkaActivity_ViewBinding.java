/*
 * Connects FormPkaActivity's view fields to layout views found by id inside a source view, and
 * sends save-button clicks to onSimpanClick. The constructor does every lookup at once. If any id
 * is missing or has the wrong type, it fails with an error that quotes the field description
 * string. unbind reverses the work by nulling each field and removing the click listener. Once
 * target is cleared, a second unbind throws.
 */
package id.go.ralsaren.smk.smkonline.ui.form_pka;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class FormPkaActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value marks the binding as cleared.
   */
  private FormPkaActivity target;

  /**
   * Kept so unbind can remove the listener after the activity's mButtonSimpan field has been
   * nulled.
   */
  private View simpanButtonView;

  public FormPkaActivity_ViewBinding(final FormPkaActivity target, View source) {
    this.target = target;

    // Reused only for the save button, which needs both a field binding and a click binding.
    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mCardInformasi = Utils.findRequiredViewAsType(source, R.id.card_informasi, "field 'mCardInformasi'", CardView.class);
    target.mTextMenilaiDinilai = Utils.findRequiredViewAsType(source, R.id.text_menilai_dinilai, "field 'mTextMenilaiDinilai'", TextView.class);
    target.mTextPeranDinilai = Utils.findRequiredViewAsType(source, R.id.text_peran_dinilai, "field 'mTextPeranDinilai'", TextView.class);
    target.mTextNamaDinilai = Utils.findRequiredViewAsType(source, R.id.text_nama_dinilai, "field 'mTextNamaDinilai'", TextView.class);
    target.mTextNrpDinilai = Utils.findRequiredViewAsType(source, R.id.text_nrp_dinilai, "field 'mTextNrpDinilai'", TextView.class);
    target.mLayoutKepemimpinan = Utils.findRequiredViewAsType(source, R.id.layout_kepemimpinan, "field 'mLayoutKepemimpinan'", LinearLayout.class);
    // The field assignments do not follow the declaration order in the activity, but each one is
    // independent, so the order has no effect.
    target.mInputOrientasiPelayanan = Utils.findRequiredViewAsType(source, R.id.input_orientasi_pelayanan, "field 'mInputOrientasiPelayanan'", EditText.class);
    target.mInputKepemimpinan = Utils.findRequiredViewAsType(source, R.id.input_kepemimpinan, "field 'mInputKepemimpinan'", EditText.class);
    target.mInputKomunikasi = Utils.findRequiredViewAsType(source, R.id.input_komunikasi, "field 'mInputKomunikasi'", EditText.class);
    target.mInputPengendalianEmosi = Utils.findRequiredViewAsType(source, R.id.input_pengendalian_emosi, "field 'mInputPengendalianEmosi'", EditText.class);
    target.mInputIntegritas = Utils.findRequiredViewAsType(source, R.id.input_integritas, "field 'mInputIntegritas'", EditText.class);
    target.mInputEmpati = Utils.findRequiredViewAsType(source, R.id.input_empati, "field 'mInputEmpati'", EditText.class);
    target.mInputKomitmenOrganisasi = Utils.findRequiredViewAsType(source, R.id.input_komitmen_organisasi, "field 'mInputKomitmenOrganisasi'", EditText.class);
    target.mInputInisiatif = Utils.findRequiredViewAsType(source, R.id.input_inisiatif, "field 'mInputInisiatif'", EditText.class);
    target.mInputDisiplin = Utils.findRequiredViewAsType(source, R.id.input_disiplin, "field 'mInputDisiplin'", EditText.class);
    target.mInputKerjasama = Utils.findRequiredViewAsType(source, R.id.input_kerjasama, "field 'mInputKerjasama'", EditText.class);
    target.mInputCatatan = Utils.findRequiredViewAsType(source, R.id.input_catatan, "field 'mInputCatatan'", EditText.class);
    target.mTextKepemimpinan = Utils.findRequiredViewAsType(source, R.id.text_kepemimpinan, "field 'mTextKepemimpinan'", TextView.class);
    target.mTextOrientasiPelayanan = Utils.findRequiredViewAsType(source, R.id.text_orientasi_pelayanan, "field 'mTextOrientasiPelayanan'", TextView.class);
    target.mTextKomunikasi = Utils.findRequiredViewAsType(source, R.id.text_komunikasi, "field 'mTextKomunikasi'", TextView.class);
    target.mTextPengendalianEmosi = Utils.findRequiredViewAsType(source, R.id.text_pengendalian_emosi, "field 'mTextPengendalianEmosi'", TextView.class);
    target.mTextIntegritas = Utils.findRequiredViewAsType(source, R.id.text_integritas, "field 'mTextIntegritas'", TextView.class);
    target.mTextEmpati = Utils.findRequiredViewAsType(source, R.id.text_empati, "field 'mTextEmpati'", TextView.class);
    target.mTextKomitmenOrganisasi = Utils.findRequiredViewAsType(source, R.id.text_komitmen_organisasi, "field 'mTextKomitmenOrganisasi'", TextView.class);
    target.mTextInisiatif = Utils.findRequiredViewAsType(source, R.id.text_inisiatif, "field 'mTextInisiatif'", TextView.class);
    target.mTextDisiplin = Utils.findRequiredViewAsType(source, R.id.text_disiplin, "field 'mTextDisiplin'", TextView.class);
    target.mTextKerjasama = Utils.findRequiredViewAsType(source, R.id.text_kerjasama, "field 'mTextKerjasama'", TextView.class);
    target.mTextCatatan = Utils.findRequiredViewAsType(source, R.id.text_catatan, "field 'mTextCatatan'", TextView.class);
    target.mTextJumlah = Utils.findRequiredViewAsType(source, R.id.text_jumlah, "field 'mTextJumlah'", TextView.class);
    target.mTextRatarata = Utils.findRequiredViewAsType(source, R.id.text_rata_rata, "field 'mTextRatarata'", TextView.class);
    target.mLayoutVerifikasi = Utils.findRequiredViewAsType(source, R.id.layout_verifikasi, "field 'mLayoutVerifikasi'", LinearLayout.class);
    target.mCheckboxVerifikasi = Utils.findRequiredViewAsType(source, R.id.checkbox_verifikasi, "field 'mCheckboxVerifikasi'", CheckBox.class);
    // The view is looked up untyped first so the same reference can be cast for the field and also
    // receive the listener. That is why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.button_simpan, "field 'mButtonSimpan' and method 'onSimpanClick'");
    target.mButtonSimpan = Utils.castView(view, R.id.button_simpan, "field 'mButtonSimpan'", Button.class);
    // Remembers the exact view that got the listener, so unbind can clear it.
    simpanButtonView = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread. A quick double tap therefore calls onSimpanClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
          // Uses the constructor's final target rather than this.target, so this callback does not
          // read the field that unbind clears. unbind removes the listener instead.
          target.onSimpanClick(p0);
      }
    });

  }

  @Override
  public void unbind() {
    FormPkaActivity target = this.target;
    // Guards against a double unbind, since every field below is already null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is cleared before the views are released, so any later unbind call fails fast at
    // the check above.
    this.target = null;

    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mCardInformasi = null;
    target.mTextMenilaiDinilai = null;
    target.mTextPeranDinilai = null;
    target.mTextNamaDinilai = null;
    target.mTextNrpDinilai = null;
    target.mLayoutKepemimpinan = null;
    target.mInputOrientasiPelayanan = null;
    target.mInputKepemimpinan = null;
    target.mInputKomunikasi = null;
    target.mInputPengendalianEmosi = null;
    target.mInputIntegritas = null;
    target.mInputEmpati = null;
    target.mInputKomitmenOrganisasi = null;
    target.mInputInisiatif = null;
    target.mInputDisiplin = null;
    target.mInputKerjasama = null;
    target.mInputCatatan = null;
    target.mTextKepemimpinan = null;
    target.mTextOrientasiPelayanan = null;
    target.mTextKomunikasi = null;
    target.mTextPengendalianEmosi = null;
    target.mTextIntegritas = null;
    target.mTextEmpati = null;
    target.mTextKomitmenOrganisasi = null;
    target.mTextInisiatif = null;
    target.mTextDisiplin = null;
    target.mTextKerjasama = null;
    target.mTextCatatan = null;
    target.mTextJumlah = null;
    target.mTextRatarata = null;
    target.mLayoutVerifikasi = null;
    target.mCheckboxVerifikasi = null;
    target.mButtonSimpan = null;

    // Removing the listener drops the anonymous listener's hold on the activity.
    simpanButtonView.setOnClickListener(null);
    simpanButtonView = null;
  }
}

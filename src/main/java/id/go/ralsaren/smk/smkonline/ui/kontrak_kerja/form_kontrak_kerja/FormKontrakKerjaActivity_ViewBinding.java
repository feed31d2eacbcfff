/*
 * Connects FormKontrakKerjaActivity's view fields to views in its layout and routes save-button
 * clicks to onSimpanClick. unbind undoes all of it. Each lookup is by resource id and expected
 * type. A view that is missing or has the wrong type fails here, and the message names the field.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class FormKontrakKerjaActivity_ViewBinding implements Unbinder {
  private FormKontrakKerjaActivity target;

  /**
   * Kept only so unbind can remove the click listener from the save button.
   */
  private View simpanView;

  public FormKontrakKerjaActivity_ViewBinding(FormKontrakKerjaActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mInputUraian = Utils.findRequiredViewAsType(source, R.id.input_uraian, "field 'mInputUraian'", EditText.class);
    target.mInputIndikator = Utils.findRequiredViewAsType(source, R.id.input_indikator, "field 'mInputIndikator'", EditText.class);
    target.mSpinnerIndikator = Utils.findRequiredViewAsType(source, R.id.spinner_indikator, "field 'mSpinnerIndikator'", Spinner.class);
    target.mTextTriwulanGanjil = Utils.findRequiredViewAsType(source, R.id.text_triwulan_ganjil, "field 'mTextTriwulanGanjil'", TextView.class);
    target.mInputKuantitasTriwulanGanjil = Utils.findRequiredViewAsType(source, R.id.input_kuantitas_tw_ganjil, "field 'mInputKuantitasTriwulanGanjil'", EditText.class);
    target.mTextTriwulanGenap = Utils.findRequiredViewAsType(source, R.id.text_triwulan_genap, "field 'mTextTriwulanGenap'", TextView.class);
    target.mInputKuantitasTriwulanGenap = Utils.findRequiredViewAsType(source, R.id.input_kuantitas_tw_genap, "field 'mInputKuantitasTriwulanGenap'", EditText.class);
    target.mTextSemester = Utils.findRequiredViewAsType(source, R.id.text_semester, "field 'mTextSemester'", TextView.class);
    target.mInputSatuan = Utils.findRequiredViewAsType(source, R.id.input_satuan, "field 'mInputSatuan'", EditText.class);
    // The save button is looked up once and serves both as the mButtonSimpan field and as the
    // click source.
    view = Utils.findRequiredView(source, R.id.button_simpan, "field 'mButtonSimpan' and method 'onSimpanClick'");
    target.mButtonSimpan = Utils.castView(view, R.id.button_simpan, "field 'mButtonSimpan'", Button.class);
    simpanView = view;
    // DebouncingOnClickListener ignores a click that follows another too closely, so a fast double
    // tap calls onSimpanClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSimpanClick(v);
      }
    });
  }

  /**
   * Works only once. The target reference is cleared first, so a second call throws
   * IllegalStateException. Every bound field is nulled and the save listener is removed, so the
   * views stop referring to the activity.
   */
  @Override
  public void unbind() {
    FormKontrakKerjaActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mInputUraian = null;
    target.mInputIndikator = null;
    target.mSpinnerIndikator = null;
    target.mTextTriwulanGanjil = null;
    target.mInputKuantitasTriwulanGanjil = null;
    target.mTextTriwulanGenap = null;
    target.mInputKuantitasTriwulanGenap = null;
    target.mTextSemester = null;
    target.mInputSatuan = null;
    target.mButtonSimpan = null;

    simpanView.setOnClickListener(null);
    simpanView = null;
  }
}

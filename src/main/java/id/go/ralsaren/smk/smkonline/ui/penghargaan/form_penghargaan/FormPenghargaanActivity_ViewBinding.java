/*
 * Binds FormPenghargaanActivity's fields, click handlers and nilai label array to its layout
 * through ButterKnife's Unbinder. The constructor looks up each required view by id, attaches
 * debouncing click listeners that forward to onHapusClick and onSimpanClick, and loads
 * array_nilai_penghargaan from the resources. unbind nulls the view fields, removes both click
 * listeners and fails if it is called a second time.
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan.form_penghargaan;

import android.content.Context;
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

public class FormPenghargaanActivity_ViewBinding implements Unbinder {
  private FormPenghargaanActivity target;

  /**
   * These are kept so unbind can detach the click listeners; the save button has no field on the
   * activity.
   */
  private View deleteButtonView;
  private View saveButtonView;

  public FormPenghargaanActivity_ViewBinding(FormPenghargaanActivity target, View source) {
    this.target = target;

    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mInputUraian = Utils.findRequiredViewAsType(source, R.id.input_uraian, "field 'mInputUraian'", EditText.class);
    target.mSpinnerPemberiPenghargaan = Utils.findRequiredViewAsType(source, R.id.spinner_pemberi_penghargaan, "field 'mSpinnerPemberiPenghargaan'", Spinner.class);
    target.mTextNilai = Utils.findRequiredViewAsType(source, R.id.text_nilai, "field 'mTextNilai'", TextView.class);
    View view;
    // The delete button serves both a field and a click method, so it is found once as a plain
    // view and then cast to Button.
    view = Utils.findRequiredView(source, R.id.button_hapus, "field 'mButtonHapus' and method 'onHapusClick'");
    target.mButtonHapus = Utils.castView(view, R.id.button_hapus, "field 'mButtonHapus'", Button.class);
    deleteButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not reach
    // the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHapusClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_simpan, "method 'onSimpanClick'");
    saveButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSimpanClick(v);
      }
    });

    Context context = source.getContext();
    // Loaded once at bind time; the activity indexes it by spinner position.
    target.mArrayNilaiPemghargaan = context.getResources().getStringArray(R.array.array_nilai_penghargaan);
  }

  @Override
  public void unbind() {
    FormPenghargaanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mInputUraian = null;
    target.mSpinnerPemberiPenghargaan = null;
    target.mTextNilai = null;
    target.mButtonHapus = null;

    // Clearing the listeners stops them from calling back into the unbound activity.
    deleteButtonView.setOnClickListener(null);
    deleteButtonView = null;
    saveButtonView.setOnClickListener(null);
    saveButtonView = null;
  }
}

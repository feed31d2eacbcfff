/*
 * Connects NilaiFaktorSpesifikActivity's view fields to the inflated layout. The constructor looks
 * up each field's view by resource id in source and casts it to the field's type. unbind clears
 * the fields again. ButterKnife.bind in the activity creates this object, which the activity hands
 * to setUnbinder. The object keeps the activity in target until unbind is called, and a second
 * unbind call fails.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_faktor_spesifik;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class NilaiFaktorSpesifikActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null value is how a repeated unbind is detected.
   */
  private NilaiFaktorSpesifikActivity target;

  public NilaiFaktorSpesifikActivity_ViewBinding(NilaiFaktorSpesifikActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with the id or the view is of another
    // type, and the quoted field description is used in that error. So a layout missing any of
    // these eleven ids fails here at bind time rather than later through a null field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mTextTriwulanGanjil = Utils.findRequiredViewAsType(source, R.id.text_triwulan_ganjil, "field 'mTextTriwulanGanjil'", TextView.class);
    target.mTextTriwulanGenap = Utils.findRequiredViewAsType(source, R.id.text_triwulan_genap, "field 'mTextTriwulanGenap'", TextView.class);
    target.mTextNilaiTriwulanGanjil = Utils.findRequiredViewAsType(source, R.id.text_nilai_triwulan_ganjil, "field 'mTextNilaiTriwulanGanjil'", TextView.class);
    target.mTextNilaiTriwulanGenap = Utils.findRequiredViewAsType(source, R.id.text_nilai_triwulan_genap, "field 'mTextNilaiTriwulanGenap'", TextView.class);
    target.mTextJumlahNilaiKontrakKerja = Utils.findRequiredViewAsType(source, R.id.text_jumlah_nilai_kontrak_kerja, "field 'mTextJumlahNilaiKontrakKerja'", TextView.class);
    target.mTextNilaiKontrakKerja = Utils.findRequiredViewAsType(source, R.id.text_nilai_kontrak_kerja, "field 'mTextNilaiKontrakKerja'", TextView.class);
    target.mTextNilaiTugasTambahan = Utils.findRequiredViewAsType(source, R.id.text_nilai_tugas_tambahan, "field 'mTextNilaiTugasTambahan'", TextView.class);
    target.mTextNilaiFaktorSpesifik = Utils.findRequiredViewAsType(source, R.id.text_nilai_faktor_spesifik, "field 'mTextNilaiFaktorSpesifik'", TextView.class);
  }

  @Override
  public void unbind() {
    NilaiFaktorSpesifikActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means the activity no longer holds these views once unbinding is done.
    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mTextTriwulanGanjil = null;
    target.mTextTriwulanGenap = null;
    target.mTextNilaiTriwulanGanjil = null;
    target.mTextNilaiTriwulanGenap = null;
    target.mTextJumlahNilaiKontrakKerja = null;
    target.mTextNilaiKontrakKerja = null;
    target.mTextNilaiTugasTambahan = null;
    target.mTextNilaiFaktorSpesifik = null;
  }
}

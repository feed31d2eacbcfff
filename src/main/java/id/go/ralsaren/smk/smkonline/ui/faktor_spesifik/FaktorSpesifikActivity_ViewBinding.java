/*
 * Wires FaktorSpesifikActivity to its layout by looking up views in source and writing them into
 * the activity's fields. Five tiles get both a field and a click listener that forwards to the
 * matching handler. Their views are also kept here so unbind can detach those listeners. The
 * semester contract score tile, the two quarterly labels, the menu and the shimmer placeholder are
 * looked up as fields only. unbind clears every field it set and rejects a second call.
 */
package id.go.ralsaren.smk.smkonline.ui.faktor_spesifik;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;

public class FaktorSpesifikActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to reject a second call.
   */
  private FaktorSpesifikActivity target;

  /**
   * Tile views are held only so unbind can remove their listeners.
   */
  private View viewButtonKontrakKerja;

  private View viewButtonCapaianGanjil;

  private View viewButtonCapaianGenap;

  private View viewButtonTugasTambahan;

  private View viewButtonNilaiFaktorSpesifik;

  public FaktorSpesifikActivity_ViewBinding(FaktorSpesifikActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text names the field or method in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    // For tiles that are both fields and click targets, the view is found once and castView checks
    // that it is a LinearLayout. The same instance then gets the listener, and the description
    // covers both uses for the error message.
    view = Utils.findRequiredView(source, R.id.button_kontrak_kerja, "field 'mButtonKontrakKerja' and method 'onKontrakKerjaClick'");
    target.mButtonKontrakKerja = Utils.castView(view, R.id.button_kontrak_kerja, "field 'mButtonKontrakKerja'", LinearLayout.class);
    viewButtonKontrakKerja = view;
    // The debouncing listener ignores a tap that arrives before clicks are re-enabled after the
    // previous one. It calls the constructor's target parameter rather than the field, so the
    // listener keeps the activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onKontrakKerjaClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_capaian_triwulan_ganjil, "field 'mButtonCapaianGanjil' and method 'onCapaianTriwulanGanjilClick'");
    target.mButtonCapaianGanjil = Utils.castView(view, R.id.button_capaian_triwulan_ganjil, "field 'mButtonCapaianGanjil'", LinearLayout.class);
    viewButtonCapaianGanjil = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCapaianTriwulanGanjilClick(clickedView);
      }
    });
    target.mTextCapaianGanjil = Utils.findRequiredViewAsType(source, R.id.text_capaian_ganjil, "field 'mTextCapaianGanjil'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_capaian_triwulan_genap, "field 'mButtonCapaianGenap' and method 'onCapaianTriwulanGenapClick'");
    target.mButtonCapaianGenap = Utils.castView(view, R.id.button_capaian_triwulan_genap, "field 'mButtonCapaianGenap'", LinearLayout.class);
    viewButtonCapaianGenap = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onCapaianTriwulanGenapClick(clickedView);
      }
    });
    target.mTextCapaianGenap = Utils.findRequiredViewAsType(source, R.id.text_capaian_genap, "field 'mTextCapaianGenap'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_tugas_tambahan, "field 'mButtonTugasTambahan' and method 'onTugasTambahanClick'");
    target.mButtonTugasTambahan = Utils.castView(view, R.id.button_tugas_tambahan, "field 'mButtonTugasTambahan'", LinearLayout.class);
    viewButtonTugasTambahan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onTugasTambahanClick(clickedView);
      }
    });
    // Bound as a field only, with no listener, which is why it has no view kept for unbind.
    target.mButtonNilaiKontrakKerjaSemester = Utils.findRequiredViewAsType(source, R.id.button_nilai_kontrak_kerja_semester, "field 'mButtonNilaiKontrakKerjaSemester'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.button_nilai_faktor_spesifik, "field 'mButtonNilaiFaktorSpesifik' and method 'onNilaiFaktorSpesifikClick'");
    target.mButtonNilaiFaktorSpesifik = Utils.castView(view, R.id.button_nilai_faktor_spesifik, "field 'mButtonNilaiFaktorSpesifik'", LinearLayout.class);
    viewButtonNilaiFaktorSpesifik = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNilaiFaktorSpesifikClick(clickedView);
      }
    });
    target.mLayoutMenu = Utils.findRequiredViewAsType(source, R.id.layout_menu, "field 'mLayoutMenu'", LinearLayout.class);
    // Requires a ShimmerFrameLayout, so a different view type with this id fails at bind time.
    target.mPlaceholderMenu = Utils.findRequiredViewAsType(source, R.id.placeholder_menu, "field 'mPlaceholderMenu'", ShimmerFrameLayout.class);
  }

  @Override
  public void unbind() {
    FaktorSpesifikActivity target = this.target;
    // A second unbind fails here instead of dereferencing the nulled tile views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so any use of them in the
    // activity after unbind throws a NullPointerException.
    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mButtonKontrakKerja = null;
    target.mButtonCapaianGanjil = null;
    target.mTextCapaianGanjil = null;
    target.mButtonCapaianGenap = null;
    target.mTextCapaianGenap = null;
    target.mButtonTugasTambahan = null;
    target.mButtonNilaiKontrakKerjaSemester = null;
    target.mButtonNilaiFaktorSpesifik = null;
    target.mLayoutMenu = null;
    target.mPlaceholderMenu = null;

    // Removing each listener drops the reference to the activity that the anonymous listener holds
    // through the captured target.
    viewButtonKontrakKerja.setOnClickListener(null);
    viewButtonKontrakKerja = null;
    viewButtonCapaianGanjil.setOnClickListener(null);
    viewButtonCapaianGanjil = null;
    viewButtonCapaianGenap.setOnClickListener(null);
    viewButtonCapaianGenap = null;
    viewButtonTugasTambahan.setOnClickListener(null);
    viewButtonTugasTambahan = null;
    viewButtonNilaiFaktorSpesifik.setOnClickListener(null);
    viewButtonNilaiFaktorSpesifik = null;
  }
}

/*
 * Connects PenghargaanActivity's view fields to the inflated layout and wires the two verify
 * buttons to onVerifikasiAydClick and onVerifikasiPpClick. The constructor looks up each view by
 * id in source and casts it to the field's type. For the buttons it also keeps the untyped View,
 * so unbind can later remove the click listener. ButterKnife.bind in the activity creates this
 * object, which the activity holds through setUnbinder. unbind clears every field and both
 * listeners, and may run only once.
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;

public class PenghargaanActivity_ViewBinding implements Unbinder {
  private PenghargaanActivity target;
  /**
   * Kept only for unbind: the listeners on these views capture target, so they must be removed
   * there.
   */
  private View viewButtonVerifikasiAyd;
  private View viewButtonVerifikasiPp;

  public PenghargaanActivity_ViewBinding(PenghargaanActivity target, View source) {
    this.target = target;

    // Reused for each button, from lookup until its listener is attached.
    View view;
    // Each lookup throws if the id is absent from source or the view is of another type, naming
    // the field in the message, so a mismatched layout fails at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", ShimmerFrameLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTextNilaiAkhir = Utils.findRequiredViewAsType(source, R.id.text_nilai_akhir, "field 'mTextNilaiAkhir'", TextView.class);
    target.mTextTanggal = Utils.findRequiredViewAsType(source, R.id.text_tanggal, "field 'mTextTanggal'", TextView.class);
    // findRequiredView followed by castView performs the same check in two steps, because the
    // untyped View is needed for setOnClickListener and for unbinding later.
    view = Utils.findRequiredView(source, R.id.button_verifikasi_ayd, "field 'mButtonVerifikasiAyd' and method 'onVerifikasiAydClick'");
    target.mButtonVerifikasiAyd = Utils.castView(view, R.id.button_verifikasi_ayd, "field 'mButtonVerifikasiAyd'", Button.class);
    viewButtonVerifikasiAyd = view;
    // ButterKnife's DebouncingOnClickListener drops clicks arriving before its re-enable step has
    // run on the main thread, then forwards the click to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onVerifikasiAydClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_verifikasi_pp, "field 'mButtonVerifikasiPp' and method 'onVerifikasiPpClick'");
    target.mButtonVerifikasiPp = Utils.castView(view, R.id.button_verifikasi_pp, "field 'mButtonVerifikasiPp'", Button.class);
    viewButtonVerifikasiPp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onVerifikasiPpClick();
      }
    });
    target.mLayoutStatusTtdAyd = Utils.findRequiredViewAsType(source, R.id.layout_status_ttd_ayd, "field 'mLayoutStatusTtdAyd'", LinearLayout.class);
    target.mLayoutStatusTtdPp = Utils.findRequiredViewAsType(source, R.id.layout_status_ttd_pp, "field 'mLayoutStatusTtdPp'", LinearLayout.class);
    target.mTextStatusTtdAyd = Utils.findRequiredViewAsType(source, R.id.text_status_ttd_ayd, "field 'mTextStatusTtdAyd'", TextView.class);
    target.mTextStatusTtdPp = Utils.findRequiredViewAsType(source, R.id.text_status_ttd_pp, "field 'mTextStatusTtdPp'", TextView.class);
    target.mTextNamaAyd = Utils.findRequiredViewAsType(source, R.id.text_nama_ayd, "field 'mTextNamaAyd'", TextView.class);
    target.mTextNamaPp = Utils.findRequiredViewAsType(source, R.id.text_nama_pp, "field 'mTextNamaPp'", TextView.class);
    target.mTextNrpAyd = Utils.findRequiredViewAsType(source, R.id.text_nrp_ayd, "field 'mTextNrpAyd'", TextView.class);
    target.mTextNrpPp = Utils.findRequiredViewAsType(source, R.id.text_nrp_pp, "field 'mTextNrpPp'", TextView.class);
  }

  @Override
  public void unbind() {
    PenghargaanActivity target = this.target;
    // A second call throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mLayoutLoading = null;
    target.mLayoutContent = null;
    target.mRecycler = null;
    target.mTextNilaiAkhir = null;
    target.mTextTanggal = null;
    target.mButtonVerifikasiAyd = null;
    target.mButtonVerifikasiPp = null;
    target.mLayoutStatusTtdAyd = null;
    target.mLayoutStatusTtdPp = null;
    target.mTextStatusTtdAyd = null;
    target.mTextStatusTtdPp = null;
    target.mTextNamaAyd = null;
    target.mTextNamaPp = null;
    target.mTextNrpAyd = null;
    target.mTextNrpPp = null;

    // Removing the listeners breaks the link from the button views back to the activity, which the
    // anonymous listeners captured; after that the stored view references are dropped too.
    viewButtonVerifikasiAyd.setOnClickListener(null);
    viewButtonVerifikasiAyd = null;
    viewButtonVerifikasiPp.setOnClickListener(null);
    viewButtonVerifikasiPp = null;
  }
}

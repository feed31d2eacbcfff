/*
 * Assigns each ButterKnife field of TugasTambahanActivity from the view with the matching id in
 * the given source view. It also routes the two verify buttons to their click handlers. unbind
 * clears every field and both listeners. Each field is assigned independently, so the order of the
 * lookups has no effect on the result. The two button views are kept in fields only so that unbind
 * can detach the listeners attached here.
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan;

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

public class TugasTambahanActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. That null is what marks the bindings as already cleared.
   */
  private TugasTambahanActivity target;

  private View buttonVerifikasiAydView;

  private View buttonVerifikasiPpView;

  public TugasTambahanActivity_ViewBinding(final TugasTambahanActivity target, View source) {
    this.target = target;

    View view;
    // Each typed lookup throws if the id is absent from the layout or the view is not of the
    // stated class, and the message names the field. Renaming a view id or changing a widget type
    // must therefore be matched in the activity's field declarations.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", ShimmerFrameLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTextNilaiAkhir = Utils.findRequiredViewAsType(source, R.id.text_nilai_akhir, "field 'mTextNilaiAkhir'", TextView.class);
    target.mTextTanggal = Utils.findRequiredViewAsType(source, R.id.text_tanggal, "field 'mTextTanggal'", TextView.class);
    // Views that also carry a click handler are looked up untyped and then cast. The same view
    // then serves both the field and the listener, and the description string names both for error
    // messages.
    view = Utils.findRequiredView(source, R.id.button_verifikasi_ayd, "field 'mButtonVerifikasiAyd' and method 'onVerifikasiAydClick'");
    target.mButtonVerifikasiAyd = Utils.castView(view, R.id.button_verifikasi_ayd, "field 'mButtonVerifikasiAyd'", Button.class);
    buttonVerifikasiAydView = view;
    // The debouncing listener ignores a tap that arrives right after another, so a quick double
    // tap opens one confirmation dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifikasiAydClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_verifikasi_pp, "field 'mButtonVerifikasiPp' and method 'onVerifikasiPpClick'");
    target.mButtonVerifikasiPp = Utils.castView(view, R.id.button_verifikasi_pp, "field 'mButtonVerifikasiPp'", Button.class);
    buttonVerifikasiPpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onVerifikasiPpClick();
      }
    });
    // The remaining status, name and NRP views have no handlers and need only the typed lookup.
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
    TugasTambahanActivity target = this.target;
    // Calling unbind a second time throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any use of the activity's view fields finds null.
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

    // Listeners are removed through the kept view references rather than the fields, because the
    // fields were set to null just above.
    buttonVerifikasiAydView.setOnClickListener(null);
    buttonVerifikasiAydView = null;
    buttonVerifikasiPpView.setOnClickListener(null);
    buttonVerifikasiPpView = null;
  }
}

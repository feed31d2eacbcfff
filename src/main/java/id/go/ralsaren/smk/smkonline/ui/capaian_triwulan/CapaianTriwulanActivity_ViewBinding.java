/*
 * Connects CapaianTriwulanActivity's view fields to the views in its layout and routes the two
 * verification buttons to the activity's click methods. The constructor looks up each view by id,
 * checks its type and assigns it to the activity. unbind reverses this by clearing every field and
 * both click listeners. The two button views are also held here so unbind can remove their
 * listeners. unbind works once, and a second call throws.
 */
package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan;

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

public class CapaianTriwulanActivity_ViewBinding implements Unbinder {
  private CapaianTriwulanActivity target;

  private View viewAydButton;

  private View viewPpButton;

  /**
   * The findRequiredView calls throw if an id is missing or has the wrong type, and the message
   * names the field. The layout must therefore contain every id used below.
   */
  public CapaianTriwulanActivity_ViewBinding(CapaianTriwulanActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", ShimmerFrameLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTextTanggal = Utils.findRequiredViewAsType(source, R.id.text_tanggal, "field 'mTextTanggal'", TextView.class);
    // Each button is first looked up as a plain View, so the same object receives both the typed
    // field and the click listener.
    view = Utils.findRequiredView(source, R.id.button_verifikasi_ayd, "field 'mButtonVerifikasiAyd' and method 'onVerifikasiAydClick'");
    target.mButtonVerifikasiAyd = Utils.castView(view, R.id.button_verifikasi_ayd, "field 'mButtonVerifikasiAyd'", Button.class);
    viewAydButton = view;
    // DebouncingOnClickListener ignores further clicks until a post on the main thread re-enables
    // it. This keeps a fast double tap from opening two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onVerifikasiAydClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_verifikasi_pp, "field 'mButtonVerifikasiPp' and method 'onVerifikasiPpClick'");
    target.mButtonVerifikasiPp = Utils.castView(view, R.id.button_verifikasi_pp, "field 'mButtonVerifikasiPp'", Button.class);
    viewPpButton = view;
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
    // The target field is copied and nulled first, so a second unbind finds null and throws
    // instead of clearing again.
    CapaianTriwulanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mLayoutLoading = null;
    target.mLayoutContent = null;
    target.mRecycler = null;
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

    // Removing the listeners drops the anonymous listeners' references to the activity, which they
    // hold through the captured target.
    viewAydButton.setOnClickListener(null);
    viewAydButton = null;
    viewPpButton.setOnClickListener(null);
    viewPpButton = null;
  }
}

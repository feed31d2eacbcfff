/*
 * Connects DaftarNilaiPkaActivity's view fields to the views of its inflated layout, and
 * disconnects them again. The constructor looks up each view by id and writes it straight into the
 * activity's package-private fields. unbind nulls the same fields and may be called only once.
 */
package id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;

public class DaftarNilaiPkaActivity_ViewBinding implements Unbinder {
  private DaftarNilaiPkaActivity target;

  public DaftarNilaiPkaActivity_ViewBinding(DaftarNilaiPkaActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted text names the field in that error message.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", ShimmerFrameLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    target.mRecyclerPkaDinilai = Utils.findRequiredViewAsType(source, R.id.recycler_pka_dinilai, "field 'mRecyclerPkaDinilai'", RecyclerView.class);
    target.mRecyclerPkaMenilai = Utils.findRequiredViewAsType(source, R.id.recycler_pka_menilai, "field 'mRecyclerPkaMenilai'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DaftarNilaiPkaActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after its layout is gone.
    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mLayoutLoading = null;
    target.mLayoutContent = null;
    target.mRecyclerPkaDinilai = null;
    target.mRecyclerPkaMenilai = null;
  }
}

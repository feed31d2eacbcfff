/*
 * Binds the button of an empty kontrak row by id and clears that field on unbind. A second unbind
 * throws because the target is already null.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.kontrak_lama;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class KontrakAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private KontrakAdapter.EmptyViewHolder target;

  public KontrakAdapter$EmptyViewHolder_ViewBinding(KontrakAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    // Fails immediately, naming the field, if the row layout has no Button with this id.
    target.mButtonTambahKontrak = Utils.findRequiredViewAsType(source, R.id.button_tambah_kontrak, "field 'mButtonTambahKontrak'", Button.class);
  }

  @Override
  public void unbind() {
    KontrakAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonTambahKontrak = null;
  }
}

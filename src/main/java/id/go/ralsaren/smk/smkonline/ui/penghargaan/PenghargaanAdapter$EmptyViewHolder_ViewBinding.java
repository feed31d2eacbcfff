/*
 * Connects the add-slot holder of PenghargaanAdapter to its layout: the constructor finds the
 * tambah button in the row view and stores it on the holder, and unbind clears that field again.
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class PenghargaanAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private PenghargaanAdapter.EmptyViewHolder target;

  public PenghargaanAdapter$EmptyViewHolder_ViewBinding(PenghargaanAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.mButtonTambah = Utils.findRequiredViewAsType(source, R.id.button_tambah, "field 'mButtonTambah'", Button.class);
  }

  @Override
  public void unbind() {
    PenghargaanAdapter.EmptyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonTambah = null;
  }
}

/*
 * Assigns the add-button field of TugasTambahanAdapter.EmptyViewHolder from the row view and
 * clears it on unbind. No click handler is attached here, because the adapter attaches one on
 * every bind.
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class TugasTambahanAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private TugasTambahanAdapter.EmptyViewHolder target;

  public TugasTambahanAdapter$EmptyViewHolder_ViewBinding(TugasTambahanAdapter.EmptyViewHolder target,
      View source) {
    this.target = target;

    target.mButtonTambah = Utils.findRequiredViewAsType(source, R.id.button_tambah, "field 'mButtonTambah'", Button.class);
  }

  @Override
  public void unbind() {
    TugasTambahanAdapter.EmptyViewHolder target = this.target;
    // A second unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mButtonTambah = null;
  }
}

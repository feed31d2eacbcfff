/*
 * Wires the reload button in the adapter's empty row to EmptyViewHolder.onMuatUlangClick, and
 * removes that wiring on unbind.
 */
package id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka;

import android.view.View;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class DaftarNilaiPkaAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
  private DaftarNilaiPkaAdapter.EmptyViewHolder target;

  private View buttonMuatUlang;

  public DaftarNilaiPkaAdapter$EmptyViewHolder_ViewBinding(
      final DaftarNilaiPkaAdapter.EmptyViewHolder target, View source) {
    this.target = target;

    buttonMuatUlang = Utils.findRequiredView(source, R.id.button_muat_ulang, "method 'onMuatUlangClick'");
    // A debouncing listener ignores extra clicks that arrive before it re-enables itself, so a
    // quick double tap starts one reload.
    buttonMuatUlang.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMuatUlangClick();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the listener drops the button's reference to the holder.
    buttonMuatUlang.setOnClickListener(null);
    this.buttonMuatUlang = null;
  }
}

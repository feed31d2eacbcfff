/*
 * Binds the container and the two text views of a filled kontrak row, and nulls them in unbind.
 * unbind may be called only once.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.kontrak_lama;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class KontrakAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KontrakAdapter.ViewHolder target;

  public KontrakAdapter$ViewHolder_ViewBinding(KontrakAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing from the row layout or the view
    // has another type. The container found here is the view the adapter makes clickable.
    target.mLayoutItemKontrak = Utils.findRequiredViewAsType(source, R.id.layout_item_kontrak, "field 'mLayoutItemKontrak'", LinearLayout.class);
    target.mTextUraian = Utils.findRequiredViewAsType(source, R.id.text_uraian, "field 'mTextUraian'", TextView.class);
    target.mTextIndikator = Utils.findRequiredViewAsType(source, R.id.text_indikator, "field 'mTextIndikator'", TextView.class);
  }

  @Override
  public void unbind() {
    KontrakAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItemKontrak = null;
    target.mTextUraian = null;
    target.mTextIndikator = null;
  }
}

/*
 * Binds a member row's card and its two text views by id for AnggotaAdapter.ViewHolder, and
 * releases them on unbind. The holder's constructor triggers it through ButterKnife.bind(this,
 * view).
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor.anggota;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class AnggotaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AnggotaAdapter.ViewHolder target;

  public AnggotaAdapter$ViewHolder_ViewBinding(AnggotaAdapter.ViewHolder target, View source) {
    this.target = target;

    // These ids come from item_anggota_ui, the layout the adapter inflates for this holder. If any
    // one is missing, the lookup fails.
    target.mLayoutCard = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mLayoutCard'", CardView.class);
    target.mTextNrpNama = Utils.findRequiredViewAsType(source, R.id.text_nrp_nama, "field 'mTextNrpNama'", TextView.class);
    target.mTextJabatan = Utils.findRequiredViewAsType(source, R.id.text_jabatan, "field 'mTextJabatan'", TextView.class);
  }

  @Override
  public void unbind() {
    AnggotaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw.
    this.target = null;

    target.mLayoutCard = null;
    target.mTextNrpNama = null;
    target.mTextJabatan = null;
  }
}

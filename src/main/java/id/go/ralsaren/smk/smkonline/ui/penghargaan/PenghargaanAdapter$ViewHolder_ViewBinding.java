/*
 * Wires the filled-row holder of PenghargaanAdapter to its row layout through ButterKnife's
 * Unbinder contract. The constructor looks up the card and three text views by id and assigns them
 * to the holder's fields, so a missing or wrongly typed view fails here and not at first use.
 * unbind nulls the same four fields.
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class PenghargaanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PenghargaanAdapter.ViewHolder target;

  public PenghargaanAdapter$ViewHolder_ViewBinding(PenghargaanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutCard = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mLayoutCard'", CardView.class);
    target.mTextUraian = Utils.findRequiredViewAsType(source, R.id.text_uraian, "field 'mTextUraian'", TextView.class);
    target.mTextPemberiPenghargaan = Utils.findRequiredViewAsType(source, R.id.text_pemberi_penghargaan, "field 'mTextPemberiPenghargaan'", TextView.class);
    target.mTextNilai = Utils.findRequiredViewAsType(source, R.id.text_nilai, "field 'mTextNilai'", TextView.class);
  }

  @Override
  public void unbind() {
    PenghargaanAdapter.ViewHolder target = this.target;
    // A second unbind call fails here because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutCard = null;
    target.mTextUraian = null;
    target.mTextPemberiPenghargaan = null;
    target.mTextNilai = null;
  }
}

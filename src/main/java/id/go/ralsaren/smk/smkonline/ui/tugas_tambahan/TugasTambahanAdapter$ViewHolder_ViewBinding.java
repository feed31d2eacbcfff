/*
 * Assigns the four views of a filled TugasTambahanAdapter row: the card and its uraian,
 * sprint-number and score texts. unbind releases them. No click handling is set up here, because
 * the adapter attaches the row listener on each bind.
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class TugasTambahanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TugasTambahanAdapter.ViewHolder target;

  public TugasTambahanAdapter$ViewHolder_ViewBinding(TugasTambahanAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a different widget class in the row layout throws here, and the message
    // names the field.
    target.mLayoutCard = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mLayoutCard'", CardView.class);
    target.mTextUraian = Utils.findRequiredViewAsType(source, R.id.text_uraian, "field 'mTextUraian'", TextView.class);
    target.mTextNoSprint = Utils.findRequiredViewAsType(source, R.id.text_no_sprint, "field 'mTextNoSprint'", TextView.class);
    target.mTextNilai = Utils.findRequiredViewAsType(source, R.id.text_nilai, "field 'mTextNilai'", TextView.class);
  }

  @Override
  public void unbind() {
    TugasTambahanAdapter.ViewHolder target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutCard = null;
    target.mTextUraian = null;
    target.mTextNoSprint = null;
    target.mTextNilai = null;
  }
}

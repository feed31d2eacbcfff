/*
 * Fills a HukumanAdapter.ViewHolder's card and three text fields from one inflated row view, and
 * throws at bind time if any id is absent or of the wrong type. unbind nulls those four fields and
 * may run only once.
 */
package id.go.ralsaren.smk.smkonline.ui.hukuman;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class HukumanAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HukumanAdapter.ViewHolder target;

  public HukumanAdapter$ViewHolder_ViewBinding(HukumanAdapter.ViewHolder target, View source) {
    this.target = target;

    // These ids must exist in the row layout inflated for filled items, or constructing the holder
    // throws.
    target.mLayoutCard = Utils.findRequiredViewAsType(source, R.id.card_layout, "field 'mLayoutCard'", CardView.class);
    target.mTextUraian = Utils.findRequiredViewAsType(source, R.id.text_uraian, "field 'mTextUraian'", TextView.class);
    target.mTextJenisHukuman = Utils.findRequiredViewAsType(source, R.id.text_jenis_hukuman, "field 'mTextJenisHukuman'", TextView.class);
    target.mTextNilai = Utils.findRequiredViewAsType(source, R.id.text_nilai, "field 'mTextNilai'", TextView.class);
  }

  @Override
  public void unbind() {
    HukumanAdapter.ViewHolder target = this.target;
    // The target is set to null on the first unbind, so a second call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
		}
    this.target = null;

    target.mLayoutCard = null;
    target.mTextUraian = null;
    target.mTextJenisHukuman = null;
    target.mTextNilai = null;
  }
}

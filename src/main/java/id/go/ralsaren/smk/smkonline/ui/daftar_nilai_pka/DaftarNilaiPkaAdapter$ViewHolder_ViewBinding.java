/*
 * Fills the ten view fields of an adapter row holder from its inflated item layout, and clears
 * them on unbind. Three of the fields are the changeable labels and the rest hold the row's
 * values. All ten are required, so a row layout missing any of these ids fails when the holder is
 * created.
 */
package id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class DaftarNilaiPkaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DaftarNilaiPkaAdapter.ViewHolder target;

  public DaftarNilaiPkaAdapter$ViewHolder_ViewBinding(DaftarNilaiPkaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The card itself is bound so that ViewHolder.bind can attach the row click to it.
    target.mCardItem = Utils.findRequiredViewAsType(source, R.id.card_item, "field 'mCardItem'", CardView.class);
    // These three label views are the ones ViewHolder switches between the penilai and dinilai
    // wording.
    target.mTextLabelMenilaiDinilai = Utils.findRequiredViewAsType(source, R.id.text_label_menilai_dinilai, "field 'mTextLabelMenilaiDinilai'", TextView.class);
    target.mTextLabelNrp = Utils.findRequiredViewAsType(source, R.id.text_label_nrp, "field 'mTextLabelNrp'", TextView.class);
    target.mTextLabelNama = Utils.findRequiredViewAsType(source, R.id.text_label_nama, "field 'mTextLabelNama'", TextView.class);
    target.mTextPeran = Utils.findRequiredViewAsType(source, R.id.text_peran, "field 'mTextPeran'", TextView.class);
    target.mTextNrp = Utils.findRequiredViewAsType(source, R.id.text_nrp, "field 'mTextNrp'", TextView.class);
    target.mTextNama = Utils.findRequiredViewAsType(source, R.id.text_nama, "field 'mTextNama'", TextView.class);
    target.mTextSemester = Utils.findRequiredViewAsType(source, R.id.text_semester, "field 'mTextSemester'", TextView.class);
    target.mTextTahun = Utils.findRequiredViewAsType(source, R.id.text_tahun, "field 'mTextTahun'", TextView.class);
    target.mTextNilai = Utils.findRequiredViewAsType(source, R.id.text_nilai, "field 'mTextNilai'", TextView.class);
  }

  @Override
  public void unbind() {
    DaftarNilaiPkaAdapter.ViewHolder target = this.target;
    // Unbinding twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All ten fields go back to null, one for each view the constructor assigned.
    target.mCardItem = null;
    target.mTextLabelMenilaiDinilai = null;
    target.mTextLabelNrp = null;
    target.mTextLabelNama = null;
    target.mTextPeran = null;
    target.mTextNrp = null;
    target.mTextNama = null;
    target.mTextSemester = null;
    target.mTextTahun = null;
    target.mTextNilai = null;
  }
}

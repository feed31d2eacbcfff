/*
 * Fills the seven view fields of a contract row holder from its row view and clears them again on
 * unbind. The constructor must run before the holder's bind reads those fields, and after unbind
 * every field is null, so the holder cannot be bound to data again.
 */
package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class CapaianTriwulanAdapter$ViewHolder_ViewBinding implements Unbinder {
    private CapaianTriwulanAdapter.ViewHolder target;

    public CapaianTriwulanAdapter$ViewHolder_ViewBinding(CapaianTriwulanAdapter.ViewHolder target, View view) {
        this.target = target;
        // findRequiredViewAsType throws when the id is absent from the row layout or the view is
        // of another type, so item_capaian_triwulan must define every one of these ids.
        target.mTextUraian = Utils.findRequiredViewAsType(view, R.id.text_uraian, "field 'mTextUraian'", TextView.class);
        target.mTextIndikator = Utils.findRequiredViewAsType(view, R.id.text_indikator, "field 'mTextIndikator'", TextView.class);
        target.mTextKuantitasTarget = Utils.findRequiredViewAsType(view, R.id.text_kuantitas_target, "field 'mTextKuantitasTarget'", TextView.class);
        target.mTextKuantitasRealisasi = Utils.findRequiredViewAsType(view, R.id.text_kuantitas_realisasi, "field 'mTextKuantitasRealisasi'", TextView.class);
        target.mTextMutuRealisasi = Utils.findRequiredViewAsType(view, R.id.text_mutu_realisasi, "field 'mTextMutuRealisasi'", TextView.class);
        target.mTextNilai = Utils.findRequiredViewAsType(view, R.id.text_nilai, "field 'mTextNilai'", TextView.class);
        target.mButtonIsiRealisasi = Utils.findRequiredViewAsType(view, R.id.button_isi_realisasi, "field 'mButtonIsiRealisasi'", Button.class);
    }

    @Override
    public void unbind() {
        CapaianTriwulanAdapter.ViewHolder target = this.target;
        // Calling unbind twice throws here instead of passing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mTextUraian = null;
            target.mTextIndikator = null;
            target.mTextKuantitasTarget = null;
            target.mTextKuantitasRealisasi = null;
            target.mTextMutuRealisasi = null;
            target.mTextNilai = null;
            target.mButtonIsiRealisasi = null;
        }
    }
}

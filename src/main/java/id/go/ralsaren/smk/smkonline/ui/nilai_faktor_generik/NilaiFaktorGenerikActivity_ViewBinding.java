/*
 * Connects NilaiFaktorGenerikActivity's toolbar and the six score text fields to views in its
 * layout by resource id. Each lookup is required, so a missing id or a wrong type fails at bind
 * time and the message names the field. unbind nulls every bound field and throws if it is called
 * a second time.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_faktor_generik;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class NilaiFaktorGenerikActivity_ViewBinding implements Unbinder {
    private NilaiFaktorGenerikActivity target;

    public NilaiFaktorGenerikActivity_ViewBinding(NilaiFaktorGenerikActivity target, View source) {
        this.target = target;

        // Every lookup searches the root view passed in by ButterKnife.bind, and each id must
        // exist in activity_nilai_faktor_generik_ui.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
        target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
        target.mTextNilaiPkaPp = Utils.findRequiredViewAsType(source, R.id.text_nilai_pka_pp, "field 'mTextNilaiPkaPp'", TextView.class);
        target.mTextNilaiPkaRk = Utils.findRequiredViewAsType(source, R.id.text_nilai_pka_rk, "field 'mTextNilaiPkaRk'", TextView.class);
        target.mTextNilaiPka = Utils.findRequiredViewAsType(source, R.id.text_nilai_pka, "field 'mTextNilaiPka'", TextView.class);
        target.mTextNilaiPenghargaan = Utils.findRequiredViewAsType(source, R.id.text_nilai_penghargaan, "field 'mTextNilaiPenghargaan'", TextView.class);
        target.mTextNilaiHukuman = Utils.findRequiredViewAsType(source, R.id.text_nilai_hukuman, "field 'mTextNilaiHukuman'", TextView.class);
        target.mTextNilaiFaktorGenerik = Utils.findRequiredViewAsType(source, R.id.text_nilai_faktor_generik, "field 'mTextNilaiFaktorGenerik'", TextView.class);
    }

    @Override
    public void unbind() {
        NilaiFaktorGenerikActivity target = this.target;
        // A null target marks bindings that are already cleared, so a repeated unbind fails
        // instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to its views after unbinding.
        target.mToolbar = null;
        target.mTextProfilNama = null;
        target.mTextProfilJabatan = null;
        target.mTextNilaiPkaPp = null;
        target.mTextNilaiPkaRk = null;
        target.mTextNilaiPka = null;
        target.mTextNilaiPenghargaan = null;
        target.mTextNilaiHukuman = null;
        target.mTextNilaiFaktorGenerik = null;
    }
}

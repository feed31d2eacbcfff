/*
 * Connects NilaiAkhirActivity's toolbar and text fields to views in its layout by resource id when
 * ButterKnife.bind runs. Each lookup is required, so a missing id or a wrong type fails at bind
 * time with the field name in the message. unbind nulls every bound field and can run only once.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_akhir;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class NilaiAkhirActivity_ViewBinding implements Unbinder {
    private NilaiAkhirActivity target;

    public NilaiAkhirActivity_ViewBinding(NilaiAkhirActivity target, View source) {
        this.target = target;

        // All lookups run against the same root view passed in by ButterKnife.bind.
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
        target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
        target.mTextNilaiFaktorSpesifik = Utils.findRequiredViewAsType(source, R.id.text_nilai_faktor_spesifik, "field 'mTextNilaiFaktorSpesifik'", TextView.class);
        target.mTextNilaiFaktorGenerik = Utils.findRequiredViewAsType(source, R.id.text_nilai_faktor_generik, "field 'mTextNilaiFaktorGenerik'", TextView.class);
        target.mTextNilaiKinerja = Utils.findRequiredViewAsType(source, R.id.text_nilai_kinerja, "field 'mTextNilaiKinerja'", TextView.class);
        target.mTextKeterangan = Utils.findRequiredViewAsType(source, R.id.text_keterangan, "field 'mTextKeterangan'", TextView.class);
    }

    @Override
    public void unbind() {
        NilaiAkhirActivity target = this.target;
        // Nulling target on the first call makes any later unbind throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields drops the activity's references to its views after unbinding.
        target.mToolbar = null;
        target.mTextProfilNama = null;
        target.mTextProfilJabatan = null;
        target.mTextNilaiFaktorSpesifik = null;
        target.mTextNilaiFaktorGenerik = null;
        target.mTextNilaiKinerja = null;
        target.mTextKeterangan = null;
    }
}

/*
 * Connects a KopActivity to its layout. Five required views are stored in the activity's fields,
 * and clicks on the save button are routed to onSimpanClick. unbind clears those fields and the
 * listener, and it throws if it is called a second time.
 */
package id.go.ralsaren.smk.smkonline.ui.kop;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class KopActivity_ViewBinding implements Unbinder {
    private KopActivity target;
    private View buttonSimpan;

    public KopActivity_ViewBinding(final KopActivity target, View source) {
        this.target = target;

        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
        target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
        target.mInputKop = Utils.findRequiredViewAsType(source, R.id.input_kop, "field 'mInputKop'", EditText.class);
        target.mInputKota = Utils.findRequiredViewAsType(source, R.id.input_kota, "field 'mInputKota'", EditText.class);
        // The save button has no field in the activity; it is kept here only so that unbind can
        // remove its listener.
        View buttonSimpan =  Utils.findRequiredView(source, R.id.button_simpan, "method 'onSimpanClick'");
        this.buttonSimpan = buttonSimpan;
        // The clicked view is passed on because onSimpanClick takes a View. Taps that come before
        // clicks are re-enabled on the main thread are dropped.
        buttonSimpan.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onSimpanClick(source);
            }
        });
    }

    @Override
    public void unbind() {
        KopActivity target = this.target;
        // Guards against a second unbind, since the first call nulls target.
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mToolbar = null;
        target.mTextProfilNama = null;
        target.mTextProfilJabatan = null;
        target.mInputKop = null;
        target.mInputKota = null;

        this.buttonSimpan.setOnClickListener(null);
        this.buttonSimpan = null;
    }
}

/*
 * Connects the form screen's widgets and save button to the activity's fields. The constructor
 * finds each of the twelve views by id with a type check, keeps the save button and routes its
 * debounced clicks to onSimpanClick. unbind reverses this by nulling every field and removing the
 * click listener.
 */
package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.form_capaian_triwulan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class FormCapaianTriwulanActivity_ViewBinding implements Unbinder {
    private FormCapaianTriwulanActivity target;
    private View viewSimpan;

    public FormCapaianTriwulanActivity_ViewBinding(final FormCapaianTriwulanActivity target, View view) {
        this.target = target;
        // Each required lookup throws when the id is missing from the layout or the view is of
        // another type, so activity_form_capaian_triwulan must define all of these ids.
        target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.mTextProfilNama = Utils.findRequiredViewAsType(view, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
        target.mTextProfilJabatan = Utils.findRequiredViewAsType(view, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
        target.mTextUraian = Utils.findRequiredViewAsType(view, R.id.text_uraian, "field 'mTextUraian'", TextView.class);
        target.mTextIndikator = Utils.findRequiredViewAsType(view, R.id.text_indikator, "field 'mTextIndikator'", TextView.class);
        target.mTextSatuan = Utils.findRequiredViewAsType(view, R.id.text_satuan, "field 'mTextSatuan'", TextView.class);
        target.mTextKuantitasTarget = Utils.findRequiredViewAsType(view, R.id.text_kuantitas_target, "field 'mTextKuantitasTarget'", TextView.class);
        target.mInputKuantitasRealisasi = Utils.findRequiredViewAsType(view, R.id.input_kuantitas_realisasi, "field 'mInputKuantitasRealisasi'", EditText.class);
        target.mInputMutuRealisasi = Utils.findRequiredViewAsType(view, R.id.input_mutu_realisasi, "field 'mInputMutuRealisasi'", EditText.class);
        target.mTextKuantitasNilai = Utils.findRequiredViewAsType(view, R.id.text_kuantitas_nilai, "field 'mTextKuantitasNilai'", TextView.class);
        target.mTextMutuNilai = Utils.findRequiredViewAsType(view, R.id.text_mutu_nilai, "field 'mTextMutuNilai'", TextView.class);
        target.mTextNilaiAkhir = Utils.findRequiredViewAsType(view, R.id.text_nilai_akhir, "field 'mTextNilaiAkhir'", TextView.class);
        View buttonView = Utils.findRequiredView(view, R.id.button_simpan, "method 'onSimpanClick'");
        // The button is kept here only so unbind can remove its listener, since the activity has
        // no field for it.
        this.viewSimpan = buttonView;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // first, so a fast double tap calls onSimpanClick once.
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSimpanClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        FormCapaianTriwulanActivity target = this.target;
        // A second unbind throws instead of clearing the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.mToolbar = null;
            target.mTextProfilNama = null;
            target.mTextProfilJabatan = null;
            target.mTextUraian = null;
            target.mTextIndikator = null;
            target.mTextSatuan = null;
            target.mTextKuantitasTarget = null;
            target.mInputKuantitasRealisasi = null;
            target.mInputMutuRealisasi = null;
            target.mTextKuantitasNilai = null;
            target.mTextMutuNilai = null;
            target.mTextNilaiAkhir = null;
            // Removing the listener drops the anonymous listener's hold on the activity it
            // captured as target.
            this.viewSimpan.setOnClickListener(null);
            this.viewSimpan = null;
        }
    }
}

/*
 * Connects MenunjukPpActivity's view fields to the views in its layout by resource id and routes
 * Pilih button clicks to onPilihClick. Every lookup is required, so a missing id or a view of the
 * wrong type fails at bind time, and the error names the field from the description string. unbind
 * nulls every field and removes the button listener. It may run once only.
 */
package id.go.ralsaren.smk.smkonline.ui.menunjuk_pp;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;

public class MenunjukPpActivity_ViewBinding implements Unbinder {
    private MenunjukPpActivity target;

    /**
     * Kept separately because unbind nulls activity.mButtonPilih but still needs this view to
     * detach its listener.
     */
    private View buttonPilihView;

    public MenunjukPpActivity_ViewBinding(final MenunjukPpActivity activity, View view) {
        this.target = activity;

        activity.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mTextProfilNama = Utils.findRequiredViewAsType(view, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
        activity.mTextProfilJabatan = Utils.findRequiredViewAsType(view, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
        activity.mTextBelumMenunjukPp = Utils.findRequiredViewAsType(view, R.id.text_belum_menunjuk_pp, "field 'mTextBelumMenunjukPp'", TextView.class);
        activity.mLayoutPpSaatIni = Utils.findRequiredViewAsType(view, R.id.layout_pp_saat_ini, "field 'mLayoutPpSaatIni'", LinearLayout.class);
        activity.mTextNamaPp = Utils.findRequiredViewAsType(view, R.id.text_nama_pp, "field 'mTextNamaPp'", TextView.class);
        activity.mTextNrpPp = Utils.findRequiredViewAsType(view, R.id.text_nrp_pp, "field 'mTextNrpPp'", TextView.class);
        activity.mInputNrpPp = Utils.findRequiredViewAsType(view, R.id.input_nrp_pp, "field 'mInputNrpPp'", EditText.class);

        // The view is found once and then cast, because one view serves both the field and the
        // click method. The description names both so a lookup error points to either.
        View pilihView = Utils.findRequiredView(view, R.id.button_pilih, "field 'mButtonPilih' and method 'onPilihClick'");
        activity.mButtonPilih = Utils.castView(pilihView, R.id.button_pilih, "field 'mButtonPilih'", Button.class);
        buttonPilihView = pilihView;
        // The debouncing listener drops a rapid second tap that arrives before the previous click
        // has been handled.
        pilihView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onPilihClick(v);
            }
        });

        activity.mShimmerPilih = Utils.findRequiredViewAsType(view, R.id.shimmer_pilih, "field 'mShimmerPilih'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        MenunjukPpActivity activity = this.target;
        // A null target marks bindings that are already cleared, so a second unbind throws instead
        // of running again.
        if (activity == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        activity.mToolbar = null;
        activity.mTextProfilNama = null;
        activity.mTextProfilJabatan = null;
        activity.mTextBelumMenunjukPp = null;
        activity.mLayoutPpSaatIni = null;
        activity.mTextNamaPp = null;
        activity.mTextNrpPp = null;
        activity.mInputNrpPp = null;
        activity.mButtonPilih = null;
        activity.mShimmerPilih = null;

        // The anonymous listener holds the activity, so removing it stops the view from keeping
        // the destroyed activity alive.
        this.buttonPilihView.setOnClickListener(null);
        this.buttonPilihView = null;
    }
}

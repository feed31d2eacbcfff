/*
 * Wires a KontrakLamaFragment to its layout. The constructor looks up each required view in the
 * given source view, stores it in the fragment's fields, and hooks the two verification buttons to
 * the fragment's click methods. unbind reverses this by nulling every field and detaching both
 * listeners, and it may run only once per binding because a second call throws. The binding keeps
 * the target and both button views so that unbind can still reach them after construction.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.kontrak_lama;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;

public class KontrakLamaFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared first in unbind, so a null here marks the binding as
     * already released.
     */
    private KontrakLamaFragment target;
    /**
     * Kept only so unbind can remove this button's click listener; the same view is also stored in
     * the fragment as mButtonVerifikasiAyd.
     */
    private View viewVerifikasiAyd;
    private View viewVerifikasiPp;

    /**
     * Every lookup is required: if an id is absent from source or the view has the wrong class,
     * ButterKnife's Utils throws with a message naming the field, so the layout and the fields
     * must stay in step.
     */
    public KontrakLamaFragment_ViewBinding(final KontrakLamaFragment target, View source) {
        this.target = target;

        target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", ShimmerFrameLayout.class);
        target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
        target.mRecyclerKontrak = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecyclerKontrak'", RecyclerView.class);
        target.mTextTanggal = Utils.findRequiredViewAsType(source, R.id.text_tanggal, "field 'mTextTanggal'", TextView.class);
        // Found untyped first because this one view serves two bindings, the Button field and the
        // click handler; castView then checks that it is a Button.
        View viewVerifikasiAyd = Utils.findRequiredView(source, R.id.button_verifikasi_ayd, "field 'mButtonVerifikasiAyd' and method 'onVerifikasiAydClick'");
        target.mButtonVerifikasiAyd = Utils.castView(viewVerifikasiAyd, R.id.button_verifikasi_ayd, "field 'mButtonVerifikasiAyd'", Button.class);
        this.viewVerifikasiAyd = viewVerifikasiAyd;
        // The debouncing listener drops taps that arrive before it re-enables clicks on the main
        // thread, so rapid repeat taps become one onVerifikasiAydClick call.
        viewVerifikasiAyd.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onVerifikasiAydClick();
            }
        });
        View viewVerifikasiPp = Utils.findRequiredView(source, R.id.button_verifikasi_pp, "field 'mButtonVerifikasiPp' and method 'onVerifikasiPpClick'");
        target.mButtonVerifikasiPp = Utils.castView(viewVerifikasiPp, R.id.button_verifikasi_pp, "field 'mButtonVerifikasiPp'", Button.class);
        this.viewVerifikasiPp = viewVerifikasiPp;
        viewVerifikasiPp.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onVerifikasiPpClick();
            }
        });
        target.mLayoutStatusTtdAyd = Utils.findRequiredViewAsType(source, R.id.layout_status_ttd_ayd, "field 'mLayoutStatusTtdAyd'", LinearLayout.class);
        target.mLayoutStatusTtdPp = Utils.findRequiredViewAsType(source, R.id.layout_status_ttd_pp, "field 'mLayoutStatusTtdPp'", LinearLayout.class);
        target.mTextStatusTtdAyd = Utils.findRequiredViewAsType(source, R.id.text_status_ttd_ayd, "field 'mTextStatusTtdAyd'", TextView.class);
        target.mTextStatusTtdPp = Utils.findRequiredViewAsType(source, R.id.text_status_ttd_pp, "field 'mTextStatusTtdPp'", TextView.class);
        target.mTextNamaAyd = Utils.findRequiredViewAsType(source, R.id.text_nama_ayd, "field 'mTextNamaAyd'", TextView.class);
        target.mTextNamaPp = Utils.findRequiredViewAsType(source, R.id.text_nama_pp, "field 'mTextNamaPp'", TextView.class);
        target.mTextNrpAyd = Utils.findRequiredViewAsType(source, R.id.text_nrp_ayd, "field 'mTextNrpAyd'", TextView.class);
        target.mTextNrpPp = Utils.findRequiredViewAsType(source, R.id.text_nrp_pp, "field 'mTextNrpPp'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local before the field is nulled, so the fields below can still be cleared
        // through it.
        KontrakLamaFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mLayoutLoading = null;
        target.mLayoutContent = null;
        target.mRecyclerKontrak = null;
        target.mTextTanggal = null;
        target.mButtonVerifikasiAyd = null;
        target.mButtonVerifikasiPp = null;
        target.mLayoutStatusTtdAyd = null;
        target.mLayoutStatusTtdPp = null;
        target.mTextStatusTtdAyd = null;
        target.mTextStatusTtdPp = null;
        target.mTextNamaAyd = null;
        target.mTextNamaPp = null;
        target.mTextNrpAyd = null;
        target.mTextNrpPp = null;

        // Removing the listeners drops the anonymous classes that capture the fragment, so the
        // button views no longer hold it.
        this.viewVerifikasiAyd.setOnClickListener(null);
        this.viewVerifikasiAyd = null;
        this.viewVerifikasiPp.setOnClickListener(null);
        this.viewVerifikasiPp = null;
    }
}

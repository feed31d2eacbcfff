/*
 * Binds the reload button in the empty-state row to its holder: the constructor finds the button
 * in the row view and routes debounced clicks to onMuatUlangClick, and unbind later removes that
 * listener and drops both references.
 */
package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class CapaianTriwulanAdapter$EmptyViewHolder_ViewBinding implements Unbinder {
    private CapaianTriwulanAdapter.EmptyViewHolder target;
    private View viewMuatUlang;

    public CapaianTriwulanAdapter$EmptyViewHolder_ViewBinding(final CapaianTriwulanAdapter.EmptyViewHolder target, View view) {
        this.target = target;
        View buttonView = Utils.findRequiredView(view, R.id.button_muat_ulang, "method 'onMuatUlangClick'");
        this.viewMuatUlang = buttonView;
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onMuatUlangClick();
            }
        });
    }

    @Override
    public void unbind() {
        CapaianTriwulanAdapter.EmptyViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            this.viewMuatUlang.setOnClickListener(null);
            this.viewMuatUlang = null;
        }
    }
}

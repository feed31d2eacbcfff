/*
 * Binds LoginActivity's five inputs, its login button and its shimmer layout from the source view,
 * and routes clicks on the login button to onLoginClick. unbind nulls all seven fields and removes
 * the click listener. It throws if the binding has already been cleared.
 */
package id.go.ralsaren.smk.smkonline.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;

public class LoginActivity_ViewBinding implements Unbinder {
    private LoginActivity target;
    private View buttonLogin;

    /**
     * Each lookup throws, naming the field, if the id is missing or the view is not of the
     * expected class, so construction stops at the first mismatch.
     */
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        target.mInputNrp = Utils.findRequiredViewAsType(source, R.id.input_nrp, "field 'mInputNrp'", EditText.class);
        target.mInputPin = Utils.findRequiredViewAsType(source, R.id.input_pin, "field 'mInputPin'", EditText.class);
        target.mInputTanggal = Utils.findRequiredViewAsType(source, R.id.input_tanggal, "field 'mInputTanggal'", EditText.class);
        target.mInputBulan = Utils.findRequiredViewAsType(source, R.id.input_bulan, "field 'mInputBulan'", EditText.class);
        target.mInputTahun = Utils.findRequiredViewAsType(source, R.id.input_tahun, "field 'mInputTahun'", EditText.class);
        // Fetched untyped because one view backs both mButtonLogin and the click handler; castView
        // then confirms that it is a Button.
        View buttonLogin = Utils.findRequiredView(source, R.id.button_login, "field 'mButtonLogin' and method 'onLoginClick'");
        target.mButtonLogin = Utils.castView(buttonLogin, R.id.button_login, "field 'mButtonLogin'", Button.class);
        this.buttonLogin = buttonLogin;
        // The debouncing listener ignores taps until clicks are re-enabled on the main thread, so
        // a quick double tap sends one login call.
        buttonLogin.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View source) {
                target.onLoginClick(source);
            }
        });
        target.mLayoutShimmer = Utils.findRequiredViewAsType(source, R.id.layout_shimmer, "field 'mLayoutShimmer'", ShimmerFrameLayout.class);
    }

    @Override
    public void unbind() {
        LoginActivity target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        target.mInputNrp = null;
        target.mInputPin = null;
        target.mInputTanggal = null;
        target.mInputBulan = null;
        target.mInputTahun = null;
        target.mButtonLogin = null;
        target.mLayoutShimmer = null;

        // Detaching the listener releases the anonymous class that captures the activity.
        this.buttonLogin.setOnClickListener(null);
        this.buttonLogin = null;
    }
}

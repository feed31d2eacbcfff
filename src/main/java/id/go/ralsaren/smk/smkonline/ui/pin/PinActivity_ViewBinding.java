/*
 * Connects PinActivity to its layout by looking up each required view and assigning it to the
 * activity's fields. It routes the login and logout buttons to the activity's click handlers
 * through debounced listeners. unbind undoes this once, clearing the fields and detaching both
 * listeners.
 */
package id.go.ralsaren.smk.smkonline.ui.pin;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;

public class PinActivity_ViewBinding implements Unbinder {

  private PinActivity target;

  private View buttonLogin;

  private View buttonLogout;

  public PinActivity_ViewBinding(
      final PinActivity target,
      View source){
    this.target =target;

    target.mTextSapa = Utils
        .findRequiredViewAsType(source, R.id.text_sapa, "field 'mTextSapa'", TextView.class);
    target.mInputPin = Utils
        .findRequiredViewAsType(source, R.id.input_pin, "field 'mInputPin'", EditText.class);
    target.mLayoutInspect = Utils
        .findRequiredViewAsType(source, R.id.layout_inspect, "field 'mLayoutInspect'", LinearLayout.class);
    target.mInputInspectPin = Utils
        .findRequiredViewAsType(source, R.id.input_inspect_pin, "field 'mInputInspectPin'", EditText.class);
    // The login button is both a field and a click target, so it is looked up once as a plain
    // View, cast to Button for the field, and the same View then gets the listener.
    View view = Utils.findRequiredView(source, R.id.button_login, "field 'mButtonLogin' and method 'onLoginClick'");
    target.mButtonLogin = Utils
        .castView(view, R.id.button_login, "field 'mButtonLogin'", Button.class);
    // This reference is kept separately from mButtonLogin because unbind clears that activity
    // field before it removes this listener.
    buttonLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLoginClick(clicked);
      }
    });
    target.mLayoutShimmer = Utils
        .findRequiredViewAsType(source, R.id.layout_shimmer, "field 'mLayoutShimmer'", ShimmerFrameLayout.class);
    view = Utils.findRequiredView(source, R.id.button_logout, "method 'onLogoutClick'");
    buttonLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onLogoutClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PinActivity target = this.target;
    // Fails on a second call because the first call already cleared target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mTextSapa = null;
    target.mInputPin = null;
    target.mLayoutInspect = null;
    target.mInputInspectPin = null;
    target.mButtonLogin = null;
    target.mLayoutShimmer = null;
    // Both listeners capture the activity, so removing them stops the buttons from keeping it
    // reachable after unbinding.
    buttonLogin.setOnClickListener(null);
    buttonLogin = null;
    buttonLogout.setOnClickListener(null);
    buttonLogout = null;
  }
}

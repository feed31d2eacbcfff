/*
 * Assigns SplashActivity's ButterKnife fields from views in its layout and routes taps on the
 * action button to onUpdateClick. unbind undoes both steps. The button view is kept in a field
 * only so that unbind can remove the listener it attached.
 */
package id.go.ralsaren.smk.smkonline.ui.splash;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View buttonActionView;

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the stated
    // class. The layout and the field types must therefore stay in step.
    target.mTextLoading = Utils.findRequiredViewAsType(source, R.id.text_loading, "field 'mTextLoading'", TextView.class);
    target.mLayoutMessage = Utils.findRequiredViewAsType(source, R.id.layout_message, "field 'mLayoutMessage'", LinearLayout.class);
    target.mTextMessage = Utils.findRequiredViewAsType(source, R.id.text_message, "field 'mTextMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_action, "field 'mButtonAction' and method 'onUpdateClick'");
    target.mButtonAction = Utils.castView(view, R.id.button_action, "field 'mButtonAction'", Button.class);
    buttonActionView = view;
    // The debouncing listener filters out rapid repeated taps, so a quick burst of taps calls
    // onUpdateClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUpdateClick();
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    // A second unbind throws, because the target was already released by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTextLoading = null;
    target.mLayoutMessage = null;
    target.mTextMessage = null;
    target.mButtonAction = null;

    buttonActionView.setOnClickListener(null);
    buttonActionView = null;
  }
}

/*
 * Binds UbahPinActivity to its layout. The constructor looks up the toolbar, the profile labels
 * and the three PIN inputs by id, assigns them to the activity and routes save-button clicks to
 * onSimpanClick through a debouncing listener. unbind sets those fields to null, removes the
 * listener and throws if it is called a second time.
 */
package id.go.ralsaren.smk.smkonline.ui.ubah_pin;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class UbahPinActivity_ViewBinding implements Unbinder {
  private UbahPinActivity target;

  /**
   * The save button has no field on the activity, so this reference is what lets unbind remove its
   * listener.
   */
  private View simpanButtonView;

  public UbahPinActivity_ViewBinding(final UbahPinActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    // Each lookup throws if the layout lacks the id or the view is not an EditText, so a layout
    // change fails at bind time and not later.
    target.mInputPinLama = Utils.findRequiredViewAsType(source, R.id.input_pin_lama, "field 'mInputPinLama'", EditText.class);
    target.mInputPinBaru = Utils.findRequiredViewAsType(source, R.id.input_pin_baru, "field 'mInputPinBaru'", EditText.class);
    target.mInputPinBaruUlang = Utils.findRequiredViewAsType(source, R.id.input_pin_baru_ulang, "field 'mInputPinBaruUlang'", EditText.class);
    view = Utils.findRequiredView(source, R.id.button_simpan, "method 'onSimpanClick'");
    simpanButtonView = view;
    // Debouncing stops a quick double tap from calling changePin twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSimpanClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    UbahPinActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind hit the check above.
    this.target = null;

    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mInputPinLama = null;
    target.mInputPinBaru = null;
    target.mInputPinBaruUlang = null;

    // Removing the listener drops its reference to the activity.
    simpanButtonView.setOnClickListener(null);
    simpanButtonView = null;
  }
}

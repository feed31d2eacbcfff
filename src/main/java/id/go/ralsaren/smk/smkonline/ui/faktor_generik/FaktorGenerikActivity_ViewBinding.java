/*
 * Wires FaktorGenerikActivity to its layout. The constructor looks up the toolbar, the two profile
 * texts and the PKA icon and label, and writes them straight into the activity's package-private
 * fields. It also puts a click listener on each of four tiles, and each listener forwards to the
 * matching activity method. The tile views are kept only here so that unbind can detach their
 * listeners. unbind then clears every field it set, and it may run only once.
 */
package id.go.ralsaren.smk.smkonline.ui.faktor_generik;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class FaktorGenerikActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and checked there to reject a second call.
   */
  private FaktorGenerikActivity target;

  /**
   * Tile views are held only so unbind can remove their listeners. The activity has no fields for
   * them.
   */
  private View viewButtonPka;

  private View viewButtonPenghargaan;

  private View viewButtonHukuman;

  private View viewButtonNilaiFaktorGenerik;

  public FaktorGenerikActivity_ViewBinding(FaktorGenerikActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type. The quoted
    // text names the field or method in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mImagePka = Utils.findRequiredViewAsType(source, R.id.image_pka, "field 'mImagePka'", ImageView.class);
    target.mTextPka = Utils.findRequiredViewAsType(source, R.id.text_pka, "field 'mTextPka'", TextView.class);
    view = Utils.findRequiredView(source, R.id.button_pka, "method 'onPkaClick'");
    viewButtonPka = view;
    // The debouncing listener ignores a tap that arrives before clicks are re-enabled after the
    // previous one, so a quick double tap does not start two screens. It calls the constructor's
    // target parameter, not the field, so only removing the listener frees the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPkaClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_penghargaan, "method 'onPenghargaanClick'");
    viewButtonPenghargaan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onPenghargaanClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_hukuman, "method 'onHukumanClick'");
    viewButtonHukuman = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHukumanClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_nilai_faktor_generik, "method 'onNilaiFaktorGenerikClick'");
    viewButtonNilaiFaktorGenerik = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNilaiFaktorGenerikClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FaktorGenerikActivity target = this.target;
    // A second unbind fails here instead of dereferencing the nulled tile views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mImagePka = null;
    target.mTextPka = null;

    // Removing each listener drops the reference to the activity that the anonymous listener holds
    // through the captured target.
    viewButtonPka.setOnClickListener(null);
    viewButtonPka = null;
    viewButtonPenghargaan.setOnClickListener(null);
    viewButtonPenghargaan = null;
    viewButtonHukuman.setOnClickListener(null);
    viewButtonHukuman = null;
    viewButtonNilaiFaktorGenerik.setOnClickListener(null);
    viewButtonNilaiFaktorGenerik = null;
  }
}

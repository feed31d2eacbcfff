/*
 * Connects PilihPeriodeActivity to its inflated layout. The constructor looks up each view by id,
 * writes it into the activity's fields, and then attaches debounced click listeners that call the
 * activity's three click handlers. Every lookup is a required one, so a missing id or a view of
 * the wrong type fails right away during binding rather than later as a null field. unbind
 * reverses all of this by clearing the activity fields and removing the listeners, and it may be
 * called only once.
 */
package id.go.ralsaren.smk.smkonline.ui.pilih_periode;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class PilihPeriodeActivity_ViewBinding implements Unbinder {

  private PilihPeriodeActivity target;

  /**
   * The button views are kept here rather than on the activity because unbind needs them to remove
   * the listeners.
   */
  private View buttonPeriodeSebelumnya;

  private View buttonPeriodeSaatIni;

  private View buttonLogout;

  public PilihPeriodeActivity_ViewBinding(
      final PilihPeriodeActivity target,
      View source){
    // The quoted field and method descriptions passed to each lookup only name the binding in the
    // error thrown when a view is absent or has the wrong type.
    this.target =target;

    target.mToolbar = Utils
        .findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils
        .findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils
        .findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mTextTahunSebelumnya = Utils
        .findRequiredViewAsType(source, R.id.text_tahun_sebelumnya, "field 'mTextTahunSebelumnya'", TextView.class);
    target.mTextSemesterSebelumnya = Utils
        .findRequiredViewAsType(source, R.id.text_semester_sebelumnya, "field 'mTextSemesterSebelumnya'", TextView.class);
    target.mTextTahunSaatIni = Utils
        .findRequiredViewAsType(source, R.id.text_tahun_saat_ini, "field 'mTextTahunSaatIni'", TextView.class);
    target.mTextSemesterSaatIni = Utils
        .findRequiredViewAsType(source, R.id.text_semester_saat_ini, "field 'mTextSemesterSaatIni'", TextView.class);
    View view;
    // The local view is reused for all three buttons; each result is saved in its own field before
    // its listener is attached.
    view = Utils.findRequiredView(source, R.id.button_periode_sebelumnya, "method 'onPeriodeSebelumnyaClick'");
    buttonPeriodeSebelumnya = view;
    // DebouncingOnClickListener drops a click that arrives before the previous click's handling
    // has been released on the main thread, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPeriodeSebelumnyaClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_periode_saat_ini, "method 'onPeriodeSaatIniClick'");
    buttonPeriodeSaatIni = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onPeriodeSaatIniClick(clicked);
      }
    });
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
    PilihPeriodeActivity target = this.target;
    // A second unbind throws instead of passing silently, because the first call already cleared
    // target.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // target is cleared before the other steps, so a repeated call fails at the check above even
    // if a later step here throws.
    this.target = null;
    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mTextTahunSebelumnya = null;
    target.mTextSemesterSebelumnya = null;
    target.mTextTahunSaatIni = null;
    target.mTextSemesterSaatIni = null;
    // Each anonymous listener captures the activity through the final target parameter; removing
    // the listeners keeps the buttons from holding a reference to the destroyed activity.
    buttonPeriodeSebelumnya.setOnClickListener(null);
    buttonPeriodeSebelumnya = null;
    buttonPeriodeSaatIni.setOnClickListener(null);
    buttonPeriodeSaatIni = null;
    buttonLogout.setOnClickListener(null);
    buttonLogout = null;
  }
}

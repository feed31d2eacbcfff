/*
 * Binds PkaActivity's toolbar and profile text views from the inflated layout. It also routes the
 * two menu buttons to the activity's argument-less click handlers through debounced listeners.
 * unbind may run only once and clears both the fields and the listeners.
 */
package id.go.ralsaren.smk.smkonline.ui.pka;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class PkaActivity_ViewBinding implements Unbinder {

  private PkaActivity target;

  private View buttonFormPka;

  private View buttonDaftarNilaiPka;

  public PkaActivity_ViewBinding(
      final PkaActivity target,
      View source){
    this.target =target;

    target.mToolbar = Utils
        .findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils
        .findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils
        .findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    // The required lookups throw right away if a button id is absent from the layout.
    View view;
    view = Utils.findRequiredView(source, R.id.button_form_pka, "method 'onFormPkaClick'");
    buttonFormPka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // The clicked view is not passed on because the handler takes no parameter.
        target.onFormPkaClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.button_daftar_nilai_pka, "method 'onDaftarNilaiPkaClick'");
    buttonDaftarNilaiPka = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onDaftarNilaiPkaClick();
      }
    });
  }

  @Override
  public void unbind() {
    PkaActivity target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    // Removing the listeners releases the activity that each anonymous listener captured.
    buttonFormPka.setOnClickListener(null);
    buttonFormPka = null;
    buttonDaftarNilaiPka.setOnClickListener(null);
    buttonDaftarNilaiPka = null;
  }
}

/*
 * Connects FormTugasTambahanActivity to its layout. The constructor looks up each required view by
 * id, assigns the activity's fields and routes clicks on the delete and save buttons to
 * onHapusClick and onSimpanClick through debouncing listeners. unbind reverses this by setting the
 * fields to null and removing both listeners, and it works only once per instance.
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.form_tugas_tambahan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import id.go.ralsaren.smk.smkonline.R;

public class FormTugasTambahanActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields, and set to null on unbind to mark this binding
   * as used up.
   */
  private FormTugasTambahanActivity target;

  /**
   * The save button has no field on the activity, yet its listener still has to be removed, so
   * both button views are kept here.
   */
  private View hapusButtonView;

  private View simpanButtonView;

  public FormTugasTambahanActivity_ViewBinding(final FormTugasTambahanActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has a different type, and the
    // quoted text names the field in that error.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mInputUraian = Utils.findRequiredViewAsType(source, R.id.input_uraian, "field 'mInputUraian'", EditText.class);
    target.mInputNoSprint = Utils.findRequiredViewAsType(source, R.id.input_no_sprint, "field 'mInputNoSprint'", EditText.class);
    target.mTextNilai = Utils.findRequiredViewAsType(source, R.id.text_nilai, "field 'mTextNilai'", TextView.class);
    // The delete button is both a field and a click target, so it is looked up once and then cast.
    view = Utils.findRequiredView(source, R.id.button_hapus, "field 'mButtonHapus' and method 'onHapusClick'");
    target.mButtonHapus = Utils.castView(view, R.id.button_hapus, "field 'mButtonHapus'", Button.class);
    hapusButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a double
    // tap does not open two confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onHapusClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.button_simpan, "method 'onSimpanClick'");
    simpanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onSimpanClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    FormTugasTambahanActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mInputUraian = null;
    target.mInputNoSprint = null;
    target.mTextNilai = null;
    target.mButtonHapus = null;

    // Removing the listeners means the anonymous classes no longer reach the activity through the
    // views.
    hapusButtonView.setOnClickListener(null);
    hapusButtonView = null;
    simpanButtonView.setOnClickListener(null);
    simpanButtonView = null;
  }
}

/*
 * Connects HukumanActivity's view fields to the views in its layout and sends taps on the add
 * button to onTambahHukumanClick. The constructor looks up each id in source, checks its type and
 * assigns the matching activity field. unbind reverses this once: it clears the fields and removes
 * the click listener. The activity keeps this object through setUnbinder.
 */
package id.go.ralsaren.smk.smkonline.ui.hukuman;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;

public class HukumanActivity_ViewBinding implements Unbinder {
  private HukumanActivity target;

  /**
   * The button is kept here as well, so unbind can still remove its listener after the activity's
   * fields are cleared.
   */
  private View viewButtonTambahHukuman;

  public HukumanActivity_ViewBinding(final HukumanActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, with a message naming the field, if the id is absent or the
    // view has a different type, so layout mismatches fail at bind time.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mLayoutLoading = Utils.findRequiredViewAsType(source, R.id.layout_loading, "field 'mLayoutLoading'", ShimmerFrameLayout.class);
    target.mLayoutContent = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'mLayoutContent'", LinearLayout.class);
    // The view is fetched untyped first, because the same view gets both the typed field and the
    // click listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.button_tambah_hukuman, "field 'mButtonTambahHukuman' and method 'onTambahHukumanClick'");
    target.mButtonTambahHukuman = Utils.castView(view, R.id.button_tambah_hukuman, "field 'mButtonTambahHukuman'", Button.class);
    viewButtonTambahHukuman = view;
    // The debouncing listener ignores a repeat tap until the first one's re-enable has been
    // posted, so a double tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View clickedView) {
            target.onTambahHukumanClick();
          }
        });
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRecycler'", RecyclerView.class);
    target.mTextNilaiAkhir = Utils.findRequiredViewAsType(source, R.id.text_nilai_akhir, "field 'mTextNilaiAkhir'", TextView.class);
  }

  @Override
  public void unbind() {
    HukumanActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of passing silently.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
		}
    this.target = null;

    target.mToolbar = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mLayoutLoading = null;
    target.mLayoutContent = null;
    target.mButtonTambahHukuman = null;
    target.mRecycler = null;
    target.mTextNilaiAkhir = null;

    // Removing the listener drops the anonymous class's hold on the activity.
    viewButtonTambahHukuman.setOnClickListener(null);
    viewButtonTambahHukuman = null;
  }
}

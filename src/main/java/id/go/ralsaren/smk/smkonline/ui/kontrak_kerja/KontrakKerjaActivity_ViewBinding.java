/*
 * Assigns KontrakKerjaActivity's toolbar, profile block, two profile texts, tab strip and pager
 * from their layout ids. If an id is missing or its view has a different type, binding fails with
 * a message naming the field. unbind nulls all six fields and may be called only once.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import id.go.ralsaren.smk.smkonline.R;

public class KontrakKerjaActivity_ViewBinding implements Unbinder {
  private KontrakKerjaActivity target;

  public KontrakKerjaActivity_ViewBinding(KontrakKerjaActivity target, View source) {
    this.target = target;

    // Each lookup must succeed before setupViews runs, because the activity uses these fields as
    // soon as binding returns.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mLayoutProfile = Utils.findRequiredViewAsType(source, R.id.layout_profile, "field 'mLayoutProfile'", LinearLayout.class);
    target.mTextProfilNama = Utils.findRequiredViewAsType(source, R.id.text_profil_nama, "field 'mTextProfilNama'", TextView.class);
    target.mTextProfilJabatan = Utils.findRequiredViewAsType(source, R.id.text_profil_jabatan, "field 'mTextProfilJabatan'", TextView.class);
    target.mLayoutTab = Utils.findRequiredViewAsType(source, R.id.layout_tab, "field 'mLayoutTab'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    KontrakKerjaActivity target = this.target;
    // The target is null after the first unbind, so a repeat call throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
		}
    this.target = null;

    // After this, all six view fields of the activity are null, so nothing may use them once
    // unbind has run.
    target.mToolbar = null;
    target.mLayoutProfile = null;
    target.mTextProfilNama = null;
    target.mTextProfilJabatan = null;
    target.mLayoutTab = null;
    target.mViewPager = null;
  }
}

/*
 * Binds AnggotaFragment's shimmer placeholder and recycler by id within the fragment's inflated
 * view, and clears both on unbind.
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor.anggota;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;

public class AnggotaFragment_ViewBinding implements Unbinder {
  private AnggotaFragment target;

  public AnggotaFragment_ViewBinding(AnggotaFragment target, View source) {
    this.target = target;

    // The placeholder field is looked up under placeholder_anggota. A missing view, or one of
    // another type, fails here.
    target.mPlaceholderMenu = Utils.findRequiredViewAsType(source, R.id.placeholder_anggota, "field 'mPlaceholderMenu'", ShimmerFrameLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_anggota, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AnggotaFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind throw.
    this.target = null;

    target.mPlaceholderMenu = null;
    target.mRecycler = null;
  }
}

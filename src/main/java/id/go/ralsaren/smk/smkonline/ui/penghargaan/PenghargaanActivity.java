/*
 * Screen that lists PenghargaanDetail items in a RecyclerView under a profile header, with a total
 * value and two approval blocks, ayd and pp; each block has a verify button, a status layout, a
 * name and an NRP. onResume and refreshData both ask the presenter to load. showLoading and
 * showContent swap a shimmer placeholder with the content. showPenghargaan fills the views and
 * passes the sorted items to the adapter, together with a flag saying whether they may be
 * responded to. Tapping an item opens FormPenghargaanActivity; a verify button asks for
 * confirmation before calling presenter.verifikasi with "ayd" or "pp".
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.PenghargaanResponse;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;
import id.go.ralsaren.smk.smkonline.ui.penghargaan.form_penghargaan.FormPenghargaanActivity;

import java.util.Collections;
import java.util.Comparator;

import javax.inject.Inject;

public class PenghargaanActivity extends BaseActivity implements PenghargaanView,
    PenghargaanAdapter.OnItemClickListener {

  Toolbar mToolbar;
  TextView mTextProfilNama;
  TextView mTextProfilJabatan;
  ShimmerFrameLayout mLayoutLoading;
  LinearLayout mLayoutContent;
  RecyclerView mRecycler;
  TextView mTextNilaiAkhir;
  TextView mTextTanggal;
  Button mButtonVerifikasiAyd;
  Button mButtonVerifikasiPp;
  LinearLayout mLayoutStatusTtdAyd;
  LinearLayout mLayoutStatusTtdPp;
  TextView mTextStatusTtdAyd;
  TextView mTextStatusTtdPp;
  TextView mTextNamaAyd;
  TextView mTextNamaPp;
  TextView mTextNrpAyd;
  TextView mTextNrpPp;

  /**
   * presenter, adapter and layoutManager are null until getActivityComponent().inject runs in
   * onCreate.
   */
  @Inject PenghargaanPresenter<PenghargaanView> presenter;
  @Inject PenghargaanAdapter adapter;
  @Inject LinearLayoutManager layoutManager;

  public static Intent createIntent(Context context) {
    return new Intent(context, PenghargaanActivity.class);
  }

  @Override
  public boolean onSupportNavigateUp() {
    onBackPressed();
    return true;
  }

  protected void setupViews() {
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setDisplayShowHomeEnabled(true);

    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecycler.setLayoutManager(layoutManager);
    mRecycler.setItemAnimator(new DefaultItemAnimator());
    mRecycler.setAdapter(adapter);
    mRecycler.setNestedScrollingEnabled(false);
  }

  @Override
  public void onItemClick(int pos, PenghargaanResponse.PenghargaanDetail penghargaanDetail) {
    // Both the list position and the clicked detail travel to the form through its createIntent.
    startActivity(FormPenghargaanActivity.createIntent(this, pos, penghargaanDetail));
  }

  @Override
  public void showProfil(UserProfile profil) {
    mToolbar.setTitle(R.string.penghargaan);
    mToolbar.setSubtitle(
        String.valueOf("Tahun " + profil.getTahun() + " / Semester " + profil.getSemester()));
    mTextProfilNama.setText(profil.getNama());
    mTextProfilJabatan.setText(profil.getJabatan());
  }

  @Override
  public void showPenghargaan(PenghargaanResponse.Penghargaan penghargaan,
      PenghargaanResponse.Ttd ttd, boolean isVerified) {
    mTextNilaiAkhir.setText(String.valueOf(penghargaan.getTotalNilai()));

    // Both status layouts are hidden at the start of every call and only re-shown by the branches
    // below, so their visibility always reflects the current data.
    mLayoutStatusTtdAyd.setVisibility(View.GONE);
    mLayoutStatusTtdPp.setVisibility(View.GONE);

    mTextTanggal.setText(ttd.getTempatTanggal());

    // The flag ends true when unverified and either side has approved, or when verified and pp has
    // approved. Example: isVerified true, ayd approved, pp not. The ayd status shows the approved
    // text, the pp status stays hidden, and the adapter receives false.
    boolean isAllowToRespond = false;
    if (!isVerified) {
      // Neither verify button is ever made visible in this method, so a button hidden by one call
      // stays hidden on later calls on the same views.
      mButtonVerifikasiPp.setVisibility(View.GONE);
      mLayoutStatusTtdPp.setVisibility(View.VISIBLE);

      boolean aydAkses = ttd.getAyd().getSetuju();

      if (aydAkses) {
        isAllowToRespond = true;

        mButtonVerifikasiAyd.setVisibility(View.GONE);
        mLayoutStatusTtdAyd.setVisibility(View.VISIBLE);
        // Status texts are set only on approval; otherwise the layout's own text stays.
        mTextStatusTtdAyd.setText(R.string.telah_disetujui);
      }

      boolean ppAkses = ttd.getPp().getSetuju();
      if (ppAkses) {
        isAllowToRespond = true;
        mTextStatusTtdPp.setText(R.string.telah_disetujui);
      }
    } else {
      // Verified case: the ayd side always shows its status instead of its button, with the
      // approved text only if ayd approved; the pp side swaps button for status only if pp
      // approved.
      mButtonVerifikasiAyd.setVisibility(View.GONE);
      mLayoutStatusTtdAyd.setVisibility(View.VISIBLE);
      if (ttd.getAyd().getSetuju()) {
        mTextStatusTtdAyd.setText(R.string.telah_disetujui);
      }

      boolean ppAkses = ttd.getPp().getSetuju();
      if (ppAkses) {
        isAllowToRespond = true;
        mButtonVerifikasiPp.setVisibility(View.GONE);
        mLayoutStatusTtdPp.setVisibility(View.VISIBLE);
        mTextStatusTtdPp.setText(R.string.telah_disetujui);
      }
    }

    mTextNamaAyd.setText(ttd.getAyd().getNama());
    // Shown as "NRP " followed by the value, e.g. an NRP of 12345 gives "NRP 12345".
    mTextNrpAyd.setText(String.valueOf("NRP " + ttd.getAyd().getNrp()));
    mTextNamaPp.setText(ttd.getPp().getNama());
    mTextNrpPp.setText(String.valueOf("NRP " + ttd.getPp().getNrp()));

    // Collections.sort reorders the list in place by ascending noUrut; the adapter is then given
    // the list from a second getPenghargaanDetail call along with the flag.
    Collections.sort(penghargaan.getPenghargaanDetail(), new DetailComparator());

    adapter.updateItems(penghargaan.getPenghargaanDetail(), isAllowToRespond);
  }

  static class DetailComparator implements Comparator<PenghargaanResponse.PenghargaanDetail> {
    @Override
    public int compare(PenghargaanResponse.PenghargaanDetail pk1,
        PenghargaanResponse.PenghargaanDetail pk2) {
      // A negative result puts pk1 first: noUrut 1 against 3 gives -2, so 1 sorts before 3. Equal
      // numbers give 0, and Collections.sort keeps such items in their prior order.
      return pk1.getNoUrut() - pk2.getNoUrut();
    }
  }

  @Override
  public void showContent() {
    mLayoutContent.setVisibility(View.VISIBLE);
    // The shimmer animation is stopped while its layout is hidden; showLoading restarts it.
    mLayoutLoading.stopShimmer();
    mLayoutLoading.setVisibility(View.GONE);
  }

  @Override
  public void showLoading() {
    mLayoutContent.setVisibility(View.GONE);
    mLayoutLoading.startShimmer();
    mLayoutLoading.setVisibility(View.VISIBLE);
  }

  @Override
  public void refreshData() {
    // Called through PenghargaanView; it triggers the same load as onResume.
    presenter.loadPenghargaan();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_penghargaan);
    getActivityComponent().inject(this);
    setUnbinder(ButterKnife.bind(this));
    presenter.onAttach(this);
    // The listener can only be set after injection, because adapter is null before it. Binding
    // must precede setupViews so mToolbar and mRecycler are set.
    adapter.setOnItemClickListener(this);

    setupViews();
  }

  @Override
  protected void onDestroy() {
    presenter.onDetach();
    super.onDestroy();
  }

  @Override
  public void onResume() {
    super.onResume();
    presenter.loadPenghargaan();
  }

  void onVerifikasiAydClick() {
    // The dialog gets only a positive button, so presenter.verifikasi("ayd") runs only on
    // confirmation; dismissing it does nothing. The call comes from the click listener set in
    // PenghargaanActivity_ViewBinding.
    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = DialogHelper.createDialog(this,
        R.string.message_verifikasi);
    dialogBuilder.setPositiveButton(R.string.ya,
        (dialog, i) -> presenter.verifikasi("ayd"));
    dialogBuilder.show();
  }

  void onVerifikasiPpClick() {
    // Same confirmation flow as the ayd button, but it sends "pp".
    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = DialogHelper.createDialog(this,
        R.string.message_verifikasi);
    dialogBuilder.setPositiveButton(R.string.ya,
        (dialog, i) -> presenter.verifikasi("pp"));
    dialogBuilder.show();
  }
}

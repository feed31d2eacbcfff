/*
 * Shows a list of TugasTambahanResponse.Detail entries, a total score, a place-and-date line and
 * two approval blocks named ayd and pp. presenter.fetchData runs on every onResume, and
 * showProfile, showLoading, showContent and showData are the callbacks where results are drawn.
 * showData decides which approval blocks show a verify button and which show a status. It also
 * decides whether the list is read-only and passes that flag to the adapter. Tapping a row or a
 * placeholder opens FormTugasTambahanActivity, and returning from that screen triggers onResume
 * and a refetch. Each verify button asks for confirmation in a dialog before calling
 * presenter.verify with "ayd" or "pp".
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.shimmer.ShimmerFrameLayout;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.TugasTambahanResponse;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;
import id.go.ralsaren.smk.smkonline.ui.tugas_tambahan.form_tugas_tambahan.FormTugasTambahanActivity;

public class TugasTambahanActivity extends BaseActivity
        implements TugasTambahanView, TugasTambahanAdapter.ItemClickListener {

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.text_profil_nama)
    TextView mTextProfilNama;
    @BindView(R.id.text_profil_jabatan)
    TextView mTextProfilJabatan;
    @BindView(R.id.layout_loading)
    ShimmerFrameLayout mLayoutLoading;
    @BindView(R.id.layout_content)
    LinearLayout mLayoutContent;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    @BindView(R.id.text_nilai_akhir)
    TextView mTextNilaiAkhir;
    @BindView(R.id.text_tanggal)
    TextView mTextTanggal;
    @BindView(R.id.button_verifikasi_ayd)
    Button mButtonVerifikasiAyd;
    @BindView(R.id.button_verifikasi_pp)
    Button mButtonVerifikasiPp;
    @BindView(R.id.layout_status_ttd_ayd)
    LinearLayout mLayoutStatusTtdAyd;
    @BindView(R.id.layout_status_ttd_pp)
    LinearLayout mLayoutStatusTtdPp;
    @BindView(R.id.text_status_ttd_ayd)
    TextView mTextStatusTtdAyd;
    @BindView(R.id.text_status_ttd_pp)
    TextView mTextStatusTtdPp;
    @BindView(R.id.text_nama_ayd)
    TextView mTextNamaAyd;
    @BindView(R.id.text_nama_pp)
    TextView mTextNamaPp;
    @BindView(R.id.text_nrp_ayd)
    TextView mTextNrpAyd;
    @BindView(R.id.text_nrp_pp)
    TextView mTextNrpPp;

    /**
     * The adapter, layout manager and presenter are all injected, so they stay null until inject
     * runs in onCreate.
     */
    @Inject
    TugasTambahanAdapter adapter;
    @Inject
    LinearLayoutManager layoutManager;

    @Inject
    TugasTambahanPresenter<TugasTambahanView> presenter;

    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, TugasTambahanActivity.class);
        return intent;
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's Up arrow behaves exactly like Back.
        onBackPressed();
        return true;
    }

    protected void initViews() {

        // getSupportActionBar returns the toolbar only after this call, which is why this call
        // comes first.
        setSupportActionBar(mToolbar);
        //noinspection ConstantConditions
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mRecycler.setAdapter(adapter);
        // Nested scrolling is turned off, so the list does not take part in nested scrolling with
        // its parent.
        mRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onItemClick(int position, TugasTambahanResponse.Detail item) {
        // A null item comes from a placeholder row, so the order number is taken as position plus
        // one. For example, tapping the third placeholder (position 2) opens the form with number
        // 3 and no item. A real item supplies its own getNoUrut.
        startActivity(FormTugasTambahanActivity.createIntent(TugasTambahanActivity.this, (item == null ? (position + 1) : item.getNoUrut()), item));
    }

    @Override
    public void showProfile(UserProfile profile) {

        mToolbar.setTitle(R.string.tugas_tambahan);
        // The subtitle joins the profile's year and semester as "Tahun X / Semester Y".
        mToolbar.setSubtitle(String.valueOf("Tahun " + profile.getTahun() + " / " + "Semester " + profile.getSemester()));

        mTextProfilNama.setText(profile.getNama());
        mTextProfilJabatan.setText(profile.getJabatan());
    }

    @Override
    public void showData(TugasTambahanResponse.TugasTambahan item, TugasTambahanResponse.Ttd ttd, boolean isAyd) {

        mTextNilaiAkhir.setText(String.valueOf(item.getTotalNilai()));

        // readOnly starts false and is set by the approval checks below. It ends up in
        // adapter.setItems, where it locks or unlocks the rows.
        boolean readOnly = false;

        // Both status blocks are hidden first, and only the branches below reveal them again, so
        // each call to showData starts from the same state for these blocks.
        mLayoutStatusTtdAyd.setVisibility(View.GONE);
        mLayoutStatusTtdPp.setVisibility(View.GONE);

        mTextTanggal.setText(ttd.getTempatTanggal());

        // With isAyd set, the ayd side always shows its status block instead of its button, and
        // shows the approved text only when ayd has approved. The pp side switches to its approved
        // status, and the list becomes read-only, only once pp has approved.
        if (isAyd) {

            mButtonVerifikasiAyd.setVisibility(View.GONE);
            mLayoutStatusTtdAyd.setVisibility(View.VISIBLE);

            if (ttd.getAyd().getSetuju()) {
                mTextStatusTtdAyd.setText(R.string.telah_disetujui);
            }

            if (ttd.getPp().getSetuju()) {

                mButtonVerifikasiPp.setVisibility(View.GONE);
                mLayoutStatusTtdPp.setVisibility(View.VISIBLE);

                mTextStatusTtdPp.setText(R.string.telah_disetujui);
                readOnly = true;
            }
        }
        else {

            // Without isAyd the roles are reversed: the pp side always shows its status block, and
            // either approval makes the list read-only. For example, with ayd not approved and pp
            // approved, the ayd verify button stays visible, pp shows as approved and the rows are
            // locked.
            mButtonVerifikasiPp.setVisibility(View.GONE);
            mLayoutStatusTtdPp.setVisibility(View.VISIBLE);

            if (ttd.getAyd().getSetuju()) {
                mButtonVerifikasiAyd.setVisibility(View.GONE);
                mLayoutStatusTtdAyd.setVisibility(View.VISIBLE);

                mTextStatusTtdAyd.setText(R.string.telah_disetujui);
                readOnly = true;
            }

            if (ttd.getPp().getSetuju()) {
                mTextStatusTtdPp.setText(R.string.telah_disetujui);
                readOnly = true;
            }
        }

        // Show profil ayd
        mTextNamaAyd.setText(ttd.getAyd().getNama());
        mTextNrpAyd.setText(String.valueOf("NRP " + ttd.getAyd().getNrp()));

        // Show profil pp
        mTextNamaPp.setText(ttd.getPp().getNama());
        mTextNrpPp.setText(String.valueOf("NRP " + ttd.getPp().getNrp()));

        // Replaces the adapter's entries and its lock flag in one call, so every row and
        // placeholder is redrawn with the new state.
        adapter.setItems(item.getDetail(), readOnly);
    }

    @Override
    public void showContent() {

        // showContent and showLoading are opposites. Each shows either the content panel or the
        // shimmer, hides the other, and starts or stops the shimmer animation to match.
        mLayoutContent.setVisibility(View.VISIBLE);

        // Stop shimmering
        mLayoutLoading.stopShimmer();
        mLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void showLoading() {

        mLayoutContent.setVisibility(View.GONE);

        // Start shimmer
        mLayoutLoading.startShimmer();
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void loadData() {
        // Runs the same fetch that onResume runs, exposed through the view interface.
        presenter.fetchData();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tugas_tambahan);

        getActivityComponent().inject(this);

        // Binding must follow setContentView. initViews must follow binding because it uses the
        // toolbar and the recycler.
        setUnbinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        // The adapter exists only after inject, so the listener is set here. Taps on its rows
        // arrive in onItemClick.
        adapter.setOnItemClickListener(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than in onCreate reloads the data every time the screen comes back
        // to the front, for example after the form closes.
        presenter.fetchData();
    }

    @OnClick(R.id.button_verifikasi_ayd)
    void onVerifikasiAydClick() {
        // Nothing is sent unless the user presses the positive button. The dialog has no negative
        // button, so dismissing it does nothing.
        AlertDialog.Builder builder = DialogHelper.createDialog(this, R.string.message_verifikasi);
        builder.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.verify("ayd");
            }
        });
        builder.show();
    }

    @OnClick(R.id.button_verifikasi_pp)
    void onVerifikasiPpClick() {
        AlertDialog.Builder builder = DialogHelper.createDialog(this, R.string.message_verifikasi);
        builder.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Follows the same flow as the ayd button but sends "pp" to the presenter.
                presenter.verify("pp");
            }
        });
        builder.show();
    }
}

/*
 * Shows the capaian triwulan list for one period, with the approval state of the Ayd and Pp sides,
 * and lets the user ask either side for verification. onCreate injects, binds views, attaches the
 * presenter and wires the adapter. onResume, onReloadClick and loadData each ask the presenter to
 * load with the EXTRA_IS_MUTASI flag. The presenter answers through showLoading, showContent,
 * showProfile and showSignatureStatus. The period extra chooses which triwulan fields are read and
 * is passed on to the adapter and the form screen. onDestroy detaches the presenter.
 */
package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan;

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

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.Ayd;
import id.go.ralsaren.smk.smkonline.data.network.model.KontrakDetail;
import id.go.ralsaren.smk.smkonline.data.network.model.Ttd;
import id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.form_capaian_triwulan.FormCapaianTriwulanActivity;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;

import java.util.List;

import javax.inject.Inject;

public class CapaianTriwulanActivity extends BaseActivity implements CapaianTriwulanView,
        CapaianTriwulanAdapter.CapaianAdapterListener {
    public static final String EXTRA_IS_MUTASI = "id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.CapaianTriwulanActivity.EXTRA_IS_MUTASI";
    public static final String EXTRA_PERIODE_TRIWULAN = "id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.CapaianTriwulanActivity.EXTRA_PERIODE_TRIWULAN";

    /**
     * Both extras are read back with defaults: false for EXTRA_IS_MUTASI and 1 for
     * EXTRA_PERIODE_TRIWULAN.
     */
    public static Intent createIntent(Context context, boolean isMutasi, int periodeTriwulan) {
        Intent intent = new Intent(context, CapaianTriwulanActivity.class);
        intent.putExtra(EXTRA_IS_MUTASI, isMutasi);
        intent.putExtra(EXTRA_PERIODE_TRIWULAN, periodeTriwulan);

        return intent;
    }

    @Inject CapaianTriwulanPresenter<CapaianTriwulanView> presenter;
    @Inject CapaianTriwulanAdapter adapter;
    @Inject LinearLayoutManager layoutManager;

    /**
     * Filled by CapaianTriwulanActivity_ViewBinding; null before binding and after unbind.
     */
    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;
    ShimmerFrameLayout mLayoutLoading;
    LinearLayout mLayoutContent;
    RecyclerView mRecycler;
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capaian_triwulan);

        // Injection must come before presenter.onAttach and adapter.setListener, which use the
        // injected fields. Binding must come before setupRecyclerView uses mToolbar and mRecycler.
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));

        this.presenter.onAttach(this);
        this.adapter.setListener(this);

        setupRecyclerView();
    }

    /**
     * Runs from onCreate after binding. Nested scrolling is turned off, so the RecyclerView does
     * not take part in nested scrolling with its parent.
     */
    protected void setupRecyclerView() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        this.layoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        this.mRecycler.setLayoutManager(this.layoutManager);
        this.mRecycler.setItemAnimator(new DefaultItemAnimator());
        this.mRecycler.setAdapter(this.adapter);
        this.mRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super stops presenter callbacks before the activity is torn down.
        this.presenter.onDetach();

        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Loading on every resume also refreshes the list after returning from
        // FormCapaianTriwulanActivity.
        this.presenter.loadCapaianTriwulan(getIntent().getBooleanExtra(EXTRA_IS_MUTASI, false));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    @Override
    public void onReloadClick() {
        this.presenter.loadCapaianTriwulan(getIntent().getBooleanExtra(EXTRA_IS_MUTASI, false));
    }

    @Override
    public void onRealisasiClick(int idx, KontrakDetail kontrakDetail) {
        // The adapter index is zero-based and the form expects idx + 1. For example, the first row
        // (idx 0) opens as item 1.
        startActivity(FormCapaianTriwulanActivity.createIntent(this,
                getIntent().getIntExtra(EXTRA_PERIODE_TRIWULAN, 1),
                idx + 1, kontrakDetail));
    }

    @Override
    public void loadData() {
        this.presenter.loadCapaianTriwulan(getIntent().getBooleanExtra(EXTRA_IS_MUTASI, false));
    }

    @Override
    public void showLoading() {
        mLayoutContent.setVisibility(View.GONE);
        mLayoutLoading.startShimmer();
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void showContent() {
        mLayoutContent.setVisibility(View.VISIBLE);
        mLayoutLoading.stopShimmer();
        mLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    public void showProfile(UserProfile userProfile) {
        // The title depends on semester and period. Semester 2 gives capaian_triwulan_4 for period
        // 2 and _3 for any other period. Any other semester gives _2 for period 2 and _1
        // otherwise.
        int periodeTriwulan = getIntent().getIntExtra(EXTRA_PERIODE_TRIWULAN, 1);

        if (userProfile.getSemester() == 2) {
            this.mToolbar.setTitle(periodeTriwulan == 2 ? R.string.capaian_triwulan_4 : R.string.capaian_triwulan_3);
        } else {
            this.mToolbar.setTitle(periodeTriwulan == 2 ? R.string.capaian_triwulan_2 : R.string.capaian_triwulan_1);
        }

        this.mToolbar.setSubtitle(String.valueOf("Tahun " + userProfile.getTahun() + " / Semester "
                + userProfile.getSemester()));
        this.mTextProfilNama.setText(userProfile.getNama());
        this.mTextProfilJabatan.setText(userProfile.getJabatan());
    }

    @Override
    public void showSignatureStatus(List<KontrakDetail> kontrakDetailList, Ttd ttd, boolean isVerified) {
        int periodeTriwulan = getIntent().getIntExtra(EXTRA_PERIODE_TRIWULAN, 1);
        // Both status layouts are hidden first, and the branches below show them as needed.
        mLayoutStatusTtdAyd.setVisibility(View.GONE);
        mLayoutStatusTtdPp.setVisibility(View.GONE);

        // Passed to the adapter. It becomes true when isVerified and the Pp side has approved the
        // period, or when not isVerified and either side has approved it.
        boolean signedCurrentWeek = false;
        mTextTanggal.setText(ttd.getTempatTanggal());

        // When isVerified, the Ayd status block always replaces its button. Its text is set to
        // telah_disetujui only if the period's Ayd flag is true, and otherwise the text already
        // there stays.
        if (isVerified) {
            mButtonVerifikasiAyd.setVisibility(View.GONE);
            mLayoutStatusTtdAyd.setVisibility(View.VISIBLE);

            Ayd ayd = ttd.getAyd();

            // Period 1 reads the triwulan1 fields and any other value reads triwulan2. For
            // example, period 2 checks getTriwulan2() on both sides.
            if (periodeTriwulan == 1) {
                if (ayd.getTriwulan1()) {
                    mTextStatusTtdAyd.setText(R.string.telah_disetujui);
                }

                if (ttd.getPp().getTriwulan1().getDisetujui()) {
                    mButtonVerifikasiPp.setVisibility(View.GONE);
                    mLayoutStatusTtdPp.setVisibility(View.VISIBLE);
                    mTextStatusTtdPp.setText(R.string.telah_disetujui);

                    signedCurrentWeek = true;
                }
            } else {
                if (ayd.getTriwulan2()) {
                    mTextStatusTtdAyd.setText(R.string.telah_disetujui);
                }

                if (ttd.getPp().getTriwulan2().getDisetujui()) {
                    mButtonVerifikasiPp.setVisibility(View.GONE);
                    mLayoutStatusTtdPp.setVisibility(View.VISIBLE);
                    mTextStatusTtdPp.setText(R.string.telah_disetujui);

                    signedCurrentWeek = true;
                }
            }

        } else {
            // When not verified, the Pp side always shows its status block instead of its button.
            // The Ayd button stays until the Ayd flag for the period is true.
            mButtonVerifikasiPp.setVisibility(View.GONE);
            mLayoutStatusTtdPp.setVisibility(View.VISIBLE);

            Ayd ayd = ttd.getAyd();

            if (periodeTriwulan == 1) {
                if (ayd.getTriwulan1()) {
                    mButtonVerifikasiAyd.setVisibility(View.GONE);
                    mLayoutStatusTtdAyd.setVisibility(View.VISIBLE);
                    mTextStatusTtdAyd.setText(R.string.telah_disetujui);

                    signedCurrentWeek = true;
                }

                if (ttd.getPp().getTriwulan1().getDisetujui()) {
                    mTextStatusTtdPp.setText(R.string.telah_disetujui);

                    signedCurrentWeek = true;
                }
            } else {
                if (ayd.getTriwulan2()) {
                    mButtonVerifikasiAyd.setVisibility(View.GONE);
                    mLayoutStatusTtdAyd.setVisibility(View.VISIBLE);
                    mTextStatusTtdAyd.setText(R.string.telah_disetujui);

                    signedCurrentWeek = true;
                }

                if (ttd.getPp().getTriwulan2().getDisetujui()) {
                    mTextStatusTtdPp.setText(R.string.telah_disetujui);

                    signedCurrentWeek = true;
                }
            }
        }

        // getAyd(), getPp() and getKontrakKerja() are used without null checks, so ttd must carry
        // all of them.
        mTextNamaAyd.setText(ttd.getAyd().getNama());
        mTextNrpAyd.setText(String.valueOf("NRP " + ttd.getAyd().getNrp()));
        mTextNamaPp.setText(ttd.getPp().getKontrakKerja().getNama());
        mTextNrpPp.setText(String.valueOf("NRP " + ttd.getPp().getKontrakKerja().getNrp()));

        // The adapter receives the same period extra and the flag worked out above.
        adapter.updateData(kontrakDetailList, getIntent().getIntExtra(EXTRA_PERIODE_TRIWULAN, 1),
                signedCurrentWeek);
    }

    /**
     * Reached through the listener set in CapaianTriwulanActivity_ViewBinding.
     * presenter.verifikasi is called with "ayd" only after the user confirms with the ya button.
     */
    void onVerifikasiAydClick() {
        AlertDialog.Builder alertDialog = DialogHelper.createDialog(this, R.string.message_verifikasi);
        alertDialog.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.verifikasi(getIntent().getIntExtra(EXTRA_PERIODE_TRIWULAN, 1), "ayd");
            }
        });
        alertDialog.show();
    }

    /**
     * Same confirmation flow as onVerifikasiAydClick, but sends "pp" for the current period.
     */
    void onVerifikasiPpClick() {
        AlertDialog.Builder alertDialog = DialogHelper.createDialog(this, R.string.message_verifikasi);
        alertDialog.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.verifikasi(getIntent().getIntExtra(EXTRA_PERIODE_TRIWULAN, 1), "pp");
            }
        });
        alertDialog.show();
    }
}

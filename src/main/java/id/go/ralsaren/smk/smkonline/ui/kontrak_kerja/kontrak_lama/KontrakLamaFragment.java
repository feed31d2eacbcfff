/*
 * Shows one period's kontrak entries with the ayd and pp status from Ttd, and opens the entry form
 * when a row is tapped. The arguments choose mutasi mode and an index, and onViewCreated reads
 * them. onResume and loadData pass both to the presenter, which answers through showLoading,
 * hideLoading and showKontrak. showKontrak works out from the two statuses whether the list is
 * read-only and hands that, with the items, to the injected adapter. The verify handlers ask for
 * confirmation before the presenter verifies for ayd or pp.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.kontrak_lama;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseFragment;
import id.go.ralsaren.smk.smkonline.data.network.model.KontrakDetail;
import id.go.ralsaren.smk.smkonline.data.network.model.Ttd;
import id.go.ralsaren.smk.smkonline.di.component.ActivityComponent;
import id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja.FormKontrakKerjaActivity;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;

import java.util.List;

import javax.inject.Inject;

public class KontrakLamaFragment extends BaseFragment implements KontrakLamaView, KontrakAdapter.OnKontrakClickListener {

    private static final String EXTRA_IS_MUTASI = "id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.KontrakLamaFragment.EXTRA_IS_MUTASI";
    private static final String EXTRA_INDEX = "id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.KontrakLamaFragment.EXTRA_INDEX";

    /**
     * Both are passed unchanged to every presenter call. In mutasi mode the index is also passed
     * to the form.
     */
    private boolean isMutasi = false;
    private int index = 0;

    public static KontrakLamaFragment newInstance(boolean isMutasi, int index) {
        Bundle args = new Bundle();
        KontrakLamaFragment fragment = new KontrakLamaFragment();
        args.putBoolean(EXTRA_IS_MUTASI, isMutasi);
        args.putInt(EXTRA_INDEX, index);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores only the mode. Without an index key, onViewCreated sets index to 0.
     */
    public static KontrakLamaFragment newInstanceMutasi(boolean isMutasi) {
        Bundle args = new Bundle();
        KontrakLamaFragment fragment = new KontrakLamaFragment();
        args.putBoolean(EXTRA_IS_MUTASI, isMutasi);
        fragment.setArguments(args);
        return fragment;
    }

    @Inject
    KontrakLamaPresenter<KontrakLamaView> presenter;

    @Inject
    KontrakAdapter adapter;

    @Inject
    LinearLayoutManager layoutManager;

    RecyclerView mRecyclerKontrak;

    TextView mTextNamaAyd;
    TextView mTextNrpAyd;
    TextView mTextStatusTtdAyd;
    LinearLayout mLayoutStatusTtdAyd;
    Button mButtonVerifikasiAyd;

    TextView mTextNamaPp;
    TextView mTextNrpPp;
    TextView mTextStatusTtdPp;
    LinearLayout mLayoutStatusTtdPp;
    Button mButtonVerifikasiPp;

    TextView mTextTanggal;

    LinearLayout mLayoutContent;
    ShimmerFrameLayout mLayoutLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_kontrak_lama, container, false);

        // Injection, binding, presenter attach and adapter listener wiring all happen only when an
        // activity component is available.
        ActivityComponent activityComponent = getActivityComponent();
        if (activityComponent != null) {
            activityComponent.inject(this);
            setUnbinder(ButterKnife.bind(this, rootView));
            presenter.onAttach(this);
            adapter.setListener(this);
        }
        return rootView;
    }

    @Override
    public void onItemClick(int position, KontrakDetail detail) {
        Intent i;
        if (detail != null) {
            i = FormKontrakKerjaActivity.createIntentWithKontrak(getBaseActivity(), position + 1, detail);
        } else {
            i = FormKontrakKerjaActivity.createIntent(getBaseActivity(), position + 1);
        }
        if (isMutasi) {
            i.putExtra(FormKontrakKerjaActivity.EXTRA_INDEX_MUTASI, index);
        }
        startActivity(i);
    }

    @Override
    public void hideLoading() {
        mLayoutContent.setVisibility(View.VISIBLE);
        mLayoutLoading.stopShimmer();
        mLayoutLoading.setVisibility(View.GONE);
    }

    @Override
    protected void onViewCreated(View view) {
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerKontrak.setLayoutManager(layoutManager);
        mRecyclerKontrak.setItemAnimator(new DefaultItemAnimator());
        mRecyclerKontrak.setAdapter(adapter);
        // With nested scrolling off, the list scrolls together with its surrounding container
        // instead of on its own.
        mRecyclerKontrak.setNestedScrollingEnabled(false);

        if (getArguments().containsKey(EXTRA_IS_MUTASI)) {
            isMutasi = getArguments().getBoolean(EXTRA_IS_MUTASI);
        }

        if (getArguments().containsKey(EXTRA_INDEX)) {
            index = getArguments().getInt(EXTRA_INDEX);
        } else {
            index = 0;
        }
    }

    @Override
    public void showKontrak(List<KontrakDetail> items, Ttd ttd, boolean isMutasi) {
        mLayoutStatusTtdAyd.setVisibility(View.GONE);
        mLayoutStatusTtdPp.setVisibility(View.GONE);
        mTextTanggal.setText(ttd.getTempatTanggal());

        boolean readOnly;

        // Normal mode hides the pp verify button. readOnly is true when pp getDisetujui is true;
        // otherwise it follows ayd's flag. For example, ayd true and pp false gives true.
        if (!isMutasi) {
            mButtonVerifikasiPp.setVisibility(View.GONE);
            mLayoutStatusTtdPp.setVisibility(View.VISIBLE);
            boolean isAydSudahTandaTangan = false;
            // The status text is set only when the flag is true. Otherwise the row keeps its
            // layout text.
            if (ttd.getAyd().getKontrakKerja()) {
                mButtonVerifikasiAyd.setVisibility(View.GONE);
                mLayoutStatusTtdAyd.setVisibility(View.VISIBLE);
                mTextStatusTtdAyd.setText(R.string.telah_disetujui);
                isAydSudahTandaTangan = true;
            }
            if (ttd.getPp().getKontrakKerja().getDisetujui()) {
                mTextStatusTtdPp.setText(R.string.telah_disetujui);
                readOnly = true;
            } else {
                readOnly = isAydSudahTandaTangan;
            }
        } else {
            // In mutasi mode the ayd button is always hidden and only pp's flag makes the list
            // read-only. For example, ayd true and pp false gives false.
            mButtonVerifikasiAyd.setVisibility(View.GONE);
            mLayoutStatusTtdAyd.setVisibility(View.VISIBLE);
            if (ttd.getAyd().getKontrakKerja()) {
                mTextStatusTtdAyd.setText(R.string.telah_disetujui);
            }
            if (ttd.getPp().getKontrakKerja().getDisetujui()) {
                mButtonVerifikasiPp.setVisibility(View.GONE);
                mLayoutStatusTtdPp.setVisibility(View.VISIBLE);
                mTextStatusTtdPp.setText(R.string.telah_disetujui);
                readOnly = true;
            } else {
                readOnly = false;
            }
        }

        mTextNamaAyd.setText(ttd.getAyd().getNama());
        mTextNrpAyd.setText(String.valueOf("NRP " + ttd.getAyd().getNrp()));
        // pp's name and NRP come from its kontrakKerja record, while ayd's are read directly from
        // ayd.
        mTextNamaPp.setText(ttd.getPp().getKontrakKerja().getNama());
        mTextNrpPp.setText(String.valueOf("NRP " + ttd.getPp().getKontrakKerja().getNrp()));

        adapter.setData(items, readOnly);
    }

    @Override
    public void showLoading() {
        mLayoutContent.setVisibility(View.GONE);
        mLayoutLoading.startShimmer();
        mLayoutLoading.setVisibility(View.VISIBLE);
    }

    @Override
    public void onDestroyView() {
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, so returning from the form shows the presenter's current data.
        presenter.loadKontrak(isMutasi, index);
    }

    @Override
    public void loadData() {
        presenter.loadKontrak(isMutasi, index);
    }

    /**
     * Asks for confirmation first. Only the positive button sends the verify request, tagged
     * "ayd", with the current mode and index.
     */
    void onVerifikasiAydClick() {
        AlertDialog.Builder builder = DialogHelper.createDialog(getBaseActivity(), R.string.message_verifikasi);
        builder.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.verifikasiKontrak(isMutasi, index, "ayd");
            }
        });
        builder.show();
    }

    /**
     * Same flow as the ayd handler, tagged "pp".
     */
    void onVerifikasiPpClick() {
        AlertDialog.Builder builder = DialogHelper.createDialog(getBaseActivity(), R.string.message_verifikasi);
        builder.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                presenter.verifikasiKontrak(isMutasi, index, "pp");
            }
        });
        builder.show();
    }
}

/*
 * Shows two lists of PKA scores for the signed-in user, with the user's name and position in a
 * header and the year and semester in the toolbar. onCreate injects dependencies, binds views,
 * attaches the presenter and wires both adapters to this activity. Each onResume then asks the
 * presenter to load the data. The presenter answers through the view methods: showUserProfile
 * fills the header and showDaftarNilaiPka fills both adapters. Row clicks and the empty row's
 * reload button come back through the adapter listener and go on to the presenter, and openFormPka
 * starts the form screen.
 */
package id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import id.go.ralsaren.smk.smkonline.data.network.model.DaftarNilaiPkaResponse;
import id.go.ralsaren.smk.smkonline.ui.form_pka.FormPkaActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DaftarNilaiPkaActivity extends BaseActivity implements DaftarNilaiPkaView,
        DaftarNilaiPkaAdapter.OnItemActionListener {

    Toolbar mToolbar;

    TextView mTextProfilNama;

    TextView mTextProfilJabatan;

    ShimmerFrameLayout mLayoutLoading;

    LinearLayout mLayoutContent;

    RecyclerView mRecyclerPkaDinilai;

    RecyclerView mRecyclerPkaMenilai;

    @Inject
    DaftarNilaiPkaAdapter adapterSendiri;

    @Inject
    DaftarNilaiPkaAdapter adapterDinilai;

    @Inject
    LinearLayoutManager layoutManagerSendiri;

    @Inject
    LinearLayoutManager layoutManagerDinilai;

    @Inject
    DaftarNilaiPkaPresenter<DaftarNilaiPkaView> presenter;

    /**
     * The intent carries no extras; everything the screen shows comes from the presenter's load.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, DaftarNilaiPkaActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_nilai_pka_ui);

        // Injection must come before presenter.onAttach below, since the presenter, adapters and
        // layout managers stay null until this call.
        getActivityComponent().inject(this);
        // Binding runs after setContentView because the views are looked up in the inflated
        // layout.
        setUnbinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        // Both listeners are set here, before the first load in onResume, so row clicks and the
        // reload button have a target once rows appear.
        adapterSendiri.setListener(this);
        adapterDinilai.setListener(this);

        setupRecyclerViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Loading on every resume, not only on create, refreshes both lists when the user comes
        // back from the form screen started by openFormPka.
        presenter.loadDaftarNilaiPka();
    }

    @Override
    protected void onDestroy() {
        // Detaching mirrors the onAttach in onCreate and happens before super.onDestroy.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void setupRecyclerViews() {
        // The toolbar must be installed as the action bar first, or getSupportActionBar() below
        // would return null.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Each RecyclerView gets its own LinearLayoutManager because one manager cannot be
        // attached to two lists at once; the Sendiri adapter and manager go into
        // mRecyclerPkaDinilai.
        layoutManagerSendiri.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerPkaDinilai.setLayoutManager(layoutManagerSendiri);
        mRecyclerPkaDinilai.setItemAnimator(new DefaultItemAnimator());
        mRecyclerPkaDinilai.setAdapter(adapterSendiri);
        // With nested scrolling off, the list does not take part in nested scrolling with a
        // scrolling parent.
        mRecyclerPkaDinilai.setNestedScrollingEnabled(false);

        layoutManagerDinilai.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerPkaMenilai.setLayoutManager(layoutManagerDinilai);
        mRecyclerPkaMenilai.setItemAnimator(new DefaultItemAnimator());
        mRecyclerPkaMenilai.setAdapter(adapterDinilai);
        mRecyclerPkaMenilai.setNestedScrollingEnabled(false);
    }

    @Override
    public void showUserProfile(UserProfile userProfile) {
        mToolbar.setTitle(R.string.daftar_nilai_pka);
        // The subtitle joins year and semester; for example, semester 2 gives a subtitle ending in
        // "/ Semester 2".
        mToolbar.setSubtitle(String.valueOf("Tahun " + userProfile.getTahun()
                + " / Semester " + userProfile.getSemester()));
        mTextProfilNama.setText(userProfile.getNama());
        mTextProfilJabatan.setText(userProfile.getJabatan());
    }

    @Override
    public void onRetry() {
        presenter.loadDaftarNilaiPka();
    }

    @Override
    public void showDaftarNilaiPka(DaftarNilaiPkaResponse.Data data) {
        // The own list is shown with isMenilai true, so its rows keep the default labels and
        // report true when clicked.
        adapterSendiri.updateData(data.getPkaSendiri(), true);

        // Flatten the grouped lists into a single list for the adapter
        List<DaftarNilaiPkaResponse.Pka> dinilaiList = new ArrayList<>();
        // For example, groups [a, b] and [c] become [a, b, c], keeping the order within and across
        // groups; an empty outer list leaves the adapter showing its single empty row.
        for (List<DaftarNilaiPkaResponse.Pka> item : data.getPkaDinilai()) {
            dinilaiList.addAll(item);
        }
        // Passing false makes each row switch to the menilai labels and report isMenilai false
        // when clicked.
        adapterDinilai.updateData(dinilaiList, false);
    }

    @Override
    public void openFormPka(String nrpPenilai, String nrpDinilai) {
        startActivity(FormPkaActivity.createIntentWithNrp(this, nrpPenilai, nrpDinilai));
    }

    @Override
    public void onItemClick(String nrp, boolean isMenilai) {
        // The row's NRP and the adapter's isMenilai flag are handed to the presenter unchanged.
        presenter.onPkaSelected(nrp, isMenilai);
    }
}

/*
 * Shows a user's profile header and a list of hukuman entries with a final score. onCreate
 * inflates the layout, injects dependencies, binds views, attaches the presenter and configures
 * the toolbar and list, in that order. Each onResume asks the presenter to load data. The
 * overridden view callbacks (showLoading, showContent, showProfile, showHukuman) update the screen
 * whenever they are called. The injected adapter reports card taps back to this activity, and the
 * add button only opens an informational dialog.
 */
package id.go.ralsaren.smk.smkonline.ui.hukuman;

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

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.HukumanResponse;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;

public class HukumanActivity extends BaseActivity implements HukumanView,
        HukumanAdapter.OnItemClickListener {

    @Inject HukumanPresenter<HukumanView> presenter;
    @Inject HukumanAdapter adapter;
    @Inject LinearLayoutManager layoutManager;

    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;
    ShimmerFrameLayout mLayoutLoading;
    LinearLayout mLayoutContent;
    Button mButtonTambahHukuman;
    RecyclerView mRecycler;
    TextView mTextNilaiAkhir;

    /**
     * Builds an explicit Intent for this screen with no extras.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, HukumanActivity.class);
    }
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Must run after view binding because it uses mToolbar and mRecycler; getSupportActionBar
     * returns the toolbar's action bar only because setSupportActionBar was called just before.
     */
    protected void setupViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // The injected layout manager is set to vertical before it is attached to the
        // RecyclerView.
        layoutManager.setOrientation(LinearLayout.VERTICAL);

        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setItemAnimator(new DefaultItemAnimator());
        mRecycler.setAdapter(adapter);
        // With nested scrolling off, scroll gestures are left to any scrolling parent in the
        // layout.
        mRecycler.setNestedScrollingEnabled(false);
    }

    @Override
    public void onItemClick(int position, HukumanResponse.HukumanDetail item) {

    }

    @Override
    public void showProfile(UserProfile profile) {
        mToolbar.setTitle(R.string.hukuman);
        // For example, getTahun() returning 7 and getSemester() returning 2 gives the subtitle
        // "Tahun 7 / Semester 2".
        mToolbar.setSubtitle(String.valueOf("Tahun " + profile.getTahun() + " / Semester " + profile.getSemester()));

        mTextProfilNama.setText(profile.getNama());
        mTextProfilJabatan.setText(profile.getJabatan());
    }

    @Override
    public void showHukuman(HukumanResponse.Hukuman data, HukumanResponse.Ttd ttd, boolean enableAdd) {
        // The button is only hidden here; a later call with enableAdd true does not make it
        // visible again.
        if (!enableAdd) mButtonTambahHukuman.setVisibility(View.GONE);

        mTextNilaiAkhir.setText(String.valueOf(data.getTotalNilai()));
        // Replaces the adapter's list in place and always passes read-only false, so the cards
        // stay enabled.
        adapter.updateItems(data.getHukumanDetail(), false);
    }

    @Override
    public void showContent() {
        // Mirror of showLoading: content is shown and the shimmer is stopped before it is hidden,
        // so it does not keep animating.
        mLayoutContent.setVisibility(View.VISIBLE);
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before ButterKnife.bind, which looks up views in it.
        setContentView(R.layout.activity_hukuman_ui);

        // Injection comes before onAttach and setListener, because presenter and adapter are null
        // until then.
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        adapter.setListener(this);

        // Runs last because it needs both the bound views and the injected adapter and layout
        // manager.
        setupViews();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy, so it stops referring to this view.
        presenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume, which covers the first start after onCreate and each return
        // from another screen.
        presenter.loadHukuman();
    }

    void onTambahHukumanClick() {
        // The positive button's handler is empty, so tapping it only closes the dialog.
        AlertDialog.Builder builder = DialogHelper.createDialog(this, R.string.message_pengembangan);
        builder.setPositiveButton(R.string.mengerti, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        builder.show();
    }
}

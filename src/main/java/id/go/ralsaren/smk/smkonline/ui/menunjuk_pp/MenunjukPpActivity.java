/*
 * Shows the screen where the user picks a PP by NRP and sees which PP is currently set. The Pilih
 * button passes the typed NRP to the presenter's searchPp. The view methods below are the
 * callbacks the presenter can call: showLoading and hideLoading lock and unlock the Pilih area,
 * confirmAppointment asks for confirmation and then calls confirmPp, and showCurrentPp fills the
 * current-PP section. The current PP is fetched again on every resume and on refresh. Views are
 * bound in onCreate before setupViews touches them, and the presenter is attached after injection
 * and detached in onDestroy.
 */
package id.go.ralsaren.smk.smkonline.ui.menunjuk_pp;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;

public class MenunjukPpActivity extends BaseActivity implements MenunjukPpView {
    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;
    TextView mTextBelumMenunjukPp;
    LinearLayout mLayoutPpSaatIni;
    TextView mTextNamaPp;
    TextView mTextNrpPp;
    EditText mInputNrpPp;
    Button mButtonPilih;
    ShimmerFrameLayout mShimmerPilih;

    /**
     * Set by getActivityComponent().inject in onCreate, so it is null before that call.
     */
    @Inject
    MenunjukPpPresenter<MenunjukPpView> presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, MenunjukPpActivity.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Both current-PP areas start hidden until showCurrentPp decides which one to show. The
     * shimmer starts with no effect until showLoading sets one. This must run after
     * ButterKnife.bind, because every field here is filled by the binding.
     */
    protected void setupViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        mTextBelumMenunjukPp.setVisibility(View.GONE);
        mLayoutPpSaatIni.setVisibility(View.GONE);
        mShimmerPilih.setShimmer(null);
    }

    @Override
    public void showProfile(UserProfile profile) {
        mToolbar.setTitle(R.string.menunjuk_pp);
        mToolbar.setSubtitle(String.valueOf("Tahun "+profile.getTahun()+" / Semester "+profile.getSemester()));

        mTextProfilNama.setText(profile.getNama());
        mTextProfilJabatan.setText(profile.getJabatan());
    }

    @Override
    public void hideLoading() {
        mButtonPilih.setEnabled(true);
        mShimmerPilih.setShimmer(null);
        mShimmerPilih.stopShimmer();
    }

    @Override
    public void confirmAppointment(final String nama, final String nrp) {
        // A null nrp means the search found no one, so only a message dialog appears. Otherwise
        // the Ya button sends the same name and nrp to confirmPp. Only Ya is wired here, so
        // closing the dialog another way sends nothing.
        if (nrp != null) {
            final androidx.appcompat.app.AlertDialog.Builder builder = DialogHelper.createDialog(this,
                    "Apakah anda ingin menunjuk "+nama+" sebagai PP anda?");
            builder.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    presenter.confirmPp(nama, nrp);
                }
            });
            builder.show();
        } else DialogHelper.buildMessageDialog(this, R.string.message_pp_tidak_ditemukan).show();
    }

    @Override
    public void showLoading() {
        // The button stays disabled while a request is pending, so taps cannot start a second
        // search. hideLoading re-enables it and clears the shimmer.
        mButtonPilih.setEnabled(false);
        mShimmerPilih.setShimmer(new com.facebook.shimmer.Shimmer.AlphaHighlightBuilder().build());
        mShimmerPilih.startShimmer();
    }

    @Override
    public void showCurrentPp(String nama, String nrp) {
        // A null and an empty NRP both count as no PP appointed.
        if (nrp == null || nrp.isEmpty()) mTextBelumMenunjukPp.setVisibility(View.VISIBLE);
        else {
            mTextBelumMenunjukPp.setVisibility(View.GONE);

            mTextNamaPp.setText(nama);
            mTextNrpPp.setText(nrp);
            mLayoutPpSaatIni.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menunjuk_pp);
        // Injection comes before onAttach, which uses the presenter. Binding comes before
        // setupViews, which uses the views.
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));

        presenter.onAttach(this);
        setupViews();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * Called through the click listener set up by the generated binding. The raw text is sent
     * untrimmed, so an empty field sends "".
     */
    void onPilihClick(View view) {
        presenter.searchPp(mInputNrpPp.getText().toString());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate, so the screen shows the
        // current PP whenever it is visible.
        presenter.loadCurrentPp();
    }

    @Override
    public void refresh() {
        presenter.loadCurrentPp();
    }
}

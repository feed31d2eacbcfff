/*
 * Collects login input, passes it to an injected presenter, and moves on to PilihPeriodeActivity
 * when openPilihPeriodeActivity is called. showLoading and hideLoading switch the login button and
 * a shimmer effect on and off, so the form shows work in progress and cannot be submitted again in
 * the meantime.
 */
package id.go.ralsaren.smk.smkonline.ui.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import javax.inject.Inject;

import butterknife.ButterKnife;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.ui.pilih_periode.PilihPeriodeActivity;

public class LoginActivity extends BaseActivity implements LoginView {
    private FirebaseAnalytics analytics;

    public static Intent createIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    @Inject
    LoginPresenter<LoginView> presenter;
    EditText mInputNrp;
    EditText mInputPin;
    EditText mInputTanggal;
    EditText mInputBulan;
    EditText mInputTahun;
    Button mButtonLogin;
    ShimmerFrameLayout mLayoutShimmer;

    /**
     * setContentView comes before binding because ButterKnife looks views up in the layout. inject
     * comes before onAttach because presenter is null until then.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_ui);

        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setupViews();

        analytics = FirebaseAnalytics.getInstance(this);
    }

    @Override protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    protected void setupViews() {
        // Clears the shimmer so the layout shows no effect until showLoading installs one.
        mLayoutShimmer.setShimmer(null);
    }

    @Override public void hideLoading() {
        mButtonLogin.setEnabled(true);
        mLayoutShimmer.setShimmer(null);
        mLayoutShimmer.stopShimmer();
    }

    @Override public void showLoading() {
        // Disabling the button blocks a second login request while one is loading; hideLoading
        // enables it again.
        mButtonLogin.setEnabled(false);

        mLayoutShimmer.setShimmer(new com.facebook.shimmer.Shimmer.AlphaHighlightBuilder().build());
        mLayoutShimmer.startShimmer();
    }

    @Override public void openPilihPeriodeActivity() {
        Bundle bundle = new Bundle();
        bundle.putString("method", "login_to_period");
        // Records a "login" analytics event with method "login_to_period" before leaving this
        // screen.
        analytics.logEvent("login", bundle);

        startActivity(PilihPeriodeActivity.createIntent(this));
        // finish removes the login screen from the back stack, so pressing Back on the next screen
        // does not return here.
        finish();
    }

    /**
     * The five fields' raw text goes to the presenter in this fixed order, with no parsing or
     * checking here.
     */
    void onLoginClick(View v) {
        presenter.login(mInputNrp.getText().toString(), mInputPin.getText().toString(),
                mInputTanggal.getText().toString(), mInputBulan.getText().toString(),
                mInputTahun.getText().toString());
    }
}

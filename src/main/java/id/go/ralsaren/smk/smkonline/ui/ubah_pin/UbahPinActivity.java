/*
 * Lets the user change their PIN. The save button passes the old PIN, the new PIN and its
 * repetition, exactly as typed, to presenter.changePin. The injected presenter is attached in
 * onCreate and detached in onDestroy, and the screen offers showProfile and closeScreen as the
 * view methods it can call back.
 */
package id.go.ralsaren.smk.smkonline.ui.ubah_pin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;

public class UbahPinActivity extends BaseActivity implements UbahPinView {

    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;

    EditText mInputPinLama;
    EditText mInputPinBaru;
    EditText mInputPinBaruUlang;

    @Inject
    UbahPinPresenter<UbahPinView> presenter;

    /**
     * No extras are added, because the screen needs nothing from its caller.
     */
    public static Intent createIntent(Context context) {
        return new Intent(context, UbahPinActivity.class);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * This uses the bound toolbar, so it has to run after ButterKnife.bind.
     */
    protected void initViews() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public void showProfile(UserProfile userProfile) {
        // The title is a fixed string resource, unlike the entry form, which appends a number.
        mToolbar.setTitle(R.string.ubah_pin);
        mTextProfilNama.setText(userProfile.getNama());
        mTextProfilJabatan.setText(userProfile.getJabatan());
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ubah_pin_ui);

        // Injection must precede onAttach, because the presenter is an injected field.
        getActivityComponent().inject(this);

        // The layout must already be set so bind can find its views.
        setUnbinder(ButterKnife.bind(this));

        presenter.onAttach(this);

        initViews();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy runs.
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * All three texts are passed as typed and may be empty, and the two new values are not
     * compared here.
     */
    void onSimpanClick(View view) {
        presenter.changePin(
                mInputPinLama.getText().toString(),
                mInputPinBaru.getText().toString(),
                mInputPinBaruUlang.getText().toString());
    }
}

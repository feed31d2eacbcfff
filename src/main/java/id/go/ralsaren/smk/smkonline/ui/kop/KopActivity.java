/*
 * Shows and edits two text values for the current profile, through an injected presenter. On
 * creation it binds its views, attaches itself and calls presenter.loadData. showProfile fills the
 * toolbar and profile texts, and showKop fills the two inputs. The save button hands both inputs'
 * current text to presenter.saveKop.
 */
package id.go.ralsaren.smk.smkonline.ui.kop;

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

public class KopActivity extends BaseActivity implements KopView {
    public static Intent createIntent(Context context) {
        return new Intent(context, KopActivity.class);
    }

    @Inject
    KopPresenter<KopView> presenter;
    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;

    EditText mInputKop;
    EditText mInputKota;

    /**
     * Order matters here: the layout is set before ButterKnife binds views from it, and injection
     * fills presenter before onAttach. Attaching before setupViews means the presenter already
     * holds this view when loadData runs.
     */
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kop);

        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        setupViews();
    }

    @Override protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    protected void setupViews() {
        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        presenter.loadData();
    }

    @Override public void showProfile(UserProfile profile) {
        mToolbar.setTitle(R.string.kop_satuan_kerja);
        // For tahun 3 and semester 2 the subtitle reads "Tahun 3 / Semester 2".
        mToolbar.setSubtitle(String.valueOf("Tahun " + profile.getTahun() + " / Semester " + profile.getSemester()));

        mTextProfilNama.setText(profile.getNama());
        mTextProfilJabatan.setText(profile.getJabatan());
    }

    @Override public void showKop(String kop, String kota) {
        mInputKop.setText(kop);
        mInputKota.setText(kota);
    }

    /**
     * Returning true reports the up action as handled after it falls back to the back behaviour.
     */
    @Override public boolean onSupportNavigateUp() {
        onBackPressed();

        return true;
    }

    /**
     * Empty inputs reach saveKop as empty strings; no trimming or checking happens here.
     */
    void onSimpanClick(View v) {
        presenter.saveKop(mInputKop.getText().toString(), mInputKota.getText().toString());
    }
}

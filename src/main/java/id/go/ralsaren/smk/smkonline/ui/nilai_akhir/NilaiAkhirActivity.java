/*
 * Shows a read-only screen with the user's profile and final score: the specific factor, the
 * generic factor, the performance value and a note. On every resume the presenter's loadNilaiAkhir
 * runs, and the presenter can then call showProfile and showNilai to fill the views. Views are
 * bound and the presenter attached in onCreate, and the presenter is detached in onDestroy.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_akhir;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiAkhirResponse;
import id.go.ralsaren.smk.smkonline.util.AngkaFormatter;

public class NilaiAkhirActivity extends BaseActivity implements NilaiAkhirView {
    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;
    TextView mTextNilaiFaktorSpesifik;
    TextView mTextNilaiFaktorGenerik;
    TextView mTextNilaiKinerja;
    TextView mTextKeterangan;

    @Inject NilaiAkhirPresenter<NilaiAkhirView> presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, NilaiAkhirActivity.class);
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
    }

    @Override
    public void showProfile(UserProfile profile) {
        // The subtitle joins year and semester. For example, year 5 and semester 2 give "Tahun 5 /
        // Semester 2".
        mToolbar.setTitle(R.string.nilai_akhir);
        mToolbar.setSubtitle(String.valueOf("Tahun "+profile.getTahun()+" / Semester "+profile.getSemester()));

        mTextProfilNama.setText(profile.getNama());
        mTextProfilJabatan.setText(profile.getJabatan());
    }

    @Override
    public void showNilai(NilaiAkhirResponse.NilaiAkhir nilaiAkhir, boolean fromCache) {
        final NilaiAkhirResponse.Nilai nilai = nilaiAkhir.getNilai();

        mTextNilaiFaktorSpesifik.setText(AngkaFormatter.format(nilai.getFaktorSpesifik()));
        mTextNilaiFaktorGenerik.setText(AngkaFormatter.format(nilai.getFaktorGenerik()));
        mTextNilaiKinerja.setText(AngkaFormatter.format(nilai.getKinerja()));
        // The note is wrapped in parentheses, so "Baik" shows as "(Baik)". By Java string
        // concatenation, a null note shows as "(null)".
        mTextKeterangan.setText("("+nilai.getKeterangan()+")");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nilai_akhir_ui);
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));

        // The presenter is injected before onAttach and views are bound before setupViews.
        // Reordering either step would leave a null field in use.
        presenter.onAttach(this);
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
        // Reloads the score on every resume, including the first one after onCreate.
        presenter.loadNilaiAkhir();
    }
}

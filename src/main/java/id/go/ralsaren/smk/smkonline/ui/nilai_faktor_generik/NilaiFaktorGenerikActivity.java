/*
 * Shows a read-only breakdown of the user's generic-factor score: PKA from PP, PKA from RK, the
 * PKA total, awards, penalty, and the resulting generic-factor total. On every resume the
 * presenter's loadNilaiFaktorGenerik runs, and the presenter can then call showProfile and
 * showNilaiFaktorGenerik to fill the views. The layout is set, the presenter injected, the views
 * bound and the presenter attached in onCreate, in that order, and the presenter is detached in
 * onDestroy.
 */
package id.go.ralsaren.smk.smkonline.ui.nilai_faktor_generik;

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
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiFaktorGenerikResponse;
import id.go.ralsaren.smk.smkonline.util.AngkaFormatter;

public class NilaiFaktorGenerikActivity extends BaseActivity implements NilaiFaktorGenerikView {
    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;
    TextView mTextNilaiPkaPp;
    TextView mTextNilaiPkaRk;
    TextView mTextNilaiPka;
    TextView mTextNilaiPenghargaan;
    TextView mTextNilaiHukuman;
    TextView mTextNilaiFaktorGenerik;

    @Inject NilaiFaktorGenerikPresenter<NilaiFaktorGenerikView> presenter;

    public static Intent createIntent(Context context) {
        return new Intent(context, NilaiFaktorGenerikActivity.class);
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
        // The title comes from a string resource. The subtitle joins year and semester as "Tahun
        // <tahun> / Semester <semester>".
        mToolbar.setTitle(R.string.nilai_faktor_generik);
        mToolbar.setSubtitle(String.valueOf("Tahun "+profile.getTahun()+" / Semester "+profile.getSemester()));

        mTextProfilNama.setText(profile.getNama());
        mTextProfilJabatan.setText(profile.getJabatan());
    }

    @Override
    public void showNilaiFaktorGenerik(NilaiFaktorGenerikResponse.NilaiFaktorGenerik nilaiFaktorGenerik, boolean fromCache) {
        final NilaiFaktorGenerikResponse.Nilai nilai = nilaiFaktorGenerik.getNilai();
        mTextNilaiPkaPp.setText(AngkaFormatter.format(nilai.getPkaPp()));
        mTextNilaiPkaRk.setText(AngkaFormatter.format(nilai.getPkaRk()));
        // The PKA total and the final total on the last line come from the response as given. None
        // of them is computed from the other values here.
        mTextNilaiPka.setText(AngkaFormatter.format(nilai.getTotalNilaiPka()));
        mTextNilaiPenghargaan.setText(AngkaFormatter.format(nilai.getPenghargaan()));
        // The penalty is negated before formatting, so a stored 3 is formatted as -3.
        mTextNilaiHukuman.setText(AngkaFormatter.format(nilai.getHukuman()*-1));
        mTextNilaiFaktorGenerik.setText(AngkaFormatter.format(nilai.getJumlahNilaiKinerjaFaktorGinerik()));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nilai_faktor_generik_ui);
        // The content view must be set before binding. Injection must precede onAttach, which
        // needs the presenter.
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

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the values on every resume, including the first one after onCreate.
        presenter.loadNilaiFaktorGenerik();
    }
}

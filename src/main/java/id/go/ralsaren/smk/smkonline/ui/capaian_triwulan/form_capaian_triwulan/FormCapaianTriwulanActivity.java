/*
 * Shows a form for entering one contract's realisation figures for a quarter, reading the
 * contract, quarter number and sequence number from the intent built by createIntent. onCreate
 * lays out, injects and binds the screen, attaches the presenter and fills the form from the
 * intent; showUserProfile and close are the FormView callbacks. Save parses both inputs and passes
 * them to the presenter together with the quarter and sequence number, and onDestroy detaches the
 * presenter.
 */
package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.form_capaian_triwulan;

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
import id.go.ralsaren.smk.smkonline.data.network.model.KontrakDetail;
import id.go.ralsaren.smk.smkonline.data.network.model.Triwulan;
import id.go.ralsaren.smk.smkonline.util.AngkaFormatter;

public class FormCapaianTriwulanActivity extends BaseActivity implements FormView {
    private static final String EXTRA_NO_URUT = "id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.form_capaian_triwulan" +
            ".FormCapaianTriwulanActivity.EXTRA_NO_URUT";
    private static final String EXTRA_KONTRAK = "id.go.ralsaren.smk.smkonline.ui.capaian_triwulan.form_capaian_triwulan" +
            ".FormCapaianTriwulanActivity.EXTRA_KONTRAK";
    private static final String EXTRA_PERIODE_TRIWULAN = "id.go.ralsaren.smk.smkonline.ui.capaian_triwulan" +
            ".form_capaian_triwulan.FormCapaianTriwulanActivity.EXTRA_PERIODE_TRIWULAN";

    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;
    TextView mTextUraian;
    TextView mTextIndikator;
    TextView mTextSatuan;
    TextView mTextKuantitasTarget;
    EditText mInputKuantitasRealisasi;
    EditText mInputMutuRealisasi;
    TextView mTextKuantitasNilai;
    TextView mTextMutuNilai;
    TextView mTextNilaiAkhir;

    /**
     * Injected in onCreate before onAttach, so it cannot be used earlier in the lifecycle.
     */
    @Inject FormPresenter<FormView> presenter;

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void populateForm () {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Without the contract extra only the toolbar is set up, and the fields keep their layout
        // defaults.
        if (getIntent().hasExtra(EXTRA_KONTRAK)) {
            KontrakDetail data = (KontrakDetail) getIntent().getSerializableExtra(EXTRA_KONTRAK);
            // The quarter extra is 1-based and defaults to 1, so a missing extra selects the first
            // entry; for example, quarter 2 reads index 1.
            Triwulan triwulan = data.getTriwulan().get(getIntent().getIntExtra(EXTRA_PERIODE_TRIWULAN, 1) - 1);

            mTextUraian.setText(data.getUraian());
            mTextIndikator.setText(data.getIndikator());
            mTextSatuan.setText(data.getSatuan());

            mTextKuantitasTarget.setText(AngkaFormatter.format(triwulan.getTarget().getKuantitas()));

            // A stored zero counts as not yet entered, so the input is left empty instead of
            // showing 0.
            if (triwulan.getRealisasi().getKuantitas() != 0) {
                mInputKuantitasRealisasi.setText(AngkaFormatter.format(triwulan.getRealisasi().getKuantitas()));
            }

            if (triwulan.getRealisasi().getMutu() != 0) {
                mInputMutuRealisasi.setText(AngkaFormatter.format(triwulan.getRealisasi().getMutu()));
            }

            // The computed scores are shown as text taken from the stored quarter; they are not
            // recomputed from the inputs.
            mTextKuantitasNilai.setText(AngkaFormatter.format(triwulan.getNilaiTriwulan().getKuantitas()));
            mTextMutuNilai.setText(AngkaFormatter.format(triwulan.getNilaiTriwulan().getMutu()));
            mTextNilaiAkhir.setText(AngkaFormatter.format(triwulan.getNilaiTriwulan().getTotalNilai()));
        }
    }

    @Override
    public void showUserProfile(UserProfile userProfile) {
        int periodeTriwulan = getIntent().getIntExtra(EXTRA_PERIODE_TRIWULAN, 1);
        // In semester 2 the displayed number is shifted by two, so periode 1 shows as 3; in any
        // other semester periode is shown unchanged.
        String title = getString(R.string.title_form_capaian_triwulan) + " " + (
                userProfile.getSemester() == 2 ? (periodeTriwulan + 2) : periodeTriwulan);
        mToolbar.setTitle(title);
        mToolbar.setSubtitle(String.valueOf("Tahun " + userProfile.getTahun() + " / Semester " + userProfile.getSemester()));
        mTextProfilNama.setText(userProfile.getNama());
        mTextProfilJabatan.setText(userProfile.getJabatan());
    }

    /**
     * The contract travels as a Serializable extra, and populateForm casts it back to
     * KontrakDetail.
     */
    public static Intent createIntent(Context context, int periodeTriwulan, int noUrut, KontrakDetail kontrak) {
        Intent intent = new Intent(context, FormCapaianTriwulanActivity.class);
        intent.putExtra(EXTRA_PERIODE_TRIWULAN, periodeTriwulan);
        intent.putExtra(EXTRA_NO_URUT, noUrut);
        intent.putExtra(EXTRA_KONTRAK, kontrak);
        return intent;
    }

    @Override
    public void close() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the layout must exist before binding, injection before onAttach, and
        // populateForm runs last because it reads the bound fields.
        setContentView(R.layout.activity_form_capaian_triwulan);
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);
        populateForm();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy pairs with the onAttach in onCreate while the activity
        // is still intact.
        presenter.onDetach();
        super.onDestroy();
    }

    void onSimpanClick(View view) {
        // A sequence number of 0, which is also the default when the extra is missing, is rejected
        // with a generic error.
        if (getIntent().getIntExtra(EXTRA_NO_URUT, 0) != 0) {
            try {
                // Integer.valueOf throws NumberFormatException for empty text, decimals such as
                // 2.5, non-numeric text or values outside the int range, and the catch shows all
                // of these as the empty-input message.
                presenter.simpanRealisasi(
                        getIntent().getIntExtra(EXTRA_PERIODE_TRIWULAN, 1),
                        getIntent().getIntExtra(EXTRA_NO_URUT, 0),
                        Integer.valueOf(mInputKuantitasRealisasi.getText().toString()),
                        Integer.valueOf(mInputMutuRealisasi.getText().toString())
                );
            } catch (NumberFormatException e) {
                showError(R.string.message_dialog_inputan_kosong);
            }
        } else {
            showError(R.string.some_error);
        }
    }
}

/*
 * Shows a form for one numbered kontrak entry and passes the typed values to the injected
 * presenter on save. The intent carries the entry number, and may also carry an existing
 * KontrakDetail to prefill and a mutasi index. onCreate injects, binds the views, attaches the
 * presenter, and then initData reads those extras. The presenter calls back showHeader to label
 * the toolbar and triwulan fields, and closeScreen to finish. The presenter is detached again in
 * onDestroy.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import javax.inject.Inject;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.KontrakDetail;
import id.go.ralsaren.smk.smkonline.util.AngkaFormatter;

public class FormKontrakKerjaActivity extends BaseActivity implements FormKontrakView {

    private static final String EXTRA_NO_URUT = "id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja.FormKontrakKerjaActivity.EXTRA_NO_URUT";
    private static final String EXTRA_KONTRAK = "id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja.FormKontrakKerjaActivity.EXTRA_KONTRAK";
    /**
     * Public so the kontrak list fragment can add it. When it is absent, initData passes -1 to the
     * presenter.
     */
    public static final String EXTRA_INDEX_MUTASI = "id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.form_kontrak_kerja.FormKontrakKerjaActivity.EXTRA_INDEX_MUTASI";
    /**
     * Entry number from the intent. 0 means no number was supplied, and onSimpanClick then refuses
     * to save.
     */
    private int noUrut;

    @Inject
    FormKontrakPresenter<FormKontrakView> presenter;

    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate.
     */
    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;
    EditText mInputUraian;
    EditText mInputIndikator;
    Spinner mSpinnerIndikator;
    TextView mTextTriwulanGanjil;
    EditText mInputKuantitasTriwulanGanjil;
    TextView mTextTriwulanGenap;
    EditText mInputKuantitasTriwulanGenap;
    TextView mTextSemester;
    EditText mInputSatuan;
    Button mButtonSimpan;

    public static Intent createIntent(Context context, int noUrut) {
        Intent i = new Intent(context, FormKontrakKerjaActivity.class);
        i.putExtra(EXTRA_NO_URUT, noUrut);
        return i;
    }

    /**
     * Same as createIntent, but also attaches an existing entry, which initData uses to prefill
     * every input. KontrakDetail has to be Serializable because initData reads it back with
     * getSerializableExtra.
     */
    public static Intent createIntentWithKontrak(Context context, int noUrut, KontrakDetail kontrak) {
        Intent i = new Intent(context, FormKontrakKerjaActivity.class);
        i.putExtra(EXTRA_NO_URUT, noUrut);
        i.putExtra(EXTRA_KONTRAK, kontrak);
        return i;
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    /**
     * Must run after injection and binding because it uses both the presenter and the views. With
     * a kontrak extra, triwulan index 0 fills the ganjil quantity and index 1 the genap quantity,
     * so the detail needs at least two triwulan entries. getHitung is used directly as the spinner
     * item position.
     */
    protected void initData() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        noUrut = getIntent().getIntExtra(EXTRA_NO_URUT, 0);
        presenter.setIndexMutasi(getIntent().getIntExtra(EXTRA_INDEX_MUTASI, -1));
        if (getIntent().hasExtra(EXTRA_KONTRAK)) {
            KontrakDetail detail = (KontrakDetail) getIntent().getSerializableExtra(EXTRA_KONTRAK);
            mInputUraian.setText(detail.getUraian());
            mInputIndikator.setText(detail.getIndikator());

            mSpinnerIndikator.setSelection(detail.getHitung());

            mInputKuantitasTriwulanGanjil.setText(AngkaFormatter.format(detail.getTriwulan().get(0).getTarget().getKuantitas()));
            mInputKuantitasTriwulanGenap.setText(AngkaFormatter.format(detail.getTriwulan().get(1).getTarget().getKuantitas()));
            mInputSatuan.setText(detail.getSatuan());
        }
    }

    @Override
    public void showHeader(UserProfile userProfile) {
        mToolbar.setTitle(R.string.input_kontrak_kerja);
        mToolbar.setSubtitle(String.valueOf("Tahun " + userProfile.getTahun() + " / Semester " + userProfile.getSemester()));
        mTextProfilNama.setText(userProfile.getNama());
        mTextProfilJabatan.setText(userProfile.getJabatan());
        // Only semester 2 relabels the two triwulan fields and the semester text. Any other value
        // keeps whatever the layout already shows.
        if (userProfile.getSemester() == 2) {
            mTextTriwulanGanjil.setText(R.string.triwulan_3);
            mTextTriwulanGenap.setText(R.string.triwulan_4);
            mTextSemester.setText(R.string.semester_2);
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_kontrak_kerja);

        // Injection comes before binding and attach so the presenter exists when it is attached.
        // initData runs last because it reads both the views and the presenter.
        getActivityComponent().inject(this);
        setUnbinder(ButterKnife.bind(this));
        presenter.onAttach(this);

        initData();
    }

    @Override
    protected void onDestroy() {
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * Sends the raw text of each input and the spinner position to the presenter without parsing
     * any of them. An entry number of 0 shows a generic error instead.
     */
    void onSimpanClick(View view) {
        if (noUrut != 0) {
            presenter.simpanKontrak(
                    noUrut,
                    mInputUraian.getText().toString(),
                    mInputIndikator.getText().toString(),
                    mSpinnerIndikator.getSelectedItemPosition(),
                    mInputKuantitasTriwulanGanjil.getText().toString(),
                    mInputKuantitasTriwulanGenap.getText().toString(),
                    mInputSatuan.getText().toString()
            );
        } else {
            showError(R.string.some_error);
        }
    }

}

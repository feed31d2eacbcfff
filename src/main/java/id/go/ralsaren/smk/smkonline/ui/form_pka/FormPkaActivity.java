/*
 * Runs a form of ten integer scores plus a note for one assessed person, either editable or
 * read-only, and sends the entered values to the presenter on save. onCreate injects the
 * presenter, binds the views, attaches this view and sets up the toolbar; the presenter then
 * drives the screen by calling back into the FormPkaView methods. showPka picks the route: with
 * isPenilai it loads the timeline, when the logged-in nrp matches the assessed-nrp extra it loads
 * scores directly, and otherwise it loads the coworker status first. showTimeline and
 * showRekanKerja both go on to loadNilaiPka, whose result arrives in showNilai. The isPenilai and
 * nrp fields set along this path are read later by onSimpanClick.
 */
package id.go.ralsaren.smk.smkonline.ui.form_pka;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import javax.inject.Inject;

import butterknife.ButterKnife;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseActivity;
import id.go.ralsaren.smk.smkonline.core.base.UserProfile;
import id.go.ralsaren.smk.smkonline.data.network.model.NilaiPkaResponse;
import id.go.ralsaren.smk.smkonline.data.network.model.RekanKerjaResponse;
import id.go.ralsaren.smk.smkonline.data.network.model.TimelineResponse;
import id.go.ralsaren.smk.smkonline.util.DialogHelper;

public class FormPkaActivity extends BaseActivity implements FormPkaView {

    Toolbar mToolbar;
    TextView mTextProfilNama;
    TextView mTextProfilJabatan;

    CardView mCardInformasi;
    TextView mTextMenilaiDinilai;
    TextView mTextPeranDinilai;
    TextView mTextNamaDinilai;
    TextView mTextNrpDinilai;

    LinearLayout mLayoutKepemimpinan;

    EditText mInputOrientasiPelayanan;
    EditText mInputKepemimpinan;
    EditText mInputKomunikasi;
    EditText mInputPengendalianEmosi;
    EditText mInputIntegritas;
    EditText mInputEmpati;
    EditText mInputKomitmenOrganisasi;
    EditText mInputInisiatif;
    EditText mInputDisiplin;
    EditText mInputKerjasama;
    EditText mInputCatatan;

    TextView mTextKepemimpinan;
    TextView mTextOrientasiPelayanan;
    TextView mTextKomunikasi;
    TextView mTextPengendalianEmosi;
    TextView mTextIntegritas;
    TextView mTextEmpati;
    TextView mTextKomitmenOrganisasi;
    TextView mTextInisiatif;
    TextView mTextDisiplin;
    TextView mTextKerjasama;
    TextView mTextCatatan;
    TextView mTextJumlah;
    TextView mTextRatarata;

    LinearLayout mLayoutVerifikasi;
    CheckBox mCheckboxVerifikasi;
    Button mButtonSimpan;

    @Inject
    FormPkaPresenter<FormPkaView> presenter;

    /**
     * Set in showPka and read only by onSimpanClick, where true becomes type 1 and false becomes
     * type 2 in simpanPka.
     */
    boolean isPenilai;
    /**
     * Second argument of simpanPka. showNilai sets it to the assessed nrp from the response, and
     * showRekanKerja sets it to atasan. On the coworker route showRekanKerja runs first, so the
     * showNilai that follows overwrites its value.
     */
    String nrp;

    /**
     * Both keys are prefixed with the full class name so they do not collide with other extras.
     * They are read only in showPka.
     */
    private static final String EXTRA_NRP_PENILAI = "id.go.ralsaren.smk.smkonline.ui.form_pka.FormPkaActivity.EXTRA_NRP_PENILAI";
    private static final String EXTRA_NRP_DINILAI = "id.go.ralsaren.smk.smkonline.ui.form_pka.FormPkaActivity.EXTRA_NRP_DINILAI";

    /**
     * Carries no nrp extras, so getStringExtra returns null in showPka.
     * profil.getNrp().equals(null) is then false, which sends a caller who is not the assessor to
     * the loadRekanKerja branch.
     */
    public static Intent createIntent(Context packageContext) {
        return new Intent(packageContext, FormPkaActivity.class);
    }

    public static Intent createIntentWithNrp(Context packageContext, String nrpPenilai, String nrpDinilai) {
        Intent intent = new Intent(packageContext, FormPkaActivity.class);
        intent.putExtra(EXTRA_NRP_PENILAI, nrpPenilai);
        intent.putExtra(EXTRA_NRP_DINILAI, nrpDinilai);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_pka);

        // Field Injection
        getActivityComponent().inject(this);

        // Bind Views
        setUnbinder(ButterKnife.bind(this));

        // Attach View to Presenter
        presenter.onAttach(this);

        // Runs after binding because it uses mToolbar and mCardInformasi.
        setupToolbar();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity's own teardown runs.
        presenter.onDetach();
        super.onDestroy();
    }

    /**
     * For each score, shows exactly one of its EditText or its TextView, never both. The
     * verification row and the save button appear only when enabled is true. mLayoutKepemimpinan
     * is not touched here, so hiding it in showNilai holds in both modes.
     */
    private void setEditMode(boolean enabled) {
        // Set Edit Mode
        mInputKepemimpinan.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mInputOrientasiPelayanan.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mInputKomunikasi.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mInputPengendalianEmosi.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mInputIntegritas.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mInputEmpati.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mInputKomitmenOrganisasi.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mInputInisiatif.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mInputDisiplin.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mInputKerjasama.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mInputCatatan.setVisibility(enabled ? View.VISIBLE : View.GONE);

        mTextKepemimpinan.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mTextOrientasiPelayanan.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mTextKomunikasi.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mTextPengendalianEmosi.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mTextIntegritas.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mTextEmpati.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mTextKomitmenOrganisasi.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mTextInisiatif.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mTextDisiplin.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mTextKerjasama.setVisibility(enabled ? View.GONE : View.VISIBLE);
        mTextCatatan.setVisibility(enabled ? View.GONE : View.VISIBLE);

        mLayoutVerifikasi.setVisibility(enabled ? View.VISIBLE : View.GONE);
        mButtonSimpan.setVisibility(enabled ? View.VISIBLE : View.GONE);
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }

    protected void setupToolbar() {
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar has just installed
        // mToolbar.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The assessed-person card stays hidden until showNilai fills it.
        mCardInformasi.setVisibility(View.GONE);
    }

    @Override
    public void showPka(UserProfile profil, boolean isPenilai, String atasan) {
        this.isPenilai = isPenilai;

        mToolbar.setTitle(R.string.input_nilai_pka);
        // With year T and semester S the subtitle reads "Tahun T / Semester S".
        mToolbar.setSubtitle("Tahun " + profil.getTahun() + " / " + "Semester " + profil.getSemester());

        mTextProfilNama.setText(profil.getNama());
        mTextProfilJabatan.setText(profil.getJabatan());

        // Resets to view mode first, so only the isPenilai branch turns editing on here. On the
        // coworker route, showRekanKerja may turn it on later.
        setEditMode(false);
        //Jika AYD
        if (isPenilai) {
            mTextPeranDinilai.setText(R.string.ayd);
            setEditMode(true);
            presenter.loadTimeline();
        }
        //Jika PP atau Rekan Kerja
        else {
            //Jika yang login sama dengan yang dinilai
            if (profil.getNrp().equals(getIntent().getStringExtra(EXTRA_NRP_DINILAI))) {
                mTextMenilaiDinilai.setText(R.string.dinilai_desc);
                //Jika PP
                if (atasan.equals(getIntent().getStringExtra(EXTRA_NRP_PENILAI)))
                    mTextPeranDinilai.setText(getString(R.string.pp));
                //Jika Rekan Kerja
                else
                    mTextPeranDinilai.setText(getString(R.string.rekan_kerja));
                presenter.loadNilaiPka(getIntent().getStringExtra(EXTRA_NRP_PENILAI),
                        getIntent().getStringExtra(EXTRA_NRP_DINILAI));
            }
            //Else yang login lain
            else {
                mTextPeranDinilai.setText(R.string.rekan_kerja);
                //Pengecekan status rekan kerja
                presenter.loadRekanKerja();
            }
        }
    }

    @Override
    public void showNilai(NilaiPkaResponse.Data data) {
        // The nrp shown on the card also becomes the target nrp for a later save.
        nrp = data.getTtd().getDinilai().getNrp();

        mCardInformasi.setVisibility(View.VISIBLE);
        mTextNamaDinilai.setText(data.getTtd().getDinilai().getNama());
        mTextNrpDinilai.setText(data.getTtd().getDinilai().getNrp());

        if (!data.getStruktural()) {
            // A false getStruktural hides the leadership row. Its visibility is later sent as
            // simpanPka's third argument. mInputKepemimpinan is still parsed on save, so the value
            // filled in below keeps that parse working.
            mLayoutKepemimpinan.setVisibility(View.GONE);
        }

        NilaiPkaResponse.Nilai nilai = data.getPka().getNilai();

        //Edit Mode
        mInputKepemimpinan.setText(String.valueOf(nilai.getKepemimpinan()));
        mInputOrientasiPelayanan.setText(String.valueOf(nilai.getOrientasiPelayanan()));
        mInputKomunikasi.setText(String.valueOf(nilai.getKomunikasi()));
        mInputPengendalianEmosi.setText(String.valueOf(nilai.getPengendalianEmosi()));
        mInputIntegritas.setText(String.valueOf(nilai.getIntegritas()));
        mInputEmpati.setText(String.valueOf(nilai.getEmpati()));
        mInputKomitmenOrganisasi.setText(String.valueOf(nilai.getKomitmenThdOrganisasi()));
        mInputInisiatif.setText(String.valueOf(nilai.getInisiatif()));
        mInputDisiplin.setText(String.valueOf(nilai.getDisiplin()));
        mInputKerjasama.setText(String.valueOf(nilai.getKerjasama()));
        // A null or empty note leaves the input blank, while view mode below shows the
        // catatan_kosong text instead.
        mInputCatatan.setText((data.getPka().getCatatan() != null && !data.getPka().getCatatan().isEmpty()) ? data.getPka().getCatatan() : "");

        //View Mode
        mTextKepemimpinan.setText(String.valueOf(nilai.getKepemimpinan()));
        mTextOrientasiPelayanan.setText(String.valueOf(nilai.getOrientasiPelayanan()));
        mTextKomunikasi.setText(String.valueOf(nilai.getKomunikasi()));
        mTextPengendalianEmosi.setText(String.valueOf(nilai.getPengendalianEmosi()));
        mTextIntegritas.setText(String.valueOf(nilai.getIntegritas()));
        mTextEmpati.setText(String.valueOf(nilai.getEmpati()));
        mTextKomitmenOrganisasi.setText(String.valueOf(nilai.getKomitmenThdOrganisasi()));
        mTextInisiatif.setText(String.valueOf(nilai.getInisiatif()));
        mTextDisiplin.setText(String.valueOf(nilai.getDisiplin()));
        mTextKerjasama.setText(String.valueOf(nilai.getKerjasama()));
        mTextCatatan.setText((data.getPka().getCatatan() != null && !data.getPka().getCatatan().isEmpty()) ? data.getPka().getCatatan() : getString(R.string.catatan_kosong));
        // The total and average come from the response, not from the inputs. They have only
        // TextViews, so editing a score does not change them until the data is reloaded.
        mTextJumlah.setText(String.valueOf(nilai.getTotalPerilaku()));
        mTextRatarata.setText(String.valueOf(nilai.getRataRataPerilaku()));

    }

    @Override
    public void showRekanKerja(RekanKerjaResponse.Data data, String dinilai, String atasan) {
        this.nrp = atasan;

        // Rekan Kerja Input
        if (!data.getTtd().getPenilai().getSetuju()) {
            setEditMode(true);
        }

        // Loads scores for dinilai as judged by atasan, which leads to showNilai.
        presenter.loadNilaiPka(dinilai, atasan);
    }

    @Override
    public void showTimeline(TimelineResponse.Data data, String dinilai, String ypa) {

        // Jika Dinilai telah Mutasi dan Penilai merupakan Atasan yang lama
        if ((data.getMutasi()>1) && (data.getPp().getNrp().equals(dinilai))) {
            AlertDialog.Builder builder = DialogHelper.createDialog(this, R.string.message_pka_mutasi);
            builder.setPositiveButton(R.string.ya, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // The dialog's single button closes the screen without loading any scores.
                    closeScreen();
                }
            });
            builder.show();
        }
        else {
            presenter.loadNilaiPka(dinilai, ypa);
        }

    }

    @Override
    public void showError(String errorMessage) {
        // A null or empty message is replaced by the some_error text through a single recursive
        // call. Every error dialog closes the screen when it is acknowledged.
        if (errorMessage == null || errorMessage.isEmpty()) {
            showError(getString(R.string.some_error));
        } else {
            AlertDialog.Builder builder = DialogHelper.createDialog(this, errorMessage);
            builder.setPositiveButton(R.string.mengerti, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    closeScreen();
                }
            });
            builder.show();
        }
    }

    @Override
    public void closeScreen() {
        finish();
    }

    @Override
    public void showReloadDialog() {
        AlertDialog.Builder builder = DialogHelper.createDialog(this, R.string.message_pka_muat_ulang);
        builder.setPositiveButton(R.string.muat_ulang, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // recreate rebuilds the activity, so onCreate runs again and the whole load
                // sequence starts over.
                recreate();
            }
        });
        builder.setNegativeButton(R.string.tidak, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                closeScreen();
            }
        });
        builder.show();
    }

    /**
     * Bound to the save button by FormPkaActivity_ViewBinding. Integer.valueOf throws
     * NumberFormatException on empty text, decimals, or values outside int range. For example,
     * "85" becomes 85, but "85.5" or a blank field shows message_pka_desimal and sends nothing.
     */
    void onSimpanClick(View v) {
        try {
            presenter.simpanPka(isPenilai ? 1 : 2,
                    nrp,
                    mLayoutKepemimpinan.getVisibility() == View.VISIBLE,
                    Integer.valueOf(mInputKepemimpinan.getText().toString()),
                    Integer.valueOf(mInputOrientasiPelayanan.getText().toString()),
                    Integer.valueOf(mInputKomunikasi.getText().toString()),
                    Integer.valueOf(mInputPengendalianEmosi.getText().toString()),
                    Integer.valueOf(mInputIntegritas.getText().toString()),
                    Integer.valueOf(mInputEmpati.getText().toString()),
                    Integer.valueOf(mInputKomitmenOrganisasi.getText().toString()),
                    Integer.valueOf(mInputInisiatif.getText().toString()),
                    Integer.valueOf(mInputDisiplin.getText().toString()),
                    Integer.valueOf(mInputKerjasama.getText().toString()),
                    mInputCatatan.getText().toString(),
                    mCheckboxVerifikasi.isChecked());
        } catch (NumberFormatException e) {
            // A single bad field rejects the whole save, because every parse happens inside the
            // argument list before simpanPka is called.
            showMessage(R.string.message_pka_desimal);
        }
    }

}

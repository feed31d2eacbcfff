/*
 * Shows one person's final score (generic factor, specific factor, performance and remark) and an
 * optional note, and lets the note be added or edited through CatatanDialog. onCreate runs init,
 * which binds views, decides from preferences whose NRP to use, and starts getNilaiAkhir.
 * NilaiAkhirPresenter answers through the listener callbacks at the bottom. A saved note goes from
 * onClick through the dialog to onDialogSimpanClick and postCatatan, and postBerhasil then fetches
 * the scores again. The NRP and the DynamicBox overlay are shared by the fetch and the save paths.
 */
package id.go.ralsaren.smk.smkonline.views.dasbor;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Nilai;
import id.go.ralsaren.smk.smkonline.models.response.NilaiAkhir;
import id.go.ralsaren.smk.smkonline.presenters.NilaiAkhirPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;
import id.go.ralsaren.smk.smkonline.views.form.CatatanDialog;

import mehdi.sakout.dynamicbox.DynamicBox;

public class NilaiAkhirActivity extends AppCompatActivity implements NilaiAkhirPresenter.NilaiAkhirPresenterListener, CatatanDialog.CatatanDialogListener, View.OnClickListener {

    /**
     * Holds this class's fully qualified name as a plain string, so it must be edited by hand if
     * the class is moved or renamed.
     */
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.dasbor.NilaiAkhirActivity";

    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;
    TextView textNilaiFaktorGenerik;
    TextView textNilaiFaktorSpesifik;
    TextView textNilaiKinerja;
    TextView textKeterangan;
    LinearLayout layoutCatatanKosong;
    LinearLayout layoutCatatanTerisi;
    Button buttonTambahCatatan;
    TextView textEditCatatan;
    TextView textCatatan;
    Toolbar mToolbar;
    LinearLayout layoutParent;

    private NilaiAkhirPresenter nilaiAkhirPresenter;
    /**
     * Wraps layoutParent and switches it between the loading overlay, the internet-off overlay and
     * the real content.
     */
    DynamicBox loading;

    /**
     * Stays empty until init fills it, and both the fetch and the note save send this value.
     */
    String nrpAmbilKeApi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nilai_akhir);
        init();
    }

    private void init() {
        // The activity is passed as both constructor arguments, and its listener methods below are
        // how the presenter's results come back.
        nilaiAkhirPresenter = new NilaiAkhirPresenter(this, this);
        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        // Created before any request, because getNilaiAkhir and postCatatan call showLoadingLayout
        // on it.
        loading = new DynamicBox(this, layoutParent);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar only returns the toolbar after setSupportActionBar, and the up arrow
        // enabled here is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        setHeader();

        textNilaiFaktorGenerik = (TextView) findViewById(R.id.text_nilai_faktor_generik);
        textNilaiFaktorSpesifik = (TextView) findViewById(R.id.text_nilai_faktor_spesifik);
        textNilaiKinerja = (TextView) findViewById(R.id.text_nilai_kinerja);
        textKeterangan = (TextView) findViewById(R.id.text_keterangan);
        layoutCatatanKosong = (LinearLayout) findViewById(R.id.layout_catatan_kosong);
        layoutCatatanTerisi = (LinearLayout) findViewById(R.id.layout_catatan_terisi);
        // The filled-note layout stays hidden until setValue decides which layout fits the
        // returned note.
        layoutCatatanTerisi.setVisibility(View.GONE);

        buttonTambahCatatan = (Button) findViewById(R.id.button_tambah_catatan);
        buttonTambahCatatan.setOnClickListener(this);
        textEditCatatan = (TextView) findViewById(R.id.text_edit_catatan);
        textEditCatatan.setOnClickListener(this);
        textCatatan = (TextView) findViewById(R.id.text_catatan);

        // When isPP is true, the record fetched belongs to the member being assessed, otherwise to
        // the logged-in user. A missing preference leaves "" and the request is still sent with
        // it.
        if (PreferenceHelper.isPP(this)) {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        } else {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }

        // Runs last so every view is bound before a callback reaches setValue.
        getNilaiAkhir();
    }

    private void setToolbar(Toolbar mToolbar) {
        mToolbar.setTitle(R.string.text_nilai_akhir);
        // With tahun T and semester S this gives the subtitle "Tahun T / Semester S".
        mToolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
    }

    /**
     * Uses the same isPP split as init, so the header names the person whose scores are loaded.
     */
    private void setHeader() {
        if (!PreferenceHelper.isPP(this)) {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
        } else {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
        }
    }

    /**
     * Assumes getNilai is non-null, since its fields are read without a check.
     */
    private void setValue(NilaiAkhir nilaiAkhir) {
        Nilai nilai = nilaiAkhir.getNilai();
        textNilaiFaktorGenerik.setText(String.valueOf(nilai.getFaktorGenerik()));
        textNilaiFaktorSpesifik.setText(String.valueOf(nilai.getFaktorSpesifik()));
        textNilaiKinerja.setText(String.valueOf(nilai.getKinerja()));
        textKeterangan.setText(nilai.getKeterangan());

        // A null, "-" or "" note counts as no note. For isPP users the empty layout with the add
        // button stays shown. For other users the no-note message is put in the filled layout, so
        // they see a message rather than an add button.
        if (nilaiAkhir.getCatatan() == null || nilaiAkhir.getCatatan().equals("-") || nilaiAkhir.getCatatan().equals("")) {
            textCatatan.setText("");
            setCatatanTerisi(false);

            if (!PreferenceHelper.isPP(this)) {
                textCatatan.setText(getResources().getString(R.string.message_tidak_ada_catatan));
                setCatatanTerisi(true);
            }
        } else {
            textCatatan.setText(nilaiAkhir.getCatatan());
            setCatatanTerisi(true);
        }
    }

    /**
     * The two note layouts are exclusive: exactly one ends up visible.
     */
    private void setCatatanTerisi(boolean isTerisi) {
        if (isTerisi) {
            layoutCatatanKosong.setVisibility(View.GONE);
            layoutCatatanTerisi.setVisibility(View.VISIBLE);
        } else {
            layoutCatatanKosong.setVisibility(View.VISIBLE);
            layoutCatatanTerisi.setVisibility(View.GONE);
        }

        // Non-isPP users never get the edit link, so after setValue they can open neither the edit
        // link nor the add button.
        if (!PreferenceHelper.isPP(this)) {
            textEditCatatan.setVisibility(View.GONE);
        }
    }

    private void getNilaiAkhir() {
        // When offline, the presenter is not called and the internet-off overlay is shown instead.
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            nilaiAkhirPresenter.getDataNilaiAkhir(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();
        }
    }

    private void postCatatan(String catatan) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            // Posts the note for the same NRP whose scores are on screen.
            nilaiAkhirPresenter.postCatatan(nrpAmbilKeApi, catatan);
        } else {
            setInternetOffLayout();
        }
    }

    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry recreates the activity, which runs onCreate and init again and so repeats
                // the fetch.
                recreate();
            }
        });
        // Hides any loading overlay first, so only the internet-off state is visible.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // With no parent activity declared, up behaves like back. Otherwise it returns to
                // the declared parent.
                if (getParentActivityIntent() == null) {
                    onBackPressed();
                } else {
                    NavUtils.navigateUpFromSameTask(this);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // The dialog opens prefilled with the note currently shown, and both registered views open
        // the same dialog.
        DialogFragment newFragment = CatatanDialog.newInstance(textCatatan.getText().toString());
        switch (v.getId()) {
            case R.id.text_edit_catatan:
                newFragment.show(getSupportFragmentManager(), "missiles");
                break;
            case R.id.button_tambah_catatan:
                newFragment.show(getSupportFragmentManager(), "missiles");
                break;
        }
    }

    @Override
    public void onDialogSimpanClick(String catatan) {
        // CatatanDialog calls this when its save action is chosen.
        postCatatan(catatan);
    }

    @Override
    public void getNilaiAkhirBerhasil(Data data) {
        loading.hideAll();
        // The overlay is hidden before the values are filled in, so the content becomes visible.
        setValue(data.getNilaiAkhir());
    }

    @Override
    public void getNilaiAkhirGagal() {
        loading.hideAll();
        // On failure the views keep whatever they showed before.
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil() {
        loading.hideAll();
        // Fetches again after a save so the screen shows the note as the server now stores it. The
        // snackbar appears while that new loading overlay is up.
        getNilaiAkhir();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
    }

    @Override
    public void postGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
    }
}

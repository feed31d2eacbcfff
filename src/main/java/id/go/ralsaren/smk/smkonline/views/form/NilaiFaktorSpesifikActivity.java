/*
 * Shows the specific-factor scores of one member for the current year and semester. These are two
 * quarterly values, the contract totals, extra-duty work and the final specific factor. The NRP
 * comes from preferences: the assessed member's when isPP is true, otherwise the user's own. That
 * NRP is used for the NilaiFaktorSpesifikPresenter fetch and for posting a note through
 * CatatanDialog. A successful post triggers a fresh fetch. Requests show the DynamicBox loading
 * layout, and callbacks hide it. Offline, an internet-off layout appears, and tapping it recreates
 * the activity.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.os.Bundle;
import android.support.annotation.StringRes;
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
import id.go.ralsaren.smk.smkonline.models.response.NilaiFaktorSpesifik;
import id.go.ralsaren.smk.smkonline.presenters.NilaiFaktorSpesifikPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import mehdi.sakout.dynamicbox.DynamicBox;

public class NilaiFaktorSpesifikActivity extends AppCompatActivity
        implements NilaiFaktorSpesifikPresenter.NilaiFaktorSpesifikPresenterListener,
        CatatanDialog.CatatanDialogListener, View.OnClickListener {

    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorSpesifikActivity";

    Toolbar mToolbar;
    LinearLayout layoutParent;
    DynamicBox loading;

    // Header
    ImageView imageHeader;
    TextView textHeaderNrp, textHeaderNama, textHeaderJabatan;

    // Layout Value
    TextView textLabelTriwulan1, textLabelTriwulan2;
    TextView textNilaiTriwulan1, textNilaiTriwulan2;
    TextView textJumlahNilaiKontrakKerja, textNilaiKontrakKerja;
    TextView textNilaiTugasTambahan, textNilaiFaktorSpesifik;

    // Catatan
    TextView textCatatan, textEditCatatan;
    LinearLayout layoutCatatanKosong, layoutCatatanTerisi;
    Button buttonTambahCatatan;

    private NilaiFaktorSpesifikPresenter nilaiFaktorSpesifikPresenter;
    /**
     * Set once in init and shared by the fetch and the note post, so both always target the same
     * member.
     */
    String nrpAmbilKeApi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nilai_faktor_spesifik);
        init();
    }

    private void init() {
        nilaiFaktorSpesifikPresenter = new NilaiFaktorSpesifikPresenter(this, this);
        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        loading = new DynamicBox(this, layoutParent);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar, R.string.text_nilai_faktor_spesifik);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        // Header values come from preferences, so this must run after the header TextViews are
        // bound.
        setHeader();

        textLabelTriwulan1 = (TextView) findViewById(R.id.text_label_triwulan1);
        textLabelTriwulan2 = (TextView) findViewById(R.id.text_label_triwulan2);

        textNilaiTriwulan1 = (TextView) findViewById(R.id.text_nilai_triwulan1);
        textNilaiTriwulan2 = (TextView) findViewById(R.id.text_nilai_triwulan2);
        textJumlahNilaiKontrakKerja = (TextView) findViewById(R.id.text_jumlah_nilai_kontrak_kerja);
        textNilaiKontrakKerja = (TextView) findViewById(R.id.text_nilai_kontrak_kerja);
        textNilaiTugasTambahan = (TextView) findViewById(R.id.text_nilai_tugas_tambahan);
        textNilaiFaktorSpesifik = (TextView) findViewById(R.id.text_nilai_faktor_spesifik);

        layoutCatatanKosong = (LinearLayout) findViewById(R.id.layout_catatan_kosong);
        layoutCatatanTerisi = (LinearLayout) findViewById(R.id.layout_catatan_terisi);
        // Starts hidden. setValue chooses which note layout appears once data arrives.
        layoutCatatanTerisi.setVisibility(View.GONE);

        buttonTambahCatatan = (Button) findViewById(R.id.button_tambah_catatan);
        buttonTambahCatatan.setOnClickListener(this);
        textEditCatatan = (TextView) findViewById(R.id.text_edit_catatan);
        textEditCatatan.setOnClickListener(this);
        textCatatan = (TextView) findViewById(R.id.text_catatan);

        // A PP user views the assessed member, and any other user views their own NRP. A missing
        // preference yields the empty string.
        if (PreferenceHelper.isPP(this)) {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        } else {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }

        // Runs after all views are bound, since the success callback writes into them.
        getNilaiFaktorSpesifik();
    }

    private void setToolbar(Toolbar toolbar, @StringRes int judul) {
        toolbar.setTitle(judul);
        toolbar.setSubtitle("Tahun " +
                PreferenceHelper.getTahun(this) +
                " / Semester " +
                PreferenceHelper.getSemester(this));
        setSupportActionBar(mToolbar);
        // Safe to dereference because the toolbar was set as the action bar just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setHeader() {
        if (!PreferenceHelper.isPP(this)) {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(
                    this, "PREF_USER_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(
                    this, "PREF_USER_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(
                    this, "PREF_USER_JABATAN", "")));
        } else {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(
                    this, "PREF_ANGGOTA_DINILAI_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(
                    this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(
                    this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
        }
    }

    /**
     * Fills the quarter labels, scores and note area from the response.
     */
    private void setValue(NilaiFaktorSpesifik data) {
        Nilai nilai = data.getNilai();

        // The two rows keep their layout labels unless the semester period is "2". Then they are
        // relabelled quarters 3 and 4, while the values still come from getTriwulan1 and
        // getTriwulan2. For example, in period "2" the row labelled quarter 3 shows getTriwulan1.
        if (PreferenceHelper.getPeriodeSemester(this).equals("2")) {
            textLabelTriwulan1.setText(getString(R.string.text_triwulan_3));
            textLabelTriwulan2.setText(getString(R.string.text_triwulan_4));
        }

        textNilaiTriwulan1.setText(String.valueOf(nilai.getTriwulan1()));
        textNilaiTriwulan2.setText(String.valueOf(nilai.getTriwulan2()));
        textJumlahNilaiKontrakKerja.setText(String.valueOf(nilai.getTotalKontrak()));
        textNilaiKontrakKerja.setText(String.valueOf(nilai.getKontrak()));
        textNilaiTugasTambahan.setText(String.valueOf(nilai.getTugasTambahan()));
        textNilaiFaktorSpesifik.setText(String.valueOf(nilai.getFaktorSpesifik()));

        // A note counts only if it is non-null and neither "-" nor empty. Otherwise a PP user sees
        // the add button, and any other user sees the "no note" message in the filled layout.
        if (data.getCatatan() != null
                && !data.getCatatan().equals("-")
                && !data.getCatatan().equals("")) {
            textCatatan.setText(data.getCatatan());
            setCatatanTerisi(true);
        } else {
            textCatatan.setText("");
            setCatatanTerisi(false);
            if (!PreferenceHelper.isPP(this)) {
                textCatatan.setText(getResources().getString(R.string.message_tidak_ada_catatan));
                setCatatanTerisi(true);
            }
        }
    }

    /**
     * Shows exactly one note layout. The edit link is hidden for non-PP users, so only PP users
     * can edit.
     */
    private void setCatatanTerisi(boolean status) {
        if (status) {
            layoutCatatanKosong.setVisibility(View.GONE);
            layoutCatatanTerisi.setVisibility(View.VISIBLE);
        } else {
            layoutCatatanKosong.setVisibility(View.VISIBLE);
            layoutCatatanTerisi.setVisibility(View.GONE);
        }

        if (!PreferenceHelper.isPP(this)) {
            textEditCatatan.setVisibility(View.GONE);
        }
    }

    /**
     * Loading is shown before the call and hidden by getNilaiFaktorSpesifikBerhasil or
     * getNilaiFaktorSpesifikGagal. Offline, no request is made.
     */
    private void getNilaiFaktorSpesifik() {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            nilaiFaktorSpesifikPresenter.getDataNilaiFaktorSpesifik(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * Same connectivity check as the fetch. The result arrives in postBerhasil or postGagal.
     */
    private void postCatatan(String catatan) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            nilaiFaktorSpesifikPresenter.postCatatan(nrpAmbilKeApi, catatan);
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * hideAll clears any loading layout before the offline layout shows. Its click recreates the
     * activity, so init runs and fetches again.
     */
    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NilaiFaktorSpesifikActivity activity = NilaiFaktorSpesifikActivity.this;
                activity.recreate();
            }
        });
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Falls back to Back when no parent activity intent exists. Otherwise it navigates
                // up within the same task.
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
        // The dialog opens with the text currently shown. For a PP user without a note this is
        // empty, because setValue cleared it.
        DialogFragment dialogFragment = CatatanDialog.newInstance(textCatatan.getText().toString());
        switch (v.getId()) {
            case R.id.button_tambah_catatan:
                dialogFragment.show(getSupportFragmentManager(), "missiles");
                break;
            case R.id.text_edit_catatan:
                dialogFragment.show(getSupportFragmentManager(), "missiles");
                break;
        }
    }

    @Override
    public void onDialogSimpanClick(String catatan) {
        // Save callback from CatatanDialog. It posts the typed note for the current NRP.
        postCatatan(catatan);
    }

    @Override
    public void getNilaiFaktorSpesifikBerhasil(Data data) {
        // Loading is hidden before the views are filled.
        loading.hideAll();
        setValue(data.getNilaiFaktorSpesifik());
    }

    @Override
    public void getNilaiFaktorSpesifikGagal() {
        loading.hideAll();
        // A failed fetch only shows a message, so values from an earlier load stay on screen.
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil() {
        loading.hideAll();
        // Refetches after saving, so the note and scores shown match the server. This shows the
        // loading layout again.
        getNilaiFaktorSpesifik();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
    }

    @Override
    public void postGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
    }
}

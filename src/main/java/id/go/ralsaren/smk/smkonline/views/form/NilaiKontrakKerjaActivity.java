/*
 * Shows one person's semester contract-work scores. init binds the views and picks the NRP to
 * query: the assessed member's when isPP is true, otherwise the user's own. It then asks the
 * presenter for data while a DynamicBox loading layout covers the parent. The presenter answers
 * through the listener callbacks. On success, the first contract becomes row models in mListForm,
 * the totals and note are written, and a fresh adapter is attached; on an empty result, five blank
 * rows are shown. Tapping a row opens NilaiKontrakKerjaDialog with that row's model, and saving in
 * CatatanDialog posts the note and then reloads the scores.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.NilaiKontrakKerjaAdapter;
import id.go.ralsaren.smk.smkonline.models.NilaiKontrakKerjaModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Kontrak;
import id.go.ralsaren.smk.smkonline.models.response.KontrakDetail;
import id.go.ralsaren.smk.smkonline.models.response.Nilai;
import id.go.ralsaren.smk.smkonline.models.response.Triwulan;
import id.go.ralsaren.smk.smkonline.presenters.NilaiKontrakKerjaPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

/**
 * Serves as the listener for the presenter, the row adapter and the note dialog, and handles
 * clicks on both note controls itself.
 */
public class NilaiKontrakKerjaActivity extends AppCompatActivity
        implements NilaiKontrakKerjaPresenter.NilaiKontrakKerjaPresenterListener,
        NilaiKontrakKerjaAdapter.NilaiKontrakKerjaAdapterListener,
        CatatanDialog.CatatanDialogListener, View.OnClickListener {

    private NilaiKontrakKerjaPresenter nilaiKontrakKerjaPresenter;
    /**
     * Covers layoutParent. It is shown at start and before each post, hidden at the start of every
     * presenter callback, and swapped for the offline layout when there is no connection.
     */
    DynamicBox loading;
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.NilaiKontrakKerjaActivity";

    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;
    LinearLayout layoutParent;

    Toolbar mToolbar;
    RecyclerView mRecyclerView;
    NilaiKontrakKerjaAdapter mAdapter;

    /**
     * Row models for the adapter. They are replaced as a whole by setListKontrak or
     * getNilaiKontrakKosong, and both paths build five entries.
     */
    List<NilaiKontrakKerjaModel> mListForm;


    TextView textLabelTw1Jumlah;
    TextView textLabelTw2Jumlah;

    TextView textJumlahNilaiTriwulan1;
    TextView textJumlahNilaiTriwulan2;

    TextView textNilaiKontrakKerjaTriwulan1;
    TextView textNilaiKontrakKerjaTriwulan2;
    TextView textNilaiKontrakKerjaSemester;


    LinearLayout layoutCatatanKosong;
    LinearLayout layoutCatatanTerisi;
    Button buttonTambahCatatan;
    TextView textEditCatatan;
    TextView textCatatan;

    TextView textLabelTw1;
    TextView textLabelTw2;
    /**
     * One-based index of the row last tapped, set in showForm; for example, tapping position 0
     * stores 1.
     */
    int indexFormSelected;

    /**
     * NRP sent with both the fetch and the note post. It is assigned in init before
     * getNilaiKontrak runs.
     */
    String nrpAmbilKeApi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_nilai_kontrak_kerja);

        // init ends by starting the fetch, so the request goes out before setRecyclerVIew
        // configures the list; the adapter itself is attached only later, from a presenter
        // callback.
        init();

        setRecyclerVIew();

    }

    private void init() {

        nilaiKontrakKerjaPresenter = new NilaiKontrakKerjaPresenter(this, this);

        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        // Built before getNilaiKontrak at the end of init, because the offline path in
        // getNilaiKontrak uses this box.
        loading = new DynamicBox(this, layoutParent);
        loading.showLoadingLayout();

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar, R.string.text_nilai_kontrak_kerja_semester);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        setHeader();


        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);

        textLabelTw1Jumlah = (TextView) findViewById(R.id.label_tw1_jumlah);
        textLabelTw2Jumlah = (TextView) findViewById(R.id.label_tw2_jumlah);

        textLabelTw1 = (TextView) findViewById(R.id.label_tw1);
        textLabelTw2 = (TextView) findViewById(R.id.label_tw2);

        textJumlahNilaiTriwulan1 = (TextView) findViewById(R.id.text_jumlah_nilai_triwulan_1);
        textJumlahNilaiTriwulan2 = (TextView) findViewById(R.id.text_jumlah_nilai_triwulan_2);

        textNilaiKontrakKerjaTriwulan1 = (TextView) findViewById(R.id.text_nilai_kontrak_kerja_triwulan_1);
        textNilaiKontrakKerjaTriwulan2 = (TextView) findViewById(R.id.text_nilai_kontrak_kerja_triwulan_2);
        textNilaiKontrakKerjaSemester = (TextView) findViewById(R.id.text_nilai_kontrak_kerja_semester);

        layoutCatatanKosong = (LinearLayout) findViewById(R.id.layout_catatan_kosong);
        layoutCatatanTerisi = (LinearLayout) findViewById(R.id.layout_catatan_terisi);
        layoutCatatanTerisi.setVisibility(View.GONE);
        buttonTambahCatatan = (Button) findViewById(R.id.button_tambah_catatan);
        buttonTambahCatatan.setOnClickListener(this);
        textEditCatatan = (TextView) findViewById(R.id.text_edit_catatan);
        textEditCatatan.setOnClickListener(this);
        textCatatan = (TextView) findViewById(R.id.text_catatan);

        // When isPP is true the scores belong to the member being assessed, so that member's NRP
        // is queried; otherwise the signed-in user's own NRP is queried. setHeader makes the same
        // choice for the header text.
        if (PreferenceHelper.isPP(this))
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        else
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");

        getNilaiKontrak();

    }

    private void setToolbar(Toolbar toolbar, @StringRes int idJudul) {

        toolbar.setTitle(idJudul);
        // Subtitle takes the form "Tahun <tahun> / Semester <semester>", with both values read
        // from preferences.
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) +
                " / Semester " + PreferenceHelper.getSemester(this));

        setSupportActionBar(mToolbar);

        // Safe to dereference only because setSupportActionBar was called just above.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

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

    private void setRecyclerVIew() {
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Builds a new adapter over the current mListForm on each call instead of refreshing the old
     * one, so mListForm must already hold the new list when this is called.
     */
    private void setAdapter() {
        mAdapter = new NilaiKontrakKerjaAdapter(this, mListForm, this);
        mRecyclerView.setAdapter(mAdapter);

    }

    private void setValue(Data data) {
        Nilai nilai = data.getNilai();
        // Groups thousands and keeps at most two decimals, using the default locale's symbols.
        // Under an English locale, 1234.567 becomes "1,234.57" and 80.0 becomes "80".
        DecimalFormat df2 = new DecimalFormat("#,###.##");

        // In period "2" the two columns stand for quarters 3 and 4, so only the labels change; the
        // values still come from the triwulan1 and triwulan2 getters. In other periods the
        // layout's own labels stay.
        if (PreferenceHelper.getPeriodeSemester(this).equals("2")) {
            textLabelTw1Jumlah.setText(getString(R.string.text_triwulan_3));
            textLabelTw2Jumlah.setText(getString(R.string.text_triwulan_4));

            textLabelTw1.setText(getString(R.string.text_triwulan_3));
            textLabelTw2.setText(getString(R.string.text_triwulan_4));
        }

        textJumlahNilaiTriwulan1.setText(df2.format(nilai.getTriwulan1()));
        textJumlahNilaiTriwulan2.setText(df2.format(nilai.getTriwulan2()));

        textNilaiKontrakKerjaTriwulan1.setText(df2.format(nilai.getKontrakTriwulan1()));
        textNilaiKontrakKerjaTriwulan2.setText(df2.format(nilai.getKontrakTriwulan2()));
        textNilaiKontrakKerjaSemester.setText(String.valueOf(df2.format(nilai.getSemester())));

        // A note counts as present only if it is non-null and is neither "-" nor empty. The null
        // test comes first, so equals is never called on null.
        if (data.getCatatan() != null && !data.getCatatan().equals("-") && !data.getCatatan().equals("")) {
            textCatatan.setText(data.getCatatan());
            setCatatanTerisi(true);
        } else {
            textCatatan.setText("");
            setCatatanTerisi(false);

            // When isPP is false, the filled panel is shown anyway and carries the no-note message
            // instead of the empty panel.
            if (!PreferenceHelper.isPP(this)) {

                textCatatan.setText(getResources().getString(R.string.message_tidak_ada_catatan));
                setCatatanTerisi(true);

            }

        }


    }

    /**
     * Exactly one of the two note panels is left visible. When isPP is false, the edit link is
     * hidden on every call, so only PP users get it on a filled note.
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
     * Expects at least five detail entries, each with at least two triwulan entries. Only the
     * first five details and, for each, only the first two quarters are read; fewer entries make
     * get throw IndexOutOfBoundsException.
     */
    private void setListKontrak(Kontrak kontrak) {
        List<KontrakDetail> listKontrakDetail = kontrak.getKontrakDetail();
        List<NilaiKontrakKerjaModel> listNilaiKontrak = new ArrayList<>();

        for (int i = 0; i < 5; i++) {

            // List Triwulan
            Triwulan triwulan1 = listKontrakDetail.get(i).getTriwulan().get(0);
            Triwulan triwulan2 = listKontrakDetail.get(i).getTriwulan().get(1);

            //Uraian
            String uraian = listKontrakDetail.get(i).getUraian();

            //Indikator
            String indikator = listKontrakDetail.get(i).getIndikator();

            //Satuan
            String satuan = listKontrakDetail.get(i).getSatuan();

            // Target untuk Triwulan 1 dan 2
            int target1Kuantitas = triwulan1.getTarget().getKuantitas();
            int target1Mutu = triwulan1.getTarget().getMutu();
            int target2Kuantitas = triwulan2.getTarget().getKuantitas();
            int target2Mutu = triwulan2.getTarget().getMutu();

            // Realisasi untuk Triwulan 1 dan 2
            int realisasi1Kuantitas = triwulan1.getRealisasi().getKuantitas();
            int realisasi1Mutu = triwulan1.getRealisasi().getMutu();
            int realisasi2Kuantitas = triwulan2.getRealisasi().getKuantitas();
            int realisasi2Mutu = triwulan2.getRealisasi().getMutu();

            // Nilai untuk Triwulan 1 dan 2
            double nilai1Kuantitas = triwulan1.getNilaiTriwulan().getKuantitas();
            double nilai1Mutu = triwulan1.getNilaiTriwulan().getMutu();
            double nilai2Kuantitas = triwulan2.getNilaiTriwulan().getKuantitas();
            double nilai2Mutu = triwulan2.getNilaiTriwulan().getMutu();

            // Nilai Total Kontrak Kerja untuk Triwulan 1 dan 2
            double nilai2Triwulan1 = triwulan1.getNilaiTriwulan().getTotalNilai();
            double nilai2Triwulan2 = triwulan2.getNilaiTriwulan().getTotalNilai();

            NilaiKontrakKerjaModel nilaiKontrakKerjaModel =
                    new NilaiKontrakKerjaModel(uraian, indikator, satuan,
                            target1Kuantitas, target1Mutu,
                            target2Kuantitas, target2Mutu,
                            realisasi1Kuantitas, realisasi1Mutu,
                            realisasi2Kuantitas, realisasi2Mutu,
                            nilai1Kuantitas, nilai1Mutu,
                            nilai2Kuantitas, nilai2Mutu,
                            nilai2Triwulan1, nilai2Triwulan2);

            listNilaiKontrak.add(nilaiKontrakKerjaModel);
        }

        // Assigned only after all five rows are built, so setAdapter never sees a half-filled
        // list.
        mListForm = listNilaiKontrak;

    }

    /**
     * With no connection no request is made and the offline layout takes over. Its click handler
     * recreates the activity, which runs onCreate and this fetch again.
     */
    private void getNilaiKontrak() {
        if (NetworkUtil.isNetworkConnected(this))
            nilaiKontrakKerjaPresenter.getDataNilaiKontrak(nrpAmbilKeApi);
        else
            setInternetOffLayout();

    }

    private void postCatatan(String catatan) {
        if (NetworkUtil.isNetworkConnected(this)) {
            // The loading box is shown only when a request is actually sent; postBerhasil or
            // postGagal hides it again.
            loading.showLoadingLayout();
            nilaiKontrakKerjaPresenter.postCatatan(nrpAmbilKeApi, catatan);
        } else
            setInternetOffLayout();

    }

    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recreate();
            }
        });
        // Hides any other layout first, so that only the offline layout remains on screen.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public void showForm(int position) {

        indexFormSelected = position + 1;

        // Hands the model at the zero-based position to the dialog through its arguments.
        // mListForm is set by then, because rows can only be tapped once a callback has attached
        // the adapter.
        NilaiKontrakKerjaDialog nilaiKontrakKerjaDialog = NilaiKontrakKerjaDialog.newInstance(mListForm.get(position));
        nilaiKontrakKerjaDialog.show(getSupportFragmentManager(), "missiles");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                Intent upIntent = getParentActivityIntent();
                if (upIntent == null)
                    onBackPressed();
                else
                    NavUtils.navigateUpFromSameTask(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {

        // The dialog is prefilled with whatever textCatatan shows, which may be the no-note
        // message rather than a saved note. Both clickable views open the same dialog.
        DialogFragment catatanDialog = CatatanDialog.newInstance(textCatatan.getText().toString());

        switch (view.getId()) {
            case R.id.button_tambah_catatan:
                catatanDialog.show(getSupportFragmentManager(), "missiles");
                break;
            case R.id.text_edit_catatan:
                catatanDialog.show(getSupportFragmentManager(), "missiles");
                break;
        }
    }

    @Override
    public void onDialogSimpanClick(String catatan) {
        // Called by CatatanDialog when the user saves; the text goes straight to the post.
        postCatatan(catatan);
    }

    @Override
    public void getNilaiKontrakBerhasil(Data data) {
        loading.hideAll();

        // Only the first contract in the response is used. setListKontrak must run before
        // setAdapter so the adapter receives the new list.
        setListKontrak(data.getKontrak().get(0));

        setValue(data);

        setAdapter();

    }

    @Override
    public void getNilaiKontrakKosong() {
        loading.hideAll();
        // Five blank rows keep the list the same length as on success. The totals and note panel
        // are not touched.
        List<NilaiKontrakKerjaModel> formNilaiKontrakKerjaModels = new ArrayList<>();
        formNilaiKontrakKerjaModels.add(new NilaiKontrakKerjaModel("", "", "", 0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0));

        formNilaiKontrakKerjaModels.add(new NilaiKontrakKerjaModel("", "", "", 0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0));

        formNilaiKontrakKerjaModels.add(new NilaiKontrakKerjaModel("", "", "", 0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0));

        formNilaiKontrakKerjaModels.add(new NilaiKontrakKerjaModel("", "", "", 0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0));

        formNilaiKontrakKerjaModels.add(new NilaiKontrakKerjaModel("", "", "", 0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0, 0, 0,
                0, 0));

        mListForm = formNilaiKontrakKerjaModels;
        setAdapter();
    }

    @Override
    public void getNilaiKontrakGagal() {
        // The loading box is removed and no adapter is attached, so a failed first load leaves an
        // empty list under the snackbar.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil() {
        loading.hideAll();
        // Fetches again so that the note and totals reflect what was saved. This fetch does not
        // show the loading box again.
        getNilaiKontrak();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
    }

    @Override
    public void postGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
    }


}

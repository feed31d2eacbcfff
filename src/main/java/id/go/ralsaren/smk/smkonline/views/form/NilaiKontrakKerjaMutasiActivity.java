/*
 * Loads a member's semester contract scores through NilaiKontrakKerjaPresenter and shows them as a
 * five-row table plus quarter and semester totals and a note. The NRP sent to the presenter comes
 * from preferences, and isPP decides whether it is the assessed member's or the logged-in user's.
 * Fetch results come back through the presenter listener callbacks, which fill two parallel row
 * lists from the first two contracts and attach a new adapter. Saving a note goes from
 * CatatanDialog to postCatatan, and a successful save fetches the data again. The DynamicBox
 * overlay is shared by the fetch, the save and the offline screen.
 */
package id.go.ralsaren.smk.smkonline.views.form;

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
import id.go.ralsaren.smk.smkonline.adapters.NilaiKontrakKerjaMutasiAdapter;
import id.go.ralsaren.smk.smkonline.models.NilaiKontrakKerjaBaruModel;
import id.go.ralsaren.smk.smkonline.models.NilaiKontrakKerjaLamaModel;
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
 * This activity is handed to the presenter, the adapter and the dialog as their listener, so every
 * result and click for this screen comes back to the methods below.
 */
public class NilaiKontrakKerjaMutasiActivity extends AppCompatActivity implements NilaiKontrakKerjaPresenter.NilaiKontrakKerjaPresenterListener, NilaiKontrakKerjaMutasiAdapter.NilaiKontrakKerjaMutasiAdapterListener, CatatanDialog.CatatanDialogListener, View.OnClickListener {
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.NilaiKontrakKerjaMutasiActivity";

    RecyclerView mRecyclerView;
    NilaiKontrakKerjaMutasiAdapter mAdapter;
    List<NilaiKontrakKerjaLamaModel> mItemListLama;
    List<NilaiKontrakKerjaBaruModel> mItemListBaru;
    Button buttonTambahCatatan;
    int indexFormSelected;
    TextView textJumlahNilaiTriwulan1, textJumlahNilaiTriwulan2, textNilaiKontrakKerjaTriwulan1, textNilaiKontrakKerjaTriwulan2, textNilaiKontrakKerjaSemester, textCatatan, textEditCatatan;
    LinearLayout layoutCatatanKosong, layoutCatatanTerisi, layoutParent;
    ImageView imageHeader;
    Toolbar mToolbar;
    DynamicBox loading;
    private NilaiKontrakKerjaPresenter nilaiKontrakKerjaPresenter;
    TextView textHeaderNrp, textHeaderNama, textHeaderJabatan;
    /**
     * The NRP used for both fetching scores and posting the note. It is set in init before the
     * first fetch, and stays empty if the chosen preference is missing.
     */
    String nrpAmbilKeApi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nilai_kontrak_kerja_mutasi);
        // init already starts the fetch, and the layout manager is set just after it. The adapter
        // is attached only in the fetch callbacks.
        init();
        setRecyclerVIew();
    }

    private void init() {
        nilaiKontrakKerjaPresenter = new NilaiKontrakKerjaPresenter(this, this);

        layoutParent = findViewById(R.id.layout_parent);
        // The overlay wraps layoutParent and shows its loading state until a callback calls
        // hideAll.
        loading = new DynamicBox(this, layoutParent);
        loading.showLoadingLayout();

        mToolbar = findViewById(R.id.toolbar);
        setToolbar(mToolbar, R.string.text_nilai_kontrak_kerja_semester);

        imageHeader = findViewById(R.id.image_header);

        textHeaderNrp = findViewById(R.id.text_header_nrp);
        textHeaderNama = findViewById(R.id.text_header_nama);
        textHeaderJabatan = findViewById(R.id.text_header_jabatan);
        setHeader();

        mRecyclerView = findViewById(R.id.recycler);
        textJumlahNilaiTriwulan1 = findViewById(R.id.text_jumlah_nilai_triwulan_1);
        textJumlahNilaiTriwulan2 = findViewById(R.id.text_jumlah_nilai_triwulan_2);
        textNilaiKontrakKerjaTriwulan1 = findViewById(R.id.text_nilai_kontrak_kerja_triwulan_1);
        textNilaiKontrakKerjaTriwulan2 = findViewById(R.id.text_nilai_kontrak_kerja_triwulan_2);
        textNilaiKontrakKerjaSemester = findViewById(R.id.text_nilai_kontrak_kerja_semester);

        layoutCatatanKosong = findViewById(R.id.layout_catatan_kosong);
        layoutCatatanTerisi = findViewById(R.id.layout_catatan_terisi);
        // The filled-note layout starts hidden; setValue or setCatatanTerisi decides which note
        // layout to show once data arrives.
        layoutCatatanTerisi.setVisibility(View.GONE);


        buttonTambahCatatan = findViewById(R.id.button_tambah_catatan);
        buttonTambahCatatan.setOnClickListener(this);
        textEditCatatan = findViewById(R.id.text_edit_catatan);
        textEditCatatan.setOnClickListener(this);

        textCatatan = findViewById(R.id.text_catatan);

        // The same isPP test as in setHeader, so the header and the API calls always refer to the
        // same member.
        if (PreferenceHelper.isPP(this)) {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        } else {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }

        getNilaiKontrak();
    }

    private void setToolbar(Toolbar toolbar, @StringRes int stringRes) {
        toolbar.setTitle(stringRes);
        // The subtitle is built from the stored year and semester, for example "Tahun 2 / Semester
        // 1" when those values are 2 and 1.
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
        // The caller passes mToolbar, so the field and the parameter are the same object here.
        // After this call getSupportActionBar returns the action bar that the next line needs.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setHeader() {
        if (!PreferenceHelper.isPP(this)) {
            // String.valueOf turns the stored values into text, and a missing key shows as an
            // empty label.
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
        // setHasFixedSize is safe here because the adapter is replaced rather than resized: each
        // reload builds a new one with five rows.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * A new adapter is built from the current lists on every call, so the lists must already be
     * replaced before this runs.
     */
    private void setAdapter() {
        mAdapter = new NilaiKontrakKerjaMutasiAdapter(this, this, mItemListLama, mItemListBaru);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Index 0 fills the Baru rows and index 1 fills the Lama rows. The response needs at least two
     * contracts with at least five details each, or get throws IndexOutOfBoundsException.
     */
    private void setListKontrak(List<Kontrak> listKontrak) {
        List<NilaiKontrakKerjaBaruModel> itemBaru = new ArrayList<>();
        List<NilaiKontrakKerjaLamaModel> itemLama = new ArrayList<>();
        List<KontrakDetail> kontrakDetailBaru = listKontrak.get(0).getKontrakDetail();
        List<KontrakDetail> kontrakDetailLama = listKontrak.get(1).getKontrakDetail();

        for (int i = 0; i < 5; i++) {
            KontrakDetail detailLama = kontrakDetailLama.get(i);
            KontrakDetail detailBaru = kontrakDetailBaru.get(i);

            // Lama rows read quarter index 0 and Baru rows read quarter index 1. For i = 2, the
            // Lama row comes from contract 1, detail 2, quarter 0, and the Baru row from contract
            // 0, detail 2, quarter 1. Each Baru detail therefore needs at least two quarters.
            Triwulan triwulanLama = kontrakDetailLama.get(i).getTriwulan().get(0);
            Triwulan triwulanBaru = kontrakDetailBaru.get(i).getTriwulan().get(1);

            String uraianLama = detailLama.getUraian();
            String indikatorLama = detailLama.getIndikator();
            String satuanLama = detailLama.getSatuan();

            String uraianBaru = detailBaru.getUraian();
            String indikatorBaru = detailBaru.getIndikator();
            String satuanBaru = detailBaru.getSatuan();

            // Targets and realisations are read as ints, while the score values below are doubles.
            int targetKuantitasLama = triwulanLama.getTarget().getKuantitas();
            int targetMutuLama = triwulanLama.getTarget().getMutu();

            int targetKuantitasBaru = triwulanBaru.getTarget().getKuantitas();
            int targetMutuBaru = triwulanBaru.getTarget().getMutu();

            int realisasiKuantitasLama = triwulanLama.getRealisasi().getKuantitas();
            int realisasiMutuLama = triwulanLama.getRealisasi().getMutu();

            int realisasiKuantitasBaru = triwulanBaru.getRealisasi().getKuantitas();
            int realisasiMutuBaru = triwulanBaru.getRealisasi().getMutu();

            double nilaiKuantitasLama = triwulanLama.getNilaiTriwulan().getKuantitas();
            double nilaiMutuLama = triwulanLama.getNilaiTriwulan().getMutu();

            double nilaiKuantitasBaru = triwulanBaru.getNilaiTriwulan().getKuantitas();
            double nilaiMutuBaru = triwulanBaru.getNilaiTriwulan().getMutu();

            double totlaNilaiLama = triwulanLama.getNilaiTriwulan().getTotalNilai();
            double totalNilaiBaru = triwulanBaru.getNilaiTriwulan().getTotalNilai();

            // Both rows are added in the same pass, so position i in each list comes from detail i
            // of its contract.
            itemBaru.add(new NilaiKontrakKerjaBaruModel(uraianBaru, indikatorBaru, satuanBaru, targetKuantitasBaru, targetMutuBaru, realisasiKuantitasBaru, realisasiMutuBaru, nilaiKuantitasBaru, nilaiMutuBaru, totalNilaiBaru));
            itemLama.add(new NilaiKontrakKerjaLamaModel(uraianLama, indikatorLama, satuanLama, targetKuantitasLama, targetMutuLama, realisasiKuantitasLama, realisasiMutuLama, nilaiKuantitasLama, nilaiMutuLama, totlaNilaiLama));
        }

        // The fields are replaced only after the loop ends, so an exception partway through leaves
        // the previous lists in place.
        mItemListBaru = itemBaru;
        mItemListLama = itemLama;
    }

    private void setValue(Data data) {
        Nilai nilai = data.getNilai();

        // The format groups thousands and keeps at most two decimals, dropping trailing zeros. In
        // a locale with comma grouping and dot decimals, 1234.567 becomes "1,234.57" and 85.0
        // becomes "85". The separators follow the device's default locale.
        DecimalFormat df = new DecimalFormat("#,###.##");

        textJumlahNilaiTriwulan1.setText(df.format(nilai.getTriwulan1()));
        textJumlahNilaiTriwulan2.setText(df.format(nilai.getTriwulan2()));

        textNilaiKontrakKerjaTriwulan1.setText(df.format(nilai.getKontrakTriwulan1()));
        textNilaiKontrakKerjaTriwulan2.setText(df.format(nilai.getKontrakTriwulan2()));

        textNilaiKontrakKerjaSemester.setText(String.valueOf(df.format(nilai.getSemester())));

        // A note counts as filled only if it is non-null and neither "-" nor empty.
        if (data.getCatatan() != null && (!data.getCatatan().equals("-") && !data.getCatatan().equals(""))) {
            textCatatan.setText(data.getCatatan());
            setCatatanTerisi(true);
        } else {
            textCatatan.setText("");
            setCatatanTerisi(false);
            // A non-PP user with no note sees the "no note" message in the filled layout instead
            // of the empty layout. A PP user sees the empty layout.
            if (!PreferenceHelper.isPP(this)) {
                textCatatan.setText(getResources().getString(R.string.message_tidak_ada_catatan));
                setCatatanTerisi(true);
            }
        }
    }

    /**
     * This toggles the two note layouts. For a non-PP user it also always hides the edit link, so
     * the dialog cannot be opened from the filled note.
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

    private void getNilaiKontrak() {
        // The fetch runs only when a network is connected. Otherwise the offline overlay replaces
        // the loading overlay.
        if (NetworkUtil.isNetworkConnected(this)) {
            nilaiKontrakKerjaPresenter.getDataNilaiKontrak(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();
        }
    }

    private void postCatatan(String isiCatatan) {
        if (NetworkUtil.isNetworkConnected(this)) {
            // The loading overlay covers the screen while the post runs, and postBerhasil or
            // postGagal hides it again.
            loading.showLoadingLayout();
            nilaiKontrakKerjaPresenter.postCatatan(nrpAmbilKeApi, isiCatatan);
        } else {
            setInternetOffLayout();
        }
    }

    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        // Retry recreates the activity, which runs onCreate again and so repeats the fetch from
        // the start.
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recreate();
            }
        });
        // Any loading state is cleared before the offline layout is shown.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public void showForm(int form) {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // With no parent activity declared, Up behaves like Back. Otherwise it navigates
                // to the declared parent.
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
        // The dialog is built before the id check and prefilled with whatever textCatatan
        // currently shows. Both clickable views open it with the same tag.
        DialogFragment dialogFragment = CatatanDialog.newInstance(textCatatan.getText().toString());
        switch (v.getId()) {
            case R.id.text_edit_catatan:
                dialogFragment.show(getSupportFragmentManager(), "missiles");
                break;
            case R.id.button_tambah_catatan:
                dialogFragment.show(getSupportFragmentManager(), "missiles");
                break;
        }
    }


    @Override
    public void onDialogSimpanClick(String catatan) {
        // The entered text goes straight to the post, and the screen refreshes only after
        // postBerhasil.
        postCatatan(catatan);
    }

    @Override
    public void getNilaiKontrakBerhasil(Data data) {
        loading.hideAll();
        // The lists must be rebuilt before setAdapter, because the adapter is built from
        // mItemListLama and mItemListBaru.
        setListKontrak(data.getKontrak());
        setValue(data);
        setAdapter();
    }

    @Override
    public void getNilaiKontrakKosong() {
        loading.hideAll();
        // Five blank rows per list keep the table's five-row shape. Totals and the note are not
        // touched here, so they keep whatever they showed before.
        List<NilaiKontrakKerjaLamaModel> itemLama = new ArrayList<>();
        List<NilaiKontrakKerjaBaruModel> itemBaru = new ArrayList<>();

        itemLama.add(new NilaiKontrakKerjaLamaModel("", "", "", 0, 0, 0, 0, 0, 0, 0));
        itemLama.add(new NilaiKontrakKerjaLamaModel("", "", "", 0, 0, 0, 0, 0, 0, 0));
        itemLama.add(new NilaiKontrakKerjaLamaModel("", "", "", 0, 0, 0, 0, 0, 0, 0));
        itemLama.add(new NilaiKontrakKerjaLamaModel("", "", "", 0, 0, 0, 0, 0, 0, 0));
        itemLama.add(new NilaiKontrakKerjaLamaModel("", "", "", 0, 0, 0, 0, 0, 0, 0));


        itemBaru.add(new NilaiKontrakKerjaBaruModel("", "", "", 0, 0, 0, 0, 0, 0, 0));
        itemBaru.add(new NilaiKontrakKerjaBaruModel("", "", "", 0, 0, 0, 0, 0, 0, 0));
        itemBaru.add(new NilaiKontrakKerjaBaruModel("", "", "", 0, 0, 0, 0, 0, 0, 0));
        itemBaru.add(new NilaiKontrakKerjaBaruModel("", "", "", 0, 0, 0, 0, 0, 0, 0));
        itemBaru.add(new NilaiKontrakKerjaBaruModel("", "", "", 0, 0, 0, 0, 0, 0, 0));

        mItemListLama = itemLama;
        mItemListBaru = itemBaru;

        setAdapter();
    }

    @Override
    public void getNilaiKontrakGagal() {
        // On a failed fetch only a message appears. The lists and the adapter stay as they were.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil() {
        loading.hideAll();
        // The data is fetched again so the note shown comes from the server. This fetch does not
        // show the loading overlay, and the success message appears while it runs.
        getNilaiKontrak();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
    }

    @Override
    public void postGagal() {
        loading.hideAll();
        // The note text on screen is left unchanged after a failed save.
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
    }
}

/*
 * Lists PKA behaviour scores in two sections, the user's own scores and the assessed entries, each
 * in its own RecyclerView with an empty-state text. init shows a loading layout and wires the
 * views. onResume asks DaftarNilaiPkaPresenter for data by the stored user NRP each time the
 * screen comes back to the front, so the lists refresh after a form activity closes. The presenter
 * reports back through getNilaiPkaBerhasil or getNilaiPkaGagal, which both hide the loading
 * layout; tapping a row opens FormPenilaianPkaActivity.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.NilaiPkaDinilaiAdapter;
import id.go.ralsaren.smk.smkonline.adapters.NilaiPkaSendiriAdapter;
import id.go.ralsaren.smk.smkonline.models.NilaiPka;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.PkaDinilai;
import id.go.ralsaren.smk.smkonline.presenters.DaftarNilaiPkaPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class DaftarNilaiPkaActivity extends AppCompatActivity implements DaftarNilaiPkaPresenter.DaftarNilaiPkaPresenterListener
        , NilaiPkaSendiriAdapter.NilaiPkaSendiriAdapterListener
        , NilaiPkaDinilaiAdapter.NilaiPkaDinilaiAdapterListener
        , View.OnClickListener {
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.DaftarNilaiPkaActivity";

    private DaftarNilaiPkaPresenter daftarNilaiPkaPresenter;
    DynamicBox loading;

    Toolbar mToolbar;
    LinearLayout layoutParent;
    ImageView imageHeader;
    TextView textHeaderNrp, textHeaderNama, textHeaderJabatan;

    RecyclerView recyclerPkaSendiri, recyclerPkaDinilai;
    NilaiPkaSendiriAdapter adapterPkaSendiri;
    NilaiPkaDinilaiAdapter adapterPkaDinilai;
    List<NilaiPka> mList;
    TextView textPkaSendiriKosong, textPkaDinilaiKosong;

    int indexFormSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_nilai_pka);
        init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        getFromApi();
    }

    private void init() {
        // The activity fills both constructor arguments, since it also implements
        // DaftarNilaiPkaPresenterListener to receive the results.
        daftarNilaiPkaPresenter = new DaftarNilaiPkaPresenter(this, this);
        layoutParent = findViewById(R.id.layout_parent);

        // DynamicBox wraps layoutParent; its loading layout stays until a presenter callback or
        // the offline path calls hideAll.
        loading = new DynamicBox(DaftarNilaiPkaActivity.this, layoutParent);
        loading.showLoadingLayout();

        mToolbar = findViewById(R.id.toolbar);
        setToolbar(mToolbar, R.string.text_daftar_nilai_pka);

        imageHeader = findViewById(R.id.image_header);

        textHeaderNrp = findViewById(R.id.text_header_nrp);
        textHeaderNama = findViewById(R.id.text_header_nama);
        textHeaderJabatan = findViewById(R.id.text_header_jabatan);
        setHeader();

        textPkaSendiriKosong = findViewById(R.id.text_pka_sendiri_kosong);
        textPkaDinilaiKosong = findViewById(R.id.text_pka_dinilai_kosong);

        recyclerPkaSendiri = findViewById(R.id.recycler_pka_sendiri);
        recyclerPkaDinilai = findViewById(R.id.recycler_pka_dinilai);

        setRecyclerVIew();
    }

    private void setToolbar(Toolbar toolbar, @StringRes int title) {
        toolbar.setTitle(title);
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this)
                + " / Semester " + PreferenceHelper.getSemester(this));
        setSupportActionBar(mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called; the up
        // arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setHeader() {
        // When isPP is false, the header shows the PREF_USER_ values; otherwise it shows the
        // values under the ANGGOTA_DINILAI keys.
        if (!PreferenceHelper.isPP(DaftarNilaiPkaActivity.this)) {
            // String.valueOf turns the stored object into text; the empty default leaves the field
            // blank.
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(DaftarNilaiPkaActivity.this, "PREF_USER_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(DaftarNilaiPkaActivity.this, "PREF_USER_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(DaftarNilaiPkaActivity.this, "PREF_USER_JABATAN", "")));
        } else {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(DaftarNilaiPkaActivity.this, "PREF_ANGGOTA_DINILAI_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(DaftarNilaiPkaActivity.this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(DaftarNilaiPkaActivity.this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
        }
    }

    private void setRecyclerVIew() {
        // A fixed size lets each list skip relayout when only its contents change; each list gets
        // its own vertical LinearLayoutManager.
        recyclerPkaSendiri.setHasFixedSize(true);
        recyclerPkaSendiri.setLayoutManager(new LinearLayoutManager(this));
        recyclerPkaDinilai.setHasFixedSize(true);
        recyclerPkaDinilai.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * jenis 0 targets the own-score list and 1 the assessed list; any other value does nothing. A
     * new adapter is built on each load instead of updating the old one.
     */
    private void setAdapter(List<NilaiPka> mList, int jenis) {
        if (jenis == 0) {
            adapterPkaSendiri = new NilaiPkaSendiriAdapter(this, mList, this);
            recyclerPkaSendiri.setAdapter(adapterPkaSendiri);
        } else if (jenis == 1) {
            adapterPkaDinilai = new NilaiPkaDinilaiAdapter(this, mList, this);
            recyclerPkaDinilai.setAdapter(adapterPkaDinilai);
        }
    }

    /**
     * Copies the response entries into NilaiPka rows for both lists. The assessed section arrives
     * as a list of lists and is flattened in order, so [[a, b], [c]] becomes [a, b, c].
     */
    private void setListNilaiPka(Data data) {
        List<NilaiPka> mList = new ArrayList<>();
        if (!data.getPkaSendiri().isEmpty()) {
            for (int i = 0; i < data.getPkaSendiri().size(); i++) {
                String penilai = data.getPkaSendiri().get(i).getPenilai();
                String nrp = data.getPkaSendiri().get(i).getNrp();
                String nama = data.getPkaSendiri().get(i).getNama();
                int semester = data.getPkaSendiri().get(i).getSemester();
                int tahun = data.getPkaSendiri().get(i).getTahun();
                double nilaiPerilaku = data.getPkaSendiri().get(i).getNilaiPerilaku();
                boolean tervalidasi = data.getPkaSendiri().get(i).getTervalidasi();
                NilaiPka nilaiPka = new NilaiPka(penilai, nrp, nama, semester, tahun, nilaiPerilaku, tervalidasi);
                mList.add(nilaiPka);
            }
            textPkaSendiriKosong.setVisibility(View.GONE);
            setAdapter(mList, 0);
        } else {
            // An empty adapter is still set, so rows from an earlier load are cleared when
            // onResume fetches again and the section is now empty.
            setAdapter(new ArrayList<NilaiPka>(), 0);
            textPkaSendiriKosong.setVisibility(View.VISIBLE);
        }
        if (!data.getPkaDinilai().isEmpty()) {
            // The local variable gets a new ArrayList, so the own-score adapter keeps its own list
            // object.
            mList = new ArrayList<>();
            List<List<PkaDinilai>> listListDinilai = data.getPkaDinilai();
            for (int i = 0; i < listListDinilai.size(); i++) {
                List<PkaDinilai> listDinilai = listListDinilai.get(i);
                for (int j = 0; j < listDinilai.size(); j++) {
                    String penilai = listDinilai.get(j).getPenilai();
                    String nrp = listDinilai.get(j).getNrp();
                    String nama = listDinilai.get(j).getNama();
                    int semester = listDinilai.get(j).getSemester();
                    int tahun = listDinilai.get(j).getTahun();
                    double nilaiPerilaku = listDinilai.get(j).getNilaiPerilaku();
                    boolean tervalidasi = listDinilai.get(j).getTervalidasi();
                    NilaiPka nilaiPka = new NilaiPka(penilai, nrp, nama, semester, tahun, nilaiPerilaku, tervalidasi);
                    mList.add(nilaiPka);
                }
            }
            textPkaDinilaiKosong.setVisibility(View.GONE);
            setAdapter(mList, 1);
        } else {
            setAdapter(new ArrayList<NilaiPka>(), 1);
            textPkaDinilaiKosong.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uses the logged-in user's NRP, or an empty string if none is stored; when offline, the
     * request is skipped and the retry layout is shown instead.
     */
    private void getFromApi() {
        if (NetworkUtil.isNetworkConnected(DaftarNilaiPkaActivity.this)) {
            daftarNilaiPkaPresenter.getNilaiPka((String) PreferenceHelper.get(this, "PREF_USER_NRP", ""));
        } else {
            setInternetOffLayout();
        }
    }

    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        // The retry click calls recreate, which runs onCreate and onResume again and so fetches
        // again.
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recreate();
            }
        });
        // hideAll clears the loading layout first, so only the offline layout shows.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // With no parent declared for this activity, the up arrow behaves as back;
                // otherwise it navigates to the parent in the same task.
                if (getParentActivityIntent() == null) {
                    onBackPressed();
                } else {
                    NavUtils.navigateUpFromSameTask(this);
                }
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Passes the tapped row's string as the third argument and the user's NRP as the fourth;
     * onItemDinilaiClick passes the same two values in the opposite order.
     */
    @Override
    public void onItemSendiriClick(int position, String data) {
        Intent intent = FormPenilaianPkaActivity.getStartIntent(this, true, data,
                (String) PreferenceHelper.get(this, "PREF_USER_NRP", ""));
        startActivity(intent);
    }

    @Override
    public void onItemDinilaiClick(int position, String data) {
        Intent intent = FormPenilaianPkaActivity.getStartIntent(this, true,
                (String) PreferenceHelper.get(this, "PREF_USER_NRP", ""), data);
        startActivity(intent);
    }

    /**
     * On success, the loading layout is hidden and both lists are rebuilt from the response.
     */
    @Override
    public void getNilaiPkaBerhasil(Data data) {
        loading.hideAll();
        setListNilaiPka(data);
    }

    /**
     * A failure leaves the lists as any earlier load set them and shows a snackbar.
     */
    @Override
    public void getNilaiPkaGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void onClick(View v) { }
}

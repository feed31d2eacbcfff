/*
 * Shows a list of penghargaan records for one NRP, fetched through RekamPenghargaanPresenter and
 * shown in a RecyclerView. onCreate finds the views, fills the header from PreferenceHelper
 * values, picks the NRP and starts the fetch when the device is online. When offline it shows a
 * DynamicBox offline screen instead, and a click on it recreates the activity. The presenter
 * answers through getRekamPenghargaanBerhasil or getRekamPenghargaanGagal, both of which clear the
 * overlay. On success the nested response lists are flattened into RekamPenghargaanModel rows for
 * a RekamPenghargaanAdapter.
 */
package id.go.ralsaren.smk.smkonline.views.form;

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
import id.go.ralsaren.smk.smkonline.adapters.RekamPenghargaanAdapter;
import id.go.ralsaren.smk.smkonline.models.RekamPenghargaanModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.RekamPenghargaan;
import id.go.ralsaren.smk.smkonline.presenters.RekamPenghargaanPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class RekamPenghargaanActivity extends AppCompatActivity implements RekamPenghargaanPresenter.RekamPenghargaanPresenterListener, RekamPenghargaanAdapter.RekamPenghargaanAdapterListener {
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.RekamPenghargaanActivity";

    /**
     * NRP sent to the presenter; init fills it from preferences, passing "" as the default.
     */
    String nrpAmbilKeApi = "";

    /**
     * Rows built by setListRekamPenghargaan; null until a non-empty response arrives, then handed
     * to the adapter by setAdapter.
     */
    List<RekamPenghargaanModel> mListForm;
    RekamPenghargaanAdapter mAdapter;

    int indexFormSelected;

    LinearLayout layoutParent;
    Toolbar mToolbar;
    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;
    TextView textRekamKosong;

    /*---RecyclerView---*/
    RecyclerView mRecyclerView;

    private RekamPenghargaanPresenter rekamPenghargaanPresenter;

    /**
     * Overlay on layoutParent that switches between the loading, offline and hidden states.
     */
    DynamicBox loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rekam_penghargaan);
        // init starts the fetch before setRecyclerVIew attaches the LinearLayoutManager, so the
        // layout manager is set only after init returns.
        init();
        setRecyclerVIew();
    }

    private void init() {
        rekamPenghargaanPresenter = new RekamPenghargaanPresenter(this, this);

        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);

        // Built after layoutParent is found because the overlay is attached to that view.
        loading = new DynamicBox(RekamPenghargaanActivity.this, layoutParent);

        /*---SET TOOLBAR---*/
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("Rekam Penghargaan");
        // setToolbar sets the title again from the string resource, so that text is what the
        // toolbar ends up showing.
        setToolbar(mToolbar, R.string.text_rekam_penghargaan);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        // Runs after the three header TextViews are found, since setHeader writes into them.
        setHeader();

        textRekamKosong = (TextView) findViewById(R.id.text_rekam_kosong);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);

        /*---SET LIST FORM*/
        if(PreferenceHelper.isPP(this)) {
            // When isPP is true the PREF_ANGGOTA_DINILAI_NRP value is fetched, otherwise
            // PREF_USER_NRP; setHeader makes the same choice, so the header matches the records
            // shown.
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        } else{
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }
        // Called last so that textRekamKosong, mRecyclerView and nrpAmbilKeApi are all set before
        // a result can be handled.
        getRekamPenghargaan();

    }

    private void setToolbar(Toolbar toolbar, @StringRes int text) {
        toolbar.setTitle(text);
        // Subtitle has the form "Tahun <tahun> / Semester <semester>", built from the stored
        // period.
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
        // Must run before getSupportActionBar, which has no toolbar-backed action bar until this
        // call.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setHeader() {
        if(!PreferenceHelper.isPP(this)){
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
        }else{
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
        }
    }

    private void setRecyclerVIew() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setAdapter() {
        mAdapter = new RekamPenghargaanAdapter(this, mListForm, this);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setListRekamPenghargaan(List<List<RekamPenghargaan>> rekamPenghargaan) {
        // An empty outer list shows textRekamKosong and leaves the adapter unset. An outer list
        // holding only empty inner lists still sets an adapter with zero rows and keeps
        // textRekamKosong hidden. The list must be non-null, because isEmpty is called on it
        // directly.
        if(!rekamPenghargaan.isEmpty()) {
            List<RekamPenghargaanModel> models = new ArrayList<>();

            String[] arrayPemberiPenghargaan = getResources().getStringArray(R.array.pemberi_penghargaan);

            String uraian;
            String pembrPenghargaan;
            int tahun;
            int semester;
            Double nilai;

            // Both levels are flattened in order, so inner lists [a, b] and [c] give the rows a,
            // b, c.
            for (List<RekamPenghargaan> rekam : rekamPenghargaan) {
                for (RekamPenghargaan penghargaan : rekam) {
                    uraian = penghargaan.getUraian();
                    // pemberi penghargaan is a 1-based index into the resource array
                    pembrPenghargaan = arrayPemberiPenghargaan[Integer.parseInt(penghargaan.getPemberiPenghargaan()) - 1];
                    tahun = penghargaan.getPeriode().getTahun();
                    semester = penghargaan.getPeriode().getSemester();
                    nilai = penghargaan.getNilai();

                    models.add(new RekamPenghargaanModel(uraian, pembrPenghargaan, tahun, semester, nilai));
                }
            }

            // The list is replaced whole on each call, and a new adapter is built for it.
            mListForm = models;
            setAdapter();
        }else{
            textRekamKosong.setVisibility(View.VISIBLE);
        }
    }

    private void getRekamPenghargaan(){
        if (NetworkUtil.isNetworkConnected(this)) {
            // The loading overlay appears only when a request is actually sent; when offline the
            // presenter is not called.
            loading.showLoadingLayout();
            rekamPenghargaanPresenter.getRekamPenghargaan(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();
        }
    }

    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // recreate reruns onCreate, which checks the connection again and refetches.
                recreate();
            }
        });

        // hideAll clears any earlier state so that only the offline layout remains.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // With no parent activity declared, Up acts as Back; otherwise it returns to the
                // parent in the same task. Returning true marks the item as handled.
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
    public void showForm(int position) {

    }

    @Override
    public void getRekamPenghargaanBerhasil(Data data) {
        // The overlay is cleared before the list is built, so an empty result leaves
        // textRekamKosong visible on an uncovered layout.
        loading.hideAll();
        setListRekamPenghargaan(data.getRekamPenghargaan());
    }

    @Override
    public void getRekamPenghargaanGagal() {
        loading.hideAll();
        // On failure the list keeps its previous state and only a Snackbar on layoutParent reports
        // the error.
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");

    }
}

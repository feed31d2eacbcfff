/*
 * Shows the specific-factor menu grid, whose tiles and their enabled state depend on a timeline
 * fetched from the server for one NRP. onCreate binds the views and picks nrpAmbilKeApi. onResume
 * calls getTimeline, which shows the DynamicBox loading overlay and asks FaktorSpesifikPresenter
 * for data; the presenter answers through getTimelineBerhasil or getTimelineGagal. On success the
 * activity does one of three things: it hides the grid behind the mutation text, redirects to
 * SetPPActivity, or builds the tile list with getAllItemList and attaches a new adapter. Tile
 * clicks come back through onItemClick, which starts the activity named by the tile or explains
 * why the tile is locked.
 */
package id.go.ralsaren.smk.smkonline.views.dasbor;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.FaktorSpesifikAdapter;
import id.go.ralsaren.smk.smkonline.models.FaktorSpesifikItem;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Timeline;
import id.go.ralsaren.smk.smkonline.presenters.FaktorSpesifikPresenter;
import id.go.ralsaren.smk.smkonline.util.DialogFactory;
import id.go.ralsaren.smk.smkonline.util.GridSpacingItemDecoration;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class FaktorSpesifikActivity extends AppCompatActivity implements FaktorSpesifikPresenter.FaktorSpesifikPresenterListener, FaktorSpesifikAdapter.FaktorSpesifikAdapterListener {
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.dasbor.FaktorSpesifikActivity";
    /**
     * Created in init with this activity as both context and callback listener, so results arrive
     * in getTimelineBerhasil or getTimelineGagal.
     */
    private FaktorSpesifikPresenter faktorSpesifikPresenter;

    LinearLayout layoutParent;
    /**
     * Wraps layoutParent and overlays the loading and offline states on top of it.
     */
    DynamicBox loading;

    List<FaktorSpesifikItem> mListMenu;
    RecyclerView mRecyclerView;
    FaktorSpesifikAdapter mAdapter;
    Toolbar mToolbar;

    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;
    TextView textMutasi;
    /**
     * NRP sent with the timeline request; it stays "" if init finds no stored value.
     */
    String nrpAmbilKeApi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faktor_spesifik);

        init();
        setRecyclerView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The timeline is fetched again on every resume, including the first one after onCreate,
        // so tile states are rebuilt after returning from a form screen.
        getTimeline();
    }

    private void init() {
        faktorSpesifikPresenter = new FaktorSpesifikPresenter(this, this);
        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        loading = new DynamicBox(this, layoutParent);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        setHeader();

        textMutasi = (TextView) findViewById(R.id.text_mutasi);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_faktor_spesifik);
        // When isPP is true, the timeline is requested for the member being assessed; otherwise it
        // is requested for the logged-in user.
        if (PreferenceHelper.isPP(this)) {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        }else{
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }
    }

    private void setToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.text_faktor_spesifik);
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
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

    /**
     * Only layout and spacing are set here, so the grid is empty until a timeline arrives. Because
     * this runs from onCreate and not onResume, the decoration is added once.
     */
    private void setRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 2, 10, true));
    }

    /**
     * Replaces the adapter on each successful fetch, so mListMenu must already hold the new list.
     */
    private void setAdapter() {
        mAdapter = new FaktorSpesifikAdapter(this, this, mListMenu);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * aktifKontrak becomes false only when mutasi is 2, the first quarter is unfinished and isPP
     * is false. A period-semester value of 2 relabels the quarters as 3 and 4. Example: mutasi 1,
     * period 2, contract input done, both quarters unfinished. That case yields five tiles:
     * contract (active), quarter 3 (active), quarter 4 (inactive), extra duty (active) and
     * specific-factor score (active).
     */
    private List<FaktorSpesifikItem> getAllItemList(Timeline timeline) {
        List<FaktorSpesifikItem> allItems = new ArrayList<>();
        boolean aktifKontrak = true;
        String triwulan1 = "1";
        String triwulan2 = "2";
        if(timeline.getMutasi()== 2 && !timeline.getTriwulan1Selesai() && !PreferenceHelper.isPP(this)){
            aktifKontrak = false;
        }
        // Side effect: the period semester from the server is stored in preferences every time the
        // list is built.
        PreferenceHelper.setPeriodeSemester(this, String.valueOf(timeline.getPeriodeSemester()));
        if(timeline.getPeriodeSemester()==2){
            triwulan1 = "3";
            triwulan2 = "4";
        }

        // With mutasi 2 and the first quarter finished, the mutation contract screen is used and
        // its tile is always active.
        if(timeline.getMutasi()== 2 && timeline.getTriwulan1Selesai()){
            allItems.add(new FaktorSpesifikItem("id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaMutasiActivity", "Input Kontrak Kerja", R.drawable.smk_kontrak_kerja, true));
        }else {
            allItems.add(new FaktorSpesifikItem("id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaActivity", "Input Kontrak Kerja", R.drawable.smk_kontrak_kerja, aktifKontrak));
        }

        // The first-quarter achievement tile appears only once contract input is finished.
        if(timeline.getInputKontrakSelesai()) {
            allItems.add(new FaktorSpesifikItem("id.go.ralsaren.smk.smkonline.views.form.CapaianTriwulan1Activity", "Input Capaian Kontrak Kerja Triwulan "+triwulan1, R.drawable.smk_pencapaian_smester_1, aktifKontrak));
        }
        if(timeline.getMutasi()!=2) {
            allItems.add(new FaktorSpesifikItem("id.go.ralsaren.smk.smkonline.views.form.CapaianTriwulan2Activity", "Input Capaian Kontrak Kerja Triwulan "+triwulan2, R.drawable.smk_pencapaian_smester_2, timeline.getTriwulan1Selesai()));
        }else{
            allItems.add(new FaktorSpesifikItem("id.go.ralsaren.smk.smkonline.views.form.CapaianTriwulan2Activity", "Input Capaian Kontrak Kerja Triwulan "+triwulan2, R.drawable.smk_pencapaian_smester_2, timeline.getTriwulan1Selesai()));

        }
        allItems.add(new FaktorSpesifikItem("id.go.ralsaren.smk.smkonline.views.form.NilaiTugasTambahanActivity", "Input Tugas Tambahan", R.drawable.smk_tugas_tambahan, true));
        // This unbraced if guards the whole inner if/else, so the semester contract-score tile
        // appears only after the second quarter is finished. Its target depends on the mutasi
        // stored in preferences, which getTimelineBerhasil sets before calling this method.
        if(timeline.getTriwulan2Selesai())
            if(PreferenceHelper.getMutasi(this)==2) {
                allItems.add(new FaktorSpesifikItem("id.go.ralsaren.smk.smkonline.views.form.NilaiKontrakKerjaMutasiActivity", "Nilai Kontrak Kerja Semester", R.drawable.smk_nilai_kontrak_kerja, timeline.getTriwulan2Selesai()));
            }else{
                allItems.add(new FaktorSpesifikItem("id.go.ralsaren.smk.smkonline.views.form.NilaiKontrakKerjaActivity", "Nilai Kontrak Kerja Semester", R.drawable.smk_nilai_kontrak_kerja, timeline.getTriwulan2Selesai()));

            }
        // Always added last and always active.
        allItems.add(new FaktorSpesifikItem("id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorSpesifikActivity", "Nilai Faktor Spesifik", R.drawable.smk_nilai_faktor_spesifik, true));
        return allItems;
    }

    private void getTimeline() {
        // When offline, no request is sent and only the offline overlay is shown.
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            faktorSpesifikPresenter.getTimeline(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * Tapping the offline overlay recreates the activity, which reruns onCreate and onResume and
     * so starts a fresh fetch.
     */
    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recreate();
            }
        });
        // Hides any loading overlay first so it does not remain under the offline layout.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            if (getParentActivityIntent() == null) {
                onBackPressed();
            } else {
                NavUtils.navigateUpFromSameTask(this);
            }
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * An inactive tile only shows a snackbar. An active tile loads its stored class name by
     * reflection; if that name does not resolve, the failure is only logged and nothing opens.
     */
    @Override
    public void onItemClick(FaktorSpesifikItem item) {
        if (item.isAktif()) {
            try {
                Class kelasActivity = Class.forName(item.getKelas());
                startActivity(new Intent(this, kelasActivity));
            } catch (ClassNotFoundException e) {
                Log.d("Penanganan holder", "Class tidak ditemukan!");

            }
        } else {
            SnackbarFactory.showSnakbarMessage(layoutParent, getString(R.string.message_dialog_pp_belum_ttd));
        }
    }

    @Override
    public void getTimelineBerhasil(Data data) {
        loading.hideAll();
        try{
            // When isPP is true and the timeline's getNrpPp differs from the stored user NRP, the
            // grid is hidden, the mutation notice is shown, and no tile list is built.
            if (PreferenceHelper.isPP(this) && !data.getTimeline().getNrpPp().equals(PreferenceHelper.get(this, "PREF_USER_NRP", ""))) {
                mRecyclerView.setVisibility(View.GONE);
                textMutasi.setVisibility(View.VISIBLE);
            }
            else {
                // Stored before getAllItemList runs, because that method reads the mutasi value
                // back from preferences.
                PreferenceHelper.setMutasi(this, data.getTimeline().getMutasi());

                // With no getNrpPp value, mutasi other than 2 or a finished first quarter
                // redirects to SetPPActivity. An unfinished first quarter with isPP false shows an
                // error dialog instead. finish() does not return from this method, so the list
                // below is still built.
                if (data.getTimeline().getNrpPp() == null) {
                    if (data.getTimeline().getMutasi() != 2){
                    startActivity(SetPPActivity.getStartIntent(this, getString(R.string.message_dialog_mutasi)));
                    finish();
                    } else if (data.getTimeline().getTriwulan1Selesai()){
                        startActivity(SetPPActivity.getStartIntent(this, getString(R.string.message_dialog_mutasi)));
                        finish();

                    } else if (!data.getTimeline().getTriwulan1Selesai() && !PreferenceHelper.isPP(this)) {
                        DialogFactory.createGenericErrorDialog(this, getString(R.string.message_dialog_pp_belum_ttd)).show();
                    }

                    }

                        // Reached whenever the NRP check above passes, including after a redirect.
                        mListMenu = getAllItemList(data.getTimeline());
                        setAdapter();
                    }

                }catch(Exception e){
             // Any exception raised while handling the response ends in a short toast, and the
             // grid keeps whatever adapter it had before.
             Toast.makeText(this, R.string.message_error_tidak_dikenali,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void getTimelineGagal() {
        // On failure the loading overlay is removed and a snackbar is shown; the grid keeps its
        // earlier contents.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }
}

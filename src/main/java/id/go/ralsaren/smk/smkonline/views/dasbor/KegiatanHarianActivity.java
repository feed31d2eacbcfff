/*
 * Shows, in a RecyclerView, the entries the presenter fetches for one nrp, and lets an adapter
 * callback confirm one entry at a time. onCreate runs init, which reads preferences to choose the
 * nrp and fill the header, then starts the fetch. The presenter answers through the listener
 * callbacks at the bottom, and each of them clears the DynamicBox overlay. Every network step
 * first checks connectivity and shows either a loading layout or an offline layout whose click
 * recreates the activity. A successful confirmation starts a fresh fetch, so the list reloads from
 * the server.
 */
package id.go.ralsaren.smk.smkonline.views.dasbor;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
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
import id.go.ralsaren.smk.smkonline.adapters.KegiatanHarianAdapter;
import id.go.ralsaren.smk.smkonline.models.KegiatanHarianModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.KegiatanHarian;
import id.go.ralsaren.smk.smkonline.presenters.KegiatanHarianPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;
import id.go.ralsaren.smk.smkonline.views.form.UnggahKegiatanHarianActivity;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class KegiatanHarianActivity extends AppCompatActivity implements KegiatanHarianPresenter.KegiatanHarianPresenterListener, KegiatanHarianAdapter.KegiatanHarianAdapterListener, View.OnClickListener {
    /**
     * Used as a prefix so the extra key carries this activity's full class name.
     */
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.dasbor.KegiatanHarianActivity";
    /**
     * Key for the optional message that getStartIntent stores and onCreate shows in a snackbar.
     */
    private static final String EXTRA_MESSAGE = CLASS_PATH + ".EXTRA_MESSAGE";

    private KegiatanHarianPresenter kegiatanHarianPresenter;

    LinearLayout layoutParent;
    Toolbar mToolbar;
    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;

    Button buttonTambahKegiatan;
    RecyclerView mRecyclerView;
    KegiatanHarianAdapter mAdapter;
    List<KegiatanHarianModel> mListForm;
    int indexFormSelected;

    /**
     * Starts empty and is set in init before any presenter call; both the fetch and the
     * verification send it.
     */
    String nrpAmbilKeApi = "";
    TextView textDataKosong;

    DynamicBox loading;

    /**
     * With clearStack, NEW_TASK and CLEAR_TASK make this activity the root of a new task and drop
     * the activities that were in it.
     */
    public static Intent getStartIntent(Context context, boolean clearStack) {
        Intent intent = new Intent(context, KegiatanHarianActivity.class);
        if (clearStack)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        return intent;
    }

    /**
     * Builds on the two-argument version and adds only the message extra.
     */
    public static Intent getStartIntent(Context context, boolean clearStack, String message) {
        Intent intent = KegiatanHarianActivity.getStartIntent(context, clearStack);
        intent.putExtra(EXTRA_MESSAGE, message);

        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kegiatan_harian);

        // init looks up mRecyclerView, so it must run before setRecyclerVIew uses that field.
        this.init();
        this.setRecyclerVIew();

        // Get message dari intent
        String message = this.getIntent().getStringExtra(EXTRA_MESSAGE);
        // Intents from the two-argument getStartIntent carry no message, so no snackbar is shown
        // for them.
        if (message != null)
            SnackbarFactory.showSnakbarMessage(this.layoutParent, message);
    }

    private void init() {
        this.kegiatanHarianPresenter = new KegiatanHarianPresenter(this, this);
        this.layoutParent = (LinearLayout) this.findViewById(R.id.layout_parent);
        // Shows loading and offline layouts over layoutParent; each presenter callback below calls
        // hideAll to take them away.
        this.loading = new DynamicBox(this, this.layoutParent);
        this.mToolbar = (Toolbar) findViewById(R.id.toolbar);
        this.setToolbar(this.mToolbar);

        this.setSupportActionBar(this.mToolbar);
        // getSupportActionBar is non-null here because setSupportActionBar was just called, and
        // enabling up sends the home item to onOptionsItemSelected.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.imageHeader = (ImageView) this.findViewById(R.id.image_header);
        this.textHeaderNrp = (TextView) this.findViewById(R.id.text_header_nrp);
        this.textHeaderNama = (TextView) this.findViewById(R.id.text_header_nama);
        this.textHeaderJabatan = (TextView) this.findViewById(R.id.text_header_jabatan);
        // Runs after the three header TextViews are looked up, because it writes into them.
        this.setHeader();


        this.buttonTambahKegiatan = (Button) this.findViewById(R.id.button_tambah_kegiatan_harian);
        this.buttonTambahKegiatan.setOnClickListener(this);
        this.mRecyclerView = (RecyclerView) this.findViewById(R.id.recycler);

        // Get nrp
        if (PreferenceHelper.isPP(this)) {
            this.buttonTambahKegiatan.setVisibility(View.GONE);
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        } else {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }

        this.textDataKosong = (TextView) this.findViewById(R.id.text_data_kosong);
        // Stays hidden until a fetch returns an empty outer list.
        this.textDataKosong.setVisibility(View.GONE);

        // The fetch comes last in init, after nrpAmbilKeApi is set, because the request uses it.
        this.getKegiatanHarian();
    }

    private void setToolbar(Toolbar mToolbar) {
        mToolbar.setTitle(R.string.text_kegiatan_harian);
        mToolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
    }

    /**
     * Follows the same isPP branch as init, so the header nrp matches the nrp being fetched;
     * String.valueOf turns the stored Object into text.
     */
    private void setHeader() {
        if (!PreferenceHelper.isPP(this)) {
            this.textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
            this.textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
            this.textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
        } else {
            this.textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "")));
            this.textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
            this.textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
        }
    }

    private void setRecyclerVIew() {
        // Tells RecyclerView that changes to its items do not change its own size, so it can skip
        // a full relayout.
        this.mRecyclerView.setHasFixedSize(true);
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * A new adapter is built from mListForm on each successful non-empty fetch and replaces the
     * previous one.
     */
    private void setAdapter() {
        this.mAdapter = new KegiatanHarianAdapter(this, mListForm, this);
        this.mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Flattens the nested list in order, outer groups first and then entries within each group, so
     * [[a,b],[c]] becomes a, b, c. An empty outer list only shows textDataKosong and leaves any
     * adapter already set in place. Groups that are all empty give an empty adapter and keep the
     * empty text hidden.
     */
    private void setListRekamPenilaian(List<List<KegiatanHarian>> listKegiatanHarianFromAPI) {
        if (!listKegiatanHarianFromAPI.isEmpty()) {
            List<KegiatanHarianModel> items = new ArrayList<>();
            for (int i = 0; i < listKegiatanHarianFromAPI.size(); i++) {
                List<KegiatanHarian> itemKegiatanHarian = listKegiatanHarianFromAPI.get(i);

                for (int j = 0; j < itemKegiatanHarian.size(); j++) {
                    String tanggal = itemKegiatanHarian.get(j).getTanggal();
                    int iduraian = itemKegiatanHarian.get(j).getIduraian();
                    String uraian = itemKegiatanHarian.get(j).getUraian();
                    String bukti = itemKegiatanHarian.get(j).getBukti();
                    // Only null means unverified; any non-null value counts as verified.
                    boolean verifikasi = itemKegiatanHarian.get(j).getVerifikasi() == null ? false : true;
                    items.add(new KegiatanHarianModel(
                            tanggal,
                            iduraian,
                            uraian,
                            bukti,
                            verifikasi
                    ));
                }
            }
            this.mListForm = items;
            this.setAdapter();
        } else {
            this.textDataKosong.setVisibility(View.VISIBLE);
        }
    }

    private void getKegiatanHarian() {
        // Connectivity is checked before the loading layout is shown, so when offline no request
        // is sent and the offline layout appears instead.
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            this.kegiatanHarianPresenter.getKegiatanHarian(this.nrpAmbilKeApi);
        } else
            this.setInternetOffLayout();
    }

    /**
     * idUraian arrives from doVerification after the user confirms, and is sent together with
     * nrpAmbilKeApi.
     */
    private void postVerifikasiKegiatanHarian(int idUraian) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            this.kegiatanHarianPresenter.postVerifikasiKegiatanHarian(this.nrpAmbilKeApi, idUraian);
        } else
            this.setInternetOffLayout();
    }

    private void setInternetOffLayout() {
        this.loading.setInternetOffTitle(this.getResources().getString(R.string.text_title_internet_not_connect));
        this.loading.setInternetOffMessage(this.getResources().getString(R.string.text_message_internet_not_connect));
        // Retry recreates the whole activity, which runs onCreate, init and the fetch again.
        this.loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KegiatanHarianActivity.this.recreate();
            }
        });
        // hideAll first clears any loading layout so that only the offline layout shows.
        this.loading.hideAll();
        this.loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Goes up to the manifest-declared parent when there is one; otherwise it acts like Back.
        if (id == android.R.id.home) {
            if (this.getParentActivityIntent() == null)
                this.onBackPressed();
            else
                NavUtils.navigateUpFromSameTask(this);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void showForm(int position) {

    }

    /**
     * The adapter calls this. The post is sent only from the positive button, and the negative
     * button's null listener just closes the dialog. idUraian is final so the anonymous listener
     * can capture it.
     */
    @Override
    public void doVerification(final int idUraian) {
        new AlertDialog.Builder(this)
                .setMessage(R.string.message_dialog_verifikasi)
                .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        KegiatanHarianActivity.this.postVerifikasiKegiatanHarian(idUraian);
                    }
                })
                .setNegativeButton(R.string.action_button_tidak, null)
                .show();
    }


    @Override
    public void onClick(View v) {
        // Only the add button is registered with this listener, and it opens
        // UnggahKegiatanHarianActivity.
        if (v.getId() == R.id.button_tambah_kegiatan_harian) {
            startActivity(new Intent(this, UnggahKegiatanHarianActivity.class));
        }
    }

    @Override
    public void getKegiatanHarianBerhasil(Data dataFromApi) {
        this.loading.hideAll();
        if (dataFromApi.getKegiatanHarian() != null)
            this.setListRekamPenilaian(dataFromApi.getKegiatanHarian());
        else
            this.getKegiatanHarianGagal();
    }

    @Override
    public void getKegiatanHarianGagal() {
        this.loading.hideAll();
        SnackbarFactory.showSnakbarMessage(this.layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void postVerifikasiBerhasil() {
        // hideAll runs before the refetch, which shows the loading layout again, so the success
        // snackbar appears while that fetch is running.
        this.loading.hideAll();
        // Hit API get setelah postVerifikasi
        this.getKegiatanHarian();
        SnackbarFactory.showSnakbarMessage(this.layoutParent, "Berhasil diverifikasi.");
    }

    @Override
    public void postVerifikasiGagal() {
        // On failure the current list stays as it is and nothing is refetched.
        this.loading.hideAll();
        SnackbarFactory.showSnakbarMessage(this.layoutParent, "Gagal diverifikasi.");
    }

}

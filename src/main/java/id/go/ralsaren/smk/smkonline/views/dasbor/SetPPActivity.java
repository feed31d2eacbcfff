/*
 * Lets the user search for candidates by NRP and assign one of them as their PP, then returns to
 * MainActivity. init wires the views and immediately requests the list with the query "00000000".
 * The presenter answers through getPenilaiBerhasil or getPenilaiGagal, which hide the DynamicBox
 * overlay and rebuild the RecyclerView from the returned Data. A choice comes either from a list
 * row confirmed in a dialog or from buttonPilih with the typed text. nrpPp and namaPp hold that
 * choice until postPenilaiBerhasil writes them to preferences and restarts MainActivity in a
 * cleared task. Each network call first checks connectivity and otherwise shows an offline layout
 * whose tap recreates the activity.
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
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.text.InputType;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.DaftarPenilaiAdapter;
import id.go.ralsaren.smk.smkonline.models.DaftarPenilaiModel;
import id.go.ralsaren.smk.smkonline.models.responseApi.DaftarPp;
import id.go.ralsaren.smk.smkonline.models.responseApi.Data;
import id.go.ralsaren.smk.smkonline.presenters.DaftarPenilaiPresenter;
import id.go.ralsaren.smk.smkonline.util.DialogFactory;
import id.go.ralsaren.smk.smkonline.util.KeyboardUtils;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;
import id.go.ralsaren.smk.smkonline.ui.dasbor.MainActivity;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class SetPPActivity extends AppCompatActivity implements DaftarPenilaiPresenter.DaftarPenilaiPresenterListener, DaftarPenilaiAdapter.DaftarPenilaiAdapterListener, View.OnClickListener {
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.dasbor.SetPPActivity";

    /**
     * Intent extra key for an optional message; onCreate shows the message in an error dialog when
     * it is present.
     */
    private static final String EXTRA_POPUP_MESSAGE = "id.go.ralsaren.smk.smkonline.views.PilihPeranActivity.EXTRA_POPUP_MESSAGE";

    /**
     * Chosen PP, filled in just before each post and persisted only in postPenilaiBerhasil; it
     * stays empty until the user picks someone.
     */
    private String nrpPp = "";
    private String namaPp = "";

    private DaftarPenilaiPresenter daftarPenilaiPresenter;

    DaftarPenilaiAdapter mAdapter;
    /**
     * Current search results. This is null until the first successful response, which is why
     * cariNamaPenilai checks for null.
     */
    List<DaftarPenilaiModel> mListPenilai;

    LinearLayout layoutParent;
    /**
     * Overlay on layoutParent for the loading and offline states; every presenter callback calls
     * hideAll so the form becomes usable again.
     */
    DynamicBox loading;

    Toolbar mToolbar;

    // widget header
    ImageView imageHeader;
    /**
     * Header views show either the user's own data or the DINILAI values, depending on the PP flag
     * read in setHeader.
     */
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;

    // widget form
    TextView textNrpPenilai;
    TextView textNamaPenilai;
    TextView textJabatanPenilai;

    SearchView searchPejabatPenilai; 
    Button buttonCari;
    Button buttonPilih;

    RecyclerView mRecyclerView;
    /**
     * Notice shown only when a typed search returns no rows.
     */
    LinearLayout layoutDataKosong;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, SetPPActivity.class);
        return intent;
    }

    /**
     * Same as the one-argument factory, but adds a message that onCreate shows in an error dialog.
     */
    public static Intent getStartIntent(Context context, String popupMessage) {
        Intent intent = getStartIntent(context);
        intent.putExtra(EXTRA_POPUP_MESSAGE, popupMessage);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_pp);

        // getStringExtra gives null when the extra is absent, so a plain start shows no dialog.
        String popupMessage = getIntent().getStringExtra(EXTRA_POPUP_MESSAGE);
        if (popupMessage != null) {
            DialogFactory.createGenericErrorDialog(this, popupMessage).show();
        }

        // init must run first because it assigns mRecyclerView, which setRecyclerVIew configures.
        init();
        setRecyclerVIew();
    }

    private void init() {
        daftarPenilaiPresenter = new DaftarPenilaiPresenter(this, this);

        // layout
        layoutParent = findViewById(R.id.layout_parent);

        // Built after layoutParent is found and before any loading call, including the initial
        // request at the end of init.
        loading = new DynamicBox(this, layoutParent);

        // toolbar
        mToolbar = findViewById(R.id.toolbar);
        setToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        // show back button
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // header
        imageHeader = findViewById(R.id.image_header);
        textHeaderNrp = findViewById(R.id.text_header_nrp);
        textHeaderNama = findViewById(R.id.text_header_nama);
        textHeaderJabatan = findViewById(R.id.text_header_jabatan);
        setHeader();

        //form pejabat penilai
        textNrpPenilai = findViewById(R.id.text_nrp_penilai);
        textNamaPenilai = findViewById(R.id.text_nama_penilai);
        textJabatanPenilai = findViewById(R.id.text_jabatan_penilai);
        setHeader();

        //button
        buttonCari = findViewById(R.id.button_cari);
        buttonCari.setOnClickListener(this);
        // Starts disabled and is only enabled by the query listener once the query has 8 or more
        // characters.
        buttonCari.setEnabled(false);

        buttonPilih = findViewById(R.id.button_pilih);
        buttonPilih.setOnClickListener(this);

        // form pencarian
        searchPejabatPenilai = findViewById(R.id.search_pejabat_penilai);
        searchPejabatPenilai.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit handling to the SearchView; searching itself only
                // happens through buttonCari.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // enable button cari bila panjang teks 8 atau lebih, else disable
                if (searchPejabatPenilai.getQuery().length() >= 8) {
                    // Example: after typing 1234567 the button stays off, and the eighth digit
                    // turns it on.
                    buttonCari.setEnabled(true);
                }
                else {
                    // Dropping below 8 characters disables search and also hides any empty-results
                    // notice left from the last search.
                    buttonCari.setEnabled(false);
                    // paksa daftar kosong hilang
                    layoutDataKosong.setVisibility(View.GONE);
                }
                return false;
            }
        });
        // Restricts the search box to a numeric keyboard, since the query is sent as an NRP.
        searchPejabatPenilai.setInputType(InputType.TYPE_CLASS_NUMBER);

        // layout data kosong
        layoutDataKosong = findViewById(R.id.layout_data_kosong);
        // This is assigned after the query listener is registered, which works because the
        // listener only reads the field when the user types, after init has returned.
        layoutDataKosong.setVisibility(View.GONE);

        // recyclerview
        mRecyclerView = findViewById(R.id.recycler_daftar_penilai);
        mAdapter = new DaftarPenilaiAdapter(this, this, mListPenilai);

        // Initial load with a fixed query. Its response also fills the current-PP fields, and
        // because the search box is still empty the empty notice stays hidden.
        getDaftarPejabatPenilai("00000000");
    }

    private void setToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.text_menunjuk_pp);
        // Subtitle comes from the stored year and semester, giving text of the form "Tahun X /
        // Semester Y".
        toolbar.setSubtitle("Tahun " + String.valueOf(PreferenceHelper.getTahun(this)) + " / " + "Semester " + String.valueOf(PreferenceHelper.getSemester(this)));
    }

    /**
     * When preferences flag the user as PP, the header shows the values stored under the DINILAI
     * keys instead of the user's own NRP, name and jabatan; missing values show as empty text.
     */
    private void setHeader() {
        // header
        if (!PreferenceHelper.isPP(this)) {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
        }
        else {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
        }
    }

    /**
     * Only sets layout options; the adapter is attached later by setListPenilai when a response
     * arrives.
     */
    public void setRecyclerVIew() {
        // use this setting to improve performance if you know that changes
        // in content do not change the layout size of the RecyclerView
        mRecyclerView.setHasFixedSize(true);

        // use a linear layout manager
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setAdapter() {
        mAdapter = new DaftarPenilaiAdapter(this, this, mListPenilai);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Copies NRP, name and jabatan from each DaftarPp entry into a new model list, replaces
     * mListPenilai, updates the empty notice and attaches a new adapter. A null list in the
     * response is treated as no rows.
     */
    private void setListPenilai(Data data) {
        List<DaftarPp> daftarPp = data.getDaftarPp();

        List<DaftarPenilaiModel> daftarPenilai = new ArrayList<>();

        if (daftarPp != null) {
            for (int i = 0; i < daftarPp.size(); i++) {
                DaftarPenilaiModel penilai = new DaftarPenilaiModel(daftarPp.get(i).getNrp(), daftarPp.get(i).getNama(), daftarPp.get(i).getJabatan());
                daftarPenilai.add(penilai);
            }
        }

        mListPenilai = daftarPenilai;

        // The notice needs both an empty result and a typed query, so the initial "00000000" load
        // with an empty box never shows it.
        if (mListPenilai.isEmpty() && !searchPejabatPenilai.getQuery().toString().isEmpty()) {
            layoutDataKosong.setVisibility(View.VISIBLE);
        } else {
            layoutDataKosong.setVisibility(View.GONE);
        }

        // A fresh adapter for each response means rows from an earlier search are never kept.
        mAdapter = new DaftarPenilaiAdapter(this, this, mListPenilai);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    private void getDaftarPejabatPenilai(String nrp) {
        if (NetworkUtil.isNetworkConnected(this)) {
            // show loading
            loading.showLoadingLayout();

            // Sends the user's own NRP from preferences together with the searched NRP; the answer
            // arrives on getPenilaiBerhasil or getPenilaiGagal.
            String nrpUser = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
            daftarPenilaiPresenter.getDataPenilai(nrpUser, nrp);
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * Used for a row picked from the list and posts that row's NRP; onPenilaiSelected has already
     * set nrpPp and namaPp.
     */
    private void postPejabatPenilai(DaftarPenilaiModel pejabatPenilai) {
        if (NetworkUtil.isNetworkConnected(this)) {
            // show loading
            loading.showLoadingLayout();

            String nrpUser = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
            daftarPenilaiPresenter.postPenilai(nrpUser, pejabatPenilai.getNrp());
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * Posts the raw query text from buttonPilih. The caller sets nrpPp and namaPp first, taking
     * the name from the current list when the NRP is in it.
     */
    private void postPejabatPenilai(String nrpPenilai) {
        if (NetworkUtil.isNetworkConnected(this)) {
            // show loading
            loading.showLoadingLayout();

            String nrpUser = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
            daftarPenilaiPresenter.postPenilai(nrpUser, nrpPenilai);
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * Linear scan of the current results for an exact NRP match. It yields an empty name when no
     * results have loaded yet or no row matches, so a typed NRP that is not listed is stored
     * without a name.
     */
    private String cariNamaPenilai(String nrp) {
        if (mListPenilai != null) {
            for (DaftarPenilaiModel penilai : mListPenilai) {
                if (nrp.equals(penilai.getNrp())) {
                    return penilai.getNama();
                }
            }
        }
        return "";
    }

    private void setInternetOffLayout() {
        // Offline layout used by every failed connectivity check. Tapping it recreates the
        // activity, which reruns onCreate and the initial load.
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));

        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // refresh activity
                recreate();
            }
        });
        // hideAll clears any loading state before the offline view appears.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up goes to the parent activity declared for this screen; when none is declared it
            // behaves like Back.
            case android.R.id.home:
                // handle go back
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

        switch (v.getId()) {
            case R.id.button_cari:
                // tutup keyboard
                KeyboardUtils.hideSoftInput(this);

                // cari pejabat penilai
                getDaftarPejabatPenilai(searchPejabatPenilai.getQuery().toString());
                break;

            case R.id.button_pilih:
                // buttonPilih is never disabled, so whatever is typed is posted as is. For
                // example, an NRP that appeared in the last search also picks up that row's name
                // for namaPp.
                nrpPp = searchPejabatPenilai.getQuery().toString();
                namaPp = cariNamaPenilai(nrpPp);
                postPejabatPenilai(nrpPp);
                break;
        }
    }

    @Override
    public void onPenilaiSelected(final DaftarPenilaiModel penilai) {
        // Only the Ya button stores the row in nrpPp and namaPp and posts it; Tidak just closes
        // the dialog.
        String msg = "Apakah anda yakin memilih " + penilai.getNama() + " sebagai pejabat penilai anda?";

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        // The dialog cannot be dismissed with Back or an outside tap, so the user must answer one
        // way or the other.
        builder.setCancelable(false);
        builder.setMessage(msg)
                .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        // User clicked OK button
                        nrpPp = penilai.getNrp();
                        namaPp = penilai.getNama();

                        postPejabatPenilai(penilai);
                    }
                })
                .setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // User cancelled the dialog
                    }
                });
        // Create the AlertDialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    // callback getPenilai
    @Override
    public void getPenilaiBerhasil(Data data) {
        // hide loading
        loading.hideAll();

        // set list
        setListPenilai(data);

        // With a current PP in the response, both its NRP and name are shown. Otherwise the NRP
        // view is hidden and the name view shows the not-chosen text.
        if (data.getNrpPp() != null) {
            textNrpPenilai.setText(String.valueOf(data.getNrpPp()));
            textNamaPenilai.setText(String.valueOf(data.getNamaPp()));
        } else {
            String belumPilihPP = getResources().getString(R.string.text_belum_memilih_pp);
            textNrpPenilai.setVisibility(View.GONE);
            textNamaPenilai.setText(belumPilihPP);
        }
    }

    @Override
    public void getPenilaiGagal() {
        // hide loading
        loading.hideAll();

        // On failure the list keeps whatever it showed before.
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    //callback postPenilai
    @Override
    public void postPenilaiBerhasil() {
        // hide loading
        loading.hideAll();

        // The PP flag and PREF_PPNYA_* values are written before MainActivity starts, so it
        // can read them.
        PreferenceHelper.punyaPP(this, true);
        PreferenceHelper.put(this, "PREF_PPNYA_NRP", nrpPp);
        PreferenceHelper.put(this, "PREF_PPNYA_NAMA", namaPp);

        // berganti ke activity MainActivity
        Intent intentDasbor = MainActivity.createIntent(this).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intentDasbor);
        finish();

        SnackbarFactory.showSnakbarMessage(layoutParent, "PP berhasil dipilih.");
    }

    @Override
    public void postPenilaiGagal(String message) {
        // hide loading
        loading.hideAll();

        // Shows the presenter's message unchanged; the no-argument overload covers failures that
        // carry no message.
        SnackbarFactory.showSnakbarMessage(layoutParent, message);
    }

    @Override
    public void postPenilaiGagal() {
        // hide loading
        loading.hideAll();

        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

}

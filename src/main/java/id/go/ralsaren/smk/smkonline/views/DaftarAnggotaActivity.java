/*
 * Shows the members linked to the logged-in user's NRP as a searchable list and lets the user pick
 * one. onCreate wires the views and, when the device is online, asks DaftarAnggotaPresenter for
 * the data. The presenter answers through getAnggotaBerhasil or getAnggotaGagal. The success path
 * turns the response into mListAnggota and attaches an adapter. Each keystroke in the search box
 * rebuilds the adapter from mListAnggota, and both adapter callbacks store the chosen member's
 * NRP, nama and jabatan in preferences before opening a dialog or DasborActivity.
 */
package id.go.ralsaren.smk.smkonline.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.DaftarAnggotaAdapter;
import id.go.ralsaren.smk.smkonline.models.DaftarAnggotaModel;
import id.go.ralsaren.smk.smkonline.models.response.Anggota;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.DaftarAnggotaPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;
import id.go.ralsaren.smk.smkonline.views.form.StatusFsAnggotaDialog;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class DaftarAnggotaActivity extends AppCompatActivity implements DaftarAnggotaPresenter.DaftarAnggotaPresenterListener, DaftarAnggotaAdapter.DaftarAnggotaAdapterListener {

    private DaftarAnggotaPresenter daftarAnggotaPresenter;

    LinearLayout layoutParent;
    DynamicBox loading;

    SearchView searchAnggota;
    RecyclerView mRecyclerView;
    DaftarAnggotaAdapter mAdapter;
    /**
     * Holds the full list from the last successful response and stays null until then. filter only
     * reads it, so clearing the search text brings back every member.
     */
    List<DaftarAnggotaModel> mListAnggota;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_anggota);

        // init must run first because it looks up mRecyclerView, which setRecyclerVIew then
        // configures. init also starts the request whose success callback attaches the adapter.
        init();
        setRecyclerVIew();
    }

    private void init(){
        daftarAnggotaPresenter = new DaftarAnggotaPresenter(this, this);

        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        // DynamicBox draws the loading and offline states over layoutParent, and hideAll removes
        // them again.
        loading = new DynamicBox(this, layoutParent);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("Daftar Anggota");
        setSupportActionBar(toolbar);
        // The up arrow enabled here arrives in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        searchAnggota = (SearchView) findViewById(R.id.search_anggota);
        searchAnggota.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Filtering already happens on every text change, so submitting adds nothing.
                // Returning false leaves SearchView's default handling in place.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return false;
            }
        });

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_daftar_anggota);

        getDaftarAnggota();
    }

    private void setRecyclerVIew() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setAdapter() {
        mAdapter = new DaftarAnggotaAdapter(this, this, mListAnggota);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setListAnggota(Data data) {
        List<DaftarAnggotaModel> mList = new ArrayList<>();
        List<Anggota> mAnggota = data.getAnggota();
        // A null member list yields an empty list rather than null, so after any successful
        // response filter always has a list to scan.
        if(mAnggota != null) {
            for (int i = 0; i < mAnggota.size(); i++) {
                // Copies five fields from each Anggota into the view model. Every element of the
                // response list must be non-null here.
                mList.add(new DaftarAnggotaModel(
                        mAnggota.get(i).getNrp(),
                        mAnggota.get(i).getNama(),
                        mAnggota.get(i).getJabatan(),
                        mAnggota.get(i).getStatus(),
                        mAnggota.get(i).getTimeline()
                ));
            }
        }
        mListAnggota = mList;
    }

    private void getDaftarAnggota() {
        if(NetworkUtil.isNetworkConnected(this)){
            loading.showLoadingLayout();
            // The NRP comes from preferences with "" as the default, so without a stored NRP the
            // presenter receives an empty string.
            daftarAnggotaPresenter.getDataAnggota((String) PreferenceHelper.get(this, "PREF_USER_NRP", ""));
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
                // recreate reruns onCreate, which checks the network again and either starts the
                // request or shows this layout once more.
                recreate();
            }
        });

        // hideAll comes first so the loading layout does not stay under the offline layout.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    /**
     * Keeps the items whose nama or NRP, both lowercased, contain the lowercased text. For
     * example, typing "Bud" becomes "bud" and matches a nama of "Budi". Empty text matches every
     * item. Before data arrives mListAnggota is null, so the result is an empty list.
     */
    private void filter(String text) {
        List<DaftarAnggotaModel> filteredArrayList = new ArrayList<DaftarAnggotaModel>();

        text = text.toLowerCase();
        if (mListAnggota != null) {
            for(DaftarAnggotaModel item: mListAnggota) {
                // String.valueOf turns the NRP into text whatever type getNrp returns, so digits
                // typed in the search box can match part of it.
                String nrp = String.valueOf(item.getNrp()).toLowerCase();
                if(item.getNama().toLowerCase().contains(text) || nrp.contains(text)){
                    filteredArrayList.add(item);
                }
            }
        }

        // A new adapter is created on each call, and mAdapter is left pointing at the filtered
        // one.
        mAdapter = new DaftarAnggotaAdapter(this, this, filteredArrayList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                // If no parent activity is declared, this behaves like Back; otherwise it
                // navigates up to the declared parent.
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

    @Override
    public void onDialogProgresClick(DaftarAnggotaModel daftarAnggotaModel) {
        // DasborActivity.setHeader reads these same three keys, including the spelling of the nama
        // key, so they must stay identical in all three classes.
        PreferenceHelper.put(DaftarAnggotaActivity.this, "PREF_ANGGOTA_DINILAI_NRP", daftarAnggotaModel.getNrp());
        PreferenceHelper.put(DaftarAnggotaActivity.this, "PREF_UANGGOTA_DINILAI_NAMA", daftarAnggotaModel.getNama());
        PreferenceHelper.put(DaftarAnggotaActivity.this, "PREF_ANGGOTA_DINILAI_JABATAN", daftarAnggotaModel.getJabatan());

        // "missiles" is only the fragment-manager tag for the dialog.
        StatusFsAnggotaDialog.newInstance(daftarAnggotaModel).show(getSupportFragmentManager(), "missiles");
    }

    @Override
    public void onAnggotaSelected(DaftarAnggotaModel daftarAnggotaModel) {
        // Unlike the fragment's handler, this one leaves the stored role unchanged, so
        // DasborActivity decides its header and tiles from whatever isPP currently reports.
        PreferenceHelper.put(DaftarAnggotaActivity.this, "PREF_ANGGOTA_DINILAI_NRP", daftarAnggotaModel.getNrp());
        PreferenceHelper.put(DaftarAnggotaActivity.this, "PREF_UANGGOTA_DINILAI_NAMA", daftarAnggotaModel.getNama());
        PreferenceHelper.put(DaftarAnggotaActivity.this, "PREF_ANGGOTA_DINILAI_JABATAN", daftarAnggotaModel.getJabatan());

        Intent intent = new Intent(DaftarAnggotaActivity.this, DasborActivity.class);
        startActivity(intent);
    }

    @Override
    public void getAnggotaBerhasil(Data data) {
        loading.hideAll();
        // setAdapter shows the full list and ignores any text already typed in the search box.
        setListAnggota(data);
        setAdapter();
    }

    @Override
    public void getAnggotaGagal() {
        loading.hideAll();
        // On failure mListAnggota keeps its earlier value and nothing retries automatically.
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }
}

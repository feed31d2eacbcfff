/*
 * A fragment that embeds the same member list as DaftarAnggotaActivity inside another screen,
 * using the same presenter and adapter callbacks. onCreateView inflates the layout, runs init to
 * wire the views and possibly start the request, and then configures the RecyclerView. The
 * presenter result comes back through getAnggotaBerhasil or getAnggotaGagal, which fill
 * mListAnggota and attach the adapter. Search rebuilds the adapter from that list on every change.
 * The offline retry calls getDaftarAnggota directly, so only the request is repeated and the
 * fragment itself is not rebuilt.
 */
package id.go.ralsaren.smk.smkonline.views;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Fragment version of the member list. It fetches only when the user has AYD and skips null
 * entries. On selection it switches the role to PP before opening DasborActivity.
 */
public class DaftarAnggotaFragment extends Fragment implements DaftarAnggotaPresenter.DaftarAnggotaPresenterListener, DaftarAnggotaAdapter.DaftarAnggotaAdapterListener {
    private DaftarAnggotaPresenter daftarAnggotaPresenter;

    LinearLayout layoutParent;
    DynamicBox loading;

    SearchView searchAnggota;
    RecyclerView mRecyclerView;
    DaftarAnggotaAdapter mAdapter;
    List<DaftarAnggotaModel> mListAnggota;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        final View view = inflater.inflate(R.layout.fragment_dasbor_daftar_ayd, container, false);
        // init must run before setRecyclerView because it assigns mRecyclerView.
        init(view);
        setRecyclerView();
        return view;
    }

    private void init(View view) {
        // getContext is the host activity, which the presenter receives, while this fragment
        // receives the callbacks.
        daftarAnggotaPresenter = new DaftarAnggotaPresenter(getContext(), this);

        layoutParent = (LinearLayout) view.findViewById(R.id.layout_parent);
        loading = new DynamicBox(getContext(), layoutParent);

        searchAnggota = (SearchView) view.findViewById(R.id.search_anggota);
        searchAnggota.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                filter(newText);
                return false;
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_daftar_anggota);

        // jika AYD lebih dari 0, maka bisa proses get anggota
        int numAyd = (int) PreferenceHelper.get(getActivity(), "PREF_USER_NUM_AYD", 0);
        if(numAyd > 0){
            getDaftarAnggota();
        } else {
            // No request is made on this path, so mListAnggota stays null and any search shows an
            // empty list.
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    private void setRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setAdapter() {
        mAdapter = new DaftarAnggotaAdapter(getContext(), this, mListAnggota);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setListAnggota(Data data) {
        List<DaftarAnggotaModel> mList = new ArrayList<>();
        // A null member list leaves mList empty, so mListAnggota is non-null after any successful
        // response.
        List<Anggota> mAnggota = data.getAnggota();
        if(mAnggota != null) {
            for (int i = 0; i < mAnggota.size(); i++) {
                if(mAnggota.get(i) != null) {
                    mList.add(new DaftarAnggotaModel(
                            mAnggota.get(i).getNrp(),
                            mAnggota.get(i).getNama(),
                            mAnggota.get(i).getJabatan(),
                            mAnggota.get(i).getStatus(),
                            mAnggota.get(i).getTimeline()
                    ));
                }
            }
        }
        mListAnggota = mList;
    }

    private void getDaftarAnggota() {
        if (NetworkUtil.isNetworkConnected(getContext())) {
            loading.showLoadingLayout();
            // The NRP comes from preferences with "" as the default.
            daftarAnggotaPresenter.getDataAnggota((String) PreferenceHelper.get(getContext(), "PREF_USER_NRP", ""));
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
                // The retry runs the network check again: online it shows the loading layout and
                // requests, offline it rebuilds this layout.
                getDaftarAnggota();
            }
        });

        // hideAll clears the loading layout that an earlier attempt may have shown before the
        // offline layout appears.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    /**
     * Matches lowercased text against the lowercased nama or the NRP as text. For example, "08"
     * keeps every member whose NRP contains "08". Empty text keeps all members.
     */
    private void filter(String text) {
        List<DaftarAnggotaModel> filteredArrayList = new ArrayList<DaftarAnggotaModel>();

        text = text.toLowerCase();
        if (mListAnggota != null) {
            for (DaftarAnggotaModel item : mListAnggota) {
                String nrp = String.valueOf(item.getNrp()).toLowerCase();
                if (item.getNama().toLowerCase().contains(text) || nrp.contains(text)) {
                    filteredArrayList.add(item);
                }
            }
        }

        // Each call replaces the adapter, and mListAnggota stays the unfiltered source for the
        // next query.
        mAdapter = new DaftarAnggotaAdapter(getContext(), this, filteredArrayList);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

    }

    @Override
    public void onAnggotaSelected(DaftarAnggotaModel daftarAnggotaModel) {
        PreferenceHelper.put(getActivity(), "PREF_ANGGOTA_DINILAI_NRP", daftarAnggotaModel.getNrp());
        PreferenceHelper.put(getActivity(), "PREF_UANGGOTA_DINILAI_NAMA", daftarAnggotaModel.getNama());
        PreferenceHelper.put(getActivity(), "PREF_ANGGOTA_DINILAI_JABATAN", daftarAnggotaModel.getJabatan());
        // The role is cleared and then sebagaiPP is called before DasborActivity starts. That
        // activity reads isPP in setHeader and getAllItemList while it is created, so this order
        // fixes its header and tiles.
        PreferenceHelper.clearPeran(getActivity());

        PreferenceHelper.sebagaiPP(getActivity());

        Intent intent = new Intent(getActivity(), DasborActivity.class);
        startActivity(intent);
    }

    @Override
    public void onDialogProgresClick(DaftarAnggotaModel daftarAnggotaModel) {
        // These keys match the ones DasborActivity.setHeader reads, including the spelling of the
        // nama key.
        PreferenceHelper.put(getActivity(), "PREF_ANGGOTA_DINILAI_NRP", daftarAnggotaModel.getNrp());
        PreferenceHelper.put(getActivity(), "PREF_UANGGOTA_DINILAI_NAMA", daftarAnggotaModel.getNama());
        PreferenceHelper.put(getActivity(), "PREF_ANGGOTA_DINILAI_JABATAN", daftarAnggotaModel.getJabatan());

        StatusFsAnggotaDialog statusFsAnggotaDialog = StatusFsAnggotaDialog.newInstance(daftarAnggotaModel);
        // getFragmentManager is the manager this fragment belongs to, so the dialog is shown by
        // the host.
        statusFsAnggotaDialog.show(getFragmentManager(), "missiles");
    }

    @Override
    public void getAnggotaBerhasil(Data data) {
        loading.hideAll();
        setListAnggota(data);
        // Attaches the full list, ignoring any search text typed while the request was running.
        setAdapter();
    }

    @Override
    public void getAnggotaGagal() {
        loading.hideAll();
        // The earlier list, if any, is kept, and nothing retries automatically.
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }
}

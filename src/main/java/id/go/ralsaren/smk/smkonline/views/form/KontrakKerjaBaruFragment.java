/*
 * Loads one work contract of five rows for the signed-in user, shows it in a list, lets the user
 * edit rows and handles the two approval toggles, "ayd" and "pp". init picks the NRP to query from
 * preferences by role, checks the network and asks the presenter for data. The presenter's
 * callbacks fill the names, NRPs and toggles through setTtd, build mListForm, then create the
 * adapter. A row save or an approval goes back to the presenter, and a successful post reloads
 * everything. The fields mListForm, dapatMengedit, indexFormSelected and nrpAmbilKeApi are shared
 * between these callbacks.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.KontrakKerjaAdapter;
import id.go.ralsaren.smk.smkonline.models.KontrakKerjaModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Kontrak;
import id.go.ralsaren.smk.smkonline.models.response.KontrakDetail;
import id.go.ralsaren.smk.smkonline.models.response.Triwulan;
import id.go.ralsaren.smk.smkonline.models.response.Ttd;
import id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaBaruPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

/**
 * One fragment is the listener for the presenter, the row adapter, the row dialog and both
 * toggles, so every result flows back into the fields below.
 */
public class KontrakKerjaBaruFragment extends Fragment
        implements KontrakKerjaBaruPresenter.KontrakKerjaBaruPresenterListener,
                   KontrakKerjaAdapter.FormListAdapterListener,
                   KontrakKerjaMutasiDialog.KontrakKerjaMutasiDialogListener,
                   View.OnClickListener {

    RecyclerView mRecyclerView;
    KontrakKerjaAdapter mAdapter;

    /**
     * Written only in setTtd. It is handed to the adapter when the adapter is built and also gates
     * showForm, so it must be set before setAdapter runs.
     */
    boolean dapatMengedit;
    /**
     * Holds five rows once a load callback has run and is null before then; isTerisiSemua catches
     * the resulting exception and answers false.
     */
    List<KontrakKerjaModel> mListForm;
    /**
     * One-based number of the row last opened: tapping position 2 stores 3. It is later sent with
     * the save request.
     */
    int indexFormSelected;
    TextView textTanggalPengesahan, textAydNama, textAydNrp, textPpNama, textPpNrp;
    ToggleButton buttonPpSetujui, buttonAydSetujui;

    private  KontrakKerjaBaruPresenter kontrakKerjaBaruPresenter;
    DynamicBox loading;

    /**
     * Stays empty until init picks a value by role; every presenter request uses it.
     */
    String nrpAmbilKeApi = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kontrak_kerja_baru, container, false);

        init(view);
        return view;
    }

    private void init(View view) {
        kontrakKerjaBaruPresenter = new KontrakKerjaBaruPresenter(getContext(), this);
        // The loading box wraps the activity's static mViewPager, not this fragment's view, and
        // its messages go there too.
        loading = new DynamicBox(getContext(), KontrakKerjaMutasiActivity.mViewPager);
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the error or offline layout recreates the whole activity, which reruns
                // init and the fetch.
                getActivity().recreate();
            }
        });

        mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler);
        setRecyclerView();

        textTanggalPengesahan = (TextView) view.findViewById(R.id.text_tanggal_pengesahan);
        buttonPpSetujui = (ToggleButton) view.findViewById(R.id.button_pp_setujui);
        buttonAydSetujui = (ToggleButton) view.findViewById(R.id.button_ayd_setujui);
        buttonPpSetujui.setOnClickListener(this);
        buttonAydSetujui.setOnClickListener(this);
        // A user for whom isPP is true cannot press the ayd toggle and queries the NRP stored
        // under PREF_ANGGOTA_DINILAI_NRP. Any other user cannot press the pp toggle and queries
        // their own PREF_USER_NRP.
        if(PreferenceHelper.isPP(getContext())){
            buttonAydSetujui.setEnabled(false);
            buttonAydSetujui.setText("Belum Disetujui");

            nrpAmbilKeApi = (String) PreferenceHelper.get(getContext(), "PREF_ANGGOTA_DINILAI_NRP", "");
        } else {
            buttonPpSetujui.setEnabled(false);
            buttonPpSetujui.setText("Belum Disetujui");

            nrpAmbilKeApi = (String) PreferenceHelper.get(getContext(), "PREF_USER_NRP", "");
        }

        textPpNama = (TextView) view.findViewById(R.id.text_pp_nama);
        textAydNama = (TextView) view.findViewById(R.id.text_ayd_nama);
        textPpNrp = (TextView) view.findViewById(R.id.text_pp_nrp);
        textAydNrp = (TextView) view.findViewById(R.id.text_ayd_nrp);

        // The fetch comes last because its callbacks write into the text views and toggles looked
        // up above.
        getDataKontrakKerja();
    }

    private void setRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setAdapter() {
        // A new adapter is built on every load, which is how a changed dapatMengedit reaches the
        // rows.
        mAdapter = new KontrakKerjaAdapter(getContext(), this, mListForm, dapatMengedit);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Converts exactly the first five KontrakDetail entries into models. The list must hold at
     * least five entries, and each filled entry must hold at least two Triwulan entries.
     */
    private void setListKontrak(Kontrak kontrak){
        List<KontrakKerjaModel> mList = new ArrayList<>();

        List<KontrakDetail> listKontrakDetail;
        listKontrakDetail = kontrak.getKontrakDetail();

        String uraian, indikator, satuan;
        boolean terisi;
        int hitung, target1, target2;

        for(int i = 0; i < 5; i++){
            // A row counts as empty only when both uraian and indikator are null. It then gets
            // blanks, zeros and terisi false, which blocks approval in isTerisiSemua.
            if (listKontrakDetail.get(i).getUraian() == null && listKontrakDetail.get(i).getIndikator() == null) {
                uraian = ""; indikator = ""; hitung = 0; target1 = 0; target2 = 0; satuan = ""; terisi = false;
            } else {
                uraian = listKontrakDetail.get(i).getUraian();
                indikator = listKontrakDetail.get(i).getIndikator();
                hitung = listKontrakDetail.get(i).getHitung();
                // The two targets are the kuantitas of the first and second Triwulan targets, in
                // that order.
                target1 = ((Triwulan) listKontrakDetail.get(i).getTriwulan().get(0)).getTarget().getKuantitas();
                target2 = ((Triwulan) listKontrakDetail.get(i).getTriwulan().get(1)).getTarget().getKuantitas();
                satuan = listKontrakDetail.get(i).getSatuan();
                terisi = true;
            }
            KontrakKerjaModel mKontrak = new KontrakKerjaModel(
                    uraian, indikator, hitung, target1, target2, satuan, terisi);
            mList.add(mKontrak);
        }

        mListForm = mList;
    }

    /**
     * Fills the name and NRP texts from the ttd record, sets each toggle from its stored approval,
     * and decides whether rows may be edited.
     */
    private void setTtd(Ttd ttd){
        textTanggalPengesahan.setText(ttd.getPp().getKontrakKerja().getTempatTanggal());
        String aydNrp = "NRP " + ttd.getAyd().getNrp();
        String ppNrp = "NRP " + ttd.getPp().getKontrakKerja().getNrp();
        textAydNama.setText(ttd.getAyd().getNama());
        textAydNrp.setText(aydNrp);
        textPpNama.setText(ttd.getPp().getKontrakKerja().getNama());
        textPpNrp.setText(ppNrp);

        boolean disetujuiAyd = ttd.getAyd().getKontrakKerja();
        boolean disetujuiPp = ttd.getPp().getKontrakKerja().getDisetujui();

        // Editing starts out off. Example: if pp has approved, nobody may edit. If pp has not
        // approved, a PP user may edit, and any other user may edit only while the ayd toggle is
        // unchecked. So with ayd approved and pp not, only the PP user can still edit.
        dapatMengedit = false;
        if(disetujuiAyd){
            buttonAydSetujui.setChecked(true);
            // An approved toggle is checked and disabled, so the approval cannot be withdrawn from
            // this screen.
            buttonAydSetujui.setEnabled(false);
        }
        if (disetujuiPp){
            buttonPpSetujui.setChecked(true);
            buttonPpSetujui.setEnabled(false);
        } else if (!PreferenceHelper.isPP(getActivity()) && !buttonAydSetujui.isChecked()){
            dapatMengedit = true;
        } else if (PreferenceHelper.isPP(getActivity())){
            dapatMengedit = true;
        }
    }

    /////////////////////////////////////// Metode Konfigurasi API ////////////////////////////////////////////
    ////////////////////////////////////////////// BEGIN //////////////////////////////////////////////////
    private void getDataKontrakKerja() {
        // The connection is checked before the loading layout appears; when offline, the offline
        // layout is shown instead and its click listener offers a retry.
        if (NetworkUtil.isNetworkConnected(getActivity())){
            loading.showLoadingLayout();
            kontrakKerjaBaruPresenter.getDataKontrak(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();
        }
    }

    private void postTtd(String role){
        if(NetworkUtil.isNetworkConnected(getActivity())) {
            loading.showLoadingLayout();
            // role is "ayd" or "pp", as passed from the confirmation dialogs in onClick.
            kontrakKerjaBaruPresenter.postTtdKontrak(nrpAmbilKeApi, role);
        } else {
            setInternetOffLayout();
        }
    }

    private void setInternetOffLayout(){
        loading.hideAll();
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.showInternetOffLayout();
    }

    /**
     * True only when every row has terisi set; an empty list also gives true. Any exception is
     * printed and gives false.
     */
    private boolean isTerisiSemua(){
        try {
            for(int i = 0; i < mListForm.size(); i++){
                if(!mListForm.get(i).isTerisi()) return false; // Jika ada yang belum terisi akan return false;
            }
            return true; // Jika validasi lengkap
        } catch (Exception e){
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // A ToggleButton has already flipped its checked state when this runs. Only a newly
        // checked toggle asks for confirmation, and unchecking does nothing here.
        switch (v.getId()){
            case R.id.button_ayd_setujui:
                if (isTerisiSemua()){
                    if(buttonAydSetujui.isChecked()){
                        AlertDialog.Builder aydAlertDIalogBuilder = new AlertDialog.Builder(getContext());
                        // The dialog cannot be dismissed, so the user must choose. "tidak"
                        // unchecks the toggle again, so it never shows approval that was not sent.
                        aydAlertDIalogBuilder.setCancelable(false);
                        aydAlertDIalogBuilder.setMessage(R.string.message_dialog_setujui)
                                .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        postTtd("ayd");
                                    }
                                })
                                .setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        buttonAydSetujui.setChecked(false);
                                    }
                                });
                        // The dialog returned by create() is not kept; show() builds and shows its
                        // own.
                        aydAlertDIalogBuilder.create();
                        aydAlertDIalogBuilder.show();
                    }
                } else {
                    AlertDialog.Builder aydAlertDIalogBuilder = new AlertDialog.Builder(getContext());
                    aydAlertDIalogBuilder.setCancelable(false);
                    aydAlertDIalogBuilder.setMessage(R.string.message_dialog_kontrak_belum_terisi)
                            .setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    buttonAydSetujui.setChecked(false);
                                }
                            });
                    aydAlertDIalogBuilder.create();
                    aydAlertDIalogBuilder.show();
                }
                break;
            // Mirrors the ayd case and posts with role "pp".
            case R.id.button_pp_setujui:
                if (isTerisiSemua()){
                    if(buttonPpSetujui.isChecked()){
                        AlertDialog.Builder ppAlertDIalogBuilder = new AlertDialog.Builder(getContext());
                        ppAlertDIalogBuilder.setCancelable(false);
                        ppAlertDIalogBuilder.setMessage(R.string.message_dialog_setujui)
                                .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        postTtd("pp");
                                    }
                                })
                                .setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        buttonPpSetujui.setChecked(false);
                                    }
                                });
                        ppAlertDIalogBuilder.create();
                        ppAlertDIalogBuilder.show();
                    }
                } else {
                    AlertDialog.Builder ppAlertDIalogBuilder = new AlertDialog.Builder(getContext());
                    ppAlertDIalogBuilder.setCancelable(false);
                    ppAlertDIalogBuilder.setMessage(R.string.message_dialog_kontrak_belum_terisi)
                            .setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    buttonPpSetujui.setChecked(false);
                                }
                            });
                    ppAlertDIalogBuilder.create();
                    ppAlertDIalogBuilder.show();
                }
                break;
        }
    }

    /////////////////////////////////////////////// ENDING ////////////////////////////////////////////////////

    @Override
    public void showForm(int position) {
        // Row taps are ignored unless editing is allowed. The one-based number is stored both in
        // the field and in the row model before the dialog gets it.
        if (dapatMengedit) {
            indexFormSelected = position+1;
            mListForm.get(position).setNoUrut(indexFormSelected);
            KontrakKerjaMutasiDialog uraianDialog = KontrakKerjaMutasiDialog
                    .newInstance(mListForm.get(position), indexFormSelected, true);
            // Setting the target fragment is what lets the dialog call onDialogSimpanClick back on
            // this fragment.
            uraianDialog.setTargetFragment(this, 0);
            uraianDialog.show(getActivity().getSupportFragmentManager(), "missiles");
        }
    }

    @Override
    public void onDialogSimpanClick(KontrakKerjaModel item, int index, boolean baru) {
        // Sends the stored indexFormSelected, not the index argument, together with the edited
        // item. The loading layout stays up until postBerhasil or postGagal hides it.
        kontrakKerjaBaruPresenter.postDataKontrak(nrpAmbilKeApi, item, indexFormSelected);
        loading.showLoadingLayout();
    }

    @Override
    public void getKontrakBerhasil(Data data) {
        loading.hideAll();

        // Only the first Kontrak is used. setTtd runs before setAdapter so the adapter receives
        // the updated dapatMengedit.
        setTtd(((Kontrak) data.getKontrak().get(0)).getTtd());
        setListKontrak((Kontrak) data.getKontrak().get(0));
        setAdapter();
    }

    @Override
    public void getKontrakKosong(Data data) {
        loading.hideAll();
        List<KontrakKerjaModel> list = new ArrayList<>();
        // Five blank rows, matching the count built by setListKontrak; all have terisi false, so
        // approval stays blocked until every row is saved.
        list.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        list.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        list.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        list.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        list.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        mListForm = list;
        // An empty contract still needs a Kontrak with a ttd record, because names and approval
        // states are read from it.
        setTtd(((Kontrak) data.getKontrak().get(0)).getTtd());
        setAdapter();
    }

    @Override
    public void getKontrakGagal() {
        loading.hideAll();
        // The exception layout is clickable and recreates the activity through the listener set in
        // init.
        loading.showExceptionLayout(); // Bisa ditekan untuk di refresh
        SnackbarFactory.showSnakbarMessage(KontrakKerjaMutasiActivity.mViewPager,
                "Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil() {
        loading.hideAll();
        // Reloads after each save or approval so rows, toggles and dapatMengedit match the server.
        // getDataKontrakKerja shows the loading layout again.
        getDataKontrakKerja();
        SnackbarFactory.showSnakbarMessage(KontrakKerjaMutasiActivity.mViewPager,
                "Data berhasil tersimpan.");
    }

    @Override
    public void postGagal() {
        // Nothing is reloaded, so the screen keeps its local state, including a toggle the user
        // checked.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(KontrakKerjaMutasiActivity.mViewPager,
                "Data gagal tersimpan.");
    }
}

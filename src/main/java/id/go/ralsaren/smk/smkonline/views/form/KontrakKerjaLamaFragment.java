/*
 * Shows one member's earlier work contract as five target rows, with PP and AYD approval toggles,
 * inside the host activity's tab pager. init picks the NRP by role and starts a load through the
 * presenter. The presenter answers through the getKontrak and post callbacks, which fill the rows,
 * set the approval state and build the adapter. Tapping a row opens an edit dialog, and its save
 * is posted with the row number kept in indexFormSelected; approving posts a signature. A
 * successful post reloads the whole contract, and the DynamicBox overlay covers the pager while a
 * request runs or after it fails.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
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
import id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaLamaPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class KontrakKerjaLamaFragment extends Fragment implements
        KontrakKerjaLamaPresenter.KontrakKerjaLamaPresenterListener, KontrakKerjaAdapter.FormListAdapterListener,
        KontrakKerjaMutasiDialog.KontrakKerjaMutasiDialogListener, View.OnClickListener {
    private KontrakKerjaLamaPresenter kontrakKerjaLamaPresenter;
    /**
     * Rows handed to the adapter; null until the first load callback, then always five entries.
     */
    List<KontrakKerjaModel> mListForm;
    KontrakKerjaAdapter mAdapter;
    RecyclerView mRecyclerView;
    /**
     * One-based number of the row last opened in showForm; postDataKontrakKerja sends it, so a
     * save always targets the most recently opened row.
     */
    int indexFormSelected;
    /**
     * Computed by setTtd and passed to the adapter when it is constructed; it also gates showForm.
     */
    boolean dapatMengedit;
    TextView textTanggalPengesahan;
    ToggleButton buttonPpSetujui, buttonAydSetujui;
    DynamicBox loading;

    TextView textPpNama, textPpNrp, textAydNama, textAydNrp;

    /**
     * NRP whose contract is loaded and posted: the assessed member's when the user is PP,
     * otherwise the user's own. It is set in init before the first request.
     */
    String nrpAmbilKeApi = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_kontrak_kerja_lama, container, false);
        init(view);
        KontrakKerjaMutasiDialog dialog = new KontrakKerjaMutasiDialog();
        return view;
    }

    private void init(View rootView) {
        kontrakKerjaLamaPresenter = new KontrakKerjaLamaPresenter(getContext(), this);

        // The overlay is anchored on the activity's static pager, which the activity assigns
        // before adding this fragment, so the field is already set when this view is built.
        loading = new DynamicBox(getContext(), KontrakKerjaMutasiActivity.mViewPager);

        // Retrying recreates the whole host activity, which rebuilds both tabs and starts the load
        // again.
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().recreate();
            }
        });

        mRecyclerView = (RecyclerView) rootView.findViewById(R.id.recycler);

        setRecyclerView();

        textTanggalPengesahan = (TextView) rootView.findViewById(R.id.text_tanggal_pengesahan);

        buttonPpSetujui = (ToggleButton) rootView.findViewById(R.id.button_pp_setujui);
        buttonAydSetujui = (ToggleButton) rootView.findViewById(R.id.button_ayd_setujui);

        buttonPpSetujui.setOnClickListener(this);
        buttonAydSetujui.setOnClickListener(this);

        // Each role may toggle only its own approval: a PP user gets the AYD toggle disabled and
        // labelled as not yet approved, and a member gets the PP toggle treated the same way.
        if(PreferenceHelper.isPP(getContext())) {
            buttonAydSetujui.setEnabled(false);
            buttonAydSetujui.setText("Belum Disetujui");
            nrpAmbilKeApi = (String) PreferenceHelper.get(getContext(), "PREF_ANGGOTA_DINILAI_NRP", "");
        } else {
            buttonPpSetujui.setEnabled(false);
            buttonPpSetujui.setText("Belum Disetujui");
            nrpAmbilKeApi = (String) PreferenceHelper.get(getContext(), "PREF_USER_NRP", "");
        }

        textPpNama = (TextView) rootView.findViewById(R.id.text_pp_nama);
        textAydNama = (TextView) rootView.findViewById(R.id.text_ayd_nama);

        textPpNrp = (TextView) rootView.findViewById(R.id.text_pp_nrp);
        textAydNrp = (TextView) rootView.findViewById(R.id.text_ayd_nrp);

       // The load runs last because its callbacks write to the views looked up above.
       getDataKontrakKerja();
    }

    private void setRecyclerView() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    private void setAdapter() {
        mAdapter = new KontrakKerjaAdapter(getContext(), this, mListForm, dapatMengedit);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds exactly five rows from the first five contract details, so the details list must hold
     * at least five entries. A detail whose uraian and indikator are both null becomes a blank,
     * unfilled row with zero numbers. Any other detail counts as filled and must carry at least
     * two triwulan entries with targets; their kuantitas become the first and second quarter
     * values.
     */
    private void setListKontrak(Kontrak kontrak){
        List<KontrakKerjaModel> list = new ArrayList<>();

        String uraian, indikator, satuan;
        int triwulan1, triwulan2, hitung;
        boolean terisi;

        List<KontrakDetail> temp = kontrak.getKontrakDetail();

        for(int i = 0; i < 5; i++){
            if(temp.get(i).getUraian() == null && temp.get(i).getIndikator() == null){
                uraian = "";
                indikator = "";
                triwulan1 = 0;
                triwulan2 = 0;
                hitung = 0;
                terisi = false;
                satuan = "";
            } else {
                uraian = temp.get(i).getUraian();
                indikator = temp.get(i).getIndikator();
                hitung = temp.get(i).getHitung();
                triwulan1 = temp.get(i).getTriwulan().get(0).getTarget().getKuantitas();
                triwulan2 = temp.get(i).getTriwulan().get(1).getTarget().getKuantitas();
                satuan = temp.get(i).getSatuan();
                terisi = true;
            }

            list.add(new KontrakKerjaModel(uraian, indikator, hitung, triwulan1, triwulan2, satuan, terisi));
        }

        mListForm = list;
    }

    /**
     * Fills the signature block and derives dapatMengedit. The toggles are only ever checked and
     * disabled here, never cleared. Once PP has approved, editing is off. Before that, a PP user
     * can always edit, while a member can edit only while the AYD toggle is unchecked.
     */
    private void setTtd(Ttd ttd) {
        textTanggalPengesahan.setText(ttd.getPp().getKontrakKerja().getTempatTanggal());

        String nrpAyd = "NRP " + ttd.getAyd().getNrp();
        String nrpPp = "NRP " + ttd.getPp().getKontrakKerja().getNrp();

        textAydNama.setText(ttd.getAyd().getNama());
        textAydNrp.setText(nrpAyd);

        textPpNama.setText(ttd.getPp().getKontrakKerja().getNama());
        textPpNrp.setText(nrpPp);

        boolean aydSetuju = ttd.getAyd().getKontrakKerja();
        boolean ppSetuju = ttd.getPp().getKontrakKerja().getDisetujui();

        dapatMengedit = false;

        //set disabled jika kontrak kerja sudah disetujui oleh PP.

        if(aydSetuju){
            buttonAydSetujui.setChecked(true);
            buttonAydSetujui.setEnabled(false);
        }

        if(ppSetuju) {
            buttonPpSetujui.setChecked(true);
            buttonPpSetujui.setEnabled(false);
        } else {
            // Example: PP has not approved, a member is viewing, and the server says AYD approved.
            // The AYD toggle was just checked, this test fails, the PP branch does not apply
            // either, and dapatMengedit stays false.
            if(!PreferenceHelper.isPP(getActivity()) && !buttonAydSetujui.isChecked()){
                dapatMengedit = true;
            } else if(PreferenceHelper.isPP(getActivity())){
                dapatMengedit = true;
            }
        }
    }

    private void getDataKontrakKerja(){
        // Offline, no request is sent and the internet-off layout shows instead. Online, the
        // overlay stays up until a presenter callback hides it.
        if(NetworkUtil.isNetworkConnected(getActivity())){
            loading.showLoadingLayout();

            kontrakKerjaLamaPresenter.getDataKontrak(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * Called with the edit dialog's result; the row number comes from the last showForm, not from
     * the model passed in.
     */
    public void postDataKontrakKerja(KontrakKerjaModel model){
        if(NetworkUtil.isNetworkConnected(getContext())){
            loading.showLoadingLayout();

            kontrakKerjaLamaPresenter.postDataKontrak(nrpAmbilKeApi, model, indexFormSelected);
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * pihak names the approving side, "ayd" or "pp", as passed from onClick.
     */
    private void postTtd(String pihak){
        if(NetworkUtil.isNetworkConnected(getActivity())){

            loading.showLoadingLayout();

            kontrakKerjaLamaPresenter.postTtdKontrak(nrpAmbilKeApi, pihak);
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
     * Returns false on any unfilled row, and also while mListForm is still null before the first
     * load, because that exception is caught. An empty list would count as filled.
     */
    private boolean isTerisiSemua() {
        try{
            for (int i = 0; i < mListForm.size(); i++) {
                if (!mListForm.get(i).isTerisi()) return false;
            }
        } catch (Exception e){
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public void onClick(View v) {
        int viewID = v.getId();

        switch (viewID) {
            case R.id.button_ayd_setujui:
                if(isTerisiSemua()){
                    if (buttonAydSetujui.isChecked()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setCancelable(false);

                        // Ya posts the AYD signature; Tidak puts the toggle back to unchecked.
                        builder.setMessage(R.string.message_dialog_setujui).setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                postTtd("ayd");
                            }
                        }).setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                buttonAydSetujui.setChecked(false);
                            }
                        });
                        builder.create();
                        builder.show();
                    }
                } else {
                    // Any unfilled row blocks approval, and acknowledging the notice puts the
                    // toggle back to unchecked.
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setCancelable(false);
                    builder.setMessage(R.string.message_dialog_kontrak_belum_terisi).setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            buttonAydSetujui.setChecked(false);
                        }
                    });
                    builder.create();
                    builder.show();
                }
                break;
            case R.id.button_pp_setujui:
                // Same flow as the AYD branch, posting the signature for "pp".
                if(isTerisiSemua()){
                    if (buttonPpSetujui.isChecked()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                        builder.setCancelable(false);

                        builder.setMessage(R.string.message_dialog_setujui).setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                postTtd("pp");
                            }
                        }).setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                buttonPpSetujui.setChecked(false);
                            }
                        });
                        builder.create();
                        builder.show();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
                    builder.setCancelable(false);
                    builder.setMessage(R.string.message_dialog_kontrak_belum_terisi).setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            buttonPpSetujui.setChecked(false);
                        }
                    });
                    builder.create();
                    builder.show();
                }
                break;
        }
    }

    @Override
    public void showForm(int index) {
        if(dapatMengedit) {
            indexFormSelected = index + 1;

            mListForm.get(index).setNoUrut(indexFormSelected);

            DialogFragment dialog = KontrakKerjaMutasiDialog.newInstance(mListForm.get(index), indexFormSelected, false);

            // The dialog reports the save to its target fragment, this one.
            dialog.setTargetFragment(this, 0);
            dialog.show(getFragmentManager(), "missiles");
        }
    }

    @Override
    public void onDialogSimpanClick(KontrakKerjaModel kkModel, int index, boolean baru) {
        postDataKontrakKerja(kkModel);
    }

    @Override
    public void getKontrakBerhasil(Data data) {
        loading.hideAll();

        setTtd(data.getKontrak().get(1).getTtd());
        setListKontrak(data.getKontrak().get(1));
        setAdapter();
    }

    @Override
    public void getKontrakKosong(Data data) {
        loading.hideAll();

        List<KontrakKerjaModel> list = new ArrayList<>();
        list.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        list.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        list.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        list.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        list.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));

        mListForm = list;

        setTtd(data.getKontrak().get(1).getTtd());

        setAdapter();
    }

    @Override
    public void getKontrakGagal() {
        loading.hideAll();

        loading.showExceptionLayout();

        SnackbarFactory.showSnakbarMessage(KontrakKerjaMutasiActivity.mViewPager, "Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil() {
        loading.hideAll();

        getDataKontrakKerja();
        SnackbarFactory.showSnakbarMessage(KontrakKerjaMutasiActivity.mViewPager, "Data berhasil tersimpan.");
    }

    @Override
    public void postGagal() {
        loading.hideAll();

        SnackbarFactory.showSnakbarMessage(KontrakKerjaMutasiActivity.mViewPager, "Data gagal tersimpan.");
    }
}

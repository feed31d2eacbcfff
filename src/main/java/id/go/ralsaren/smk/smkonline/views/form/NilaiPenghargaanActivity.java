/*
 * Shows and edits one member's award scores for the current year and semester, with a note and two
 * approval toggles, for either the member ("ayd") or the reviewer ("pp"). onCreate binds the
 * views, picks the target NRP from the stored role and asks the presenter for data. The presenter
 * answers through getPenghargaanBerhasil or getPenghargaanKosong: setTtd decides dapatMengedit,
 * then the five award slots are built and handed to the adapter. Slot edits, note edits and
 * approvals are posted through the presenter, and every successful post reloads the whole screen
 * from the server.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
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
import android.widget.ToggleButton;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.NilaiPenghargaanAdapter;
import id.go.ralsaren.smk.smkonline.models.NilaiPenghargaanModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Penghargaan;
import id.go.ralsaren.smk.smkonline.models.response.PenghargaanDetail;
import id.go.ralsaren.smk.smkonline.models.response.Ttd;
import id.go.ralsaren.smk.smkonline.presenters.NilaiPenghargaanPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class NilaiPenghargaanActivity extends AppCompatActivity implements
        NilaiPenghargaanPresenter.NilaiPenghargaanPresenterListener,
        NilaiPenghargaanAdapter.NilaiPenghargaanAdapterListener,
        NilaiPenghargaanDialog.NilaiPenghargaanDialogListener,
        CatatanDialog.CatatanDialogListener,
        View.OnClickListener{

    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.NilaiPenghargaanActivity";

    /**
     * Built with this activity as its listener; all of its results come back through the callbacks
     * at the end of the class.
     */
    private NilaiPenghargaanPresenter nilaiPenghargaanPresenter;

    LinearLayout layoutParent;
    DynamicBox loading;
    Toolbar mToolbar;

    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;

    RecyclerView mRecyclerView;
    NilaiPenghargaanAdapter mAdapter;

    LinearLayout layoutCatatanKosong;
    LinearLayout layoutCatatanTerisi;
    Button buttonTambahCatatan;
    TextView textEditCatatan;
    TextView textCatatan;
    TextView textJumlahNilai;
    ToggleButton buttonPpSetujui;
    ToggleButton buttonAydSetujui;
    TextView textTanggalPengesahan;
    TextView textAydNama;
    TextView textAydNrp;
    TextView textPpNama;
    TextView textPpNrp;

    /**
     * Rows shown by the adapter, rebuilt on every load; when editable it always holds exactly five
     * rows, one per server slot.
     */
    List<NilaiPenghargaanModel> mListForm;
    /**
     * NRP sent with every presenter call: the evaluated member's for a reviewer, the user's own
     * otherwise. Fixed once in init.
     */
    String nrpAmbilKeApi = "";
    /**
     * One-based server slot of the row last opened by showForm, read back when the slot dialog
     * saves.
     */
    int indexFormSelected;
    /**
     * Set only by setTtd, so it must run before the list, the note layout and the adapter are
     * built.
     */
    boolean dapatMengedit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nilai_penghargaan);

        // init starts the network request, but results arrive through callbacks, so the layout
        // manager set just after is in place before setAdapter runs.
        init();
        setRecyclerVIew();
    }

    private void init(){
        nilaiPenghargaanPresenter = new NilaiPenghargaanPresenter(this, this);

        layoutParent = findViewById(R.id.layout_parent);
        loading = new DynamicBox(this, layoutParent);

        mToolbar = findViewById(R.id.toolbar);
        setToolbar(mToolbar, R.string.text_nilai_penghargaan);

        imageHeader = findViewById(R.id.image_header);
        textHeaderNrp = findViewById(R.id.text_header_nrp);
        textHeaderNama = findViewById(R.id.text_header_nama);
        textHeaderJabatan = findViewById(R.id.text_header_jabatan);

        setHeader();

        mRecyclerView = findViewById(R.id.recycler);

        textJumlahNilai = findViewById(R.id.text_jumlah_nilai);

        layoutCatatanKosong = findViewById(R.id.layout_catatan_kosong);
        layoutCatatanTerisi = findViewById(R.id.layout_catatan_terisi);
        layoutCatatanTerisi.setVisibility(View.GONE);
        buttonTambahCatatan = findViewById(R.id.button_tambah_catatan);
        buttonTambahCatatan.setOnClickListener(this);
        textEditCatatan = findViewById(R.id.text_edit_catatan);
        textEditCatatan.setOnClickListener(this);
        textCatatan = findViewById(R.id.text_catatan);

        textTanggalPengesahan = findViewById(R.id.text_tanggal_pengesahan);
        buttonPpSetujui = findViewById(R.id.button_pp_setujui);
        buttonAydSetujui = findViewById(R.id.button_ayd_setujui);
        buttonPpSetujui.setOnClickListener(this);
        buttonAydSetujui.setOnClickListener(this);
        // Each role may only toggle its own approval; the other side's toggle is disabled and
        // labelled as not yet approved until setTtd checks it.
        if(PreferenceHelper.isPP(this)){
            buttonAydSetujui.setEnabled(false);
            buttonAydSetujui.setText("Belum Disetujui");
            nrpAmbilKeApi = (String) PreferenceHelper.get(
                    this,
                    "PREF_ANGGOTA_DINILAI_NRP",
                    "");
        }else {
            buttonPpSetujui.setEnabled(false);
            buttonPpSetujui.setText("Belum Disetujui");
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }
        textPpNama = findViewById(R.id.text_pp_nama);
        textAydNama = findViewById(R.id.text_ayd_nama);
        textPpNrp = findViewById(R.id.text_pp_nrp);
        textAydNrp = findViewById(R.id.text_ayd_nrp);

        // Runs last so that every view used by the response callbacks is already bound.
        getNilaiPenghargaan();
    }

    private void setToolbar(Toolbar toolbar, @StringRes int title){
        toolbar.setTitle(title);
        toolbar.setSubtitle("Tahun "+PreferenceHelper.getTahun(this)+
                " / Semester "+ PreferenceHelper.getSemester(this));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * A reviewer sees the evaluated member in the header, while anyone else sees their own
     * profile, both read from stored preferences with an empty string as default.
     */
    private void setHeader(){
        if(!PreferenceHelper.isPP(this)){
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(
                    this,
                    "PREF_USER_NRP",
                    "")));

            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(
                    this,
                    "PREF_USER_NAMA",
                    "")));

            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(
                    this,
                    "PREF_USER_JABATAN",
                    "")));
        }else{
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(
                    this,
                    "PREF_ANGGOTA_DINILAI_NRP",
                    "")));

            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(
                    this,
                    "PREF_UANGGOTA_DINILAI_NAMA",
                    "")));

            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(
                    this,
                    "PREF_ANGGOTA_DINILAI_JABATAN",
                    "")));
        }
    }

    private void setRecyclerVIew(){
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * Recreated on every load so the adapter gets the current list and the current edit flag
     * together.
     */
    private void setAdapter(){
        mAdapter = new NilaiPenghargaanAdapter(this, this, mListForm, dapatMengedit);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Turns the server's award details into rows. Reads indexes 0 to 4, so fewer than five details
     * throw IndexOutOfBoundsException. A detail with score 0 or description "-" is an empty slot:
     * kept as a blank row when editable, dropped otherwise. Example, read-only with scores
     * 10,0,0,0,0: one row. Editable lists keep all five, so a row position plus one is its server
     * slot.
     */
    private void setListPenghargaan(Penghargaan penghargaan){
        List<NilaiPenghargaanModel> list = new ArrayList<>();
        List<PenghargaanDetail> detailList = penghargaan.getPenghargaanDetail();

        for (int a = 0; a < 5; a++){
            if(detailList.get(a).getNilai() != 0){
                if(!detailList.get(a).getUraian().equals("-")){
                    String uraian = detailList.get(a).getUraian();
                    // server index is 1-based, spinner position is 0-based
                    Integer pemberi = Integer.parseInt(detailList.get(a).getPemberiPenghargaan())-1;
                    int nilai = detailList.get(a).getNilai();
                    NilaiPenghargaanModel newData = new NilaiPenghargaanModel(
                            uraian,
                            pemberi,
                            nilai,
                            true);
                    list.add(newData);
                }else{
                    if(dapatMengedit){
                        NilaiPenghargaanModel newData = new NilaiPenghargaanModel(
                                "",
                                0,
                                0,
                                false);
                        list.add(newData);
                    }
                }
            }else{
                if(dapatMengedit){
                    NilaiPenghargaanModel newData = new NilaiPenghargaanModel(
                            "",
                            0,
                            0,
                            false);
                    list.add(newData);
                }
            }
        }
        mListForm = list;
    }

    /**
     * A note that is null, "-" or empty counts as missing. A non-reviewer with no note gets the
     * "no note" message shown as a filled note, so they never see the empty-note layout.
     */
    private void setValue(Penghargaan penghargaan){
        textJumlahNilai.setText(String.valueOf(penghargaan.getTotalNilai()));
        if(penghargaan.getCatatan() != null &&
                !penghargaan.getCatatan().equals("-") &&
                !penghargaan.getCatatan().equals("")){
            textCatatan.setText(penghargaan.getCatatan());
            setCatatanTerisi(true);
        }else{
            textCatatan.setText("");
            setCatatanTerisi(false);
            if(!PreferenceHelper.isPP(this)){
                textCatatan.setText(getResources().getString(R.string.message_tidak_ada_catatan));
                setCatatanTerisi(true);
            }
        }
    }

    /**
     * Filled shows the note layout and hides its edit link when read-only; empty shows the
     * add-note layout only when editable. Whatever the state, only a reviewer ever sees the edit
     * link.
     */
    private void setCatatanTerisi(boolean isFill){
        if(isFill){
            layoutCatatanKosong.setVisibility(View.GONE);
            layoutCatatanTerisi.setVisibility(View.VISIBLE);
            if(!dapatMengedit)
                textEditCatatan.setVisibility(View.GONE);
        }else{
            layoutCatatanKosong.setVisibility(View.VISIBLE);
            layoutCatatanTerisi.setVisibility(View.GONE);
            if(!dapatMengedit)
                layoutCatatanKosong.setVisibility(View.GONE);
        }
        if(!PreferenceHelper.isPP(this))
            textEditCatatan.setVisibility(View.GONE);

    }

    /**
     * Fills both signers and sets dapatMengedit. Once the reviewer has approved, nobody can edit.
     * Before that, a reviewer can always edit, and the member can edit only until they approve.
     * Example: member approved, reviewer not, viewed by reviewer: editable; same data viewed by
     * member: read-only.
     */
    private void setTtd(Ttd ttd){
        textTanggalPengesahan.setText(ttd.getTempatTanggal());

        String aydNrp = "NRP " + ttd.getAyd().getNrp();
        String ppNrp = "NRP " + ttd.getPp().getNrp();

        textAydNama.setText(ttd.getAyd().getNama());
        textAydNrp.setText(aydNrp);
        textPpNama.setText(ttd.getPp().getNama());
        textPpNrp.setText(ppNrp);

        boolean aydSetuju = ttd.getAyd().getSetuju();
        boolean ppSetuju = ttd.getPp().getSetuju();

        // Reset first because this runs on every reload, so an earlier true never carries over.
        dapatMengedit = false;
        // A checked, disabled toggle cannot be clicked again, so an approval cannot be sent twice
        // from this screen.
        if(aydSetuju) {
            buttonAydSetujui.setChecked(true);
            buttonAydSetujui.setEnabled(false);
        }
        if(ppSetuju){
            buttonPpSetujui.setChecked(true);
            buttonPpSetujui.setEnabled(false);
        } else {
            if((!PreferenceHelper.isPP(this) && !aydSetuju))
                dapatMengedit = true;
            else {
                if(PreferenceHelper.isPP(this))
                    dapatMengedit = true;
            }
        }
    }

    /**
     * Without a connection nothing is requested; the offline layout replaces the loading view.
     */
    private void getNilaiPenghargaan(){
        if(NetworkUtil.isNetworkConnected(this)){
            loading.showLoadingLayout();
            nilaiPenghargaanPresenter.getNilaiPenghargaan(nrpAmbilKeApi);
        }else{
            setInternetOffLayout();
        }
    }

    private void postCatatan(String catatan){
        if(NetworkUtil.isNetworkConnected(this)){
            loading.showLoadingLayout();
            nilaiPenghargaanPresenter.postCatatan(nrpAmbilKeApi, catatan);
        }else{
            setInternetOffLayout();
        }
    }

    /**
     * Tapping the offline layout recreates the activity, which runs onCreate again and so retries
     * the fetch.
     */
    private void setInternetOffLayout(){
        loading.setInternetOffTitle(this.getResources()
                .getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(this.getResources()
                .getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recreate();
            }
        });
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home:
                // Returns to the declared parent when there is one, otherwise behaves like the
                // back button.
                Intent upIntent = getParentActivityIntent();

                if (upIntent == null) {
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
    public void onClick(View view) {
        // Created before the switch for every click, filled with the note currently on screen so
        // an edit starts from the existing text.
        DialogFragment catatanDialogFragment = CatatanDialog.newInstance(textCatatan.getText().toString());

        switch (view.getId()){
            case R.id.button_tambah_catatan:
                catatanDialogFragment.show(getSupportFragmentManager(), "missiles");
                break;
            case R.id.text_edit_catatan:
                catatanDialogFragment.show(getSupportFragmentManager(), "missiles");
                break;
            case R.id.button_pp_setujui:
                // A toggle flips its checked state as it is clicked; only the change to checked
                // asks for confirmation.
                if(buttonPpSetujui.isChecked()){
                    AlertDialog.Builder builder2 = new AlertDialog.Builder(NilaiPenghargaanActivity.this);
                    builder2.setCancelable(false);
                    builder2.setMessage(R.string.message_dialog_setujui)
                            .setPositiveButton(R.string.action_button_ya,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // The role string tells the presenter which signature
                                            // to record; the result arrives in postBerhasil or
                                            // postGagal.
                                            nilaiPenghargaanPresenter.postTtdPenghargaan(nrpAmbilKeApi, "pp");
                                            loading.showLoadingLayout();
                                        }
                                    })
                            .setNegativeButton(R.string.action_button_tidak,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            // Answering no reverts the toggle, so it is checked
                                            // only while a confirmed approval is pending or done.
                                            buttonPpSetujui.setChecked(false);
                                        }
                                    });
                    builder2.create();
                    builder2.show();
                }
                break;
            case R.id.button_ayd_setujui:
                if(buttonAydSetujui.isChecked()){
                    AlertDialog.Builder builder = new AlertDialog.Builder(NilaiPenghargaanActivity.this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.message_dialog_setujui)
                            .setPositiveButton(R.string.action_button_ya,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            nilaiPenghargaanPresenter.postTtdPenghargaan(nrpAmbilKeApi, "ayd");
                                            loading.showLoadingLayout();
                                        }
                                    })
                            .setNegativeButton(R.string.action_button_tidak,
                                    new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            buttonAydSetujui.setChecked(false);
                                        }
                                    });
                    builder.create();
                    builder.show();
                }
                break;
        }
    }

    /**
     * Called by the adapter when a row is tapped; ignored when read-only, which is also when row
     * positions could differ from server slots.
     */
    @Override
    public void showForm(int position) {
        if (!dapatMengedit) return;
        // the server numbers the award slots from 1
        indexFormSelected = position + 1;
        DialogFragment dialogFragment = NilaiPenghargaanDialog.newInstance(mListForm.get(position));
        dialogFragment.show(getSupportFragmentManager(), "missiles");
    }

    /**
     * Relies on indexFormSelected from the showForm call that opened the dialog. A delete from the
     * dialog also arrives here, as description "-" with zero giver and score.
     */
    @Override
    public void onDialogSimpanClick(NilaiPenghargaanModel dataForm) {
        nilaiPenghargaanPresenter.postNilaiPenghargaan(nrpAmbilKeApi, dataForm, indexFormSelected);
        loading.showLoadingLayout();
    }

    @Override
    public void onDialogSimpanClick(String catatan) {
        postCatatan(catatan);
    }

    @Override
    public void getPenghargaanBerhasil(Data data) {
        loading.hideAll();
        setTtd(data.getTtd());
        setListPenghargaan(data.getPenghargaan());
        setValue(data.getPenghargaan());
        setAdapter();
    }

    /**
     * No award data yet: five blank rows are shown even when read-only, while the note and signers
     * still come from the response.
     */
    @Override
    public void getPenghargaanKosong(Data data) {
        loading.hideAll();
        setTtd(data.getTtd());
        List<NilaiPenghargaanModel> list = new ArrayList<>();
        list.add(new NilaiPenghargaanModel("", 0, 0, false));
        list.add(new NilaiPenghargaanModel("", 0, 0, false));
        list.add(new NilaiPenghargaanModel("", 0, 0, false));
        list.add(new NilaiPenghargaanModel("", 0, 0, false));
        list.add(new NilaiPenghargaanModel("", 0, 0, false));
        mListForm = list;
        setValue(data.getPenghargaan());
        setAdapter();
    }

    @Override
    public void getPenghargaanGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    /**
     * Hides the loading view, then the reload immediately shows it again until the fresh data
     * arrives.
     */
    @Override
    public void postBerhasil() {
        loading.hideAll();
        getNilaiPenghargaan();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
    }

    @Override
    public void postGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
    }
}

/*
 * Android screen that shows up to five additional-task scores for one person, with a total, a note
 * and two approval toggles. onCreate runs init, which binds views, picks the NRP to load from
 * preferences depending on isPP, and starts the load; the presenter answers through
 * getTugasTambahanBerhasil, getTugasTambahanKosong or getTugasTambahanGagal. Those callbacks run
 * setTtd before building the list and adapter, because setTtd decides dapatMengedit. Saves and
 * deletes from the dialogs, note edits and approvals go through network-checked methods that call
 * the presenter, and postBerhasil reloads the whole screen. indexFormSelected carries the chosen
 * slot from showForm to the later save or delete call.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.DialogInterface;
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
import id.go.ralsaren.smk.smkonline.adapters.NilaiTugasTambahanAdapter;
import id.go.ralsaren.smk.smkonline.models.NilaiTugasTambahanModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Ttd;
import id.go.ralsaren.smk.smkonline.models.response.Tugas;
import id.go.ralsaren.smk.smkonline.presenters.NilaiTugasTambahanPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class NilaiTugasTambahanActivity extends AppCompatActivity implements NilaiTugasTambahanPresenter.NilaiTugasTambahanPresenterListener,
        NilaiTugasTambahanAdapter.NilaiTugasTambahanAdapterListener,
        NilaiTugasTambahanDialog.NilaiTugasTambahanDialogListener, CatatanDialog.CatatanDialogListener, View.OnClickListener {

    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.NilaiTugasTambahanActivity";

    /**
     * Overlay attached to layoutParent that swaps between the loading view, the offline view and
     * the real content.
     */
    DynamicBox loading;
    private NilaiTugasTambahanPresenter nilaiTugasTambahanPresenter;
    Toolbar mToolbar;

    //header
    ImageView imageHeader;
    TextView textHeaderNrp, textHeaderNama, textHeaderJabatan;

    //content
    RecyclerView mRecyclerView;
    NilaiTugasTambahanAdapter mAdapter;
    TextView textJumlahNilai;
    Button buttonTambahCatatan;
    TextView textEditCatatan;
    TextView textCatatan;
    LinearLayout layoutParent;
    LinearLayout layoutCatatanKosong;
    LinearLayout layoutCatatanTerisi;

    //footer
    TextView textTanggalPengesahan;
    TextView textPpNama, textPpNrp, textAydNama, textAydNrp;

    ToggleButton buttonAydSetujui, buttonPpSetujui;

    /**
     * Rows shown by the adapter; replaced with a new list on every load rather than changed in
     * place.
     */
    List<NilaiTugasTambahanModel> mListForm;
    /**
     * 1-based slot number set by showForm and sent with the next save or delete.
     */
    int indexFormSelected;
    /**
     * NRP whose data is loaded and written: the assessed member when the user is PP, otherwise the
     * user's own NRP.
     */
    String nrpAmbilKeApi = "";
    /**
     * Recomputed in setTtd on every load; the list builder, note layout and adapter all read it
     * afterwards.
     */
    boolean dapatMengedit;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nilai_tugas_tambahan);

        init();
        // Only the layout manager is set here; the adapter is attached later, when the presenter
        // delivers data.
        setRecyclerVIew();
    }

    private void init() {

        nilaiTugasTambahanPresenter = new NilaiTugasTambahanPresenter(this, this);
        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        loading = new DynamicBox(this, layoutParent);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar, R.string.text_nilai_tugas_tambahan);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        setHeader();

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
        textJumlahNilai = (TextView) findViewById(R.id.text_jumlah_nilai);

        layoutCatatanKosong = (LinearLayout) findViewById(R.id.layout_catatan_kosong);
        layoutCatatanTerisi = (LinearLayout) findViewById(R.id.layout_catatan_terisi);
        // The filled-note layout starts hidden until setValue decides which note layout to show.
        layoutCatatanTerisi.setVisibility(View.GONE);

        buttonTambahCatatan = (Button) findViewById(R.id.button_tambah_catatan);
        buttonTambahCatatan.setOnClickListener(this);
        textEditCatatan = (TextView) findViewById(R.id.text_edit_catatan);
        textEditCatatan.setOnClickListener(this);
        textCatatan = (TextView) findViewById(R.id.text_catatan);
        textTanggalPengesahan = (TextView) findViewById(R.id.text_tanggal_pengesahan);

        buttonPpSetujui = (ToggleButton) findViewById(R.id.button_pp_setujui);
        buttonAydSetujui = (ToggleButton) findViewById(R.id.button_ayd_setujui);
        buttonPpSetujui.setOnClickListener(this);
        buttonAydSetujui.setOnClickListener(this);

        // A PP user approves with the PP toggle, so the AYD toggle is disabled and labelled as not
        // approved. Any other user gets the reverse.
        if (PreferenceHelper.isPP(this)) {
            buttonAydSetujui.setEnabled(false);
            buttonAydSetujui.setText("Belum Disetujui");
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        } else {
            buttonPpSetujui.setEnabled(false);
            buttonPpSetujui.setText("Belum Disetujui");
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }

        textPpNama = (TextView) findViewById(R.id.text_pp_nama);
        textAydNama = (TextView) findViewById(R.id.text_ayd_nama);
        textPpNrp = (TextView) findViewById(R.id.text_pp_nrp);
        textAydNrp = (TextView) findViewById(R.id.text_ayd_nrp);

        // Started last, because the presenter callbacks write into the views bound above.
        getDataTugasTambahan();
    }

    private void setToolbar(Toolbar mToolbar, @StringRes int title) {
        mToolbar.setTitle(title);
        mToolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Shows the assessed member when the user is PP, otherwise the logged-in user, matching the
     * NRP chosen in init.
     */
    private void setHeader() {
        if (!PreferenceHelper.isPP(this)) {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
        } else {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
        }
    }

    private void setRecyclerVIew() {
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    /**
     * A new adapter is built on each load so it receives the current dapatMengedit value.
     */
    private void setAdapter() {
        mAdapter = new NilaiTugasTambahanAdapter(this, this, mListForm, dapatMengedit);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Reads exactly the first five detail entries, so the response must contain at least five. A
     * slot with a nonzero score becomes a filled row. A zero slot becomes an empty placeholder
     * only when editing is allowed. Example: scores 10,0,5,0,0 give five rows when editable, but
     * only rows 1 and 3 when read-only.
     */
    private void setListTugasTambahan(Tugas mData) {
        List<NilaiTugasTambahanModel> mlist = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            int noUrut = mData.getTugasDetail().get(i).getNoUrut();
            if (mData.getTugasDetail().get(i).getNilaiTd() != 0) {
                String uraian = mData.getTugasDetail().get(i).getUraian();
                String noSprint = mData.getTugasDetail().get(i).getNoSprint();
                int nilai = mData.getTugasDetail().get(i).getNilaiTd();
                mlist.add(new NilaiTugasTambahanModel(noUrut, uraian, noSprint, nilai, true));
            } else {
                if (dapatMengedit) {
                    mlist.add(new NilaiTugasTambahanModel(noUrut, "", "", 0, false));
                }
            }
        }
        mListForm = mlist;
    }

    private void setValue(Tugas data) {
        // Uses the device-locale number format, so 1500 shows with the locale's grouping
        // separator, for example "1.500" in an Indonesian locale.
        textJumlahNilai.setText(NumberFormat.getInstance().format(data.getTotalNilai()));

        // Null, "-" and an empty string all count as no note.
        if (data.getCatatan() != null && (!data.getCatatan().equals("-") && !data.getCatatan().equals(""))) {
            textCatatan.setText(data.getCatatan());
            setCatatanTerisi(true);
        } else {
            textCatatan.setText("");
            setCatatanTerisi(false);

            // Non-PP users never see the empty state; they get the filled layout with a "no note"
            // message instead.
            if (!PreferenceHelper.isPP(this)) {
                textCatatan.setText(getResources().getString(R.string.message_tidak_ada_catatan));
                setCatatanTerisi(true);
            }
        }
    }

    /**
     * Switches between the empty layout, which holds the add button, and the filled layout. When
     * editing is locked, the edit link and the empty layout are hidden. Non-PP users never get the
     * edit link.
     */
    private void setCatatanTerisi(boolean isTerisi) {
        if (isTerisi) {
            layoutCatatanKosong.setVisibility(View.GONE);
            layoutCatatanTerisi.setVisibility(View.VISIBLE);
            if (!dapatMengedit) {
                textEditCatatan.setVisibility(View.GONE);
            }
        } else {
            layoutCatatanKosong.setVisibility(View.VISIBLE);
            layoutCatatanTerisi.setVisibility(View.GONE);
            if (!dapatMengedit) {
                layoutCatatanKosong.setVisibility(View.GONE);
            }
        }

        if (!PreferenceHelper.isPP(this)) {
            textEditCatatan.setVisibility(View.GONE);
        }
    }

    /**
     * Fills the signature footer and decides whether the form can be edited, from the two approval
     * flags and the user's role.
     */
    private void setTtd(Ttd data) {
        textTanggalPengesahan.setText(data.getTempatTanggal());

        String aydNrp = "NRP " + data.getAyd().getNrp();
        String ppNrp = "NRP " + data.getPp().getNrp();
        textAydNama.setText(data.getAyd().getNama());
        textAydNrp.setText(aydNrp);
        textPpNama.setText(data.getPp().getNama());
        textPpNrp.setText(ppNrp);

        boolean aydSetuju = data.getAyd().getSetuju();
        boolean ppSetuju = data.getPp().getSetuju();

        // Reset first, so a reload after an approval can lock the form again.
        dapatMengedit = false;

        // A toggle that is already approved stays checked and disabled, so it cannot be withdrawn
        // from this screen.
        if (aydSetuju) {
            buttonAydSetujui.setChecked(true);
            buttonAydSetujui.setEnabled(false);
        }

        // After the PP approves, nobody can edit. Before that, a PP can always edit, and a non-PP
        // user can edit only while the AYD has not approved. Example: AYD approved, PP not, non-PP
        // user gives false.
        if (ppSetuju) {
            buttonPpSetujui.setChecked(true);
            buttonPpSetujui.setEnabled(false);
        } else if (!PreferenceHelper.isPP(this) && !aydSetuju) {
            dapatMengedit = true;
        } else if (PreferenceHelper.isPP(this)) {
            dapatMengedit = true;
        }

    }

    /**
     * Each request shows the loading overlay and waits for a presenter callback to hide it; with
     * no connection the offline layout is shown and nothing is sent.
     */
    private void getDataTugasTambahan() {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            nilaiTugasTambahanPresenter.getDataTugasTambahan(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();
        }
    }

    private void postItemTugasTambahan(NilaiTugasTambahanModel model) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            // Sends the 1-based slot stored by showForm, not the row position.
            nilaiTugasTambahanPresenter.postDataTugasTambahan(nrpAmbilKeApi, model, indexFormSelected);
        } else {
            setInternetOffLayout();
        }
    }

    private void deleteItemTugasTambahan() {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            nilaiTugasTambahanPresenter.deleteDataTugasTambahan(nrpAmbilKeApi, indexFormSelected);
        } else {
            setInternetOffLayout();
        }
    }

    private void postCatatan(String catatan) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            nilaiTugasTambahanPresenter.postCatatan(nrpAmbilKeApi, catatan);
        } else {
            setInternetOffLayout();
        }
    }

    private void postTtd(String penyetuju) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            nilaiTugasTambahanPresenter.postTtdTugasTambahan(nrpAmbilKeApi, penyetuju);
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * Tapping the offline layout recreates the activity, which runs onCreate again and retries the
     * load.
     */
    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NilaiTugasTambahanActivity.this.recreate();
            }
        });
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // Goes back when no parent activity is declared, otherwise navigates up to the parent in
        // the same task.
        if (id == android.R.id.home) {
            if (getParentActivityIntent() == null) {
                onBackPressed();
            } else {
                NavUtils.navigateUpFromSameTask(this);
            }
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View view) {
        // The note dialog is built on every click, prefilled with the current note text, but only
        // the two note cases show it.
        DialogFragment newFragment = CatatanDialog.newInstance(textCatatan.getText().toString());

        switch (view.getId()) {

            case R.id.text_edit_catatan:
                newFragment.show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_tambah_catatan:
                newFragment.show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_ayd_setujui:
                // The toggle has already flipped when this runs, so only a switch to checked asks
                // for confirmation. The dialog cannot be cancelled, so the user must pick yes,
                // which posts the approval, or no, which unchecks the toggle again. Unchecking
                // sends nothing.
                if (buttonAydSetujui.isChecked()) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setCancelable(false);

                    dialogBuilder.setMessage(R.string.message_dialog_setujui)
                            .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    postTtd("ayd");
                                }
                            })
                            .setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    buttonAydSetujui.setChecked(false);
                                }
                            });

                    dialogBuilder.create();
                    dialogBuilder.show();
                }
                break;

            case R.id.button_pp_setujui:
                // Same confirm flow for the PP approval, posting "pp".
                if (buttonPpSetujui.isChecked()) {
                    AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
                    dialogBuilder.setCancelable(false);

                    dialogBuilder.setMessage(R.string.message_dialog_setujui)
                            .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    postTtd("pp");
                                }
                            })
                            .setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    buttonPpSetujui.setChecked(false);
                                }
                            });

                    dialogBuilder.create();
                    dialogBuilder.show();
                }
                break;
        }
    }

    @Override
    public void showForm(int i) {
        // Taps are ignored when editing is locked. That keeps i+1 a correct slot number, because
        // only an editable list holds all five slots in order. Example: row 0 becomes slot 1.
        if (dapatMengedit) {
            indexFormSelected = i + 1;
            NilaiTugasTambahanDialog.newInstance(mListForm.get(i)).show(getSupportFragmentManager(), "missiles");
        }
    }

    @Override
    public void onDialogSimpanClick(NilaiTugasTambahanModel mData) {
        postItemTugasTambahan(mData);
    }

    @Override
    public void onDialogSimpanClick(String catatan) {
        postCatatan(catatan);
    }

    /**
     * The id argument is not used; the slot comes from indexFormSelected.
     */
    @Override
    public void onDialogHapusClick(int id) {
        deleteItemTugasTambahan();
    }

    @Override
    public void getTugasTambahanBerhasil(Data mData) {
        loading.hideAll();
        // setTtd must run first, because the list, note layout and adapter read the dapatMengedit
        // it sets.
        setTtd(mData.getTtd());
        setListTugasTambahan(mData.getTugas());
        setValue(mData.getTugas());
        setAdapter();
    }

    /**
     * With no saved scores, five empty slots numbered 1 to 5 are shown whatever dapatMengedit is,
     * and total and note still come from the response.
     */
    @Override
    public void getTugasTambahanKosong(Data mData) {
        loading.hideAll();
        setTtd(mData.getTtd());

        List<NilaiTugasTambahanModel> mlist = new ArrayList<>();
        mlist.add(new NilaiTugasTambahanModel(1, "", "", 0, false));
        mlist.add(new NilaiTugasTambahanModel(2, "", "", 0, false));
        mlist.add(new NilaiTugasTambahanModel(3, "", "", 0, false));
        mlist.add(new NilaiTugasTambahanModel(4, "", "", 0, false));
        mlist.add(new NilaiTugasTambahanModel(5, "", "", 0, false));

        mListForm = mlist;
        setValue(mData.getTugas());
        setAdapter();
    }

    @Override
    public void getTugasTambahanGagal() {
        // Only hides the overlay and shows a message; content from any earlier load stays as it
        // was.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil() {
        // Reloads from the server so list, total, note and approval state reflect the write; the
        // reload shows the loading overlay again right away.
        loading.hideAll();
        getDataTugasTambahan();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
    }

    @Override
    public void postGagal() {
        // Nothing is reloaded, so the screen keeps its last loaded state.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
    }
}

/*
 * Shows one person's work contract as five rows in a list, with an approval toggle for each of the
 * two signing roles, and sends edits and approvals through KontrakKerjaPresenter. On create, init
 * picks the NRP from preferences by role and starts the fetch. The presenter answers through
 * getKontrakBerhasil, getKontrakKosong or getKontrakGagal, which fill mListForm, set the signature
 * views and dapatMengedit, then build the adapter. Tapping a row opens KontrakKerjaDialog when
 * editing is allowed, and a save posts that row with indexFormSelected. A successful post fetches
 * the contract again so the screen matches the server.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.KontrakKerjaAdapter;
import id.go.ralsaren.smk.smkonline.models.KontrakKerjaModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Kontrak;
import id.go.ralsaren.smk.smkonline.models.response.Ttd;
import id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class KontrakKerjaActivity extends AppCompatActivity
        implements KontrakKerjaPresenter.KontrakKerjaPresenterListener,
        KontrakKerjaAdapter.FormListAdapterListener,
        KontrakKerjaDialog.KontrakKerjaDialogListener,
        View.OnClickListener {
    /**
     * Holds this class's fully qualified name as a plain string literal, so it does not change if
     * the class is renamed or moved.
     */
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaActivity";

    /**
     * Presenter
     */
    private KontrakKerjaPresenter kontrakKerjaPresenter;

    /**
     * Adapter
     */
    KontrakKerjaAdapter mAdapter;

    /**
     * Variable
     */
    LinearLayout layoutParent;
    /**
     * Rows the adapter shows. It is replaced wholesale, not changed in place, so setAdapter must
     * run after each replacement or the adapter keeps the old list.
     */
    List<KontrakKerjaModel> mListForm = new ArrayList<>();
    /**
     * One-based number of the row last opened in showForm; onDialogSimpanClick sends it, so a save
     * always refers to the most recently opened row. Example: tapping position 2 stores 3.
     */
    int indexFormSelected;
    /**
     * NRP sent with every presenter call; init sets it by role, and it stays empty if the
     * preference is missing.
     */
    String nrpAmbilKeApi = "";


    //Loading
    DynamicBox loading;

    /**
     * Header
     */
    Toolbar mToolbar;
    ImageView imageHeader;
    TextView textHeaderNrp, textHeaderNama, textHeaderJabatan, textTanggalPengesahan;

    /**
     * RecyclerView
     */
    RecyclerView mRecyclerView;

    /**
     * Tanda Tangan
     */
    TextView textPpNama, textPpNrp, textAydNama, textAydNrp;
    /**
     * Only the toggle for the current user's role starts enabled; init disables the other.
     */
    ToggleButton buttonPpSetujui, buttonAydSetujui;

    /*Dapat mengedit*/
    boolean dapatMengedit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kontrak_kerja);

        // init finds mRecyclerView, so setRecyclerVIew must come after it or it would work on a
        // null field.
        init();
        setRecyclerVIew();
    }

    private void init() {
        kontrakKerjaPresenter = new KontrakKerjaPresenter(this, this);

        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        // DynamicBox overlays loading, error and offline layouts on layoutParent; a click on those
        // layouts recreates the activity, which runs onCreate and the fetch again.
        loading = new DynamicBox(this, layoutParent);
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                recreate();
            }
        });


        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar, R.string.text_input_kontrak_kerja);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        // Runs after the three header views are found, because it writes to all of them.
        setHeader();

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler);

        textTanggalPengesahan = (TextView) findViewById(R.id.text_tanggal_pengesahan);

        buttonPpSetujui = (ToggleButton) findViewById(R.id.button_pp_setujui);
        buttonAydSetujui = (ToggleButton) findViewById(R.id.button_ayd_setujui);
        buttonPpSetujui.setOnClickListener(this);
        buttonAydSetujui.setOnClickListener(this);
        // When isPP is true the screen shows the member being evaluated, so that member's NRP is
        // used and the other party's toggle is locked; otherwise the user's own NRP is used and
        // the PP toggle is locked.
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

        // The fetch starts only after every view is bound, because the callbacks write to the
        // signature views and toggles.
        getDataKontrakKerja();
    }

    /*Menyetting Toolbar Sesuai Nama Toolbar dan Tahun serta Semester*/
    private void setToolbar(Toolbar toolbar, @StringRes int res) {
        toolbar.setTitle(res);
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this)
                + " / " +
                "Semester " + PreferenceHelper.getSemester(this)
        );

        // Uses the mToolbar field rather than the parameter; this is the same object here because
        // the only caller passes mToolbar.
        setSupportActionBar(mToolbar);
        // The up arrow shown here is handled under android.R.id.home in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /*Set Header Untuk Pejabat Penilai/Personil *
    * Pejabat Penilai : True
    * Personil : False*/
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

    /*SETTING RECYCLERVIEW*/
    private void setRecyclerVIew() {
        // The row count never changes while an adapter is attached, because a new list always gets
        // a new adapter.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    private void setAdapter() {
        mAdapter = new KontrakKerjaAdapter(this, this, mListForm, dapatMengedit);
        mRecyclerView.setAdapter(mAdapter);
    }

    /*SETTING KONTRAK KERJA */
    private void setListKontrak(Kontrak k) {
        List<KontrakKerjaModel> mList = new ArrayList<>();
        String uraian;
        String indikator;
        int hitung;
        String satuan;
        int triwulanSatu;
        int triwulanTiga;
        boolean terisi;
        // Always builds five rows from indexes 0 to 4 of getKontrakDetail, so that list needs at
        // least five entries. A filled entry also needs two triwulan items, since index 0 supplies
        // triwulanSatu and index 1 supplies triwulanTiga.
        for (int i = 0; i < 5; i++) {
            // A row counts as empty only when both uraian and indikator are null; if just one is
            // null, the row is still read as filled with terisi true.
            if (k.getKontrakDetail().get(i).getUraian() == null && k.getKontrakDetail().get(i).getIndikator() == null) {
                uraian = "";
                indikator = "";
                hitung = 0;
                triwulanSatu = 0;
                triwulanTiga = 0;
                satuan = "";
                terisi = false;
            } else {
                uraian = k.getKontrakDetail().get(i).getUraian();
                indikator = k.getKontrakDetail().get(i).getIndikator();
                hitung = k.getKontrakDetail().get(i).getHitung();
                triwulanSatu = k.getKontrakDetail().get(i).getTriwulan().get(0).getTarget().getKuantitas();
                triwulanTiga = k.getKontrakDetail().get(i).getTriwulan().get(1).getTarget().getKuantitas();
                satuan = k.getKontrakDetail().get(i).getSatuan();
                terisi = true;
            }
            mList.add(new KontrakKerjaModel(uraian, indikator, hitung, triwulanSatu, triwulanTiga, satuan, terisi));
        }
        // The new list is not shown until setAdapter runs, as getKontrakBerhasil does next.
        mListForm = mList;
    }

    /*Tanda Tangan*/
    private void setTtd(Ttd t) {
        textTanggalPengesahan.setText(t.getPp().getKontrakKerja().getTempatTanggal());
        String NRPAYD = "NRP " + t.getAyd().getNrp();
        String NRPPP = "NRP " + t.getPp().getKontrakKerja().getNrp();
        textAydNama.setText(t.getAyd().getNama());
        textAydNrp.setText(NRPAYD);
        textPpNama.setText(t.getPp().getKontrakKerja().getNama());
        textPpNrp.setText(NRPPP);
        boolean ayd = t.getAyd().getKontrakKerja();
        boolean pp = t.getPp().getKontrakKerja().getDisetujui();
        // Decides edit rights. If PP has approved, editing is off for everyone. If not, a non-PP
        // user can edit only while AYD has not approved, and a PP user can always edit. Example:
        // PP user, ayd true, pp false gives true.
        dapatMengedit = false;
        // Toggles are only ever checked and locked here, never unchecked or unlocked, so an
        // approval already shown stays fixed.
        if (ayd) {
            buttonAydSetujui.setChecked(true);
            buttonAydSetujui.setEnabled(false);
        }
        if (pp) {
            buttonPpSetujui.setChecked(true);
            buttonPpSetujui.setEnabled(false);
        } else if (!PreferenceHelper.isPP(this) && !buttonAydSetujui.isChecked()) {
            dapatMengedit = true;
        } else if (PreferenceHelper.isPP(this)) {
            dapatMengedit = true;
        }
    }

    //API
    private void getDataKontrakKerja() {
        // Without a network the offline layout replaces the screen; otherwise the loading layout
        // stays up until a presenter callback hides it.
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            kontrakKerjaPresenter.getDataKontrak(nrpAmbilKeApi);
        } else setInternetOffLayout();
    }

    /**
     * The string names the approving side, "pp" or "ayd", and comes from the confirm dialogs in
     * onClick.
     */
    private void postTtd(String string) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            kontrakKerjaPresenter.postTtdKontrak(nrpAmbilKeApi, string);
        } else {
            setInternetOffLayout();
        }
    }

    private void setInternetOffLayout() {
        loading.hideAll();
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.showInternetOffLayout();
    }

    /*METHOD UTILITIES*/
    private boolean isTerisiSemua() {
        try {
            for (int i = 0; i < mListForm.size(); i++) {
                if (!mListForm.get(i).isTerisi()) {
                    return false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
        return true;
    }

    /*Handle Menu Item Click*/
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:

                // Goes back when no parent activity is declared; otherwise it navigates up within
                // the same task.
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

    /*Tanda Tangan*/
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_pp_setujui:
                // Approval needs all five rows filled. If they are, checking the toggle asks for
                // confirmation: "ya" posts the PP approval and "tidak" unchecks it. Unchecking the
                // toggle does nothing. If a row is empty, a notice is shown and the toggle is
                // unchecked.
                if (isTerisiSemua()) {
                    if (buttonPpSetujui.isChecked()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // The dialog cannot be dismissed without a button, so the toggle never
                        // stays checked without a choice.
                        builder.setCancelable(false);
                        builder.setMessage(R.string.message_dialog_setujui)
                                .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        postTtd("pp");
                                    }
                                })
                                .setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        buttonPpSetujui.setChecked(false);
                                    }
                                });
                        builder.create();
                        builder.show();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.message_dialog_kontrak_belum_terisi)
                            .setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    buttonPpSetujui.setChecked(false);
                                }
                            });
                    builder.create();
                    builder.show();
                }
                break;
            // Same flow as the PP case, but posts "ayd" and resets buttonAydSetujui.
            case R.id.button_ayd_setujui:
                if (isTerisiSemua()) {
                    if (buttonAydSetujui.isChecked()) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setMessage(R.string.message_dialog_setujui)
                                .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        postTtd("ayd");
                                    }
                                })
                                .setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        buttonAydSetujui.setChecked(false);
                                    }
                                });
                        builder.create();
                        builder.show();
                    }

                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.message_dialog_kontrak_belum_terisi)
                            .setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    buttonAydSetujui.setChecked(false);
                                }
                            });
                    builder.create();
                    builder.show();
                }
                break;
        }
    }


    /*Implements*/
    @Override
    public void showForm(int position) {
        // Ignores taps unless editing is allowed; the 0-based adapter position becomes a 1-based
        // row number stored on the model before the dialog opens with it.
        if (dapatMengedit) {
            indexFormSelected = position + 1;
            mListForm.get(position).setNoUrut(indexFormSelected);
            KontrakKerjaDialog.newInstance(mListForm.get(position)).show(getSupportFragmentManager(), "missiles");
        }
    }

    @Override
    public void onDialogSimpanClick(KontrakKerjaModel model) {
        // Posts the edited model under the row number saved by the last showForm, then shows
        // loading until postBerhasil or postGagal hides it.
        kontrakKerjaPresenter.postDataKontrak(nrpAmbilKeApi, model, indexFormSelected);
        loading.showLoadingLayout();
    }

    @Override
    public void getKontrakBerhasil(Data data) {
        loading.hideAll();
        // Only the first contract in the response is used. setTtd runs before setAdapter so that
        // dapatMengedit is set when the adapter is built.
        setTtd(data.getKontrak().get(0).getTtd());
        setListKontrak(data.getKontrak().get(0));
        setAdapter();
    }

    @Override
    public void getKontrakKosong(Data data) {
        loading.hideAll();
        // Builds five blank rows with terisi false, so approval stays blocked until every row is
        // saved. The signature data still comes from the first contract in the response.
        List<KontrakKerjaModel> mList = new ArrayList<>();
        mList.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        mList.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        mList.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        mList.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        mList.add(new KontrakKerjaModel("", "", 0, 0, 0, "", false));
        mListForm = mList;
        setTtd(data.getKontrak().get(0).getTtd());
        setAdapter();
    }

    @Override
    public void getKontrakGagal() {
        loading.hideAll();
        // Shows the error layout; a click on it recreates the activity and retries the fetch.
        loading.showExceptionLayout();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil() {
        loading.hideAll();
        // Fetches the contract again so the rows, approvals and edit rights reflect what the
        // server saved; this shows the loading layout again.
        getDataKontrakKerja();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
    }

    @Override
    public void postGagal() {
        loading.hideAll();
        // Nothing here unchecks a toggle, so after a failed approval post the toggle the user
        // checked stays checked and enabled.
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
    }
}

/*
 * Shows and edits one performance contract's second-quarter achievement form, either for the
 * signed-in user or, when the user is a PP, for the member being evaluated. Setup wires the views,
 * picks which NRP to query by role, and asks the presenter for data; the presenter answers through
 * getTriwulanBerhasil, which fills the signature block, builds five form rows, shows the totals
 * and then attaches the adapter. Tapping a row opens an edit dialog only while dapatMengedit is
 * true, and saving posts the row and reloads everything on success. The approval toggles require
 * every row to be filled and a confirmation before a signature is posted.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.CapaianTriwulanAdapter;
import id.go.ralsaren.smk.smkonline.models.CapaianTriwulanModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Kontrak;
import id.go.ralsaren.smk.smkonline.models.response.KontrakDetail;
import id.go.ralsaren.smk.smkonline.models.response.Nilai;
import id.go.ralsaren.smk.smkonline.models.response.Triwulan;
import id.go.ralsaren.smk.smkonline.models.response.Ttd;
import id.go.ralsaren.smk.smkonline.presenters.CapaianTriwulan2Presenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class CapaianTriwulan2Activity extends AppCompatActivity implements CapaianTriwulan2Presenter.CapaianTriwulan2PresenterListener,
        CapaianTriwulanAdapter.CapaianTriwulanAdapterListener, CapaianTriwulan2Dialog.CapaianTriwulan2DialogListener,
        View.OnClickListener {

    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.CapaianTriwulan2Activity";
    // Formulir Capaian Kinerja Anggota
    // Triwulan 2
    // Form capaian 1 - 5 (dari form hingga detail per form)
    // Form keterangan akhir
    // Footer informasi waktu dan periode dan ttd

    private CapaianTriwulan2Presenter capaianTriwulan2Presenter;

    // Header
    ImageView imageHeader;
    TextView textHeaderNrp, textHeaderNama, textHeaderJabatan;

    // List Form
    RecyclerView mRecyclerView;
    CapaianTriwulanAdapter mAdapter;
    List<CapaianTriwulanModel> mListForm;
    /**
     * One-based number of the row last opened in the edit dialog; onDialogSimpanClick sends it as
     * the form number, so it must be set by showForm first.
     */
    int indexFormSelected;
    /**
     * Recomputed by setTtd on every load and read by both showForm and the adapter; it stays false
     * until data arrives, so no row can be opened before then.
     */
    boolean dapatMengedit;

    // Keterangan Akhir
    TextView textJumlahNilai, textNilaiKontrakKerja;
    EditText inputJumlahNilai, inputNilaiKontrakKerja;

    // Konfirmasi
    TextView textTanggalPengesahan;
    ToggleButton buttonPpSetujui, buttonAydSetujui;
    TextView textPpNama, textAydNama, textPpNrp, textAydNrp;

    // NRP Kontrak Kerja
    String nrpAmbilKeApi = "";


    // Tools
    LinearLayout layoutParent;
    DynamicBox loading;
    Toolbar mToolbar;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init must run before setRecyclerVIew because it is what looks up mRecyclerView.
        setContentView(R.layout.activity_capaian_triwulan1);
        init();
        setRecyclerVIew();
    }

    private void init() {
        capaianTriwulan2Presenter = new CapaianTriwulan2Presenter(this, this);
        layoutParent = findViewById(R.id.layout_parent);
        loading = new DynamicBox(this, layoutParent);
        // Tapping the loading box's offline or error layout recreates the whole activity, which
        // repeats init and the data request as a retry.
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recreate();
            }
        });


        mToolbar = findViewById(R.id.toolbar);
        setToolbar(mToolbar, R.string.text_capaian_triwulan2);

        // PREF get semester
        if (PreferenceHelper.getPeriodeSemester(this).equals("2")) {
            // A semester value of "2" swaps the title to the fourth-quarter string, while the data
            // fetched and shown is still the second-quarter data.
            setToolbar(mToolbar, R.string.text_capaian_triwulan4);
        }

        // Header
        imageHeader = findViewById(R.id.image_header);
        textHeaderNrp = findViewById(R.id.text_header_nrp);
        textHeaderNama = findViewById(R.id.text_header_nama);
        textHeaderJabatan = findViewById(R.id.text_header_jabatan);
        setHeader();

        // Recycler View
        mRecyclerView = findViewById(R.id.recycler);


        // Keterangan
        textJumlahNilai = findViewById(R.id.text_jumlah_nilai);
        textNilaiKontrakKerja = findViewById(R.id.text_nilai_kontrak_kerja);
        inputJumlahNilai = findViewById(R.id.input_keterangan_jumlah_nilai);
        inputNilaiKontrakKerja = findViewById(R.id.input_keterangan_nilai_kontrak_kerja);

        // Konfirmasi
        textTanggalPengesahan = findViewById(R.id.text_tanggal_pengesahan);
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yy");
        // Today's date is only a placeholder; setTtd replaces it with the place-and-date text from
        // the server once data loads.
        textTanggalPengesahan.setText(sdf.format(new Date()));

        buttonPpSetujui = findViewById(R.id.button_pp_setujui);
        buttonAydSetujui = findViewById(R.id.button_ayd_setujui);
        buttonPpSetujui.setOnClickListener(this);
        buttonAydSetujui.setOnClickListener(this);
        // Each role may only press its own approval toggle; the other party's toggle is disabled
        // and relabelled so it cannot be signed from this device.
        if (PreferenceHelper.isPP(this)) {
            buttonAydSetujui.setEnabled(false);
            buttonAydSetujui.setText("Belum Disetujui");
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        } else {
            buttonPpSetujui.setEnabled(false);
            buttonPpSetujui.setText("Belum Disetujui");
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }

        textPpNama = findViewById(R.id.text_pp_nama);
        textAydNama = findViewById(R.id.text_ayd_nama);

        textPpNrp = findViewById(R.id.text_pp_nrp);
        textAydNrp = findViewById(R.id.text_ayd_nrp);

        // The request is started last because the presenter's callbacks touch the views looked up
        // above.
        getDataKontrakKerja();
    }


    private void setToolbar(Toolbar toolbar, @StringRes int titleRes) {
        toolbar.setTitle(titleRes);
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
        // The title and subtitle are set before setSupportActionBar so the action bar shows them
        // as soon as it is installed.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setHeader() {
        // The header mirrors the NRP choice in init: a PP sees the evaluated member's details,
        // anyone else sees their own.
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
        // The list size does not depend on its contents, so the RecyclerView can skip re-measuring
        // itself when rows change.
        mRecyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
    }

    private void setAdapter() {
        // Rebuilt on every successful load so the adapter receives both the fresh list and the
        // current dapatMengedit value.
        mAdapter = new CapaianTriwulanAdapter(this, this, mListForm, dapatMengedit);
        mRecyclerView.setAdapter(mAdapter);
    }

    private void setListTriwulan(Kontrak kontrak) {
        // STATIS untuk 5 query saja
        List<CapaianTriwulanModel> list = new ArrayList<>();
        List<KontrakDetail> listKontrakDetail = kontrak.getKontrakDetail();
        // Exactly five rows are built; the contract must have at least five details, each with at
        // least two quarters, or get throws IndexOutOfBoundsException.
        for (int i = 0; i < 5; i++) {
            // Index 1 of the quarter list is the second quarter when the list is ordered from the
            // first quarter.
            Triwulan triwulan = listKontrakDetail.get(i).getTriwulan().get(1);
            String uraian = listKontrakDetail.get(i).getUraian();
            String indikator = listKontrakDetail.get(i).getIndikator();
            String satuan = listKontrakDetail.get(i).getSatuan();
            int targetKuantitas = triwulan.getTarget().getKuantitas();
            int targetMutu = triwulan.getTarget().getMutu();
            int realisasiKuantitas = triwulan.getRealisasi().getKuantitas();
            int realisasiMutu = triwulan.getRealisasi().getMutu();
            double nilaiKuantitas = triwulan.getNilaiTriwulan().getKuantitas();
            double nilaiMutu = triwulan.getNilaiTriwulan().getMutu();
            double nilaiTotal = triwulan.getNilaiTriwulan().getTotalNilai();
            // A row counts as filled only when both realised values are nonzero: quantity 3 with
            // quality 0 gives false.
            boolean terisi = (triwulan.getRealisasi().getKuantitas() != 0) && (triwulan.getRealisasi().getMutu() != 0);

            CapaianTriwulanModel capaianTriwulanModel = new CapaianTriwulanModel(
                    uraian,
                    indikator,
                    satuan,
                    targetKuantitas,
                    targetMutu,
                    realisasiKuantitas,
                    realisasiMutu,
                    nilaiKuantitas,
                    nilaiMutu,
                    nilaiTotal,
                    terisi);
            list.add(capaianTriwulanModel);
        }
        this.mListForm = list;
    }

    private void setValue(Nilai nilai) {
        // NumberFormat.getInstance follows the device locale, so 1234.5 appears as "1,234.5" in a
        // US locale and as "1.234,5" in an Indonesian one.
        textJumlahNilai.setText(NumberFormat.getInstance().format(nilai.getTriwulan2()));
        textNilaiKontrakKerja.setText(NumberFormat.getInstance().format(nilai.getKontrakTriwulan2()));
    }

    private void setTtd(Ttd ttd) {
        textTanggalPengesahan.setText(ttd.getPp().getKontrakKerja().getTempatTanggal());

        String namaNrpAyd = "NRP " + ttd.getAyd().getNrp();
        String namaNrpPp = "NRP " + ttd.getPp().getTriwulan2().getNrp();

        textAydNama.setText(ttd.getAyd().getNama());
        textAydNrp.setText(namaNrpAyd);
        textPpNama.setText(ttd.getPp().getTriwulan2().getNama());
        textPpNrp.setText(namaNrpPp);

        // These two approval flags, together with the user's role, decide whether the rows can
        // still be edited.
        boolean sudahSetujuiAyd = ttd.getAyd().getTriwulan2();
        boolean sudahSetujuiPp = ttd.getPp().getTriwulan2().getDisetujui();
        // The flag is reset on each load so an approval that arrived since the last load locks the
        // form.
        this.dapatMengedit = false;
        if (sudahSetujuiAyd) {
            buttonAydSetujui.setChecked(true);
            buttonAydSetujui.setEnabled(false);
        }
        // A PP approval locks editing for everyone. Without it, a non-PP can edit only while the
        // AYD has not approved, and a PP can still edit even after the AYD has approved. Example:
        // an AYD user whose AYD flag is true and whose PP flag is false gets dapatMengedit false.
        if (sudahSetujuiPp) {
            buttonPpSetujui.setChecked(true);
            buttonPpSetujui.setEnabled(false);
        } else if (!PreferenceHelper.isPP(this) && !sudahSetujuiAyd) {
            this.dapatMengedit = true;
        } else if (PreferenceHelper.isPP(this)) {
            // JIKA DIA PP DAN HALAMANYA BISA DI EDIT
            this.dapatMengedit = true;
        }
    }

    private void getDataKontrakKerja() {
        // When offline no request is sent; the offline layout is shown instead, and tapping it
        // recreates the activity.
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            capaianTriwulan2Presenter.getDataTriwulan2(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();

        }
    }

    private void postRealisasiTriwulan2(CapaianTriwulanModel capaianTriwulanModel, int formNumber) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            // The presenter's callback hides the loading layout again; this call only starts the
            // request.
            capaianTriwulan2Presenter.postTriwulan2(nrpAmbilKeApi, capaianTriwulanModel, formNumber);
        } else {
            setInternetOffLayout();
        }
    }

    private void postTtd(String pihak) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            // pihak is "pp" or "ayd", depending on which toggle was confirmed in onClick.
            capaianTriwulan2Presenter.postTtdTriwulan(nrpAmbilKeApi, pihak);
        } else {
            setInternetOffLayout();
        }
    }

    private void setInternetOffLayout() {
        // Any loading or error layout is hidden first, so only the offline layout stays visible.
        loading.hideAll();
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.showInternetOffLayout();
    }

    private boolean isTerisiSemua() {
        try {
            // If mListForm is still null because no data has loaded yet, the NullPointerException
            // is caught and false is returned, so approval is refused. An empty list would return
            // true.
            for (int i = 0; i < mListForm.size(); i++) {
                if (!mListForm.get(i).isTernilai()) {
                    return false;
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // With no parent declared, Up behaves like Back; otherwise it returns to the
                // parent in the same task.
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_pp_setujui:

                // By the time this listener runs, the ToggleButton has already flipped its checked
                // state, so isChecked reports the new state. Unchecking an unsigned toggle does
                // nothing.
                if (isTerisiSemua()) {
                    if (buttonPpSetujui.isChecked()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        // Non-cancelable, so the user must choose and the toggle is never left
                        // checked without a matching post.
                        builder.setCancelable(false);
                        builder.setMessage(R.string.message_dialog_setujui)
                                .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        postTtd("pp");
                                    }
                                })
                                .setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Declining reverts the toggle so it does not look
                                        // approved when nothing was sent.
                                        buttonPpSetujui.setChecked(false);
                                    }
                                });
                        builder.create();
                        builder.show();

                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.message_dialog_realisasi_belum_terisi)
                            .setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Rows are still unfilled, so the tap is undone and the toggle
                                    // returns to unchecked.
                                    buttonPpSetujui.setChecked(false);
                                }
                            });
                    builder.create();
                    builder.show();
                }

                break;
            case R.id.button_ayd_setujui:

                // This is the same flow as the PP toggle, but for the AYD side, and it posts
                // "ayd".
                if (isTerisiSemua()) {
                    if (buttonAydSetujui.isChecked()) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setMessage(R.string.message_dialog_setujui)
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
                        builder.create();
                        builder.show();
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(false);
                    builder.setMessage(R.string.message_dialog_realisasi_belum_terisi)
                            .setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    buttonAydSetujui.setChecked(false);
                                }
                            });
                    builder.create();
                    builder.show();
                }


                break;
            default:
                break;
        }
    }

    @Override
    public void showForm(int i) {
        // Taps are ignored while editing is locked; nothing tells the user why.
        if (this.dapatMengedit) {
            // The adapter passes a zero-based position, so tapping the first row (0) stores form
            // number 1.
            indexFormSelected = i + 1;
            // The dialog receives the current row model, and its save button answers through
            // onDialogSimpanClick.
            CapaianTriwulan2Dialog.newInstance(mListForm.get(i)).show(getSupportFragmentManager(), "missiles");
        }

    }

    @Override
    public void onDialogSimpanClick(CapaianTriwulanModel capaianTriwulanModel) {
        // The form number is the one stored by the most recent showForm call.
        postRealisasiTriwulan2(capaianTriwulanModel, indexFormSelected);
    }

    @Override
    public void getTriwulanBerhasil(Data data) {
        loading.hideAll();
        // Only the first contract in the response is used. setTtd runs before setAdapter so the
        // adapter is built with the up-to-date edit flag.
        Ttd ttd = data.getKontrak().get(0).getTtd();
        setTtd(ttd);
        setListTriwulan(data.getKontrak().get(0));
        setValue(data.getKontrak().get(0).getNilai());
        setAdapter();
    }

    @Override
    public void getTriwulanGagal() {
        loading.hideAll();
        // The exception layout shares the click listener set in init, so tapping it retries by
        // recreating the activity.
        loading.showExceptionLayout();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void postTriwulanBerhasil() {
        loading.hideAll();
        // Reloading after a save rebuilds the rows, totals and approval state from the server
        // rather than patching the old list.
        getDataKontrakKerja();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
    }

    @Override
    public void postTriwulanGagal() {
        // The unsaved values are not kept in the list, so reopening the row shows the last values
        // loaded from the server.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
    }
}

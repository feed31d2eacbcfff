/*
 * Shows and saves a ten-item behaviour score form for one assessed member. onCreate picks one of
 * three flows. A PP user first fetches a timeline. A non-PP user can edit or view a score for an
 * NRP pair given in the intent. A non-PP user can also rate their co-worker after a check that
 * they have not rated yet. Every request goes through FormPenilaianPkaPresenter, and its results
 * arrive in the listener callbacks below, which fill the header, scores, note and approval block.
 * The fields nrpPenilai, nrpDinilai, sebagaiPenilai and jenisPenilai carry the chosen flow from
 * startup through saving, and a successful save reloads the detail with the same NRP pair.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Nilai;
import id.go.ralsaren.smk.smkonline.models.response.Pka;
import id.go.ralsaren.smk.smkonline.models.response.RekanKerja;
import id.go.ralsaren.smk.smkonline.models.response.Timeline;
import id.go.ralsaren.smk.smkonline.models.response.Ttd;
import id.go.ralsaren.smk.smkonline.presenters.FormPenilaianPkaPresenter;
import id.go.ralsaren.smk.smkonline.util.InputFilterMinMax;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.text.DecimalFormat;
import java.util.HashMap;

import mehdi.sakout.dynamicbox.DynamicBox;

public class FormPenilaianPkaActivity extends AppCompatActivity implements FormPenilaianPkaPresenter.FormPenilaianPkaPresenterListener, View.OnClickListener {

    /**
     * Prefix for the intent extra keys, so they are namespaced under this class path.
     */
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.FormPenilaianPkaActivity";
    private static final String EXTRA_NRP_PENILAI = CLASS_PATH + ".EXTRA_NRP_PENILAI";
    private static final String EXTRA_NRP_DINILAI = CLASS_PATH + ".EXTRA_NRP_DINILAI";
    /**
     * Boolean extra that picks the edit/view flow in onCreate; if it is false or absent, a non-PP
     * user gets the co-worker rating flow.
     */
    private static final String EXTRA_UBAH_NILAI = CLASS_PATH + ".EXTRA_POPUP_MESSAGE";

    //TOOLBAR
    Toolbar mToolbar;

    //HEADER
    LinearLayout layoutHeader;
    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;

    //BODY
    LinearLayout layoutParent;
    /**
     * Hidden in favour of textMutasi when getTimelineBerhasil shows that notice instead of the
     * form.
     */
    NestedScrollView scrollPenilaian;

    //PKA
    LinearLayout layoutDeskripsi;
    LinearLayout layoutKepemimpinan;
    LinearLayout layoutPengesahan;
    DynamicBox loading;
    TextView textMutasi;

    EditText inputNilaiKepemimpinan;
    EditText inputNilaiPelayanan;
    EditText inputNilaiKomunikasi;
    EditText inputNilaiEmosi;
    EditText inputNilaiIntegritas;
    EditText inputNilaiEmpati;
    EditText inputNilaiKomitmen;
    EditText inputNilaiInisiatif;
    EditText inputNilaiDisiplin;
    EditText inputNilaiKerjasama;

    ImageButton buttonInfoKepemimpinan;
    ImageButton buttonInfoPelayanan;
    ImageButton buttonInfoKomunikasi;
    ImageButton buttonInfoEmosi;
    ImageButton buttonInfoIntegritas;
    ImageButton buttonInfoEmpati;
    ImageButton buttonInfoKomitmen;
    ImageButton buttonInfoInisiatif;
    ImageButton buttonInfoDisiplin;
    ImageButton buttonInfoKerjasama;

    /**
     * Show the watcher's live sum and average; setValue overwrites both with the server totals
     * after a detail load.
     */
    TextView textJumlahNilai;
    TextView textRataRataNilai;

    EditText inputCatatan;

    TextView textTanggalPengesahan;
    TextView textPpPeran;
    /**
     * Assessor approval toggle; setTtd locks it checked once the server reports approval, and
     * postNilaiPka reads its state when saving.
     */
    ToggleButton buttonPpSetujui;
    TextView textPpNama;
    TextView textPpNrp;
    Button buttonSimpan;

    //OBJECT
    private FormPenilaianPkaPresenter formPenilaianPkaPresenter;
    /**
     * Formats scores with grouping and at most one fractional digit in the default locale, e.g.
     * 80.0 shows as "80" and 1234.56 as "1,234.6" in an English locale.
     */
    DecimalFormat decimalFormat = new DecimalFormat("#,###.#");

    /**
     * NRPs for the non-PP flows: taken from the intent in the edit flow, or from the stored user
     * NRP and the server's co-worker in the rating flow; postBerhasil reuses them to reload.
     */
    String nrpPenilai = "";
    String nrpDinilai = "";
    /**
     * True when the user gives the score; setTtd uses it to decide whether the approval block and
     * save button stay, and whether an approved form gets locked.
     */
    boolean sebagaiPenilai = false;
    boolean dapatMengedit;
    /**
     * Set only from the detail response, so it stays 0 until then, and a save made straight from
     * the co-worker rating flow sends jenis "2" without nrp_yang_dinilai.
     */
    int jenisPenilai;

    /**
     * Builds the launch intent; ubahNilai true makes a non-PP user load the stored score for the
     * given NRP pair instead of starting a new co-worker rating.
     */
    public static Intent getStartIntent(Context context,
                                        boolean ubahNilai,
                                        String nrpPenilai,
                                        String nrpDinilai){

        // onCreate reads these extras only for non-PP users; PP users get their NRPs from
        // preferences.
        Intent intent = new Intent(context, FormPenilaianPkaActivity.class);
        intent.putExtra(EXTRA_UBAH_NILAI, ubahNilai);
        intent.putExtra(EXTRA_NRP_PENILAI, nrpPenilai);
        intent.putExtra(EXTRA_NRP_DINILAI, nrpDinilai);

        return intent;

    }

    /**
     * init must run before the branch because every flow uses the views and presenter it creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_form_penilaian_pka);

        //init
        init();

        //Cek apakah user adalah pejabat penilai.
        if (PreferenceHelper.isPP(this)){
            //User adalah pejabat penilai.
            setHeader();
            // PP users always act as assessor, and the assessed NRP comes from preferences, not
            // the intent.
            sebagaiPenilai = true;
            // The same stored NRP is used again for the detail request in getTimelineBerhasil and
            // for the reload in postBerhasil.
            getTimeline((String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", ""));

        } else {

            // The overlay is shown before branching; each request helper shows it again or swaps
            // it for the offline layout.
            loading.showLoadingLayout();

            //Handle received intent.
            boolean isUbahNilai = getIntent().getBooleanExtra(EXTRA_UBAH_NILAI, false);

            if (isUbahNilai){

                // In this flow both NRPs must be in the intent; nrpDinilai is dereferenced by the
                // equals check below.
                nrpPenilai = getIntent().getStringExtra(EXTRA_NRP_PENILAI);
                nrpDinilai = getIntent().getStringExtra(EXTRA_NRP_DINILAI);

                //Cek apakah user sebagai penilai
                if (!nrpDinilai.equals(PreferenceHelper.get(this, "PREF_USER_NRP", ""))){
                    // Anyone other than the assessed member, compared against the stored user NRP,
                    // counts as the assessor; the assessed member gets a read-only view.
                    sebagaiPenilai = true;
                } else {
                    //View sebagai nilai saja tidak bisa mengedit.
                    disableForm(true);
                }

                //Get detail penilaian rekan kerja
                getDetailNilaiPka(nrpPenilai, nrpDinilai);

            } else {
                //User menilai rekan kerja.
                nrpPenilai = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
                // Only the assessor NRP is known here; the assessed NRP arrives later in
                // getIsAydMenilaiRkBerhasil.
                sebagaiPenilai = true;
                //Cek apakah AYD sudah menilai rekan kerja atau belum
                cekAydSudahMenilaiRK();

            }

        }
    }

    private void init(){

        // The presenter gets this activity as both context and listener, so its results come back
        // through the callback methods below.
        formPenilaianPkaPresenter = new FormPenilaianPkaPresenter(this, this);

        //TOOLBAR
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar, R.string.text_form_pka);

        //HEADER
        layoutHeader = (LinearLayout) findViewById(R.id.layout_header);
        // The header stays hidden until one of the setHeader overloads has data to show.
        layoutHeader.setVisibility(View.GONE);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);

        //BODY
        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        scrollPenilaian =  (NestedScrollView) findViewById(R.id.scroll_penilaian);

        //PKA
        layoutDeskripsi = (LinearLayout) findViewById(R.id.layout_deskripsi);
        layoutKepemimpinan = (LinearLayout) findViewById(R.id.layout_kepemimpinan);
        // The leadership row starts hidden and is shown only for structural members. Its
        // visibility also sets the average divisor and whether the leadership score is posted.
        layoutKepemimpinan.setVisibility(View.GONE);
        layoutPengesahan = (LinearLayout) findViewById(R.id.layout_pengesahan);
        textMutasi = (TextView) findViewById(R.id.text_mutasi);

        // DynamicBox overlays loading and offline layouts on layoutParent; request helpers and
        // callbacks toggle it.
        loading = new DynamicBox(this, layoutParent);

        inputNilaiKepemimpinan = (EditText) findViewById(R.id.input_nilai_kepemimpinan);
        inputNilaiPelayanan = (EditText) findViewById(R.id.input_nilai_pelayanan);
        inputNilaiKomunikasi = (EditText) findViewById(R.id.input_nilai_komunikasi);
        inputNilaiEmosi = (EditText) findViewById(R.id.input_nilai_emosi);
        inputNilaiIntegritas = (EditText) findViewById(R.id.input_nilai_integritas);
        inputNilaiEmpati = (EditText) findViewById(R.id.input_nilai_empati);
        inputNilaiKomitmen = (EditText) findViewById(R.id.input_nilai_komitmen);
        inputNilaiInisiatif = (EditText) findViewById(R.id.input_nilai_inisiatif);
        inputNilaiDisiplin = (EditText) findViewById(R.id.input_nilai_disiplin);
        inputNilaiKerjasama = (EditText) findViewById(R.id.input_nilai_kerjasama);

        // Each score field gets an InputFilterMinMax built with bounds 1.0 and 100.0; setFilters
        // replaces any filters declared in the layout.
        inputNilaiKepemimpinan.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 100.0)});
        inputNilaiPelayanan.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 100.0)});
        inputNilaiKomunikasi.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 100.0)});
        inputNilaiEmosi.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 100.0)});
        inputNilaiIntegritas.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 100.0)});
        inputNilaiEmpati.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 100.0)});
        inputNilaiKomitmen.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 100.0)});
        inputNilaiInisiatif.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 100.0)});
        inputNilaiDisiplin.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 100.0)});
        inputNilaiKerjasama.setFilters(new InputFilter[]{new InputFilterMinMax(1.0, 100.0)});

        // Each field gets its own watcher instance, but each one recomputes from all ten fields,
        // so any single edit refreshes both the total and the average.
        inputNilaiKepemimpinan.addTextChangedListener(new FormPenilaianPkaActivity.TextWatcherNilaiPka());
        inputNilaiPelayanan.addTextChangedListener(new FormPenilaianPkaActivity.TextWatcherNilaiPka());
        inputNilaiKomunikasi.addTextChangedListener(new FormPenilaianPkaActivity.TextWatcherNilaiPka());
        inputNilaiEmosi.addTextChangedListener(new FormPenilaianPkaActivity.TextWatcherNilaiPka());
        inputNilaiIntegritas.addTextChangedListener(new FormPenilaianPkaActivity.TextWatcherNilaiPka());
        inputNilaiEmpati.addTextChangedListener(new FormPenilaianPkaActivity.TextWatcherNilaiPka());
        inputNilaiKomitmen.addTextChangedListener(new FormPenilaianPkaActivity.TextWatcherNilaiPka());
        inputNilaiInisiatif.addTextChangedListener(new FormPenilaianPkaActivity.TextWatcherNilaiPka());
        inputNilaiDisiplin.addTextChangedListener(new FormPenilaianPkaActivity.TextWatcherNilaiPka());
        inputNilaiKerjasama.addTextChangedListener(new FormPenilaianPkaActivity.TextWatcherNilaiPka());

        buttonInfoKepemimpinan = (ImageButton)  findViewById(R.id.button_info_kepemimpinan);
        buttonInfoPelayanan = (ImageButton)  findViewById(R.id.button_info_pelayanan);
        buttonInfoKomunikasi = (ImageButton)  findViewById(R.id.button_info_komunikasi);
        buttonInfoEmosi = (ImageButton)  findViewById(R.id.button_info_emosi);
        buttonInfoIntegritas = (ImageButton)  findViewById(R.id.button_info_integritas);
        buttonInfoEmpati = (ImageButton)  findViewById(R.id.button_info_empati);
        buttonInfoKomitmen = (ImageButton)  findViewById(R.id.button_info_komitmen);
        buttonInfoInisiatif = (ImageButton)  findViewById(R.id.button_info_inisiatif);
        buttonInfoDisiplin = (ImageButton)  findViewById(R.id.button_info_disiplin);
        buttonInfoKerjasama = (ImageButton)  findViewById(R.id.button_info_kerjasama);

        // All info buttons share this activity's onClick, which picks the dialog content by view
        // id.
        buttonInfoKepemimpinan.setOnClickListener(this);
        buttonInfoPelayanan.setOnClickListener(this);
        buttonInfoKomunikasi.setOnClickListener(this);
        buttonInfoEmosi.setOnClickListener(this);
        buttonInfoIntegritas.setOnClickListener(this);
        buttonInfoEmpati.setOnClickListener(this);
        buttonInfoKomitmen.setOnClickListener(this);
        buttonInfoInisiatif.setOnClickListener(this);
        buttonInfoDisiplin.setOnClickListener(this);
        buttonInfoKerjasama.setOnClickListener(this);

        textJumlahNilai = (TextView) findViewById(R.id.text_jumlah_nilai);
        textRataRataNilai = (TextView) findViewById(R.id.text_rata_rata_nilai);

        inputCatatan = (EditText) findViewById(R.id.input_catatan);

        textTanggalPengesahan = (TextView) findViewById(R.id.text_tanggal_pengesahan);
        textPpPeran = (TextView) findViewById(R.id.text_pp_peran);
        buttonPpSetujui = (ToggleButton) findViewById(R.id.button_pp_setujui);
        // The toggle is routed to onClick but matches no case there; only its checked state
        // matters, read at save time.
        buttonPpSetujui.setOnClickListener(this);
        textPpNama = (TextView) findViewById(R.id.text_pp_nama);
        textPpNrp = (TextView) findViewById(R.id.text_pp_nrp);

        buttonSimpan = (Button) findViewById(R.id.button_simpan);
        buttonSimpan.setOnClickListener(this);

    }


    //TOOLBAR METHOD
    private void setToolbar(Toolbar toolbar,
                            @StringRes int title){
        // The subtitle shows the year and semester stored through PreferenceHelper.
        toolbar.setTitle(title);
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / " +
                "Semester " + PreferenceHelper.getSemester(this));
        // setSupportActionBar installs the toolbar as the action bar, which getSupportActionBar
        // then returns so the up arrow can be enabled.
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }


    //HEADER METHOD
    private void setHeader(){
        // PP flow header, read from the assessed-member values stored in preferences.
        layoutHeader.setVisibility(View.VISIBLE);
        textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "")));
        textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
        textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
    }

    /**
     * Co-worker flow header, built from the co-worker returned by the already-rated check.
     */
    private void setHeader(RekanKerja rekanKerja){
        layoutHeader.setVisibility(View.VISIBLE);
        textHeaderNrp.setText(String.valueOf(rekanKerja.getNrp()));
        textHeaderNama.setText(rekanKerja.getNama());
        textHeaderJabatan.setText(rekanKerja.getJabatan());
    }

    /**
     * Detail flow header from the detail response; it replaces whatever an earlier setHeader call
     * showed.
     */
    private void setHeader(Data data){
        layoutHeader.setVisibility(View.VISIBLE);
        textHeaderNrp.setText(String.valueOf(data.getNrp()));
        textHeaderNama.setText(data.getNama());
        textHeaderJabatan.setText(data.getJabatan());
    }


    //PKA METHOD
    private void setValue(Pka pka){

        // These server totals override what the watcher computed, because getDetailNilaiPka(Data)
        // fills the score fields before calling this.
        textJumlahNilai.setText(decimalFormat.format(pka.getNilai().getTotalPerilaku()));
        textRataRataNilai.setText(decimalFormat.format(pka.getNilai().getRataRataPerilaku()));

        if (pka.getCatatan() != null){
            // A null, empty or "-" note leaves the field untouched, so its hint stays visible.
            if (!pka.getCatatan().isEmpty() && !pka.getCatatan().equals("") && !pka.getCatatan().equals("-"))
                inputCatatan.setText(pka.getCatatan());
        }

    }

    private void setTtd(Ttd ttd){

        textTanggalPengesahan.setText(ttd.getTempatTanggal());

        // Role label: PP users sign as assessing official, everyone else as co-worker.
        if (PreferenceHelper.isPP(this))
            textPpPeran.setText(getResources().getString(R.string.text_pejabat_penilai));
        else
            textPpPeran.setText(getResources().getString(R.string.text_rekan_kerja));

        // A non-PP user who is not the assessor sees neither the approval block nor the save
        // button.
        if (!PreferenceHelper.isPP(this)){
            if (!sebagaiPenilai){
                layoutPengesahan.setVisibility(View.GONE);
                buttonSimpan.setVisibility(View.GONE);
            }
        }

        // Shown with an "NRP " prefix, while the header shows the bare number.
        String nrp = "NRP " + ttd.getPenilai().getNrp();
        textPpNama.setText(ttd.getPenilai().getNama());
        textPpNrp.setText(nrp);

        // Once the assessor has approved, the toggle is locked on, and an assessor can no longer
        // edit or save. A read-only viewer was already disabled in onCreate.
        boolean isSetuju = ttd.getPenilai().getSetuju();
        dapatMengedit = false;
        if (isSetuju){
            buttonPpSetujui.setChecked(true);
            buttonPpSetujui.setEnabled(false);

            if (sebagaiPenilai){
                disableForm(true);
                buttonSimpan.setVisibility(View.GONE);
            }
        }

    }

    /**
     * PP flow step one; its result decides between the form and the textMutasi notice. Offline,
     * the retry layout shows instead.
     */
    private void getTimeline(String nrpAnggota){
        if (NetworkUtil.isNetworkConnected(this)){
            loading.showLoadingLayout();
            formPenilaianPkaPresenter.getTimeline(nrpAnggota);
        } else
            setInternetOffLayout();
    }

    /**
     * Co-worker flow step one; getIsAydMenilaiRkBerhasil decides whether the form opens at all.
     */
    private void cekAydSudahMenilaiRK(){

        if (NetworkUtil.isNetworkConnected(this)){
            loading.showLoadingLayout();
            formPenilaianPkaPresenter.getIsAydMenilaiRk();
        } else
            setInternetOffLayout();

    }

    /**
     * Shared by all flows and by postBerhasil to load the stored scores for one assessor/assessed
     * pair; offline it shows the retry layout instead.
     */
    private void getDetailNilaiPka(String nrpPejabatPenilai, String nrpAnggotaDinilai){
        if (NetworkUtil.isNetworkConnected(this)){
            loading.showLoadingLayout();
            formPenilaianPkaPresenter.getDetailNilaiPka(nrpPejabatPenilai, nrpAnggotaDinilai);
        } else
            setInternetOffLayout();
    }

    private void postNilaiPka(){

        if (NetworkUtil.isNetworkConnected(this)){

            loading.showLoadingLayout();
            // Keys are the field names sent to the presenter and values are the raw field text, so
            // an empty score field is sent as an empty string.
            HashMap<String, String> pkaMap = new HashMap<>();

            // The leadership score is sent only while its row is shown, which happens for
            // structural members.
            if (layoutKepemimpinan.getVisibility() != View.GONE)
                pkaMap.put("kepemimpinan", inputNilaiKepemimpinan.getText().toString());

            pkaMap.put("orientasi_pelayanan", inputNilaiPelayanan.getText().toString());
            pkaMap.put("komunikasi", inputNilaiKomunikasi.getText().toString());
            pkaMap.put("pengendalian_emosi", inputNilaiEmosi.getText().toString());
            pkaMap.put("integritas", inputNilaiIntegritas.getText().toString());
            pkaMap.put("empati", inputNilaiEmpati.getText().toString());
            pkaMap.put("komitmen_thd_organisasi", inputNilaiKomitmen.getText().toString());
            pkaMap.put("inisiatif", inputNilaiInisiatif.getText().toString());
            pkaMap.put("disiplin", inputNilaiDisiplin.getText().toString());
            pkaMap.put("kerjasama", inputNilaiKerjasama.getText().toString());

            // The note is sent only when it is not empty, so an empty note omits the key.
            if (!inputCatatan.getText().toString().isEmpty() && !inputCatatan.getText().toString().equals(""))
                pkaMap.put("catatan", inputCatatan.getText().toString());

            // ttd_penilai is added only when the toggle is on; an unchecked toggle sends no key at
            // all.
            if (buttonPpSetujui.isChecked())
                pkaMap.put("ttd_penilai", "1");

            // PP users always send jenis 1 with the assessed NRP. Non-PP users follow jenisPenilai
            // from the last detail response, and only jenis 1 adds the assessed NRP.
            if (PreferenceHelper.isPP(this)){
                pkaMap.put("jenis", "1");
                // nrp_yang_dinilai is read back from the header text, so it is whatever the last
                // setHeader call displayed.
                pkaMap.put("nrp_yang_dinilai", textHeaderNrp.getText().toString());
            } else {
                if (jenisPenilai == 1){
                    pkaMap.put("jenis", "1");
                    pkaMap.put("nrp_yang_dinilai", textHeaderNrp.getText().toString());
                } else
                    pkaMap.put("jenis", "2");
            }

            formPenilaianPkaPresenter.postNilaiPka(pkaMap);

        } else
            setInternetOffLayout();

    }

    private void setInternetOffLayout(){
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        // Retry recreates the activity, so onCreate runs again and the chosen flow starts over
        // from its first request.
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recreate();
            }
        });
        // The loading overlay is hidden before the offline layout is shown.
        loading.hideAll();
        loading.showInternetOffLayout();
    }


    //EDIT FIELD
    private void disableForm(boolean isDisable){

        // Only called with true in this class; then the description block is hidden and all score
        // inputs and the note are disabled.
        if (isDisable){
            layoutDeskripsi.setVisibility(View.GONE);
        }

        inputNilaiKepemimpinan.setEnabled(!isDisable);
        inputNilaiPelayanan.setEnabled(!isDisable);
        inputNilaiKomunikasi.setEnabled(!isDisable);
        inputNilaiEmosi.setEnabled(!isDisable);
        inputNilaiIntegritas.setEnabled(!isDisable);
        inputNilaiEmpati.setEnabled(!isDisable);
        inputNilaiKomitmen.setEnabled(!isDisable);
        inputNilaiInisiatif.setEnabled(!isDisable);
        inputNilaiDisiplin.setEnabled(!isDisable);
        inputNilaiKerjasama.setEnabled(!isDisable);

        inputCatatan.setEnabled(!isDisable);

        // Hints are set on the EditTexts and their TextInputLayouts whatever the flag, so disabled
        // fields still show each criterion's label.
        inputNilaiKepemimpinan.setHint(R.string.text_kepemimpinan);
        inputNilaiPelayanan.setHint(R.string.text_orientasi_pelayanan);

        TextInputLayout ilKepemimpinan = (TextInputLayout) findViewById(R.id.il_nilai_kepemimpinan);
        ilKepemimpinan.setHint(getString(R.string.text_kepemimpinan));

        TextInputLayout ilPelayanan = (TextInputLayout) findViewById(R.id.il_nilai_pelayanan);
        ilPelayanan.setHint(getString(R.string.text_orientasi_pelayanan));

        TextInputLayout ilKomunikasi = (TextInputLayout) findViewById(R.id.il_nilai_komunikasi);
        ilKomunikasi.setHint(getString(R.string.text_komunikasi));

        TextInputLayout ilEmosi = (TextInputLayout) findViewById(R.id.il_nilai_emosi);
        ilEmosi.setHint(getString(R.string.text_pengendalian_emosi));

        TextInputLayout ilIntegritas = (TextInputLayout) findViewById(R.id.il_nilai_integritas);
        ilIntegritas.setHint(getString(R.string.text_integritas));

        TextInputLayout ilEmpati = (TextInputLayout) findViewById(R.id.il_nilai_empati);
        ilEmpati.setHint(getString(R.string.text_empati));

        TextInputLayout ilKomitmen = (TextInputLayout) findViewById(R.id.il_nilai_komitmen);
        ilKomitmen.setHint(getString(R.string.text_komitmen_terhadap_organisasi));

        TextInputLayout ilInisiatif = (TextInputLayout) findViewById(R.id.il_nilai_inisiatif);
        ilInisiatif.setHint(getString(R.string.text_inisiatif));

        TextInputLayout ilDisiplin = (TextInputLayout) findViewById(R.id.il_nilai_disiplin);
        ilDisiplin.setHint(getString(R.string.text_disiplin));

        TextInputLayout ilKerjasama = (TextInputLayout) findViewById(R.id.il_nilai_kerjasama);
        ilKerjasama.setHint(getString(R.string.text_kerjasama));

    }


    //ONCLICK HEADER
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case android.R.id.home :

                // With no parent activity declared, up acts like back; otherwise NavUtils
                // navigates up to the parent within the same task.
                Intent upIntent = getParentActivityIntent();

                if (upIntent == null)
                    onBackPressed();
                else
                    NavUtils.navigateUpFromSameTask(this);

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }


    //ON CLICK BUTTON INFO, SIMPAN
    @Override
    public void onClick(View v) {
        // Each info button opens FormNilaiPkaDialog with its criterion's string array; the save
        // button posts the form.
        switch (v.getId()){

            case R.id.button_info_kepemimpinan :
                FormNilaiPkaDialog.newInstance(R.array.standar_kerja_kepemimpinan)
                        .show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_info_pelayanan :
                FormNilaiPkaDialog.newInstance(R.array.standar_kerja_pelayanan)
                        .show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_info_komunikasi :
                FormNilaiPkaDialog.newInstance(R.array.standar_kerja_komunikasi)
                        .show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_info_emosi :
                FormNilaiPkaDialog.newInstance(R.array.standar_kerja_emosi)
                        .show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_info_integritas :
                FormNilaiPkaDialog.newInstance(R.array.standar_kerja_integritas)
                        .show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_info_empati :
                FormNilaiPkaDialog.newInstance(R.array.standar_kerja_empati)
                        .show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_info_komitmen :
                FormNilaiPkaDialog.newInstance(R.array.standar_kerja_komitmen)
                        .show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_info_inisiatif :
                FormNilaiPkaDialog.newInstance(R.array.standar_kerja_inisiatif)
                        .show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_info_disiplin :
                FormNilaiPkaDialog.newInstance(R.array.standar_kerja_disiplin)
                        .show(getSupportFragmentManager(), "missiles");
                break;

            case R.id.button_info_kerjasama :
                FormNilaiPkaDialog.newInstance(R.array.standar_kerja_kerjasama)
                        .show(getSupportFragmentManager(), "missiles");
                break;


            case R.id.button_simpan :
                // postNilaiPka sends whatever the fields hold; the fields carry only the min/max
                // filter set in init.
                postNilaiPka();
                break;

        }
    }


    //REST LISTENER
    @Override
    public void getTimelineBerhasil(Timeline timeline) {

        loading.hideAll();

        // The notice replaces the form only when mutasi is above 1 and the timeline's PP NRP
        // equals the user's. For example, mutasi 2 with a different PP NRP still loads the detail.
        if (timeline.getMutasi() > 1
                && timeline.getNrpPp().equals(PreferenceHelper.get(this, "PREF_USER_NRP", ""))){
            scrollPenilaian.setVisibility(View.GONE);
            textMutasi.setVisibility(View.VISIBLE);
        } else {
            //get Detail Nilai pka
            getDetailNilaiPka((String) PreferenceHelper.get(this, "PREF_USER_NRP", ""),
                    (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", ""));
        }

    }

    @Override
    public void getTimelineGagal() {
        // Unlike getGagal, a failed timeline keeps this activity open and shows a snackbar.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }


    @Override
    public void getIsAydMenilaiRkBerhasil(Data data) {

        Pka pka = data.getPka();
        loading.hideAll();

        // Having rated already, or having no co-worker, both send the user to PkaActivity with a
        // message and close this screen.
        if (pka.getSudahMenilai()){
            startActivity(PkaActivity.getStartIntent(this, false, "Maaf anda sudah menilai rekan kerja."));
            finish();
        } else{

            if (!pka.getPunyaRk()){
                startActivity(PkaActivity.getStartIntent(this, false, "Maaf anda belum memiliki rekan kerja. Silakan menghubungi operator."));
                finish();
            } else {

                //get nrp dinilai
                nrpDinilai = data.getPka().getRekanKerja().getNrp();

                //Cek apakah user sebagai penilai
                if (!nrpDinilai.equals((String) PreferenceHelper.get(this, "PREF_USER_NRP", ""))){
                    // Rating oneself leaves sebagaiPenilai as it was; onCreate already set it true
                    // for this flow.
                    sebagaiPenilai = true;
                }

                //set Ttd
                setTtd(data.getTtd());

                //Set header
                setHeader(pka.getRekanKerja());

                //Tampilkan field kepemimpinan jika rekan kerja struktural
                if (pka.getRekanKerja().getStruktural()){
                    // Showing the leadership row also makes the watcher divide by 10 and makes
                    // postNilaiPka include the leadership score.
                    layoutKepemimpinan.setVisibility(View.VISIBLE);
                }
            }
        }

    }


    @Override
    public void getDetailNilaiPka(Data data) {
        loading.hideAll();

        // The same structural rule as in the co-worker flow, here taken from the detail response.
        if (data.getStruktural())
            layoutKepemimpinan.setVisibility(View.VISIBLE);

        Nilai nilai = data.getPka().getNilai();

        // A zero score leaves its field empty so the hint shows. Each setText fires the watcher,
        // and setValue later overwrites its totals.
        if (nilai.getKepemimpinan() != 0)
            inputNilaiKepemimpinan.setText(decimalFormat.format(nilai.getKepemimpinan()));

        if (nilai.getOrientasiPelayanan() != 0)
            inputNilaiPelayanan.setText(decimalFormat.format(nilai.getOrientasiPelayanan()));

        if (nilai.getKomunikasi() != 0)
            inputNilaiKomunikasi.setText(decimalFormat.format(nilai.getKomunikasi()));

        if (nilai.getPengendalianEmosi() != 0)
            inputNilaiEmosi.setText(decimalFormat.format(nilai.getPengendalianEmosi()));

        if (nilai.getIntegritas() != 0)
            inputNilaiIntegritas.setText(decimalFormat.format(nilai.getIntegritas()));

        if (nilai.getEmpati() != 0)
            inputNilaiEmpati.setText(decimalFormat.format(nilai.getEmpati()));

        if (nilai.getKomitmenThdOrganisasi() != 0)
            inputNilaiKomitmen.setText(decimalFormat.format(nilai.getKomitmenThdOrganisasi()));

        if (nilai.getInisiatif() != 0)
            inputNilaiInisiatif.setText(decimalFormat.format(nilai.getInisiatif()));

        if (nilai.getDisiplin() != 0)
            inputNilaiDisiplin.setText(decimalFormat.format(nilai.getDisiplin()));

        if (nilai.getKerjasama() != 0)
            inputNilaiKerjasama.setText(decimalFormat.format(nilai.getKerjasama()));

        //set Header
        setHeader(data);

        //set Value
        setValue(data.getPka());
        // setTtd may lock the form and hide the save button when the assessor has already
        // approved.
        setTtd(data.getTtd());

        // Kept for the next save, where it picks jenis 1 or 2 for non-PP users.
        jenisPenilai = data.getJenisPenilai();

    }

    @Override
    public void getGagal(String errorMessage) {
        // An error with a message is handed to PkaActivity, and this screen closes.
        loading.hideAll();
        startActivity(PkaActivity.getStartIntent(this, false, errorMessage));
        finish();
    }

    @Override
    public void getGagal() {
        // A connection failure shows a toast and closes this screen without opening PkaActivity.
        loading.hideAll();
        Toast.makeText(this, "Gagal terhubung dengan server.", Toast.LENGTH_SHORT).show();
        finish();
    }


    @Override
    public void postBerhasil() {
        loading.hideAll();

        // Reloads with the same NRP pair as the first load, so the fields, totals and approval
        // state show what the server stored.
        if (PreferenceHelper.isPP(this)){
            //Get detail PKA
            getDetailNilaiPka((String) PreferenceHelper.get(this, "PREF_USER_NRP", ""),
                    (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", ""));
        } else {
            getDetailNilaiPka(nrpPenilai, nrpDinilai);
        }

        SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");

    }

    @Override
    public void postGagal() {
        // A failed save keeps the form and its entered values for another try.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
    }


    //INNER CLASS
    private class TextWatcherNilaiPka implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // Reads all ten fields on every edit, and an empty field counts as 0, so a partly
            // filled form shows a partial total.
            double jumlahNilai = 0.0;
            double nilaiKepemimpinan = 0.0;
            double nilaiOrientasiPelayanan = 0.0;
            double nilaiKomunikasi = 0.0;
            double nilaiEmosi = 0.0;
            double nilaiIntegritas = 0.0;
            double nilaiEmpati = 0.0;
            double nilaiKomitmen = 0.0;
            double nilaiInisiatif = 0.0;
            double nilaiDisiplin = 0.0;
            double nilaiKerjasama = 0.0;
            double rataRata;

            //KEPEMIMPINAN
            if (!inputNilaiKepemimpinan.getText().toString().isEmpty()){
                nilaiKepemimpinan = Double.parseDouble(inputNilaiKepemimpinan.getText().toString());
            }

            //ORIENTASI PELAYANAN
            if (!inputNilaiPelayanan.getText().toString().isEmpty()){
                nilaiOrientasiPelayanan = Double.parseDouble(inputNilaiPelayanan.getText().toString());
            }

            //KOMUNIKASI
            if (!inputNilaiKomunikasi.getText().toString().isEmpty()){
                nilaiKomunikasi = Double.parseDouble(inputNilaiKomunikasi.getText().toString());
            }

            //EMOSI
            if (!inputNilaiEmosi.getText().toString().isEmpty()){
                nilaiEmosi = Double.parseDouble(inputNilaiEmosi.getText().toString());
            }

            //INTEGRITAS
            if (!inputNilaiIntegritas.getText().toString().isEmpty()){
                nilaiIntegritas = Double.parseDouble(inputNilaiIntegritas.getText().toString());
            }

            //EMPATI
            if (!inputNilaiEmpati.getText().toString().isEmpty()){
                nilaiEmpati = Double.parseDouble(inputNilaiEmpati.getText().toString());
            }

            //KOMITMEN
            if (!inputNilaiKomitmen.getText().toString().isEmpty()){
                nilaiKomitmen = Double.parseDouble(inputNilaiKomitmen.getText().toString());
            }

            //INISIATIF
            if (!inputNilaiInisiatif.getText().toString().isEmpty()){
                nilaiInisiatif = Double.parseDouble(inputNilaiInisiatif.getText().toString());
            }

            //DISIPLIN
            if (!inputNilaiDisiplin.getText().toString().isEmpty()){
                nilaiDisiplin = Double.parseDouble(inputNilaiDisiplin.getText().toString());
            }

            //KERJASAMA
            if (!inputNilaiKerjasama.getText().toString().isEmpty()){
                nilaiKerjasama = Double.parseDouble(inputNilaiKerjasama.getText().toString());
            }


            // The sum includes the leadership field even while its row is hidden; a hidden, empty
            // field adds 0.
            jumlahNilai = nilaiKepemimpinan + nilaiOrientasiPelayanan + nilaiKomunikasi + nilaiEmosi + nilaiIntegritas +
                    nilaiEmpati + nilaiKomitmen + nilaiInisiatif + nilaiDisiplin + nilaiKerjasama;

            // The divisor follows the leadership row's visibility, not how many fields are filled.
            // With the row hidden and scores 80, 81, 80, 80, 80, 80, 80, 80, 84, the sum is 725
            // and the average is 725 / 9 = 80.55…, shown as "80.6".
            if (layoutKepemimpinan.getVisibility() == View.GONE)
                rataRata = jumlahNilai / 9;
            else
                rataRata = jumlahNilai / 10;

            // The total shows with grouping and one decimal at most, e.g. 725.0 as "725".
            textJumlahNilai.setText(String.valueOf(decimalFormat.format(jumlahNilai)));
            textRataRataNilai.setText(String.valueOf(decimalFormat.format(rataRata)));

        }
    }

}

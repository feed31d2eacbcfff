/*
 * Shows the generic-factor scores of one member for the current year and semester. At start it
 * picks an NRP from preferences: the assessed member's NRP when isPP is true, otherwise the user's
 * own. It then asks NilaiFaktorGenerikPresenter for the scores and fills the views from the
 * success callback. A note can be added or edited through CatatanDialog. Saving the note posts it
 * through the presenter and, on success, reloads the scores. A "no RK" button asks for
 * confirmation first, then requests the scores through a separate presenter call. Each request
 * shows the DynamicBox loading layout, and each callback hides it again.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Nilai;
import id.go.ralsaren.smk.smkonline.models.response.NilaiFaktorGenerik;
import id.go.ralsaren.smk.smkonline.presenters.NilaiFaktorGenerikPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import mehdi.sakout.dynamicbox.DynamicBox;

public class NilaiFaktorGenerikActivity extends AppCompatActivity
        implements NilaiFaktorGenerikPresenter.NilaiFaktorGenerikPresenterListener,
        CatatanDialog.CatatanDialogListener, View.OnClickListener {

    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity";

    Toolbar mToolbar;
    LinearLayout layoutParent;
    DynamicBox loading;

    ImageView imageHeader;
    TextView textHeaderNrp, textHeaderNama, textHeaderJabatan;
    TextView textNilaiPkaPp, textNilaiPkaRk, textTotalNilaiPka;
    TextView textPenghargaan, textNilaiFaktorGenerik,
            textPenguranganHukuman, textJumlahNilaiFaktorGenerik;
    TextView textCatatan, textEditCatatan;
    LinearLayout layoutCatatanKosong, layoutCatatanTerisi;
    Button buttonTambahCatatan, buttonTidakPunyaRk;

    private NilaiFaktorGenerikPresenter nilaiFaktorGenerikPresenter;
    /**
     * The NRP sent with every presenter call. It is set once in init and reused by the normal
     * fetch, the no-RK fetch and the note post, so all three always target the same member.
     */
    String nrpAmbilKeApi = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nilai_faktor_generik);
        init();
    }

    private void init() {
        nilaiFaktorGenerikPresenter = new NilaiFaktorGenerikPresenter(this,this);
        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        loading = new DynamicBox(this,layoutParent);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("Nilai Faktor Generik");
        setToolbar(mToolbar, R.string.text_nilai_faktor_generik);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        // This must run after the three header TextViews are looked up, because setHeader writes
        // into them. The name, NRP and position come from preferences, not from the server.
        setHeader();

        textNilaiPkaPp = (TextView) findViewById(R.id.text_nilai_pka_pp);
        textNilaiPkaRk = (TextView) findViewById(R.id.text_nilai_pka_rk);
        textTotalNilaiPka = (TextView) findViewById(R.id.text_total_nilai_pka);

        textPenghargaan = (TextView) findViewById(R.id.text_nilai_penghargaan);
        textNilaiFaktorGenerik = (TextView) findViewById(R.id.text_nilai_faktor_generik);
        textPenguranganHukuman = (TextView) findViewById(R.id.text_nilai_pengurangan_hukuman);
        textJumlahNilaiFaktorGenerik = (TextView) findViewById(R.id.text_jumlah_nilai_faktor_generik);

        buttonTidakPunyaRk = (Button) findViewById(R.id.button_tidak_punya_rk);
        buttonTidakPunyaRk.setOnClickListener(this);

        layoutCatatanKosong = (LinearLayout) findViewById(R.id.layout_catatan_kosong);
        layoutCatatanTerisi = (LinearLayout) findViewById(R.id.layout_catatan_terisi);
        // The filled-note layout starts hidden. Only setValue decides which of the two note
        // layouts shows, once the data has arrived.
        layoutCatatanTerisi.setVisibility(View.GONE);

        buttonTambahCatatan = (Button) findViewById(R.id.button_tambah_catatan);
        buttonTambahCatatan.setOnClickListener(this);
        textEditCatatan = (TextView) findViewById(R.id.text_edit_catatan);
        textEditCatatan.setOnClickListener(this);
        textCatatan = (TextView) findViewById(R.id.text_catatan);

        // A PP user works on the assessed member stored in preferences. Any other user works on
        // their own NRP. If the preference is missing, the value falls back to the empty string.
        if (PreferenceHelper.isPP(this)) {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        } else {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }

        // The fetch comes last, after every view is bound, because the success callback calls
        // setValue, which writes into those views.
        getNilaiFaktorGenerik();
    }

    private void setToolbar(Toolbar toolbar, @StringRes int text) {
        toolbar.setTitle(text);
        toolbar.setSubtitle("Tahun "+
                PreferenceHelper.getTahun(this)+
                " / Semester "+
                PreferenceHelper.getSemester(this));
        setSupportActionBar(mToolbar);
        // getSupportActionBar is not null here because the toolbar was installed as the action bar
        // on the line before. The home-as-up arrow is handled in onOptionsItemSelected.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setHeader() {
        if (!PreferenceHelper.isPP(this)) {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(
                    this,"PREF_USER_NRP","")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(
                    this,"PREF_USER_NAMA","")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(
                    this,"PREF_USER_JABATAN","")));
        } else {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(
                    this,"PREF_ANGGOTA_DINILAI_NRP","")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(
                    this,"PREF_UANGGOTA_DINILAI_NAMA","")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(
                    this,"PREF_ANGGOTA_DINILAI_JABATAN","")));
        }
    }

    /**
     * Copies each score from the response's Nilai object into its TextView as text. It also
     * decides whether the no-RK button and the note editor are shown.
     */
    private void setValue(NilaiFaktorGenerik data) {
        Nilai nilai = data.getNilai();

        textNilaiPkaPp.setText(String.valueOf(nilai.getPkaPp()));
        textNilaiPkaRk.setText(String.valueOf(nilai.getPkaRk()));
        textTotalNilaiPka.setText(String.valueOf(nilai.getTotalNilaiPka()));

        textPenghargaan.setText(String.valueOf(nilai.getPenghargaan()));
        textNilaiFaktorGenerik.setText(String.valueOf(nilai.getNilaiKinerjaFaktorGenerik()));
        textPenguranganHukuman.setText(String.valueOf(nilai.getHukuman()));
        textJumlahNilaiFaktorGenerik.setText(String.valueOf(nilai.getJumlahNilaiKinerjaFaktorGinerik()));

        // The no-RK button is hidden only when getPkaDinilaiRk is true. Null or false leaves it
        // visible. The null check comes first so the Boolean is never unboxed while null.
        if (nilai.getPkaDinilaiRk() != null) {
            if (nilai.getPkaDinilaiRk()) {
                buttonTidakPunyaRk.setVisibility(View.GONE);
            }
        }

        // A note counts as present only when it is non-null and neither "-" nor empty. For
        // example, "-" falls to the else branch. There a PP user gets the empty layout with the
        // add button. Any other user gets the filled layout showing the "no note" message.
        if (data.getCatatan()!=null
                && !data.getCatatan().equals("-")
                && !data.getCatatan().equals("")) {
            textCatatan.setText(data.getCatatan());
            setCatatanTerisi(true);
        } else {
            textCatatan.setText("");
            setCatatanTerisi(false);
            if (!PreferenceHelper.isPP(this)) {
                textCatatan.setText(getResources().getString(R.string.message_tidak_ada_catatan));
                setCatatanTerisi(true);
            }
        }
    }

    /**
     * Exactly one of the two note layouts is visible after each call. For non-PP users the edit
     * link is also hidden, so only PP users can change a note.
     */
    private void setCatatanTerisi(boolean status) {
        if (status) {
            layoutCatatanKosong.setVisibility(View.GONE);
            layoutCatatanTerisi.setVisibility(View.VISIBLE);
        } else {
            layoutCatatanKosong.setVisibility(View.VISIBLE);
            layoutCatatanTerisi.setVisibility(View.GONE);
        }

        if (!PreferenceHelper.isPP(this)) {
            textEditCatatan.setVisibility(View.GONE);
        }
    }

    /**
     * The loading layout is shown before the presenter call. getNilaiFaktorGenerikBerhasil or
     * getNilaiFaktorGenerikGagal hides it. When offline, no request is made and the offline layout
     * appears instead.
     */
    private void getNilaiFaktorGenerik() {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            nilaiFaktorGenerikPresenter.getNilaiFaktorGenerik(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * Same connectivity check and loading layout as the normal fetch, but it calls the presenter's
     * no-RK variant with the same NRP.
     */
    private void getNilaiFaktorGenerikNoRk() {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            nilaiFaktorGenerikPresenter.getNilaiFaktorGenerikNoRk(nrpAmbilKeApi);
        } else {
            setInternetOffLayout();
        }
    }

    private void postCatatan(String catatan) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            nilaiFaktorGenerikPresenter.postCatatan(nrpAmbilKeApi, catatan);
        } else {
            setInternetOffLayout();
        }
    }

    /**
     * hideAll runs before showInternetOffLayout so the loading layout does not stay under the
     * offline one. Tapping the offline layout recreates the activity, which reruns onCreate and
     * init and so retries the fetch.
     */
    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NilaiFaktorGenerikActivity activity = NilaiFaktorGenerikActivity.this;
                activity.recreate();
            }
        });
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Without a parent activity intent, Up behaves like Back. Otherwise it navigates
                // up within the same task.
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
        // The dialog is prefilled with the text currently shown. For a PP user with no note,
        // setValue cleared that text, so the dialog opens empty.
        DialogFragment dialogFragment = CatatanDialog.newInstance(textCatatan.getText().toString());
        switch (v.getId()) {
            case R.id.button_tambah_catatan:
                dialogFragment.show(getSupportFragmentManager(),"missiles");
                break;
            case R.id.button_tidak_punya_rk:
                // Only the positive button triggers the no-RK fetch. The negative button has a
                // null listener and just dismisses the dialog.
                new AlertDialog.Builder(this)
                        .setMessage(R.string.message_dialog_tidak_punya_rk)
                        .setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                getNilaiFaktorGenerikNoRk();
                            }
                        })
                        .setNegativeButton(R.string.action_button_tidak, null)
                        .show();
                break;
            case R.id.text_edit_catatan:
                dialogFragment.show(getSupportFragmentManager(),"missiles");
                break;
        }
    }

    @Override
    public void onDialogSimpanClick(String catatan) {
        // Called by CatatanDialog when the user saves. The typed note goes straight to
        // postCatatan.
        postCatatan(catatan);
    }

    @Override
    public void getNilaiFaktorGenerikBerhasil(Data data) {
        // The loading layout is hidden before the values are filled in.
        loading.hideAll();
        setValue(data.getNilaiFaktorGenerik());
    }

    @Override
    public void getNilaiFaktorGenerikGagal() {
        loading.hideAll();
        // On failure only a message appears. Views filled by an earlier success keep their values.
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil() {
        loading.hideAll();
        // After a successful save the scores are fetched again, so the note shown comes from the
        // server. That fetch shows the loading layout again.
        getNilaiFaktorGenerik();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
    }

    @Override
    public void postGagal() {
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
    }
}

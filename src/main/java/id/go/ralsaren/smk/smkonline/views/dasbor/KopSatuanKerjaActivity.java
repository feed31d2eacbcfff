/*
 * Loads two text values from the presenter into editable fields and posts them back when the save
 * button is pressed. init wires up the views, fills the header from the user's preferences and
 * immediately requests the current values. getKopSatuanKerjaBerhasil copies into its field each
 * value that is non-null, non-empty and not "-". Saving goes through onClick, which checks
 * isFormEmpty before posting. Every network step first checks connectivity and shows either the
 * DynamicBox loading layout or an offline layout whose click recreates the activity.
 */
package id.go.ralsaren.smk.smkonline.views.dasbor;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.KopKesatuan;
import id.go.ralsaren.smk.smkonline.presenters.KopSatuanKerjaPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import mehdi.sakout.dynamicbox.DynamicBox;

public class KopSatuanKerjaActivity extends AppCompatActivity implements KopSatuanKerjaPresenter.KopSatuanPresenterListener, View.OnClickListener {
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.dasbor.KopSatuanKerjaActivity";

    private KopSatuanKerjaPresenter kopSatuanKerjaPresenter;

    LinearLayout layoutParent;
    Toolbar mToolbar;
    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;

    EditText inputKopSatuanKerja;
    EditText inputKotaSatuan;

    Button buttonSimpan;

    DynamicBox loading;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kop_satuan_kerja);

        // init does all of the setup, including the first fetch.
        this.init();
    }

    private void init() {
        this.kopSatuanKerjaPresenter = new KopSatuanKerjaPresenter(this, this);
        this.layoutParent = (LinearLayout) this.findViewById(R.id.layout_parent);
        // Shows the loading and offline layouts over layoutParent; each presenter callback calls
        // hideAll to remove them.
        this.loading = new DynamicBox(this, this.layoutParent);
        this.mToolbar = (Toolbar) this.findViewById(R.id.toolbar);
        this.setToolbar(this.mToolbar);

        this.setSupportActionBar(this.mToolbar);
        // getSupportActionBar is non-null because setSupportActionBar was just called, and up
        // makes the home item reach onOptionsItemSelected.
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        this.imageHeader = (ImageView) this.findViewById(R.id.image_header);
        this.textHeaderNrp = (TextView) this.findViewById(R.id.text_header_nrp);
        this.textHeaderNama = (TextView) this.findViewById(R.id.text_header_nama);
        this.textHeaderJabatan = (TextView) this.findViewById(R.id.text_header_jabatan);
        // There is no isPP branch here, so the header always reads the PREF_USER_ keys.
        this.setHeader();

        this.inputKopSatuanKerja = (EditText) this.findViewById(R.id.input_kop_satuan_kerja);
        this.inputKotaSatuan = (EditText) this.findViewById(R.id.input_kota_satuan);

        this.buttonSimpan = (Button) this.findViewById(R.id.button_simpan);
        this.buttonSimpan.setOnClickListener(this);

        // The fetch runs last, after both inputs are looked up, because its success callback
        // writes into them.
        this.getKopSatuanKerja();
    }

    private void setToolbar(Toolbar mToolbar) {
        mToolbar.setTitle(R.string.title_kop_satuan_kerja);
        mToolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
    }

    private void setHeader() {
        this.textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
        this.textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
        this.textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
    }

    private void getKopSatuanKerja() {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            this.kopSatuanKerjaPresenter.getKopSatuanKerja();
        } else
            this.setInternetOffLayout();
    }

    /**
     * The values are sent as typed, with no trimming, so a field holding only spaces passes
     * isFormEmpty.
     */
    private void postKopSatuanKerja(String namaSatuan, String kotaSatuan) {
        if (NetworkUtil.isNetworkConnected(this)) {
            loading.showLoadingLayout();
            this.kopSatuanKerjaPresenter.postKopSatuanKerja(namaSatuan, kotaSatuan);
        } else
            this.setInternetOffLayout();
    }

    private void setInternetOffLayout() {
        this.loading.setInternetOffTitle(this.getResources().getString(R.string.text_title_internet_not_connect));
        this.loading.setInternetOffMessage(this.getResources().getString(R.string.text_message_internet_not_connect));
        this.loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recreating the activity runs onCreate and init again, which repeats the fetch.
                KopSatuanKerjaActivity.this.recreate();
            }
        });
        // hideAll first clears any loading layout so that only the offline layout shows.
        this.loading.hideAll();
        this.loading.showInternetOffLayout();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            // Goes up to the manifest-declared parent when there is one; otherwise it acts like
            // Back.
            if (this.getParentActivityIntent() == null)
                this.onBackPressed();
            else
                NavUtils.navigateUpFromSameTask(this);

            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Only buttonSimpan is registered with this listener; the values are read before the
        // check, and isFormEmpty reads the fields again.
        if (v.getId() == R.id.button_simpan) {
            String namaSatuan = this.inputKopSatuanKerja.getText().toString();
            String kotaSatuan = this.inputKotaSatuan.getText().toString();

            if (!this.isFormEmpty())
                this.postKopSatuanKerja(namaSatuan, kotaSatuan);
            else
                SnackbarFactory.showSnakbarMessage(this.layoutParent, this.getResources().getString(R.string.message_dialog_inputan_kosong));
        }
    }

    /**
     * Because && binds tighter than ||, and isEmpty() and equals("") agree, the result is true
     * when either field is empty. For example, a name of "A" with a blank city returns true, so
     * onClick shows the empty-input message and posts nothing.
     */
    private boolean isFormEmpty() {
        return (this.inputKopSatuanKerja.getText().toString().isEmpty()) ||
                (this.inputKopSatuanKerja.getText().toString().equals("")) &&
                        (this.inputKotaSatuan.getText().toString().isEmpty()) ||
                (this.inputKotaSatuan.getText().toString().equals(""));
    }

    @Override
    public void getKopSatuanKerjaBerhasil(Data dataFromApi) {
        this.loading.hideAll();
        // Each field is filled only when its value passes all three checks; a null, empty or "-"
        // value leaves that field unchanged.
        KopKesatuan kopKesatuan = dataFromApi.getKopKesatuan();

        if (
                kopKesatuan.getKesatuan() != null &&
                        !kopKesatuan.getKesatuan().isEmpty() &&
                        !kopKesatuan.getKesatuan().equals("-")
        ) {
            this.inputKopSatuanKerja.setText(kopKesatuan.getKesatuan());
        }

        if (
                kopKesatuan.getKota() != null &&
                        !kopKesatuan.getKota().isEmpty() &&
                        !kopKesatuan.getKota().equals("-")
        ) {
            this.inputKotaSatuan.setText(kopKesatuan.getKota());
        }
    }

    @Override
    public void getKopSatuanKerjaGagal() {
        this.loading.hideAll();
        SnackbarFactory.showSnakbarMessage(this.layoutParent, "Gagal terhubung dengan server.");
    }

    @Override
    public void postBerhasil(String message) {
        this.loading.hideAll();
        SnackbarFactory.showSnakbarMessage(this.layoutParent, message);
    }

    @Override
    public void postGagal(String message) {
        this.loading.hideAll();
        SnackbarFactory.showSnakbarMessage(this.layoutParent, message);
    }

}

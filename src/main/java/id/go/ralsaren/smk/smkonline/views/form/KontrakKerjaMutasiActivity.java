/*
 * Hosts the new- and old-contract tabs in a ViewPager under a header naming the member whose
 * contract is edited, chosen by role. The pager is kept in a static field that the fragments use
 * to anchor loading overlays and snackbars. The activity is also a listener for both presenters.
 * onDialogSimpanClick routes a save to the new- or old-contract presenter. A successful post
 * stores a tab index and a message in the activity's own intent and recreates it; init then
 * applies and clears those extras. The get callbacks do nothing.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.TabLayout;
import android.support.v4.app.NavUtils;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.ViewPagerAdapter;
import id.go.ralsaren.smk.smkonline.models.KontrakKerjaModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaBaruPresenter;
import id.go.ralsaren.smk.smkonline.presenters.KontrakKerjaLamaPresenter;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

public class KontrakKerjaMutasiActivity extends AppCompatActivity implements
        KontrakKerjaLamaPresenter.KontrakKerjaLamaPresenterListener,
        KontrakKerjaBaruPresenter.KontrakKerjaBaruPresenterListener,
        KontrakKerjaMutasiDialog.KontrakKerjaMutasiDialogListener {
    public final static String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.KontrakKerjaMutasiActivity";
    /**
     * Intent extras written by postBerhasil and read, then removed, in init.
     */
    private static final String EXTRA_TAB_TERPILIH = "EXTRA_TAB_TERPILIH";
    private static final String EXTRA_PESAN = "EXTRA_PESAN";
    /**
     * Static so the fragments can reach it; it is reassigned on every onCreate.
     */
    static ViewPager mViewPager;
    private KontrakKerjaBaruPresenter kontrakKerjaBaruPresenter;
    private KontrakKerjaLamaPresenter kontrakKerjaLamaPresenter;

    private Toolbar mToolbar;
    private TabLayout mTabs;
    TextView textHeaderNrp, textHeaderNama, textHeaderJabatan;
    ImageView imageHeader;

    /**
     * Same role rule as the fragment: the assessed member's NRP for a PP user, otherwise the
     * user's own.
     */
    String nrpAmbilKeApi = "";

    public KontrakKerjaMutasiActivity() {
    }

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, KontrakKerjaMutasiActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_kontrak_kerja_mutasi);
        init();
    }

    private void init(){
        kontrakKerjaLamaPresenter = new KontrakKerjaLamaPresenter(this, this);
        kontrakKerjaBaruPresenter = new KontrakKerjaBaruPresenter(this, this);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar, R.string.text_input_kontrak_kerja);

        imageHeader = (ImageView) findViewById(R.id.image_header);

        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);

        setHeader();

        // Assigned before the fragments are added, because they read this field when building
        // their views.
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        setupViewPager(mViewPager);

        mTabs = (TabLayout) findViewById(R.id.tabs);
        mTabs.setupWithViewPager(mViewPager);

        // -1 means the extra is absent. Removing it after use stops a later recreate from forcing
        // the tab again, unless postBerhasil sets it anew.
        int tabTerpilih = getIntent().getIntExtra(EXTRA_TAB_TERPILIH, -1);
        if (tabTerpilih >= 0) {
            mViewPager.setCurrentItem(tabTerpilih);
            getIntent().removeExtra(EXTRA_TAB_TERPILIH);
        }
        // The message is shown once and then removed, so it does not reappear on the next
        // recreate.
        String pesan = getIntent().getStringExtra(EXTRA_PESAN);
        if (pesan != null) {
            SnackbarFactory.showSnakbarMessage(mViewPager, pesan);
            getIntent().removeExtra(EXTRA_PESAN);
        }

        if(PreferenceHelper.isPP(this)){
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
        } else {
            nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
        }
    }

    private void setToolbar(Toolbar toolbar, @StringRes int title){
        toolbar.setTitle(title);
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / " + "Semester " + PreferenceHelper.getSemester(this));

        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    private void setHeader(){
        // A non-PP user sees their own details; a PP user sees those of the member being assessed.
        if(!PreferenceHelper.isPP(this)){
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
        } else {
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
        }
    }

    private void setupViewPager(ViewPager viewPager) {
        ViewPagerAdapter adapter = new ViewPagerAdapter(getSupportFragmentManager());
        adapter.addFragment(new KontrakKerjaBaruFragment(), "Kontrak Baru");
        adapter.addFragment(new KontrakKerjaLamaFragment(), "Kontrak Lama");
        viewPager.setAdapter(adapter);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // Without a parent activity intent, Up behaves like Back; otherwise it navigates
                // to the parent in the same task.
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
    public void getKontrakBerhasil(Data data) {

    }

    @Override
    public void getKontrakKosong(Data data) {

    }

    @Override
    public void getKontrakGagal() {

    }

    @Override
    public void onDialogSimpanClick(KontrakKerjaModel kkModel, int index, boolean baru) {
        // baru picks the presenter, and index is passed through unchanged as the row number.
        if(baru) kontrakKerjaBaruPresenter.postDataKontrak(nrpAmbilKeApi, kkModel, index);
        else kontrakKerjaLamaPresenter.postDataKontrak(nrpAmbilKeApi, kkModel, index);
    }

    @Override
    public void postBerhasil() {
        // recreate keeps this same Intent, so the extras survive into the next init. Tab 1 is the
        // second tab added, "Kontrak Lama".
        getIntent().putExtra(EXTRA_TAB_TERPILIH, 1);
        getIntent().putExtra(EXTRA_PESAN, "Data berhasil tersimpan.");
        recreate();
    }

    @Override
    public void postGagal() {
        // Only a message is shown; nothing is reloaded or recreated.
        SnackbarFactory.showSnakbarMessage(mViewPager, "Data gagal tersimpan.");
    }
}

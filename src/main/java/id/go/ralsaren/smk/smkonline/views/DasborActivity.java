/*
 * Shows a dashboard whose header and tile grid depend on the role stored in preferences.
 * PreferenceHelper.isPP decides whether the header shows the logged-in user or the member being
 * assessed, and which tiles appear. Both are built once during onCreate, so a role change only
 * shows up in a new instance. The overflow logout asks DasborPresenter to delete the notification
 * id. Only postBerhasil then clears all preferences and opens LoginActivity, while postGagal keeps
 * the session and shows a snackbar.
 */
package id.go.ralsaren.smk.smkonline.views;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.DasborItemAdapter;
import id.go.ralsaren.smk.smkonline.models.DasborItemModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.presenters.DasborPresenter;
import id.go.ralsaren.smk.smkonline.util.GridSpacingItemDecoration;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class DasborActivity extends AppCompatActivity implements DasborPresenter.DasborPresenterListener {
    /**
     * Holds this class's fully qualified name as a string.
     */
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.DasborActivity";

    private DasborPresenter dasborPresenter;

    LinearLayout layoutParent;
    DynamicBox loading;

    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;

    RecyclerView mRecyclerView;
    DasborItemAdapter mAdapter;
    List<DasborItemModel> mListMenu;
    Toolbar mToolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dasbor);

        // init must run before setRecyclerVIew because it finds mRecyclerView. setHeader runs
        // inside init after the header views are found.
        init();
        setRecyclerVIew();
    }

    private void init(){
        dasborPresenter = new DasborPresenter(this, this);

        layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
        loading = new DynamicBox(this, layoutParent);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbar.setTitle("Dasbor");
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        setHeader();

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_dasbor);
    }

    private void setHeader(){
        // When isPP is false, the header shows the logged-in user's own keys. When it is true, it
        // shows the keys stored by the member-list screens.
        if(!PreferenceHelper.isPP(this)){
            // String.valueOf turns any stored type, such as a numeric NRP, into text, and a
            // missing key shows "".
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
        mListMenu = getAllItemList();
        mRecyclerView.setHasFixedSize(true);
        // The grid has two columns. For example, 6 tiles give 3 rows.
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // This passes the same 2 as the GridLayoutManager span count.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 2, 10, true));
        mAdapter = new DasborItemAdapter(this, mListMenu);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * The first condition reduces to isPunyaPP or isPP. With isPP true the list has the 4
     * assessment tiles only. With isPP false and isPunyaPP true it has those 4 plus Set PP and
     * Ubah Pin, making 6. With both false it has just those 2.
     */
    private List<DasborItemModel> getAllItemList() {
        List<DasborItemModel> mList = new ArrayList<>();

        // Menu penilaian: punya PP dan bukan sebagai PP, atau sedang sebagai PP
        if((PreferenceHelper.isPunyaPP(this) && !PreferenceHelper.isPP(this)) || PreferenceHelper.isPP(this)) {
            // Each tile takes a fully qualified activity name as a plain string, which the
            // compiler does not check, so moving or renaming those activities means editing these
            // strings.
            mList.add(new DasborItemModel(
                    "id.go.ralsaren.smk.smkonline.views.dasbor.FaktorSpesifikActivity",
                    "Faktor Spesifik",
                    R.drawable.smk_faktor_spesifik));

            mList.add(new DasborItemModel(
                    "id.go.ralsaren.smk.smkonline.views.dasbor.FaktorGenerikActivity",
                    "Faktor Generik",
                    R.drawable.smk_faktor_generik));

            mList.add(new DasborItemModel(
                    "id.go.ralsaren.smk.smkonline.views.dasbor.NilaiAkhirActivity",
                    "Nilai Akhir",
                    R.drawable.smk_nilai_akhir));

            mList.add(new DasborItemModel(
                    "id.go.ralsaren.smk.smkonline.views.dasbor.RekamJejakActivity",
                    "Rekam Jejak SMK",
                    R.drawable.smk_rekam_jejak));
        }

        // Set PP dan ubah pin
        if(!PreferenceHelper.isPP(this)) {
            mList.add(new DasborItemModel(
                    "id.go.ralsaren.smk.smkonline.views.dasbor.SetPPActivity",
                    "Set PP",
                    R.drawable.smk_pilih_pejabat));

            mList.add(new DasborItemModel(
                    "id.go.ralsaren.smk.smkonline.views.dasbor.UbahPinActivity",
                    "Ubah Pin",
                    R.drawable.smk_ubah_pin));
        }

        return mList;
    }

    private void postLogout() {
        if(NetworkUtil.isNetworkConnected(this)){
            // The loading layout stays until postBerhasil or postGagal hides it.
            loading.showLoadingLayout();
            dasborPresenter.deleteNotificationId();
        } else {
            setInternetOffLayout();
        }
    }

    private void setInternetOffLayout() {
        loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
        loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
        loading.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // recreate rebuilds the whole dashboard and does not retry the logout, so the user
                // has to choose logout again.
                recreate();
            }
        });

        // hideAll removes a loading layout that may still be showing before the offline layout
        // appears.
        loading.hideAll();
        loading.showInternetOffLayout();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.option_dasbor, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch(item.getItemId()) {
            case android.R.id.home:
                if (getParentActivityIntent() == null) {
                    // If no parent activity is declared, this behaves like Back; otherwise it
                    // navigates up to the declared parent.
                    onBackPressed();
                } else {
                    NavUtils.navigateUpFromSameTask(this);
                }
                return true;
            case R.id.option_logout:
                // After starting the logout, control falls through, and the result of the
                // superclass call is returned.
                postLogout();
                // lanjut ke default
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void userReady(Data data) {}

    @Override
    public void userGagal() {}

    @Override
    public void postBerhasil() {
        loading.hideAll();
        // Preferences are cleared only after the server call succeeds, and before LoginActivity
        // starts, so the login screen begins with no stored user or role.
        PreferenceHelper.clear(this);
        // The true flag and the logout message are passed to LoginActivity.getStartIntent.
        startActivity(LoginActivity.getStartIntent(this, true, getString(R.string.message_dialog_logout_berhasil)));
    }

    @Override
    public void postGagal() {
        // Preferences are left untouched, so the user stays logged in and can try again.
        loading.hideAll();
        SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
    }
}

/*
 * Shows the person's header and a two-column grid of three recording screens (assessment,
 * punishment, reward), each opened through DasborItemAdapter. onCreate calls init, which sets the
 * toolbar, fills the header and finds the RecyclerView, then setRecyclerVIew builds the list and
 * attaches the adapter. The header shows either the logged-in user or the member being assessed,
 * depending on isPP.
 */
package id.go.ralsaren.smk.smkonline.views.dasbor;

import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.DasborItemAdapter;
import id.go.ralsaren.smk.smkonline.models.DasborItemModel;
import id.go.ralsaren.smk.smkonline.util.GridSpacingItemDecoration;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.util.ArrayList;
import java.util.List;

public class RekamJejakActivity extends AppCompatActivity{

    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.dasbor.RekamJejakActivity";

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
        setContentView(R.layout.activity_rekam_jejak);
        init();
        // Must follow init, because init is where mRecyclerView is found.
        setRecyclerVIew();
    }

    private void init() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        setHeader();

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_rekam_jejak);
    }

    private void setToolbar(Toolbar mToolbar) {
        mToolbar.setTitle(R.string.text_rekam_jejak_smk);
        mToolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
    }

    /**
     * When isPP is true the header shows the member being assessed. Otherwise it shows the
     * logged-in user, all read from preferences with "" as default.
     */
    private void setHeader() {
        if(!PreferenceHelper.isPP(this)){
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_USER_JABATAN", "")));
        }else{
            textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "")));
            textHeaderNama.setText(String.valueOf(PreferenceHelper.get(this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
            textHeaderJabatan.setText(String.valueOf(PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
        }
    }

    private void setRecyclerVIew() {
        mListMenu = getAllItemList();
        // The menu is built once and never changes size, so a fixed size is allowed.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The span count passed here must match the 2 columns of the GridLayoutManager for the
        // spacing to line up. With three items, the grid has a full first row and one item on the
        // second.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 2, 10, true));
        mAdapter = new DasborItemAdapter(this, mListMenu);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Each entry pairs a target activity's fully qualified name as a string with a label and an
     * icon. The compiler does not check these strings, so renaming or moving a target class
     * silently breaks its tile.
     */
    private List<DasborItemModel> getAllItemList() {

        List<DasborItemModel> allItems = new ArrayList<DasborItemModel>();
        allItems.add(new DasborItemModel("id.go.ralsaren.smk.smkonline.views.form.RekamPenilaianActivity", "Rekam Penilaian", R.drawable.smk_rekap_penilaian));
        allItems.add(new DasborItemModel("id.go.ralsaren.smk.smkonline.views.form.RekamHukumanActivity", "Rekam Hukuman", R.drawable.smk_rekap_hukuman_));
        allItems.add(new DasborItemModel("id.go.ralsaren.smk.smkonline.views.form.RekamPenghargaanActivity", "Rekam Penghargaan", R.drawable.smk_rekap_penghargaan));

        return allItems;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            case android.R.id.home:
                // Falls back to back navigation when the manifest declares no parent for this
                // activity.
                if (getParentActivityIntent() == null) {
                    onBackPressed();
                } else {
                    NavUtils.navigateUpFromSameTask(this);
                }
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

}

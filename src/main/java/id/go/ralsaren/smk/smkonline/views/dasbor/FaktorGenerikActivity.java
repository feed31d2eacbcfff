/*
 * Shows a two-column grid of menu tiles for the generic-factor section, under a toolbar that names
 * the stored year and semester and a header that identifies a person. When PreferenceHelper.isPP
 * is true, the header and the first tile refer to the member being assessed; otherwise they refer
 * to the logged-in user. onCreate inflates the layout, then init binds the views and fills the
 * toolbar and header from preferences, then setRecyclerVIew builds a fixed tile list and hands it
 * to DasborItemAdapter. All values are read from preferences once at creation, and nothing
 * refreshes them on resume.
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

public class FaktorGenerikActivity extends AppCompatActivity {
    /**
     * Fully qualified name of this activity, in the same string form as the class names this
     * screen stores in its DasborItemModel tiles.
     */
    public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.dasbor.FaktorGenerikActivity";

    List<DasborItemModel> mListMenu;
    RecyclerView mRecyclerView;
    DasborItemAdapter mAdapter;
    Toolbar mToolbar;

    ImageView imageHeader;
    TextView textHeaderNrp;
    TextView textHeaderNama;
    TextView textHeaderJabatan;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faktor_generik);

        // init must run first because it assigns mRecyclerView, which setRecyclerVIew
        // dereferences.
        init();
        setRecyclerVIew();
    }

    private void init() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setToolbar(mToolbar);
        setSupportActionBar(mToolbar);
        // getSupportActionBar only returns the toolbar-backed bar after setSupportActionBar, so
        // these two lines must keep this order.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        imageHeader = (ImageView) findViewById(R.id.image_header);
        textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
        textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
        textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
        // setHeader writes to the three TextViews, so it has to come after they are looked up.
        setHeader();

        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_faktor_generik);
    }

    private void setToolbar(Toolbar toolbar) {
        toolbar.setTitle(R.string.text_faktor_generik);
        toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
    }

    private void setHeader() {
        // Both branches fill the same three fields from different preference keys, using "" when a
        // key is missing; String.valueOf turns whatever object is stored into display text.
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
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // The column count given to the decoration must stay equal to the GridLayoutManager span
        // of 2, or the spacing is computed for the wrong number of columns.
        mRecyclerView.addItemDecoration(new GridSpacingItemDecoration(this, 2, 10, true));
        mAdapter = new DasborItemAdapter(this, mListMenu);
        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Builds four tiles, each holding a target class name, a label and an icon, and the grid shows
     * them in list order two per row. Only the first tile depends on isPP: it opens the PKA
     * scoring form when true and the PKA assessment screen otherwise. The other three tiles are
     * the same in both cases.
     */
    private List<DasborItemModel> getAllItemList() {
        List<DasborItemModel> allItems = new ArrayList<>();
        if(PreferenceHelper.isPP(this)) {
            allItems.add(new DasborItemModel("id.go.ralsaren.smk.smkonline.views.form.FormPenilaianPkaActivity", "Nilai PKA", R.drawable.smk_nilai_pka));
        } else {
            allItems.add(new DasborItemModel("id.go.ralsaren.smk.smkonline.views.form.PkaActivity", "Penilaian PKA", R.drawable.smk_nilai_pka));
        }
        allItems.add(new DasborItemModel("id.go.ralsaren.smk.smkonline.views.form.NilaiPenghargaanActivity", "Input Nilai Penghargaan", R.drawable.smk_nilai_pengghargaan));
        allItems.add(new DasborItemModel("id.go.ralsaren.smk.smkonline.views.form.HukumanActivity", "Hukuman", R.drawable.smk_hukuman));
        allItems.add(new DasborItemModel("id.go.ralsaren.smk.smkonline.views.form.NilaiFaktorGenerikActivity", "Nilai Faktor Generik", R.drawable.smk_nilai_faktor_generik));

        return allItems;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        // The Up arrow falls back to a plain back press when no parent activity is declared, so it
        // still leaves the screen.
        if (id == android.R.id.home) {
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

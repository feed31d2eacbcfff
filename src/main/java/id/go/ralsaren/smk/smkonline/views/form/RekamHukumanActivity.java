/*
 * Shows the disciplinary-record list of one member. When the activity is created it chooses an
 * NRP: the assessed member's when isPP is true, otherwise the user's own. If the network is up, it
 * shows a loading layout and asks RekamHukumanPresenter for that member's records. The presenter
 * answers through getRekamHukumanBerhasil or getRekamHukumanGagal, which hide the loading layout
 * and either build the list or show a snackbar. With no network an offline layout appears instead,
 * and tapping it recreates the activity to try again.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.RekamHukumanAdapter;
import id.go.ralsaren.smk.smkonline.models.RekamHukumanModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.RekamHukuman;
import id.go.ralsaren.smk.smkonline.presenters.RekamHukumanPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class RekamHukumanActivity extends AppCompatActivity implements
    RekamHukumanPresenter.RekamHukumanPresenterListener, RekamHukumanAdapter.RekamHukumanAdapterListener{

  public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.RekamHukumanActivity";

  /**
   * Wraps layoutParent and switches it between the loading view, the offline view and the normal
   * content.
   */
  DynamicBox loading;
  private RekamHukumanPresenter rekamHukumanPresenter;

  Toolbar mToolbar;
  RecyclerView mRecyclerView;
  List<RekamHukumanModel> mListForm;
  RekamHukumanAdapter mAdapter;

  ImageView imageHeader;

  TextView textHeaderNrp;
  TextView textHeaderNama;
  TextView textHeaderJabatan;

  TextView textRekamKosong;

  int indexFormSelected;

  LinearLayout layoutParent;

  /**
   * Stays empty until init chooses it; this is the NRP sent to the presenter.
   */
  String nrpAmbilKeApi = "";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_rekam_hukuman);

    init();
    setRecyclerVIew();
  }

  private void init() {
    rekamHukumanPresenter = new RekamHukumanPresenter(this, this);

    layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
    loading = new DynamicBox(this, layoutParent);

    mToolbar = (Toolbar) findViewById(R.id.toolbar);
    setToolbar(mToolbar, R.string.text_rekam_hukuman);

    imageHeader = (ImageView) findViewById(R.id.image_header);

    textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
    textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
    textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
    setHeader();

    textRekamKosong = (TextView) findViewById(R.id.text_rekam_kosong);

    mRecyclerView = (RecyclerView) findViewById(R.id.recycler);

    if (PreferenceHelper.isPP(this)) {
      nrpAmbilKeApi =
          (String) PreferenceHelper.get(RekamHukumanActivity.this, "PREF_ANGGOTA_DINILAI_NRP", "");
    } else {
      nrpAmbilKeApi = (String) PreferenceHelper.get(RekamHukumanActivity.this, "PREF_USER_NRP", "");
    }

    // Called last in init, after the loading box and the NRP are both ready.
    getRekamHukuman();
  }

  private void setToolbar(Toolbar toolbar, @StringRes int judulHalaman) {
    toolbar.setTitle(judulHalaman);
    toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester "+ PreferenceHelper.getSemester(this));
    setSupportActionBar(mToolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
  }

  private void setHeader() {
    if (!PreferenceHelper.isPP(RekamHukumanActivity.this)) {
      textHeaderNrp.setText(String.valueOf(PreferenceHelper.get(RekamHukumanActivity.this, "PREF_USER_NRP", "")));
      textHeaderNama.setText(String.valueOf(PreferenceHelper.get(RekamHukumanActivity.this, "PREF_USER_NAMA", "")));
      textHeaderJabatan.setText(
          String.valueOf(PreferenceHelper.get(RekamHukumanActivity.this, "PREF_USER_JABATAN", "")));
    } else {
      textHeaderNrp.setText(
          String.valueOf(PreferenceHelper.get(RekamHukumanActivity.this, "PREF_ANGGOTA_DINILAI_NRP", "")));
      textHeaderNama.setText(
          String.valueOf(PreferenceHelper.get(RekamHukumanActivity.this, "PREF_UANGGOTA_DINILAI_NAMA", "")));
      textHeaderJabatan.setText(
          String.valueOf(PreferenceHelper.get(RekamHukumanActivity.this, "PREF_ANGGOTA_DINILAI_JABATAN", "")));
    }
  }

  private void setRecyclerVIew() {
    mRecyclerView.setHasFixedSize(true);
    mRecyclerView.setLayoutManager(new LinearLayoutManager(RekamHukumanActivity.this));
  }

  private void setAdapter() {
    mAdapter = new RekamHukumanAdapter(RekamHukumanActivity.this, mListForm, RekamHukumanActivity.this);
    mRecyclerView.setAdapter(mAdapter);
  }

  /**
   * An empty result shows the empty-record text and sets no adapter, so the list stays blank.
   */
  private void setListRekamHukuman(List<List<RekamHukuman>> dataRekamHukuman){
    if(!dataRekamHukuman.isEmpty()){

      List<RekamHukumanModel> mListRekamHukuamn = new ArrayList<>();
      String[] jenisArray;
      String jenisHukuman = "";

      jenisArray = getResources().getStringArray(R.array.jenis_hukuman);

      // The nested lists are flattened in order; for example, sublists of 2 and 1 records produce
      // 3 rows.
      for(List<RekamHukuman> sublist : dataRekamHukuman){
        for(RekamHukuman rekamHukumaan : sublist){
          int tahun = rekamHukumaan.getPeriode().getTahun();
          int s = rekamHukumaan.getPeriode().getSemester();
          String uraian = rekamHukumaan.getUraian();

          // The code and name arrays are matched by index, and both must hold at least four
          // entries, since the loop reads indices 0 to 3.
          String[] kodeJenisHukumanArray = getResources().getStringArray(R.array.kode_jenis_hukuman);
          String[] jenisHukumanArray = getResources().getStringArray(R.array.jenis_hukuman);

          // For example, a record whose code equals kodeJenisHukumanArray[2] is shown with
          // jenisHukumanArray[2].
          for(int i=0; i<4; i++){
            if(rekamHukumaan.getJenisHukuman().equals(kodeJenisHukumanArray[i])){
              jenisHukuman = jenisHukumanArray[i];
            }
          }

          // Each row carries the period's year and semester, the description, and the type name
          // that was looked up.
          mListRekamHukuamn.add(new RekamHukumanModel(tahun, s, uraian, jenisHukuman));
        }

      }

      mListForm = mListRekamHukuamn;
      setAdapter();

    } else {
      textRekamKosong.setVisibility(View.VISIBLE);
    }
  }

  private void getRekamHukuman() {
    // Without a connection no request is sent; only the offline layout is shown.
    if (NetworkUtil.isNetworkConnected(RekamHukumanActivity.this)) {

      loading.showLoadingLayout();
      rekamHukumanPresenter.getRekamHukuman(nrpAmbilKeApi);

    } else {
      setInternetOffLayout();
    }
  }

  private void setInternetOffLayout() {
    loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
    loading.setInternetOffMessage(
        getResources().getString(R.string.text_message_internet_not_connect));
    loading.setClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        // recreate runs onCreate again, which repeats the network check and the request.
        recreate();
      }
    });
    // Everything is hidden first, so the offline layout is the only one visible.
    loading.hideAll();
    loading.showInternetOffLayout();
  }

  /**
   * Item callback from the adapter; this screen does nothing on a tap.
   */
  @Override
  public void showForm(int position) {

  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      case android.R.id.home:
        // If the manifest declares no parent, Up acts like Back; otherwise it goes to the declared
        // parent.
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
  public void getRekamHukumanBerhasil(Data data) {
    loading.hideAll();
    // The loading layout is hidden before the list is built, so either the list or the
    // empty-record text is shown.
    setListRekamHukuman(data.getRekamHukuman());
  }

  @Override
  public void getRekamHukumanGagal() {
    // On failure the list stays empty and the message is shown on layoutParent; there is no retry
    // here.
    loading.hideAll();
    SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
  }
}

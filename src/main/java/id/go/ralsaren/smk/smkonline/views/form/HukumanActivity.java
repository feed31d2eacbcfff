/*
 * Shows one member's punishment entries for the current year and semester and, when
 * PreferenceHelper.isPP is true, lets the user add, edit and delete them. onCreate builds the
 * views, then init picks whose NRP to use and asks HukumanPresenter for the data. The presenter
 * answers through the getHukuman*, postHukuman* and deleteHukuman* callbacks, which hide the
 * DynamicBox overlay and redraw the list. Row taps come in through showForm and the add button
 * through onClick; both open a HukumanDialog. The dialog reports back through onDialogSimpanClick
 * or onDialogHapusClick, and every successful save or delete fetches the whole list again.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.NavUtils;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.adapters.HukumanAdapter;
import id.go.ralsaren.smk.smkonline.models.HukumanModel;
import id.go.ralsaren.smk.smkonline.models.response.Data;
import id.go.ralsaren.smk.smkonline.models.response.Hukuman;
import id.go.ralsaren.smk.smkonline.models.response.HukumanDetail;
import id.go.ralsaren.smk.smkonline.presenters.HukumanPresenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class HukumanActivity extends AppCompatActivity implements HukumanPresenter.HukumanPresenterListener,
		HukumanAdapter.HukumanAdapterListener, HukumanDialog.HukumanDialogListener, View.OnClickListener {
	
	public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.HukumanActivity";
	
	LinearLayout layoutParent;
	RecyclerView mRecyclerView;
	Toolbar mToolbar;
	ImageView imageHeader;
	TextView textHeaderNrp, textHeaderNama, textHeaderJabatan;
	
	
	TextView textDataKosong, textJumlahNilai;
	HukumanAdapter mAdapter;
	DynamicBox loading;
	Button buttonTambahHukuman;
	private HukumanPresenter hukumanPresenter;
	
	
	/**
	 * Rows handed to HukumanAdapter; each load replaces the whole list rather than changing it in
	 * place.
	 */
	List<HukumanModel> mListForm;
	
	
	/**
	 * NRP sent with every get, post and delete call; init fills it from preferences before the
	 * first fetch.
	 */
	String nrpAmbilKeApi = "";
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_hukuman);
		
		init();
		setRecyclerVIew();
	}
	
	
	private void init() {
		// Created first because getHukuman at the end of init calls through this presenter.
		hukumanPresenter = new HukumanPresenter(this, this);
		
		layoutParent = (LinearLayout) findViewById(R.id.layout_parent);
		loading = new DynamicBox(this, layoutParent);
		// The overlay covers the content until a presenter callback or the offline screen calls
		// hideAll.
		loading.showLoadingLayout();
		
		mToolbar = (Toolbar) findViewById(R.id.toolbar);
		setToolbar(mToolbar, R.string.text_hukuman);
		
		imageHeader = (ImageView) findViewById(R.id.image_header);
		
		textHeaderNrp = (TextView) findViewById(R.id.text_header_nrp);
		textHeaderNama = (TextView) findViewById(R.id.text_header_nama);
		textHeaderJabatan = (TextView) findViewById(R.id.text_header_jabatan);
		setHeader();
		
		buttonTambahHukuman = (Button) findViewById(R.id.button_tambah_hukuman);
		buttonTambahHukuman.setOnClickListener(this);
		
		
		mRecyclerView = (RecyclerView) findViewById(R.id.recycler);
		
		textDataKosong = (TextView) findViewById(R.id.text_data_kosong);
		textDataKosong.setVisibility(View.GONE);
		
		
		textJumlahNilai = (TextView) findViewById(R.id.text_jumlah_nilai_hukuman);
		
		// If isPP is true the data belongs to the member being assessed and the add button stays
		// visible; otherwise the user's own NRP is used and adding is hidden.
		if (PreferenceHelper.isPP(this)) {
			nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_ANGGOTA_DINILAI_NRP", "");
		} else {
			nrpAmbilKeApi = (String) PreferenceHelper.get(this, "PREF_USER_NRP", "");
			buttonTambahHukuman.setVisibility(View.GONE);
		}
		
		getHukuman();
		
	}
	
	
	private void setToolbar(Toolbar mToolbar, @StringRes int title) {
		mToolbar.setTitle(title);
		// Subtitle reads, for example, "Tahun 2 / Semester 1" when the preferences hold tahun 2
		// and semester 1.
		mToolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));
		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}
	
	private void setHeader() {
		// The header follows the same role choice as nrpAmbilKeApi, so it names the person whose
		// entries are listed.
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
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
	}
	
	private void setAdapter() {
		mAdapter = new HukumanAdapter(this,  HukumanActivity.this, mListForm);
		mRecyclerView.setAdapter(mAdapter);
	}
	
	/**
	 * Turns the server details into HukumanModel rows, replacing each type code with its position
	 * in kode_jenis_hukuman; HukumanDialog later uses that position as the spinner selection.
	 */
	private void setListHukuman(Hukuman hukuman) {
		List<HukumanModel> listHukuman = new ArrayList<HukumanModel>();
		List<HukumanDetail> listHukumanDetail = hukuman.getHukumanDetail();
		String dataJenisHukuman[] = getResources().getStringArray(R.array.kode_jenis_hukuman);
		int id = 0;
		int index_jenis = 0;
		
		
		for (int i = 0; i < listHukumanDetail.size(); i++) {
			index_jenis = 0;
			
			// Only the first four codes are compared; a code matching none of them leaves index 0,
			// and if the third code matches the row gets type 2.
			for (int j=0; j<4; j++) {
				if (listHukumanDetail.get(i).getJenisHukuman().equals(dataJenisHukuman[j])) {
					index_jenis = j;
				}
			}
			
			id = listHukumanDetail.get(i).getIDHukumanD();
			int nomorUrut = listHukumanDetail.get(i).getNoUrut();
			String uraian = listHukumanDetail.get(i).getUraian();
			int jenisHukuman = index_jenis;
			int nilai = listHukumanDetail.get(i).getNilai();
			
			listHukuman.add(new HukumanModel(id, nomorUrut, uraian, jenisHukuman, nilai, true));
			
		}
		mListForm = listHukuman;
		
	}
	
	/**
	 * The label shows the total the server sent; the loop's sum is not what gets displayed.
	 */
	private void setValue(Hukuman hukuman) {
		
		int totalNilai = 0;
		
		for (HukumanModel hukumanModel : mListForm) {
			totalNilai = totalNilai + hukumanModel.getNilai();
		}
		
		
		
		textJumlahNilai.setText(NumberFormat.getInstance().format(hukuman.getTotalNilai()));
		
		
	}
	
	
	private void getHukuman() {
		if (NetworkUtil.isNetworkConnected(this)) {
			hukumanPresenter.getHukuman(nrpAmbilKeApi);
		} else {
			// With no network the request is not attempted and the offline screen replaces the
			// content.
			setInternetOffLayout();
		}
	}
	
	private void postHukuman(boolean editMode, HukumanModel hukumanModel) {
		if (NetworkUtil.isNetworkConnected(this)) {
			loading.showLoadingLayout();
			// In edit mode the row's noUrut is passed as well, which the dialog copies from the
			// row being edited.
			if (editMode) {
				hukumanPresenter.postHukuman(nrpAmbilKeApi, hukumanModel, hukumanModel.getNoUrut());
			} else {
				hukumanPresenter.postHukuman(nrpAmbilKeApi, hukumanModel);
			}
		} else {
			setInternetOffLayout();
		}
	}
	
	private void deleteHukuman(int idXHukumanD) {
		if (NetworkUtil.isNetworkConnected(this)) {
			hukumanPresenter.deleteHukuman(nrpAmbilKeApi, idXHukumanD);
		} else {
			setInternetOffLayout();
		}
	}
	
	
	private void setInternetOffLayout() {
		loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
		loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
		// Retry recreates the activity, so onCreate runs again and repeats the fetch.
		loading.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				recreate();
			}
		});
		loading.hideAll();
		loading.showInternetOffLayout();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// With no parent activity declared this acts like Back; otherwise it goes up to
				// the parent.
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
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.button_tambah_hukuman:
				
				DialogFragment dialog = HukumanDialog.newInstance();
				dialog.show(getSupportFragmentManager(), "missiles");
				break;
		}
	}
	
	
	/**
	 * Called by HukumanAdapter for a row; passing the model opens the dialog in edit mode.
	 */
	@Override
	public void showForm(HukumanModel hukumanModel) {
		DialogFragment dialog = HukumanDialog.newInstance(hukumanModel);
		dialog.show(getSupportFragmentManager(), "missiles");
	}
	
	@Override
	public void onDialogSimpanClick(HukumanModel hukumanModel, boolean editMode) {
		postHukuman(editMode, hukumanModel);
	}
	
	@Override
	public void onDialogHapusClick(int idHukumanD) {
		deleteHukuman(idHukumanD);
	}
	
	
	/*
	 *
	 *
	 *
	 * OVERRIDE PRESENTER
	 *
	 *
	 *
	 */
	
	@Override
	public void getHukumanBerhasil(Data data) {
		loading.hideAll();
		// Hidden again because an earlier empty result may have shown the no-data text.
		textDataKosong.setVisibility(View.GONE);
		
		setListHukuman(data.getHukuman());
		setAdapter();
		// Must follow setListHukuman, since setValue reads the mListForm that call just replaced.
		setValue(data.getHukuman());
	}
	
	@Override
	public void getHukumanKosong() {
		loading.hideAll();
		// An empty adapter is set so rows from an earlier load, such as a just-deleted last entry,
		// disappear.
		List<HukumanModel> kosong = new ArrayList<>();
		textDataKosong.setVisibility(View.VISIBLE);
		mListForm = kosong;
		setAdapter();
	}
	
	@Override
	public void getHukumanGagal() {
		loading.hideAll();
		SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
	}
	
	@Override
	public void postHukumanBerhasil() {
		loading.hideAll();
		// A successful save reloads the whole list from the server instead of patching the local
		// one.
		getHukuman();
		SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
	}
	
	@Override
	public void postHukumanGagal() {
		loading.hideAll();
		SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
	}
	
	@Override
	public void deleteHukumanBerhasil() {
		loading.hideAll();
		// Reloads the same way as after a save.
		getHukuman();
		SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil dihapus.");
	}
	
	@Override
	public void deleteHukumanGagal() {
		loading.hideAll();
		SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal dihapus.");
	}
}

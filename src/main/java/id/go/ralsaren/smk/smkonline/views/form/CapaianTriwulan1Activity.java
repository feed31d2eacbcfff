/*
 * Shows one member's first-quarter performance contract, or the third quarter when the stored
 * semester period is "2". Opening the screen loads it through the presenter, and the success
 * callback fills the rows, the score totals and the approval state. Tapping a row opens an edit
 * dialog, and saving posts the realisation and reloads the whole contract. The two approval
 * toggles post a signature for their role once every row has been assessed.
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
import id.go.ralsaren.smk.smkonline.presenters.CapaianTriwulan1Presenter;
import id.go.ralsaren.smk.smkonline.util.NetworkUtil;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.util.SnackbarFactory;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

import mehdi.sakout.dynamicbox.DynamicBox;

public class CapaianTriwulan1Activity extends AppCompatActivity implements
		CapaianTriwulan1Presenter.CapaianTriwulan1PresenterListener,
		CapaianTriwulanAdapter.CapaianTriwulanAdapterListener,
		CapaianTriwulan1Dialog.CapaianTriwulan1DialogListener,
		View.OnClickListener {

	public static final String CLASS_PATH = "id.go.ralsaren.smk.smkonline.views.form.CapaianTriwulan1Activity";

	/**
	 * NRP sent with every presenter call. init picks it by role: the assessed member's NRP when
	 * the user is PP, otherwise the user's own.
	 */
	String nrpAmbilKeApi = "";
	Toolbar mToolbar;
	ImageView imageHeader;
	TextView textHeaderNrp;
	TextView textHeaderNama;
	TextView textHeaderJabatan;
	RecyclerView mRecyclerView;
	TextView textJumlahNilai;
	TextView textNilaiKontrakKerja;
	EditText inputJumlahNilai;
	EditText inputNilaiKontrakKerja;
	TextView textTanggalPengesahan;
	TextView textPpNrp;
	TextView textPpNama;
	TextView textAydNama;
	TextView textAydNrp;
	ToggleButton buttonPpSetujui;
	ToggleButton buttonAydSetujui;

	LinearLayout layoutParent;

	CapaianTriwulanAdapter mAdapter;
	List<CapaianTriwulanModel> mListForm;

	private CapaianTriwulan1Presenter capaianTriwulan1Presenter;

	/**
	 * Set only by setTtd and read both when the adapter is built and in showForm, so setTtd must
	 * run before setAdapter.
	 */
	boolean dapatMengedit;
	/**
	 * One-based row number for the row being edited, kept between showForm and the dialog's save
	 * callback.
	 */
	int indexFormSelected;

	DynamicBox loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_capaian_triwulan1);
		init();
		setRecyclerView();
	}

	private void init() {
		capaianTriwulan1Presenter = new CapaianTriwulan1Presenter(this, this);

		layoutParent = findViewById(R.id.layout_parent);

		loading = new DynamicBox(this, layoutParent);
		// The retry action for the loading box recreates the activity, which runs onCreate and the
		// fetch again.
		loading.setClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				CapaianTriwulan1Activity.this.recreate();
			}
		});

		mToolbar = findViewById(R.id.toolbar);
		setToolbar(mToolbar, R.string.text_capaian_triwulan1);
		// The title is first set to the quarter-1 string, then replaced when the period is "2".
		if (PreferenceHelper.getPeriodeSemester(this).equals("2")){
			setToolbar(mToolbar, R.string.text_capaian_triwulan3);
		}

		imageHeader = findViewById(R.id.image_header);
		textHeaderNrp = findViewById(R.id.text_header_nrp);
		textHeaderNama = findViewById(R.id.text_header_nama);
		textHeaderJabatan = findViewById(R.id.text_header_jabatan);
		setHeader();

		mRecyclerView = findViewById(R.id.recycler);

		textJumlahNilai = findViewById(R.id.text_jumlah_nilai);
		textNilaiKontrakKerja = findViewById(R.id.text_nilai_kontrak_kerja);
		inputJumlahNilai = findViewById(R.id.input_keterangan_jumlah_nilai);
		inputNilaiKontrakKerja = findViewById(R.id.input_keterangan_nilai_kontrak_kerja);

		textTanggalPengesahan = findViewById(R.id.text_tanggal_pengesahan);

		buttonPpSetujui = findViewById(R.id.button_pp_setujui);
		buttonAydSetujui = findViewById(R.id.button_ayd_setujui);
		buttonPpSetujui.setOnClickListener(this);
		buttonAydSetujui.setOnClickListener(this);

		// Each role can only press its own approval toggle. The other role's toggle is disabled
		// and relabelled.
		if (PreferenceHelper.isPP(this)){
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

		getDataKontrakKerja();
	}

	/**
	 * Sets the title and a year/semester subtitle from preferences, then installs the toolbar as
	 * the action bar so the Up arrow works.
	 */
	private void setToolbar(Toolbar toolbar, @StringRes int text) {
		toolbar.setTitle(text);
		toolbar.setSubtitle("Tahun " + PreferenceHelper.getTahun(this) + " / Semester " + PreferenceHelper.getSemester(this));

		setSupportActionBar(mToolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
	}

	private void setHeader() {
		// set header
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

	private void setRecyclerView() {
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
	}

	private void setAdapter() {
		mAdapter = new CapaianTriwulanAdapter(this, this, mListForm, dapatMengedit);
		mRecyclerView.setAdapter(mAdapter);
	}

	/**
	 * Builds one row per contract detail from that detail's first quarter entry, then replaces
	 * mListForm.
	 */
	private void setListTriwulan(Kontrak kontrak) {
		List<CapaianTriwulanModel> listTriwulanModel = new ArrayList<>();

		List<KontrakDetail> listKontrakDetail = kontrak.getKontrakDetail();
		// Reads exactly the first five details, whatever the list's length.
		for (int i=0; i<5; i++) {
			Triwulan triwulan = listKontrakDetail.get(i).getTriwulan().get(0);

			String uraian 	 = listKontrakDetail.get(i).getUraian();
			String indikator = listKontrakDetail.get(i).getIndikator();
			String satuan 	 = listKontrakDetail.get(i).getSatuan();

			int targetKuantitas 	= triwulan.getTarget().getKuantitas();
			int targetKualitas 		= triwulan.getTarget().getMutu();
			int realisasiKuantitas 	= triwulan.getRealisasi().getKuantitas();
			int realisasiKualitas 	= triwulan.getRealisasi().getMutu();

			double nilaiKuantitas	= triwulan.getNilaiTriwulan().getKuantitas();
			double nilaiKualitas 	= triwulan.getNilaiTriwulan().getMutu();
			double nilaiTotal		= triwulan.getNilaiTriwulan().getTotalNilai();
			// A row counts as assessed only when both realised quantity and realised quality are
			// non-zero. For example, quantity 3 and quality 0 gives false.
			boolean ternilai 		= ((triwulan.getRealisasi().getKuantitas() != 0) && (triwulan.getRealisasi().getMutu() != 0));

			listTriwulanModel.add(new CapaianTriwulanModel(uraian, indikator, satuan,
					targetKuantitas, targetKualitas, realisasiKuantitas, realisasiKualitas,
					nilaiKuantitas, nilaiKualitas, nilaiTotal, ternilai));
		}
		mListForm = listTriwulanModel;
	}

	/**
	 * NumberFormat uses the device's default locale, so grouping and decimal separators follow it.
	 */
	private void setValue(Nilai nilai) {
		// set nilai
		textJumlahNilai.setText(NumberFormat.getInstance().format(nilai.getTriwulan1()));
		textNilaiKontrakKerja.setText(NumberFormat.getInstance().format(nilai.getKontrakTriwulan1()));
	}

	/**
	 * Fills the approval date and the AYD and PP names and NRPs, then works out the toggle states
	 * and whether rows may be edited.
	 */
	private void setTtd(Ttd ttd) {
		// set ttd
		textTanggalPengesahan.setText(ttd.getPp().getKontrakKerja().getTempatTanggal());

		String nrpAyd = "NRP " + ttd.getAyd().getNrp();
		String nrpPp = "NRP " + ttd.getPp().getTriwulan1().getNrp();

		textAydNama.setText(ttd.getAyd().getNama());
		textAydNrp.setText(nrpAyd);

		textPpNama.setText(ttd.getPp().getTriwulan1().getNama());
		textPpNrp.setText(nrpPp);

		boolean isAydSetuju = ttd.getAyd().getTriwulan1();
		boolean isPpSetuju = ttd.getPp().getTriwulan1().getDisetujui();

		// Editing is off unless the checks below turn it on.
		dapatMengedit = false;

		// set nilai switch
		if (isAydSetuju){
			buttonAydSetujui.setChecked(true);
			buttonAydSetujui.setEnabled(false);
		}

		if (isPpSetuju){
			buttonPpSetujui.setChecked(true);
			buttonPpSetujui.setEnabled(false);
		} else {
			// While PP has not approved, PP can always edit, but AYD can edit only until AYD
			// approves. For example, PP not approved, AYD approved and the user is not PP gives
			// false.
			if (PreferenceHelper.isPP(this)) dapatMengedit = true;
			else if (!isAydSetuju) dapatMengedit = true;
		}
	}

	/**
	 * Fetches the contract and shows the loading overlay. Results arrive in getTriwulanBerhasil or
	 * getTriwulanGagal.
	 */
	private void getDataKontrakKerja() {
		if (NetworkUtil.isNetworkConnected(this)) {
			loading.showLoadingLayout();
			// A member with mutasi 2 who is not PP reads the older contract. getTriwulanBerhasil
			// then takes contract index 1 instead of 0.
			if (PreferenceHelper.getMutasi(this) == 2 && !PreferenceHelper.isPP(this)) {
				capaianTriwulan1Presenter.getDataTriwulan1Lama(nrpAmbilKeApi);
			} else {
				capaianTriwulan1Presenter.getDataTriwulan1(nrpAmbilKeApi);
			}
		} else {
			setInternetOffLayout();
		}
	}

	/**
	 * Sends one row's edited realisation with its one-based row number. The result arrives in
	 * postTriwulanBerhasil or postTriwulanGagal.
	 */
	private void postRealisasiTriwulan1(CapaianTriwulanModel model, int indexForm) {
		if (NetworkUtil.isNetworkConnected(this)) {
			loading.showLoadingLayout();
			capaianTriwulan1Presenter.postTriwulan1(nrpAmbilKeApi, model, indexForm);
		} else {
			setInternetOffLayout();
		}
	}

	/**
	 * Posts an approval signature, where role is "pp" or "ayd" as passed by onClick.
	 */
	private void postTtd(String role) {
		if (NetworkUtil.isNetworkConnected(this)) {
			loading.showLoadingLayout();
			capaianTriwulan1Presenter.postTtdTriwulan(nrpAmbilKeApi, role);
		} else {
			setInternetOffLayout();
		}
	}

	private void setInternetOffLayout() {
		loading.hideAll();
		loading.setInternetOffTitle(getResources().getString(R.string.text_title_internet_not_connect));
		loading.setInternetOffMessage(getResources().getString(R.string.text_message_internet_not_connect));
		loading.showInternetOffLayout();
	}

	/**
	 * True when every row is assessed, and also for an empty list. Any exception, such as a null
	 * list before the first load, gives false.
	 */
	private boolean isTerisiSemua() {
		try {
			for (int i=0; i<mListForm.size(); i++) {
				if (!mListForm.get(i).isTernilai()) return false;
			}
			return true;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Respond to the action bar's Up/Home button
				if (getParentActivityIntent() == null) {
					onBackPressed();
				} else {
					NavUtils.navigateUpFromSameTask(this);
				}
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * A ToggleButton has already flipped its checked state when this runs, so isChecked shows the
	 * state after the tap.
	 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.button_pp_setujui:

				// Approval is refused until every row is assessed. The info dialog then un-checks
				// the toggle.
				if (isTerisiSemua()) {
					// Only a tap that checks the toggle asks for confirmation. A tap that
					// un-checks it posts nothing.
					if (buttonPpSetujui.isChecked()){
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						builder.setCancelable(false);
						builder.setMessage(R.string.message_dialog_setujui)
								.setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										postTtd("pp");
									}
								})
								.setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										// Declining resets the toggle so it does not show an
										// approval that was never sent.
										buttonPpSetujui.setChecked(false);
									}
								});
						// Create the AlertDialog object and show it
						builder.create();
						builder.show();
					}
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setCancelable(false);
					builder.setMessage(R.string.message_dialog_realisasi_belum_terisi)
							.setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									buttonPpSetujui.setChecked(false);
								}
							});
					// Create the AlertDialog object and show it
					builder.create();
					builder.show();
				}
				break;

			case R.id.button_ayd_setujui:

				// Same flow as the PP toggle, but for the AYD role.
				if (isTerisiSemua()) {
					if (buttonAydSetujui.isChecked()) {
						AlertDialog.Builder builder = new AlertDialog.Builder(this);
						builder.setCancelable(false);
						builder.setMessage(R.string.message_dialog_setujui)
								.setPositiveButton(R.string.action_button_ya, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										postTtd("ayd");
									}
								})
								.setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										buttonAydSetujui.setChecked(false);
									}
								});
						// Create the AlertDialog object and show it
						builder.create();
						builder.show();
					}
				} else {
					AlertDialog.Builder builder = new AlertDialog.Builder(this);
					builder.setCancelable(false);
					builder.setMessage(R.string.message_dialog_realisasi_belum_terisi)
							.setPositiveButton(R.string.action_button_mengerti, new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									buttonAydSetujui.setChecked(false);
								}
							});
					// Create the AlertDialog object and show it
					builder.create();
					builder.show();
				}
				break;
			default:
				break;
		}

	}

	@Override
	public void showForm(int index) {
		if (dapatMengedit) {
			indexFormSelected = (index + 1);
			CapaianTriwulan1Dialog.newInstance(mListForm.get(index)).show(getSupportFragmentManager(), "missiles");
		}
	}

	@Override
	public void onDialogSimpanClick(CapaianTriwulanModel model) {
		// Uses the row number stored by the last showForm, since the dialog passes back only the
		// model.
		postRealisasiTriwulan1(model, indexFormSelected);
	}

	@Override
	public void getTriwulanBerhasil(Data data) {
		loading.hideAll();
		if (PreferenceHelper.getMutasi(this) == 2 && !PreferenceHelper.isPP(this)){
			setTtd(data.getKontrak().get(1).getTtd());
			setListTriwulan(data.getKontrak().get(1));
			setValue(data.getKontrak().get(1).getNilai());
		} else {
			setTtd(data.getKontrak().get(0).getTtd());
			setListTriwulan(data.getKontrak().get(0));
			setValue(data.getKontrak().get(0).getNilai());
		}
		setAdapter();
	}

	@Override
	public void getTriwulanGagal() {
		loading.hideAll();
		// The exception layout shares the retry listener set in init.
		loading.showExceptionLayout();
		SnackbarFactory.showSnakbarMessage(layoutParent, "Gagal terhubung dengan server.");
	}

	@Override
	public void postTriwulanBerhasil() {
		loading.hideAll();
		// Reloads the contract so the rows, totals and approvals match what the server stored.
		getDataKontrakKerja();
		SnackbarFactory.showSnakbarMessage(layoutParent, "Data berhasil tersimpan.");
	}

	@Override
	public void postTriwulanGagal() {
		// The loaded data is kept on failure, so the user can retry from the same row.
		loading.hideAll();
		SnackbarFactory.showSnakbarMessage(layoutParent, "Data gagal tersimpan.");
	}
}

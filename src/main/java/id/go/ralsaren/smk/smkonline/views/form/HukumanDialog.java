/*
 * Modal form for one punishment entry: a description, a type chosen from a spinner, and the score
 * tied to that type. The two newInstance factories decide whether it opens empty (new entry) or
 * filled from an existing HukumanModel (edit). Save checks the description, builds a new model in
 * getValue and passes it with the edit flag to the host activity; Delete asks for confirmation,
 * then passes the entry id. Both reach the host by casting getActivity to HukumanDialogListener,
 * so the host must implement it.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.HukumanModel;
import id.go.ralsaren.smk.smkonline.util.DialogFactory;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

public class HukumanDialog extends DialogFragment implements View.OnClickListener {
	
	Button buttonSimpan, buttonBatal, buttonHapus;
	EditText inputUraian;
	Spinner spinnerJenisHukuman;
	TextView textNilai;
	/**
	 * dataMasuk is the entry being edited and stays null for a new one; dataForm holds the model
	 * last sent to the host.
	 */
	HukumanModel dataForm, dataMasuk;
	
	String nrpAmbilKeApi = "";
	
	private static final String BUNDLE_DIALOG_IS_UPDATE              = "id.go.ralsaren.smk.smkonline.views.form.HukumanDialog.BUNDLE_DIALOG_IS_UPDATE";
	private static final String BUNDLE_DIALOG_DATA_MASUK             = "id.go.ralsaren.smk.smkonline.views.form.HukumanDialog.BUNDLE_DIALOG_DATA_MASUK";
	
	public interface HukumanDialogListener {
		void onDialogSimpanClick(HukumanModel form, boolean isUpdate);
		void onDialogHapusClick(int idHukumanD);
	}
	
	/**
	 * New-entry mode: no model in the arguments, so dataMasuk will be null and the update flag is
	 * false.
	 */
	static HukumanDialog newInstance() {
		HukumanDialog frag = new HukumanDialog();
		Bundle args = new Bundle();
		args.putBoolean(BUNDLE_DIALOG_IS_UPDATE, false);
		frag.setArguments(args);
		return frag;
	}
	
	/**
	 * Edit mode: the model is stored as Serializable and the update flag is set to true.
	 */
	static HukumanDialog newInstance(HukumanModel data) {
		HukumanDialog frag = new HukumanDialog();
		Bundle args = new Bundle();
		args.putSerializable(BUNDLE_DIALOG_DATA_MASUK, data);
		args.putBoolean(BUNDLE_DIALOG_IS_UPDATE, true);
		frag.setArguments(args);
		return frag;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
	}
	
	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_hukuman, container, false);
		init(view);
		getDialog().setTitle("Simple Dialog");
		// Outside taps and Back don't close it; only the Simpan, Batal and Hapus buttons do.
		setCancelable(false);
		getDialog().setCanceledOnTouchOutside(false);
		return view;
	}
	
	private void init(View view) {
		
		buttonSimpan = (Button) view.findViewById(R.id.button_simpan);
		buttonBatal = (Button) view.findViewById(R.id.button_batal);
		buttonHapus = (Button) view.findViewById(R.id.button_hapus);
		buttonSimpan.setOnClickListener(this);
		buttonBatal.setOnClickListener(this);
		buttonHapus.setOnClickListener(this);
		
		inputUraian = (EditText) view.findViewById(R.id.input_uraian);
		
		spinnerJenisHukuman = (Spinner) view.findViewById(R.id.spinner_jenis_hukuman);
		textNilai = (TextView) view.findViewById(R.id.text_nilai);
		
		if (PreferenceHelper.isPP(getContext())) {
			nrpAmbilKeApi = (String) PreferenceHelper.get(getContext(), "PREF_ANGGOTA_DINILAI_NRP", "");
		} else {
			nrpAmbilKeApi = (String) PreferenceHelper.get(getContext(), "PREF_USER_NRP", "");
		}
		
		setValue();
	}
	
	private void setValue() {
		
		ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(), //Untuk Spinner
				android.R.layout.simple_spinner_item, getResources().getStringArray(R.array.jenis_hukuman));
		adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		spinnerJenisHukuman.setAdapter(adapter);
		
		// Spinner position i selects nilai_hukuman[i], so this array must hold at least as many
		// entries as jenis_hukuman, in the same order.
		final String[] nilaiHukuman = getContext().getResources().getStringArray(R.array.nilai_hukuman);
		
		spinnerJenisHukuman.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
				textNilai.setText(nilaiHukuman[i]);
			}
			
			@Override
			public void onNothingSelected(AdapterView<?> adapterView) {
			
			}
		});
		
		// Prefill for edit mode; the stored type is a position in the spinner, as set by
		// HukumanActivity.setListHukuman.
		dataMasuk = (HukumanModel) getArguments().getSerializable(BUNDLE_DIALOG_DATA_MASUK);
		if (dataMasuk != null) {
			inputUraian.setText(dataMasuk.getUraian());
			spinnerJenisHukuman.setSelection(dataMasuk.getJeniaHukuman());
		}
	}
	
	/**
	 * Builds a fresh model from the fields; only noUrut is taken from the original entry, and the
	 * id is left unset.
	 */
	private HukumanModel getValue() {
		HukumanModel data = new HukumanModel();
		
		if (dataMasuk != null) {
			data.setNoUrut(dataMasuk.getNoUrut());
		}
		data.setUraian(inputUraian.getText().toString());
		data.setJeniaHukuman(spinnerJenisHukuman.getSelectedItemPosition());
		// The score is read back from the label, so every nilai_hukuman entry must be integer text
		// or parseInt throws.
		data.setNilai(Integer.parseInt(textNilai.getText().toString()));
		
		return data;
	}
	
	private void dismissDialog() {
		dismiss();
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.button_simpan:
				// Only a fully empty description is rejected; text made of spaces passes.
				if (inputUraian.getText().toString().isEmpty() || inputUraian.getText().toString().equals("")) {
					DialogFactory.createGenericErrorDialog(getContext(), getContext().getResources().getString(R.string.message_dialog_inputan_kosong)).show();
				} else {
					dataForm = getValue();
					// The host activity must implement HukumanDialogListener, otherwise this cast
					// throws ClassCastException.
					HukumanDialogListener listener = (HukumanDialogListener) getActivity();
					listener.onDialogSimpanClick(dataForm, getArguments().getBoolean(BUNDLE_DIALOG_IS_UPDATE));
					// Dismissed right after handing off; the host shows the result of the save.
					dismiss();
				}
				
				break;
			
			case R.id.button_batal:
				dismiss();
				break;
			
			case R.id.button_hapus:
				AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getContext());
				alertDialogBuilder
						.setCancelable(false)
						.setMessage(R.string.message_dialog_hapus)
						.setPositiveButton(R.string.action_button_ya,
								new DialogInterface.OnClickListener() {
									public void onClick(DialogInterface dialog, int id) {
										// In new-entry mode there is no id to delete, so a toast
										// is shown and nothing is sent.
										if (dataMasuk != null) {
											HukumanDialogListener listener = (HukumanDialogListener) getActivity();
											listener.onDialogHapusClick(dataMasuk.getIdHukumanD());
										} else {
											Toast.makeText(getContext(), R.string.message_error_tidak_dikenali, Toast.LENGTH_SHORT).show();
										}
										// The form closes after either branch; choosing No closes
										// only the confirmation.
										dismissDialog();
									}
								})
						.setNegativeButton(R.string.action_button_tidak, new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialogInterface, int i) {
							
							}
						});
				
				AlertDialog alertDialog = alertDialogBuilder.create();
				alertDialog.show();
				
				break;
		}
	}
}

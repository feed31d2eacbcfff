/*
 * Dialog for editing one award slot: a description, an award giver chosen from a spinner, and the
 * score that follows that giver. It is created through newInstance with the slot's current model
 * and reads it back in onCreate. Save sends a new model to the host activity, and delete sends an
 * empty-slot model, both through NilaiPenghargaanDialogListener. The giver travels one-based to
 * the host and is shown zero-based in the spinner.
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

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiPenghargaanModel;
import id.go.ralsaren.smk.smkonline.util.DialogFactory;

public class NilaiPenghargaanDialog extends DialogFragment implements View.OnClickListener{

    EditText inputUraian;
    Spinner spinnerPemberiPenghargaan;
    TextView textNilai;

    Button buttonSimpan;
    Button buttonBatal;
    Button buttonHapus;

    /**
     * The slot model passed in through the arguments; only read, never changed.
     */
    NilaiPenghargaanModel dataMasuk;
    /**
     * The model most recently sent to the host, built fresh on save or delete.
     */
    NilaiPenghargaanModel dataForm;

    /**
     * The model goes into the arguments bundle instead of a field, so it is still there when the
     * system recreates the fragment.
     */
    static NilaiPenghargaanDialog newInstance(NilaiPenghargaanModel penghargaanModel) {
        NilaiPenghargaanDialog f = new NilaiPenghargaanDialog();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_DIALOG_SHOW_VALUE", penghargaanModel);
        f.setArguments(args);

        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No frame with the app theme, so the dialog uses the app's own look instead of a standard
        // dialog frame.
        int style = STYLE_NO_FRAME;
        int theme = R.style.AppTheme;
        setStyle(style, theme);
        dataMasuk = (NilaiPenghargaanModel) getArguments().getSerializable("BUNDLE_DIALOG_SHOW_VALUE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_nilai_penghargaan, container, false);
        init(view);
        getDialog().setTitle("Simple Dialog");
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    private void init(View view){
        buttonSimpan = view.findViewById(R.id.button_simpan);
        buttonBatal = view.findViewById(R.id.button_batal);
        buttonHapus = view.findViewById(R.id.button_hapus);

        buttonSimpan.setOnClickListener(this);
        buttonBatal.setOnClickListener(this);
        buttonHapus.setOnClickListener(this);

        // An unfilled slot has nothing to delete, so its delete button is hidden.
        if(!dataMasuk.isTerisi())
            buttonHapus.setVisibility(View.GONE);

        inputUraian = view.findViewById(R.id.input_uraian);
        spinnerPemberiPenghargaan = view.findViewById(R.id.spinner_pemberi_penghargaan);
        textNilai = view.findViewById(R.id.text_nilai);

        setValue();
    }

    private void setValue(){
        ArrayAdapter<String> spinnerAdapter =
                new ArrayAdapter<>(getContext(),
                        android.R.layout.simple_spinner_item,
                        getResources().getStringArray(R.array.pemberi_penghargaan));
        spinnerAdapter.setDropDownViewResource(
                android.R.layout.simple_spinner_dropdown_item);
        spinnerPemberiPenghargaan.setAdapter(spinnerAdapter);

        if(dataMasuk.isTerisi()){
            inputUraian.setText(dataMasuk.getUraian());
            // The stored giver is already zero-based, set by the activity when it built the rows.
            spinnerPemberiPenghargaan.setSelection(dataMasuk.getPemberiPenghargaan());
        }

        final String[] nilai_penghargaan = getContext().getResources().getStringArray(R.array.nilai_penghargaan);

        // the score follows the selected award giver
        spinnerPemberiPenghargaan.setOnItemSelectedListener(
                new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        textNilai.setText(nilai_penghargaan[i]);
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
    }

    private NilaiPenghargaanModel getValue(){
        NilaiPenghargaanModel dataModel = new NilaiPenghargaanModel();
        dataModel.setUraian(inputUraian.getText().toString());
        // Spinner position 0 is sent as giver 1, the form the server uses.
        dataModel.setPemberiPenghargaan(spinnerPemberiPenghargaan.getSelectedItemPosition()+1);
        // The score text comes from the score array, so each entry must parse as an integer or
        // NumberFormatException is thrown.
        dataModel.setNilai(Integer.parseInt(textNilai.getText().toString()));
        return dataModel;
    }

    /**
     * Description "-" with zero giver and score is what the activity reads back as an empty slot.
     */
    private NilaiPenghargaanModel hapusValue(){
        NilaiPenghargaanModel dataModel = new NilaiPenghargaanModel();
        dataModel.setUraian("-");
        dataModel.setPemberiPenghargaan(0);
        dataModel.setNilai(0);
        return dataModel;
    }

    private void dismissDialog(){
        dismiss();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_simpan:
                // A blank description is refused with an error dialog and the dialog stays open.
                if(!inputUraian.getText().toString().isEmpty() &&
                        !inputUraian.getText().toString().equals("")){
                    dataForm = getValue();
                    // Casting getActivity means the host must implement the listener, or a
                    // ClassCastException is thrown.
                    NilaiPenghargaanDialogListener listener = (NilaiPenghargaanDialogListener) getActivity();
                    listener.onDialogSimpanClick(dataForm);
                    dismiss();
                }else{
                    DialogFactory.createGenericErrorDialog(getContext(),
                            getContext().getResources().
                                    getString(R.string.message_dialog_inputan_kosong)).show();
                }
                break;
            case R.id.button_batal:
                dismiss();
                break;
            case R.id.button_hapus:
                // Deleting asks for confirmation first; answering no leaves the dialog open and
                // the slot unchanged.
                AlertDialog.Builder builder2 = new AlertDialog.Builder(getContext());
                builder2.setCancelable(false);
                builder2.setMessage(R.string.message_dialog_hapus)
                        .setPositiveButton(R.string.action_button_ya,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        dataForm = hapusValue();
                                        NilaiPenghargaanDialogListener listener = (NilaiPenghargaanDialogListener) getActivity();
                                        listener.onDialogSimpanClick(dataForm);
                                        dismissDialog();
                                    }
                                })
                        .setNegativeButton(R.string.action_button_tidak,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                    }
                                });
                builder2.create();
                builder2.show();
                break;
        }
    }

    /**
     * Used for both save and delete; the host tells them apart only by the model's contents.
     */
    public interface NilaiPenghargaanDialogListener {
        void onDialogSimpanClick(NilaiPenghargaanModel dataModel);
    }
}

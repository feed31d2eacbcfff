/*
 * Shows a frameless dialog for entering or editing one work-contract row. The row arrives as a
 * KontrakKerjaModel in the fragment arguments, and the form is pre-filled only when that model
 * reports itself as filled. Two integer quantity fields and a spinner drive a derived value in a
 * label: the spinner's first option shows their sum, the second shows half the sum. That value is
 * recomputed whenever either field's text changes or the spinner selection changes. On save, the
 * inputs are checked, parsed into a new model and passed to the host activity through
 * KontrakKerjaDialogListener; any failed check keeps the dialog open with a message.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.text.Editable;
import android.text.TextWatcher;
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
import id.go.ralsaren.smk.smkonline.models.KontrakKerjaModel;
import id.go.ralsaren.smk.smkonline.util.DialogFactory;

import java.text.NumberFormat;

public class KontrakKerjaDialog extends DialogFragment implements View.OnClickListener {

    TextView textTitle;
    Button buttonSimpan, buttonBatal;
    EditText inputUraian, inputIndikator, inputKuantitasT1, inputKuantitasT2, inputSatuan;
    Spinner spinnerHitung;
    TextView textKuantitasS1;

    /**
     * The row passed in through newInstance; init and setValue read it, so it must not be null.
     */
    KontrakKerjaModel dataMasuk;
    /**
     * The model built from the form on a successful save; it is handed to the host activity.
     */
    KontrakKerjaModel dataForm;

    /**
     * Stores the row under the argument key that onCreate reads back, so the dialog must be
     * created here rather than with the bare constructor, or getArguments would be null.
     */
    static KontrakKerjaDialog newInstance(KontrakKerjaModel nomor) {
        KontrakKerjaDialog frag = new KontrakKerjaDialog();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_DIALOG_SHOW_VALUE", nomor);
        frag.setArguments(args);
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Show dialog without frame:
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);

        // Get value:
        dataMasuk = (KontrakKerjaModel) getArguments().getSerializable("BUNDLE_DIALOG_SHOW_VALUE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // init must run before the view is returned because it binds every widget field, and the
        // listeners and onClick depend on those bindings.
        View view = inflater.inflate(R.layout.dialog_kontrak_kerja, container, false);
        init(view);

        getDialog().setTitle("Simple Dialog");
        // With both cancel paths disabled, the back key and taps outside the dialog do nothing, so
        // only the Simpan and Batal buttons close it.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        return view;
    }

    private void init(View v) {

        textTitle = v.findViewById(R.id.text_title);
        // Set text title:
        String tmp = textTitle.getText() + " " + String.valueOf(dataMasuk.getNoUrut());
        // Appends the row number to the layout's title text, for example number 3 gives the
        // layout's title followed by " 3".
        textTitle.setText(tmp);

        // Add button listener:
        buttonSimpan = v.findViewById(R.id.button_simpan);
        buttonBatal = v.findViewById(R.id.button_batal);
        buttonSimpan.setOnClickListener(this);
        buttonBatal.setOnClickListener(this);

        // Setup form:
        inputUraian = v.findViewById(R.id.input_uraian);
        inputIndikator = v.findViewById(R.id.input_indikator);

        spinnerHitung = v.findViewById(R.id.spinner_hitung);
        // This listener reads inputKuantitasT1 and inputKuantitasT2 only when it fires, which is
        // after both are bound below. Unlike the text watchers, it does nothing when either field
        // is empty.
        spinnerHitung.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if(inputKuantitasT1.getText().toString().isEmpty() ||
                        inputKuantitasT1.getText().toString().equals("") ||
                        inputKuantitasT2.getText().toString().isEmpty() ||
                        inputKuantitasT2.getText().toString().equals("")) {
                } else {
                    try {
                        int t1 = Integer.parseInt(inputKuantitasT1.getText().toString());
                        int t2 = Integer.parseInt(inputKuantitasT2.getText().toString());
                        double total = (double) t1 + t2;
                        // ArrayAdapter uses the position as the item id, so id 0 is "Jumlah" and
                        // shows the sum; any other id ("Rata-rata (%)") shows half the sum. For
                        // example, 40 and 60 give "100.0" or "50.0".
                        if(spinnerHitung.getSelectedItemId() == 0) {
                            // per-satuan:
                            textKuantitasS1.setText(String.valueOf(total));
                        } else {
                            // per-presentase:
                            double perPresen = total / 2;
                            textKuantitasS1.setText(String.valueOf(perPresen));
                        }
                    } catch(NumberFormatException e) {
                        Toast.makeText(getActivity(), "Format angka tidak tepat, silakan periksa lagi", Toast.LENGTH_SHORT).show();
                    }
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        inputKuantitasT1 = v.findViewById(R.id.input_kuantitas_t1);
        inputKuantitasT1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // An empty field counts as 0 here, so typing 40 with the other field blank shows
                // "40.0" under "Jumlah". Text that is not a whole number, such as "12.5", throws
                // and only shows the toast, leaving the label unchanged.
                try {
                    int t1 = (inputKuantitasT1.getText().toString().isEmpty() ||
                            inputKuantitasT1.getText().toString().equals("")) ? 0 : Integer.parseInt(inputKuantitasT1.getText().toString());
                    int t2 = (inputKuantitasT2.getText().toString().isEmpty() ||
                            inputKuantitasT2.getText().toString().equals("")) ? 0 : Integer.parseInt(inputKuantitasT2.getText().toString());

                    double total = (double) t1 + t2;
                    if (spinnerHitung.getSelectedItemId() == 0) {
                        // per-satuan:
                        textKuantitasS1.setText(String.valueOf(total));
                    } else {
                        // per-presentase:
                        double perPresen = total / 2;
                        textKuantitasS1.setText(String.valueOf(perPresen));
                    }
                } catch(NumberFormatException e) {
                    Toast.makeText(getContext(), R.string.message_error_angka, Toast.LENGTH_SHORT).show();
                }
            }
        });

        inputKuantitasT2 = v.findViewById(R.id.input_kuantitas_t2);
        // This watcher repeats the first watcher's computation, so editing either field refreshes
        // the label from both current values.
        inputKuantitasT2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    int t1 = (inputKuantitasT1.getText().toString().isEmpty() ||
                            inputKuantitasT1.getText().toString().equals("")) ? 0 : Integer.parseInt(inputKuantitasT1.getText().toString());
                    int t2 = (inputKuantitasT2.getText().toString().isEmpty() ||
                            inputKuantitasT2.getText().toString().equals("")) ? 0 : Integer.parseInt(inputKuantitasT2.getText().toString());

                    double total = (double) t1 + t2;
                    if (spinnerHitung.getSelectedItemId() == 0) {
                        // per-satuan:
                        textKuantitasS1.setText(String.valueOf(total));
                    } else {
                        // per-presentase:
                        double perPresen = total / 2;
                        textKuantitasS1.setText(String.valueOf(perPresen));
                    }
                } catch(NumberFormatException e) {
                    Toast.makeText(getContext(), R.string.message_error_angka, Toast.LENGTH_SHORT).show();
                }
            }
        });

        // textKuantitasS1 must be bound before setValue runs, because the setText calls there fire
        // the text watchers, which write into this label.
        textKuantitasS1 = v.findViewById(R.id.text_kuantitas_s1);
        inputSatuan = v.findViewById(R.id.input_satuan);

        // Set form value:
        setValue();
    }

    private void setValue() {
        String[] arraySpinner = new String[] {
                "Jumlah", "Rata-rata (%)"
        };
        // Option order matters: position 0 must stay the sum option, because the listeners compare
        // against id 0 and setSelection restores the saved hitung value by position.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext() ,android.R.layout.simple_spinner_item, arraySpinner);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerHitung.setAdapter(adapter);

        // Set value:
        if(dataMasuk.isTerisi()) {
            inputUraian.setText(dataMasuk.getUraian());
            inputIndikator.setText(dataMasuk.getIndikator());

            // Restores the calculation mode by position; the stored hitung value is what getValue
            // saved from getSelectedItemPosition.
            spinnerHitung.setSelection(dataMasuk.getHitung());

            // No grouping separators, so the text can be parsed back as an integer:
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setGroupingUsed(false);
            // Setting T1 first fires its watcher while T2 may still be empty, which gives a sum
            // with T2 as 0. Setting T2 next fires again with both values, so the label ends up
            // correct.
            inputKuantitasT1.setText(numberFormat.format(dataMasuk.getKuantitasT1()));
            inputKuantitasT2.setText(numberFormat.format(dataMasuk.getKuantitasT2()));

            inputSatuan.setText(dataMasuk.getSatuan());
        }
    }

    /**
     * Builds a fresh model from the current widgets rather than updating dataMasuk.
     * Integer.parseInt and Double.parseDouble throw NumberFormatException on malformed text, and
     * onClick catches that.
     */
    private KontrakKerjaModel getValue() {
        KontrakKerjaModel m = new KontrakKerjaModel();
        m.setUraian(inputUraian.getText().toString());
        m.setIndikator(inputIndikator.getText().toString());
        m.setHitung(spinnerHitung.getSelectedItemPosition());
        m.setKuantitasT1(Integer.parseInt(inputKuantitasT1.getText().toString()));
        m.setKuantitasT2(Integer.parseInt(inputKuantitasT2.getText().toString()));
        // The result is read back from the label, so it is whatever the listeners last computed,
        // such as "50.0", and not recomputed here.
        m.setKuantitasS1(Double.parseDouble(textKuantitasS1.getText().toString()));
        m.setSatuan(inputSatuan.getText().toString());

        return m;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_simpan:
                // Interface:
                if (isFormEmpty()) {
                    DialogFactory.createGenericErrorDialog(getContext(), getContext().getResources().getString(R.string.message_dialog_inputan_kosong)).show();
                } else if(isKuantitasZero()) {
                    DialogFactory.createGenericErrorDialog(getContext(), getContext().getResources().getString(R.string.message_dialog_kuantitas_nol)).show();
                } else {
                    try {
                        dataForm = getValue();
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), R.string.message_error_angka, Toast.LENGTH_SHORT).show();
                        // Leaves the switch without dismissing, so the user can correct the
                        // number.
                        break;
                    }
                    // The host activity must implement KontrakKerjaDialogListener, otherwise this
                    // cast throws ClassCastException.
                    KontrakKerjaDialogListener activity = (KontrakKerjaDialogListener) getActivity();
                    activity.onDialogSimpanClick(dataForm);
                    // The activity is notified before dismissal, so it receives the model while
                    // the dialog is still attached.
                    dismiss();
                }
                break;
            case R.id.button_batal:
                // Batal tambah data:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Returns true if any of the five text inputs has no text; the spinner and the computed label
     * are not checked.
     */
    private boolean isFormEmpty() {
        return inputUraian.getText().toString().isEmpty() || inputUraian.getText().toString().equals("") ||
                inputIndikator.getText().toString().isEmpty() || inputIndikator.getText().toString().equals("") ||
                inputKuantitasT1.getText().toString().isEmpty() || inputKuantitasT1.getText().toString().equals("") ||
                inputKuantitasT2.getText().toString().isEmpty() || inputKuantitasT2.getText().toString().equals("") ||
                inputSatuan.getText().toString().isEmpty() || inputSatuan.getText().toString().equals("");
    }

    /**
     * Only a field whose text is exactly "0" counts as zero here. Other text reaches getValue and
     * is parsed there.
     */
    private boolean isKuantitasZero() {
        return inputKuantitasT1.getText().toString().equals("0") || inputKuantitasT2.getText().toString().equals("0");
    }

    /**
     * Callback the host activity implements to receive the saved row; it is called once per
     * successful Simpan click.
     */
    public interface KontrakKerjaDialogListener {
        void onDialogSimpanClick(KontrakKerjaModel value);
    }
}

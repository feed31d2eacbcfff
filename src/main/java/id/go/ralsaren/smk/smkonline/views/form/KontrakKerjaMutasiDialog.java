/*
 * Shows a frameless dialog that fills one KontrakKerjaModel from text inputs and a two-entry
 * spinner, then hands a new model back to a listener. A newInstance factory packs the incoming
 * model, and optionally a list index and a new-entry flag, into the arguments. onCreate reads them
 * back, onAttach resolves the listener, and onCreateView builds the views through init and
 * setValue. Text watchers and the spinner listener recompute the derived quantity as the user
 * types. On Simpan, onClick validates the fields, builds a fresh model with getValue, and passes
 * it with the unchanged index and flag to the listener before dismissing.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.app.Activity;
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

/**
 * Full-screen dialog for entering or editing one KontrakKerjaModel entry. It keeps the computed
 * quantity in step with the two quantities and the selected mode, and reports the result to the
 * fragment that opened it.
 */
public class KontrakKerjaMutasiDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Argument keys shared by the second newInstance and onCreate; the model itself is stored
     * under a literal key that must match in all three places.
     */
    private static String BUNDLE_DIALOG_INDEX_SELECTED = "BUNDLE_DIALOG_INDEX_SELECTED";
    private static String BUNDLE_DIALOG_IS_KONTRAK_BARU = "BUNDLE_DIALOG_IS_KONTRAK_BARU";

    Button buttonSimpan, buttonBatal;
    EditText inputUraian, inputIndikator, inputKuantitasT1, inputKuantitasT2, inputSatuan;
    TextView textKuantitasS1, textTitle;
    Spinner spinnerHitung;
    /**
     * dataMasuk is the model read from the arguments and shown on open; dataForm is the fresh
     * model built by getValue on save, so the incoming model is never written to.
     */
    KontrakKerjaModel dataForm, dataMasuk;
    boolean isKontrakBaru = false;

    /**
     * Position in the caller's list, passed back untouched on save; it stays 0 when the
     * one-argument factory was used, because Bundle.getInt defaults to 0.
     */
    int indexSelected = 0;

    KontrakKerjaMutasiDialogListener mCallback;

    // Interfaces
    public interface KontrakKerjaMutasiDialogListener {
        void onDialogSimpanClick(KontrakKerjaModel dataForm, int index, boolean isKontrakBaru);
    }

    // factory methods
    static KontrakKerjaMutasiDialog newInstance(KontrakKerjaModel data) {
        KontrakKerjaMutasiDialog f = new KontrakKerjaMutasiDialog();
        // supply bidang input as argument.
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_DIALOG_SHOW_VALUE", data);
        f.setArguments(args);
        return f;
    }

    /**
     * Used when the caller needs the entry's list position and its new-entry flag echoed back on
     * save.
     */
    static KontrakKerjaMutasiDialog newInstance(KontrakKerjaModel data, int index, boolean isKnotraBaru) {
        KontrakKerjaMutasiDialog f = new KontrakKerjaMutasiDialog();
        // supply bidang input as argument.
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_DIALOG_SHOW_VALUE", data);
        args.putInt(BUNDLE_DIALOG_INDEX_SELECTED, index);
        args.putBoolean(BUNDLE_DIALOG_IS_KONTRAK_BARU, isKnotraBaru);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);
        // getArguments is non-null only when the dialog was created through a newInstance factory,
        // and the cast needs the stored value to be a KontrakKerjaModel.
        dataMasuk = (KontrakKerjaModel) getArguments().getSerializable("BUNDLE_DIALOG_SHOW_VALUE");
        indexSelected = getArguments().getInt(BUNDLE_DIALOG_INDEX_SELECTED);
        isKontrakBaru = getArguments().getBoolean(BUNDLE_DIALOG_IS_KONTRAK_BARU);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_kontrak_kerja, container, false);

        init(view);

        getDialog().setTitle("Simple Dialog");
        // The back button and outside taps are both disabled, so Batal and Simpan are the only
        // ways to close the dialog.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Verify that the opener implements the callback interface
        try {
            // The opening fragment (its target), else the host activity, must implement
            // KontrakKerjaMutasiDialogListener, or attaching throws ClassCastException.
            mCallback = (KontrakKerjaMutasiDialogListener) (getTargetFragment() != null ? getTargetFragment() : activity);
        } catch (ClassCastException e) {
            // The activity doesn't implement the interface, throw exception
            throw new ClassCastException(activity.toString()
                    + " must implement OnHeadlineSelectedListener");
        }
    }

    private void init(View view) {
        textTitle = view.findViewById(R.id.text_title);
        // Appends the model's sequence number to the title text from the layout, so entry 3 shows
        // the layout title followed by " 3".
        textTitle.setText(textTitle.getText() + " " + String.valueOf(dataMasuk.getNoUrut()));

        buttonSimpan = view.findViewById(R.id.button_simpan);
        buttonBatal = view.findViewById(R.id.button_batal);
        buttonSimpan.setOnClickListener(this);
        buttonBatal.setOnClickListener(this);
        inputUraian = view.findViewById(R.id.input_uraian);
        inputIndikator = view.findViewById(R.id.input_indikator);
        spinnerHitung = view.findViewById(R.id.spinner_hitung);
        spinnerHitung.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Recomputes the result when the mode changes, but only when both quantity fields
                // hold text; otherwise the previous result is left as it is.
                if ((!inputKuantitasT1.getText().toString().isEmpty() || !inputKuantitasT1.getText().toString().equals(""))
                        && (!inputKuantitasT2.getText().toString().isEmpty() || !inputKuantitasT2.getText().toString().equals(""))) {
                    try {
                        int kuantitas1 = Integer.parseInt(inputKuantitasT1.getText().toString());
                        int kuantitas2 = Integer.parseInt(inputKuantitasT2.getText().toString());
                        // The sum is taken as a double so halving keeps fractions: with 3 and 4
                        // the result shows 7.0 under position 0 ("Jumlah") and 3.5 under the other
                        // entry.
                        double kuantitasS1 = (double) kuantitas1 + kuantitas2;
                        // ArrayAdapter uses the position as the item id, so id 0 means the first
                        // entry.
                        if (spinnerHitung.getSelectedItemId() == 0)
                            textKuantitasS1.setText(String.valueOf(kuantitasS1));
                        else
                            textKuantitasS1.setText(String.valueOf(kuantitasS1 / 2));
                    } catch (NumberFormatException e) {
                        // Reached for non-digit text or a value beyond int range; the result text
                        // keeps its old value.
                        Toast.makeText(getContext(), R.string.message_error_angka, Toast.LENGTH_SHORT).show();
                    }

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        inputKuantitasT1 = view.findViewById(R.id.input_kuantitas_t1);
        inputKuantitasT1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    int kuantitas1 = 0, kuantitas2 = 0;
                    // Unlike the spinner path, an empty field counts as 0 here, so typing 6 in T1
                    // with T2 empty shows 6.0 or 3.0 at once.
                    if (!inputKuantitasT1.getText().toString().isEmpty() || !inputKuantitasT1.getText().toString().equals(""))
                        kuantitas1 = Integer.parseInt(inputKuantitasT1.getText().toString());

                    if (!inputKuantitasT2.getText().toString().isEmpty() || !inputKuantitasT2.getText().toString().equals(""))
                        kuantitas2 = Integer.parseInt(inputKuantitasT2.getText().toString());

                    double kuantitasS1 = (double) kuantitas1 + kuantitas2;
                    if (spinnerHitung.getSelectedItemId() == 0)
                        textKuantitasS1.setText(String.valueOf(kuantitasS1));
                    else
                        textKuantitasS1.setText(String.valueOf(kuantitasS1 / 2));
                } catch (NumberFormatException e) {
                    // Shown on every keystroke that leaves unparsable text, for example a lone
                    // minus sign.
                    Toast.makeText(getContext(), R.string.message_error_angka, Toast.LENGTH_SHORT).show();
                }
            }
        });

        inputKuantitasT2 = view.findViewById(R.id.input_kuantitas_t2);
        inputKuantitasT2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                try {
                    // Same computation as the T1 watcher; each watcher reads both fields, so
                    // editing either one refreshes the result.
                    int kuantitas1 = 0, kuantitas2 = 0;
                    if (!inputKuantitasT1.getText().toString().isEmpty() || !inputKuantitasT1.getText().toString().equals(""))
                        kuantitas1 = Integer.parseInt(inputKuantitasT1.getText().toString());

                    if (!inputKuantitasT2.getText().toString().isEmpty() || !inputKuantitasT2.getText().toString().equals(""))
                        kuantitas2 = Integer.parseInt(inputKuantitasT2.getText().toString());

                    double kuantitasS1 = (double) kuantitas1 + kuantitas2;
                    if (spinnerHitung.getSelectedItemId() == 0)
                        textKuantitasS1.setText(String.valueOf(kuantitasS1));
                    else
                        textKuantitasS1.setText(String.valueOf(kuantitasS1 / 2));
                } catch (NumberFormatException e) {
                    Toast.makeText(getContext(), R.string.message_error_angka, Toast.LENGTH_SHORT).show();
                }
            }
        });

        textKuantitasS1 = view.findViewById(R.id.text_kuantitas_s1);
        inputSatuan = view.findViewById(R.id.input_satuan);
        // Must stay last: the setText calls in setValue fire the watchers, which read
        // textKuantitasS1 and spinnerHitung, and both would still be null any earlier.
        setValue();
    }

    private void setValue() {
        // Initialize a new array adapter object
        String[] hitung = {"Jumlah", "Rata-rata (%)"};
        // The array order fixes the meaning of the stored hitung value: position 0 sums the two
        // quantities, position 1 halves the sum.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getContext(),
                android.R.layout.simple_spinner_item, // Layout
                hitung // Array
        );

        // Set the drop down view resource
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        // Finally, data bind the spinner object with adapter
        spinnerHitung.setAdapter(adapter);
        // For a model that is not yet filled, every field keeps its layout default.
        if (dataMasuk.isTerisi()) {
            // no grouping separators, so the quantities can be parsed back with Integer.parseInt
            NumberFormat numberFormat = NumberFormat.getInstance();
            numberFormat.setGroupingUsed(false);
            inputUraian.setText(dataMasuk.getUraian());
            inputIndikator.setText(dataMasuk.getIndikator());
            // The selection is set before the quantities, because the setText calls below fire the
            // watchers that read the spinner; while only T1 is set, T2 counts as 0 until the next
            // line refreshes the result.
            spinnerHitung.setSelection(dataMasuk.getHitung());
            inputKuantitasT1.setText(numberFormat.format(dataMasuk.getKuantitasT1()));
            inputKuantitasT2.setText(numberFormat.format(dataMasuk.getKuantitasT2()));
            inputSatuan.setText(dataMasuk.getSatuan());
        }
    }

    /**
     * Builds a new model from the current widgets; each parse throws NumberFormatException on text
     * that is not a number, which onClick catches. The result is read back from textKuantitasS1
     * rather than recomputed, so it is whatever the watchers last showed.
     */
    private KontrakKerjaModel getValue() {
        KontrakKerjaModel data = new KontrakKerjaModel();
        data.setUraian(inputUraian.getText().toString());
        data.setIndikator(inputIndikator.getText().toString());
        data.setHitung(spinnerHitung.getSelectedItemPosition());
        data.setKuantitasT1(Integer.parseInt(inputKuantitasT1.getText().toString()));
        data.setKuantitasT2(Integer.parseInt(inputKuantitasT2.getText().toString()));
        data.setKuantitasS1(Double.parseDouble(textKuantitasS1.getText().toString()));
        data.setSatuan(inputSatuan.getText().toString());
        return data;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_batal:
                dismiss();
                break;

            case R.id.button_simpan:
                // The checks run in order (empty, then zero, then parsing), so getValue only sees
                // quantity fields that are not empty.
                if (isFormEmpty())
                    DialogFactory.createGenericErrorDialog(getContext(),
                            getContext().getResources().getString(R.string.message_dialog_inputan_kosong)).show();
                else if (isKuantitasZero())
                    DialogFactory.createGenericErrorDialog(getContext(),
                            getContext().getResources().getString(R.string.message_dialog_kuantitas_nol)).show();
                else {
                    try {
                        dataForm = getValue();
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), R.string.message_error_angka, Toast.LENGTH_SHORT).show();
                        // Leaves the switch without calling the listener, so the dialog stays open
                        // for correction.
                        break;
                    }
                    // The listener gets the index and flag exactly as they came in, so it can
                    // locate or append the entry on its side.
                    mCallback.onDialogSimpanClick(dataForm, indexSelected, isKontrakBaru);
                    dismiss();
                }
                break;
        }
    }

    /**
     * True when any of the five text inputs is empty; the result text and the spinner are not
     * checked.
     */
    private boolean isFormEmpty() {
        return inputUraian.getText().toString().isEmpty() || inputUraian.getText().toString().equals("") ||
                inputIndikator.getText().toString().isEmpty() || inputIndikator.getText().toString().equals("") ||
                inputKuantitasT1.getText().toString().isEmpty() || inputKuantitasT1.getText().toString().equals("") ||
                inputKuantitasT2.getText().toString().isEmpty() || inputKuantitasT2.getText().toString().equals("") ||
                inputSatuan.getText().toString().isEmpty() || inputSatuan.getText().toString().equals("");

    }

    /**
     * Matches only the exact text "0", so an input such as "00" passes this check.
     */
    private boolean isKuantitasZero(){
        return inputKuantitasT1.getText().toString().equals("0") || inputKuantitasT2.getText().toString().equals("0");
    }
}

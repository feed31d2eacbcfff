/*
 * Shows one quarterly achievement record in a dialog that can't be cancelled, takes the quantity
 * and quality realisations, and recomputes the scores as the user types. newInstance stores the
 * record in the arguments, onCreate reads it back, and onCreateView binds the views and fills
 * them. Filling the inputs fires their text watchers, so the scores appear at once. Save checks
 * both fields, builds a new model holding only the two realisations, passes it to the host
 * activity through the listener interface, then dismisses.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.CapaianTriwulanModel;
import id.go.ralsaren.smk.smkonline.util.DialogFactory;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.text.DecimalFormat;
import java.text.ParseException;

public class CapaianTriwulan1Dialog extends DialogFragment implements View.OnClickListener {

    /**
     * Model built from the inputs on save; set only when both fields parse as integers.
     */
    CapaianTriwulanModel dataForm;
    /**
     * Record passed in through newInstance; setValue reads it to fill the read-only texts and to
     * prefill the inputs.
     */
    CapaianTriwulanModel dataMasuk;

    TextView titleDialog;
    EditText inputRealisasiMutu,
            inputRealisasiKuantitas;
    TextView textUraian,
            textIndikator,
            textTargetKuantitas,
            textSatuan,
            textTargetMutu,
            textNilaiKuantitas,
            textNilaiMutu,
            textNilai;
    Button buttonSimpan;
    Button buttonBatal;

    /**
     * Callback for the saved values; onClick casts the host activity to this type, so the activity
     * must implement it.
     */
    public interface CapaianTriwulan1DialogListener {
        void onDialogSimpanClick(CapaianTriwulanModel data);
    }

    /**
     * Stores the record under the same key that onCreate reads. The model is Serializable, so it
     * can go into the arguments bundle.
     */
    static CapaianTriwulan1Dialog newInstance(CapaianTriwulanModel data) {
        CapaianTriwulan1Dialog dialogFragment = new CapaianTriwulan1Dialog();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_DIALOG_SHOW_VALUE", data);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int style = DialogFragment.STYLE_NO_FRAME, theme = R.style.AppTheme;
        setStyle(style, theme);

        // This runs before onCreateView, so dataMasuk is set before setValue uses it.
        dataMasuk = (CapaianTriwulanModel) getArguments().getSerializable("BUNDLE_DIALOG_SHOW_VALUE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout to use as dialog or embedded fragment
        View view = inflater.inflate(R.layout.dialog_capaian_triwulan1, container, false);
        init(view);

        getDialog().setTitle("Simple Dialog");

        // With both flags off, back and outside touches are ignored, and only the two buttons
        // close the dialog.
        this.setCancelable(false);
        this.getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    private void init(View view) {
        titleDialog     = view.findViewById(R.id.title_dialog);
        buttonSimpan    = view.findViewById(R.id.button_simpan);
        buttonBatal     = view.findViewById(R.id.button_batal);
        buttonSimpan.setOnClickListener(this);
        buttonBatal.setOnClickListener(this);

        textUraian      = view.findViewById(R.id.text_uraian);
        textIndikator   = view.findViewById(R.id.text_indikator);
        textSatuan      = view.findViewById(R.id.text_satuan);

        textTargetKuantitas         = view.findViewById(R.id.text_target_kuantitas);
        textTargetMutu              = view.findViewById(R.id.text_target_mutu);

        // The watchers are attached here but may fire only from setValue onward, after every score
        // view below has been bound. setValue runs last so no watcher meets an unbound view.
        inputRealisasiKuantitas     = view.findViewById(R.id.input_realisasi_kuantitas);
        inputRealisasiKuantitas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Stays 0 when the input is empty or the target is 0, so a zero target never
                // reaches the division in hitungNilai.
                double nKuantitas = 0;
                if (!inputRealisasiKuantitas.getText().toString().isEmpty() || !inputRealisasiKuantitas.getText().toString().equals("")) {
                    double target = Double.parseDouble(textTargetKuantitas.getText().toString());
                    if (target != 0) {
                        double realisasi = Double.parseDouble(inputRealisasiKuantitas.getText().toString());
                        nKuantitas = hitungNilai(target, realisasi);
                    }
                }
                // Shows at most two decimals with grouping, so a realisation of 40 on a target of
                // 50 gives "80" and 1234.5 gives "1,234.5".
                DecimalFormat format = new DecimalFormat("#,###.##");
                textNilaiKuantitas.setText(String.valueOf(format.format(nKuantitas)));

                // The quality score is read back with the format that wrote it; while it is
                // still empty it counts as 0 in the mean.
                double nMutu = 0;
                try {
                    nMutu = format.parse(textNilaiMutu.getText().toString()).doubleValue();
                } catch (ParseException e) {

                }
                // Overall score is the plain mean of both scores, so quantity 80 and quality 90
                // give 85.
                double nilai = (nKuantitas + nMutu) / 2;
                textNilai.setText(String.valueOf(format.format(nilai)));
            }
        });
        inputRealisasiMutu          = view.findViewById(R.id.input_realisasi_mutu);
        inputRealisasiMutu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the quantity watcher with the roles swapped. Each watcher recomputes its
                // own score from the inputs and reads the other one back from its text view.
                double nMutu = 0;
                if (!inputRealisasiMutu.getText().toString().isEmpty() || !inputRealisasiMutu.getText().toString().equals("")) {
                    double target = Double.parseDouble(textTargetMutu.getText().toString());
                    if (target != 0) {
                        double realisasi = Double.parseDouble(inputRealisasiMutu.getText().toString());
                        nMutu = hitungNilai(target, realisasi);
                    }
                }
                DecimalFormat format = new DecimalFormat("#,###.##");
                textNilaiMutu.setText(String.valueOf(format.format(nMutu)));

                double nKuantitas = 0;
                try {
                    // Parsing with the same DecimalFormat that wrote the text reads a grouped
                    // value like "1,234.5" back correctly. An empty view raises ParseException and
                    // counts as 0.
                    nKuantitas = format.parse(textNilaiKuantitas.getText().toString()).doubleValue();
                } catch (ParseException e) {

                }
                double nilai = (nKuantitas + nMutu) / 2;
                textNilai.setText(String.valueOf(format.format(nilai)));
            }
        });

        textNilaiKuantitas          = view.findViewById(R.id.text_nilai_kuantitas);
        textNilaiMutu               = view.findViewById(R.id.text_nilai_mutu);
        textNilai                   = view.findViewById(R.id.text_nilai);

        setValue();
    }

    private void setValue() {
        // In semester "2" the title becomes the third-quarter title. Otherwise the layout's own
        // title text stays.
        if (PreferenceHelper.getPeriodeSemester(getActivity()).equals("2")) {
            titleDialog.setText(getString(R.string.title_form_capaian_triwulan3));
        }

        textUraian.setText(dataMasuk.getUraian());
        textIndikator.setText(dataMasuk.getIndikator());
        textSatuan.setText(dataMasuk.getSatuan());

        textTargetKuantitas.setText(String.valueOf(dataMasuk.getTargetKuantitas()));
        textTargetMutu.setText(String.valueOf(dataMasuk.getTargetMutu()));

        // Inputs are prefilled only for a record that is already scored. Each setText fires a
        // watcher, which fills the scores.
        if (dataMasuk.isTernilai()) {
            inputRealisasiKuantitas.setText(String.valueOf(dataMasuk.getRealisasiKuantitas()));
            inputRealisasiMutu.setText(String.valueOf(dataMasuk.getRealisasiMutu()));
        }
    }

    /**
     * Integer.parseInt rejects decimals such as "12.5" with NumberFormatException, which onClick
     * handles. The new model carries only the two realisations, none of the record's other fields.
     */
    private CapaianTriwulanModel getValue() {
        CapaianTriwulanModel data = new CapaianTriwulanModel();

        data.setRealisasiKuantitas(Integer.parseInt(inputRealisasiKuantitas.getText().toString()));
        data.setRealisasiMutu(Integer.parseInt(inputRealisasiMutu.getText().toString()));
        return data;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_simpan:
                // Empty fields show an error dialog and leave this dialog open for correction.
                if (isFormEmpty()) {
                    DialogFactory.createGenericErrorDialog(getContext(), getContext().getResources()
                            .getString(R.string.message_dialog_inputan_kosong))
                            .show();
                } else {
                    try {
                        dataForm = getValue();
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), R.string.message_error_angka, Toast.LENGTH_SHORT).show();
                        // Leaves the switch before the listener call and before dismiss, so a
                        // non-integer input keeps the dialog open after the toast.
                        break;
                    }
                    CapaianTriwulan1DialogListener listener = (CapaianTriwulan1DialogListener) getActivity();
                    listener.onDialogSimpanClick(dataForm);
                    dismiss();
                }
                break;
            case R.id.button_batal:
                dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * True when either input is empty, so save needs both.
     */
    private boolean isFormEmpty() {
        return  (inputRealisasiKuantitas.getText().toString().isEmpty()) ||
                (inputRealisasiKuantitas.getText().toString().equals("")) ||
                (inputRealisasiMutu.getText().toString().isEmpty()) ||
                (inputRealisasiMutu.getText().toString().equals(""));
    }

    /**
     * Realisation as a percentage of target, for example 30 of 40 gives 75. Callers never pass a
     * target of 0.
     */
    private double hitungNilai(double target, double realisasi) {
        return ((realisasi / target) * 100);
    }
}

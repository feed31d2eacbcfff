/*
 * Shows one quarterly target row in a frameless dialog that the back key and outside taps cannot
 * close, and lets the user enter realized quantity and quality while the scores update live. The
 * row arrives through newInstance as a serializable argument, is read back in onCreate, and is
 * copied into the views by setValue at the end of init. Each input's watcher writes its own score
 * as realized divided by target times 100, then rereads the other score's text to show their mean.
 * Saving parses both inputs as integers and hands them to the hosting activity through
 * CapaianTriwulan2DialogListener.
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

public class CapaianTriwulan2Dialog extends DialogFragment implements View.OnClickListener {

    TextView titleDialog;
    Button buttonSimpan, buttonBatal;
    TextView textUraian, textIndikator, textSatuan,
            textTargetKuantitas, textTargetMutu,
            textNilaiKuantitas, textNilaiMutu, textNilai;
    EditText inputRealisasiKuantitas, inputRealisasiMutu;

    /**
     * dataMasuk holds the row passed in and only feeds the views; dataForm is the new model built
     * on save, holding just the two realized values.
     */
    CapaianTriwulanModel dataMasuk, dataForm;

    /**
     * The row is stored in the fragment's argument Bundle under the same key that onCreate reads,
     * so it is still there if the system recreates the fragment.
     */
    static CapaianTriwulan2Dialog newInstance(CapaianTriwulanModel data) {
        CapaianTriwulan2Dialog dialogFragment = new CapaianTriwulan2Dialog();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_DIALOG_SHOW_VALUE", data);
        dialogFragment.setArguments(args);
        return dialogFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // STYLE_NO_FRAME drops the platform dialog frame, so only the inflated layout, styled by
        // the app theme, is drawn.
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AppTheme);

        dataMasuk = (CapaianTriwulanModel) getArguments().getSerializable("BUNDLE_DIALOG_SHOW_VALUE");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_capaian_triwulan2, container, false);
        init(view);

        getDialog().setTitle("Simple Dialog");
        // Back presses and outside taps are both blocked, so the dialog closes only through the
        // save or cancel buttons.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);
        return view;
    }

    /**
     * Order matters here: the watchers use textNilaiKuantitas, textNilaiMutu and textNilai when
     * they fire, and the setText calls in setValue fire them, so setValue must stay after those
     * three views are looked up.
     */
    private void init(View view) {
        titleDialog = view.findViewById(R.id.title_dialog);
        buttonSimpan = view.findViewById(R.id.button_simpan);
        buttonBatal = view.findViewById(R.id.button_batal);
        buttonSimpan.setOnClickListener(this);
        buttonBatal.setOnClickListener(this);
        textUraian = view.findViewById(R.id.text_uraian);
        textIndikator = view.findViewById(R.id.text_indikator);
        textSatuan = view.findViewById(R.id.text_satuan);
        textTargetKuantitas = view.findViewById(R.id.text_target_kuantitas);
        textTargetMutu = view.findViewById(R.id.text_target_mutu);
        inputRealisasiKuantitas = view.findViewById(R.id.input_realisasi_kuantitas);
        inputRealisasiKuantitas.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every value starts at 0, so clearing the input shows a quantity score of 0
                // instead of keeping the previous one.
                double realisasiK = 0;
                double targetK = 0;
                double nilaiK = 0;
                double nilaiTotal = 0;

                if (!inputRealisasiKuantitas.getText().toString().isEmpty()
                        || !inputRealisasiKuantitas.getText().toString().equals("")) {
                    // The target is parsed from the text that setValue wrote from the model; a
                    // zero target skips the division in hitungNilai and scores 0.
                    targetK = Double.parseDouble(textTargetKuantitas.getText().toString());
                    if (targetK != 0) {
                        realisasiK = Double.parseDouble(inputRealisasiKuantitas.getText().toString());
                        nilaiK = hitungNilai(targetK, realisasiK);
                    } else {
                        nilaiK = 0;
                    }
                }
                // This pattern keeps at most two decimals and groups thousands, so 1234.567 shows
                // as 1,234.57, using the default locale's separators.
                DecimalFormat df = new DecimalFormat("#,###.##");

                textNilaiKuantitas.setText(String.valueOf(df.format(nilaiK)));
                // The overall score is the plain mean of the two scores: quantity 80 and quality
                // 100 give 90.
                // The quality score is read back with the format that wrote it; while it is still
                // empty it counts as 0.
                double nilaiM = 0;
                try {
                    nilaiM = df.parse(textNilaiMutu.getText().toString()).doubleValue();
                } catch (ParseException e) {
                    nilaiM = 0;
                }
                nilaiTotal = (nilaiK + nilaiM) / 2;
                textNilai.setText(String.valueOf(df.format(nilaiTotal)));
            }
        });
        inputRealisasiMutu = view.findViewById(R.id.input_realisasi_mutu);
        inputRealisasiMutu.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Mirrors the quantity watcher with the quality target and input; an empty input
                // or a zero target leaves the quality score at 0.
                double realisasiM = 0;
                double targetM = 0;
                double nilaiM = 0;
                double nilaiTotal = 0;

                if (!inputRealisasiMutu.getText().toString().isEmpty()
                        || !inputRealisasiMutu.getText().toString().equals("")) {
                    targetM = Double.parseDouble(textTargetMutu.getText().toString());
                    if (targetM != 0) {
                        realisasiM = Double.parseDouble(inputRealisasiMutu.getText().toString());
                        nilaiM = hitungNilai(targetM, realisasiM);
                    } else {
                        nilaiM = 0;
                    }
                }
                DecimalFormat df = new DecimalFormat("#,###.##");

                textNilaiMutu.setText(String.valueOf(df.format(nilaiM)));
                double nilaiK = 0;
                // Text that does not parse, such as an empty view before any quantity is typed,
                // counts as 0 here.
                try {
                    nilaiK = df.parse(textNilaiKuantitas.getText().toString()).doubleValue();
                } catch (ParseException e) {
                    nilaiK = 0;
                }
                // Example: quality 75 with the quantity score still empty gives (0 + 75) / 2 =
                // 37.5.
                nilaiTotal = (nilaiK + nilaiM) / 2;
                textNilai.setText(String.valueOf(df.format(nilaiTotal)));
            }
        });
        textNilaiKuantitas = view.findViewById(R.id.text_nilai_kuantitas);
        textNilaiMutu = view.findViewById(R.id.text_nilai_mutu);
        textNilai = view.findViewById(R.id.text_nilai);

        setValue();
    }

    /**
     * Returns realized as an uncapped percentage of target: target 40 and realized 50 give 125.
     * Callers check for a zero target before calling.
     */
    private double hitungNilai(double target, double realisasi) {
        double nilai = 0;
        nilai = (realisasi / target) * 100;
        return nilai;
    }

    /**
     * A semester preference of "2" switches the heading to the fourth-quarter string; otherwise
     * the layout's own heading stays.
     */
    private void setValue() {

        if (PreferenceHelper.getPeriodeSemester(getActivity()).equals("2")){
            titleDialog.setText(getString(R.string.title_form_capaian_triwulan4));
        }
        textUraian.setText(dataMasuk.getUraian());
        textIndikator.setText(dataMasuk.getIndikator());
        textSatuan.setText(dataMasuk.getSatuan());
        textTargetKuantitas.setText(String.valueOf(dataMasuk.getTargetKuantitas()));
        textTargetMutu.setText(String.valueOf(dataMasuk.getTargetMutu()));

        // Realized values are prefilled only for rows already scored; each setText fires the
        // matching watcher, so both scores and the mean appear at once.
        if (dataMasuk.isTernilai()) {
            inputRealisasiKuantitas.setText(String.valueOf(dataMasuk.getRealisasiKuantitas()));
            inputRealisasiMutu.setText(String.valueOf(dataMasuk.getRealisasiMutu()));
        }
    }

    /**
     * Only the two realized fields are set on a new model. Integer.parseInt rejects decimals such
     * as "12.5" with NumberFormatException, which onClick catches.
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
                // Both inputs must be non-empty; otherwise an error dialog opens and this dialog
                // stays up.
                if (isFormEmpty()) {
                    DialogFactory.createGenericErrorDialog(
                            getContext(), getContext().getResources().getString(R.string.message_dialog_inputan_kosong))
                            .show();
                } else {
                    try {
                        dataForm = getValue();
                    } catch (NumberFormatException e) {
                        // A non-integer input shows a toast and breaks out before the listener
                        // call, so the dialog stays open for correction.
                        Toast.makeText(getContext(), R.string.message_error_angka, Toast.LENGTH_SHORT).show();
                        break;
                    }
                    // The hosting activity must implement CapaianTriwulan2DialogListener, or this
                    // cast fails.
                    CapaianTriwulan2DialogListener capaianTriwulan2DialogListener
                            = (CapaianTriwulan2DialogListener) getActivity();
                    capaianTriwulan2DialogListener.onDialogSimpanClick(dataForm);
                    dismiss();
                }
                break;
            case R.id.button_batal:
                dismiss();
                break;
        }
    }

    /**
     * Returns true when either realized input is empty; the two checks on each field test the same
     * condition.
     */
    private boolean isFormEmpty() {
        return inputRealisasiKuantitas.getText().toString().isEmpty()
                || inputRealisasiKuantitas.getText().toString().equals("")
                || inputRealisasiMutu.getText().toString().isEmpty()
                || inputRealisasiMutu.getText().toString().equals("");
    }

    /**
     * Implemented by the hosting activity to receive the model built from the realized inputs.
     */
    public interface CapaianTriwulan2DialogListener {
        void onDialogSimpanClick(CapaianTriwulanModel data);
    }
}

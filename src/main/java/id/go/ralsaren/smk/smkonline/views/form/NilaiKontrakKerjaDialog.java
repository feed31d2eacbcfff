/*
 * A frameless dialog that cannot be cancelled and shows every field of one contract row.
 * newInstance stores the row as a Serializable argument, and onCreate reads it back into
 * dataMasuk. onCreateView then inflates the layout, binds each view and copies the values in
 * before returning it. Only the back button closes the dialog.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiKontrakKerjaModel;

public class NilaiKontrakKerjaDialog extends DialogFragment implements View.OnClickListener {

    Button buttonKembali;
    NilaiKontrakKerjaModel dataForm;
    /**
     * The row shown by the dialog. It is read from the arguments in onCreate, which the fragment
     * lifecycle runs before onCreateView, so it is set by the time setValue uses it.
     */
    NilaiKontrakKerjaModel dataMasuk;

    TextView textUraian;
    TextView textIndikator;

    TextView textTargetKuantT1;
    TextView textTargetSatuanT1;
    TextView textTargetMutuT1;

    TextView textTargetKuantT2;
    TextView textTargetSatuanT2;
    TextView textTargetMutuT2;

    TextView textRealisasiKuantT1;
    TextView textRealisasiSatuanT1;
    TextView textRealisasiMutuT1;

    TextView textRealisasiKuantT2;
    TextView textRealisasiSatuanT2;
    TextView textRealisasiMutuT2;

    TextView textNilaiKuantT1;
    TextView textNilaiMutuT1;
    TextView textNilaiKuantT2;
    TextView textNilaiMutuT2;
    TextView textNilai2Triwulan1;
    TextView textNilai2Triwulan2;

    /**
     * Passing the row through the argument Bundle rather than a constructor lets the fragment
     * manager rebuild the dialog with the same row when it recreates the fragment.
     */
    static NilaiKontrakKerjaDialog newInstance(NilaiKontrakKerjaModel dataForm) {
        NilaiKontrakKerjaDialog f = new NilaiKontrakKerjaDialog();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_DIALOG_SHOW_VALUE", dataForm);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Frameless style with the Holo Light theme, so the layout fills the window without a
        // dialog frame.
        setStyle(DialogFragment.STYLE_NO_FRAME, android.R.style.Theme_Holo_Light);

        dataMasuk = (NilaiKontrakKerjaModel) getArguments().getSerializable("BUNDLE_DIALOG_SHOW_VALUE");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.dialog_nilai_kontrak_kerja, container, false);

        init(v);

        getDialog().setTitle("Simple Dialog");
        // Together these two calls stop the back key and outside touches from closing the dialog,
        // which leaves button_kembali as the only way out.
        setCancelable(false);
        getDialog().setCanceledOnTouchOutside(false);

        return v;
    }

    /**
     * Binds every view first and fills them last, because setValue writes into the fields assigned
     * here.
     */
    private void init(View v) {
        buttonKembali = (Button) v.findViewById(R.id.button_kembali);
        buttonKembali.setOnClickListener(this);

        textUraian = (TextView) v.findViewById(R.id.text_uraian);
        textIndikator = (TextView) v.findViewById(R.id.text_indikator);
        textTargetKuantT1 = (TextView) v.findViewById(R.id.text_target_kuantitas_triwulan_1);
        textTargetSatuanT1 = (TextView) v.findViewById(R.id.text_target_satuan_triwulan_1);
        textTargetMutuT1 = (TextView) v.findViewById(R.id.text_target_mutu_triwulan_1);
        textTargetKuantT2 = (TextView) v.findViewById(R.id.text_target_kuantitas_triwulan_2);
        textTargetSatuanT2 = (TextView) v.findViewById(R.id.text_target_satuan_triwulan_2);
        textTargetMutuT2 = (TextView) v.findViewById(R.id.text_target_mutu_triwulan_2);
        textRealisasiKuantT1 = (TextView) v.findViewById(R.id.text_realisasi_kuantitas_triwulan_1);
        textRealisasiSatuanT1 = (TextView) v.findViewById(R.id.text_realisasi_satuan_triwulan_1);
        textRealisasiMutuT1 = (TextView) v.findViewById(R.id.text_realisasi_mutu_triwulan_1);
        textRealisasiKuantT2 = (TextView) v.findViewById(R.id.text_realisasi_kuantitas_triwulan_2);
        textRealisasiSatuanT2 = (TextView) v.findViewById(R.id.text_realisasi_satuan_triwulan_2);
        textRealisasiMutuT2 = (TextView) v.findViewById(R.id.text_realisasi_mutu_triwulan_2);
        textNilaiKuantT1 = (TextView) v.findViewById(R.id.text_nilai_kuantitas_triwulan_1);
        textNilaiMutuT1 = (TextView) v.findViewById(R.id.text_nilai_mutu_triwulan_1);
        textNilaiKuantT2 = (TextView) v.findViewById(R.id.text_nilai_kuantitas_triwulan_2);
        textNilaiMutuT2 = (TextView) v.findViewById(R.id.text_nilai_mutu_triwulan_2);
        textNilai2Triwulan1 = (TextView) v.findViewById(R.id.text_nilai2_triwulan_1);
        textNilai2Triwulan2 = (TextView) v.findViewById(R.id.text_nilai2_triwulan_2);

        setValue();
    }

    private void setValue() {
        // Same cells as the row in NilaiKontrakKerjaAdapter; every unit cell shows the row's unit.
        textUraian.setText(dataMasuk.getUraian());
        textIndikator.setText(dataMasuk.getIndikator());
        // Values are printed through String.valueOf without the activity's DecimalFormat, so no
        // grouping or rounding is applied. For example, a target of 12 shows as "12", and a double
        // score shows in Java's default form, such as "90.0".
        textTargetKuantT1.setText(String.valueOf(dataMasuk.getTargetKuantT1()));
        textTargetSatuanT1.setText(dataMasuk.getSatuan());
        textTargetMutuT1.setText(String.valueOf(dataMasuk.getTargetMutuT1()));
        textTargetKuantT2.setText(String.valueOf(dataMasuk.getTargetKuantT2()));
        textTargetSatuanT2.setText(dataMasuk.getSatuan());
        textTargetMutuT2.setText(String.valueOf(dataMasuk.getTargetMutuT2()));
        textRealisasiKuantT1.setText(String.valueOf(dataMasuk.getRealisasiKuantT1()));
        textRealisasiSatuanT1.setText(dataMasuk.getSatuan());
        textRealisasiMutuT1.setText(String.valueOf(dataMasuk.getRealisasiMutuT1()));
        textRealisasiKuantT2.setText(String.valueOf(dataMasuk.getRealisasiKuantT2()));
        textRealisasiSatuanT2.setText(dataMasuk.getSatuan());
        textRealisasiMutuT2.setText(String.valueOf(dataMasuk.getRealisasiMutuT2()));
        textNilaiKuantT1.setText(String.valueOf(dataMasuk.getNilaiKuantT1()));
        textNilaiMutuT1.setText(String.valueOf(dataMasuk.getNilaiMutuT1()));
        textNilaiKuantT2.setText(String.valueOf(dataMasuk.getNilaiKuantT2()));
        textNilaiMutuT2.setText(String.valueOf(dataMasuk.getNilaiMutuT2()));
        textNilai2Triwulan1.setText(String.valueOf(dataMasuk.getNilai2Triwulan1()));
        textNilai2Triwulan2.setText(String.valueOf(dataMasuk.getNilai2Triwulan2()));
    }

    @Override
    public void onClick(View view) {
        // Only the back button registers this listener, so its id is the only case handled.
        switch (view.getId()) {
            case R.id.button_kembali:
                dismiss();
                break;

        }
    }
}

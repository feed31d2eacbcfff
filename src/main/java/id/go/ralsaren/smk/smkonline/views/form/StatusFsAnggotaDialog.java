/*
 * Shows one team member's progress as a dialog and lets the user jump to the matching work screen.
 * The member model arrives serialized in the fragment arguments. onCreate unpacks it together with
 * its timeline, and onCreateView inflates the layout and calls init. init binds the views, hides
 * the quarter rows the timeline has not reached yet, and then calls setValue. setValue turns each
 * numeric status into a checkbox, a text and a colour. A tap on any row dismisses the dialog, sets
 * the stored role through PreferenceHelper and starts the activity for that row.
 */
package id.go.ralsaren.smk.smkonline.views.form;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.DaftarAnggotaModel;
import id.go.ralsaren.smk.smkonline.models.StatusAnggota;
import id.go.ralsaren.smk.smkonline.models.response.Status;
import id.go.ralsaren.smk.smkonline.models.response.StatusFg;
import id.go.ralsaren.smk.smkonline.models.response.StatusFs;
import id.go.ralsaren.smk.smkonline.models.response.StatusGh;
import id.go.ralsaren.smk.smkonline.models.response.Timeline;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;
import id.go.ralsaren.smk.smkonline.views.dasbor.KegiatanHarianActivity;

public class StatusFsAnggotaDialog extends DialogFragment implements View.OnClickListener {

    /**
     * Tappable rows; each one has this dialog as its click listener, and onClick tells them apart
     * by view id.
     */
    LinearLayout layoutKontrak;
    LinearLayout layoutTugasTambahan;
    LinearLayout layoutNilaiPka;
    LinearLayout layoutKegiatanHarian;
    LinearLayout layoutTw1;
    LinearLayout layoutTw2;

    /**
     * A box is checked only when its status equals 2; otherwise it keeps the layout's initial
     * state.
     */
    CheckBox cbKontrak;
    CheckBox cbTugasTambahan;
    CheckBox cbNilaiPka;
    CheckBox cbTw1;
    CheckBox cbTw2;

    /**
     * Status captions written by the setValue* helpers; the penghargaan status is shown in
     * descNilaiPka.
     */
    TextView descKontrak;
    TextView descTw1;
    TextView descTw2;
    TextView descTugasTambahan;
    TextView descNilaiPka;

    /**
     * Captions for the daily-activity counts, built in setValue as count, then a space, then the
     * string resource.
     */
    TextView textSudahDiverifikasi;
    TextView textBelumDiverifikasi;

    /**
     * Both are set in onCreate and read by init and setValue, so they must be non-null before the
     * view is built.
     */
    DaftarAnggotaModel dataMasuk;
    Timeline timeline;

    /**
     * The model is stored under the same key that onCreate reads. Keeping it in the arguments lets
     * it survive the fragment being recreated.
     */
    public static StatusFsAnggotaDialog newInstance(DaftarAnggotaModel anggotaModel) {
        StatusFsAnggotaDialog frag = new StatusFsAnggotaDialog();
        Bundle args = new Bundle();
        args.putSerializable("BUNDLE_DIALOG_SHOW_VALUE", anggotaModel);
        frag.setArguments(args);
        return frag;
    }

    public static StatusFsAnggotaDialog newInstance() {
        return new StatusFsAnggotaDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // onCreate runs before onCreateView, so dataMasuk and timeline are ready when init checks
        // the timeline.
        dataMasuk= (DaftarAnggotaModel) getArguments().getSerializable("BUNDLE_DIALOG_SHOW_VALUE");
        timeline=dataMasuk.getTimeline();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.dialog_status_fs_anggota, container, false);
        init(view);
        return view;
    }

    private void init(View view) {
        layoutKontrak = (LinearLayout) view.findViewById(R.id.layout_kontrak);
        layoutKontrak.setOnClickListener(this);

        layoutTw1 = (LinearLayout) view.findViewById(R.id.layout_tw1);
        layoutTw1.setOnClickListener(this);
        // The first-quarter row is hidden until contract input is finished. A GONE view takes no
        // clicks, so its activity cannot be opened from here.
        if(!timeline.getInputKontrakSelesai()){
            layoutTw1.setVisibility(View.GONE);
        }

        layoutTw2 = (LinearLayout) view.findViewById(R.id.layout_tw2);
        layoutTw2.setOnClickListener(this);
        // The second-quarter row is hidden in the same way until the first quarter is finished,
        // which chains the rows in order.
        if(!timeline.getTriwulan1Selesai()){
            layoutTw2.setVisibility(View.GONE);
        }

        layoutTugasTambahan = (LinearLayout) view.findViewById(R.id.layout_tugas_tambahan);
        layoutTugasTambahan.setOnClickListener(this);

        layoutNilaiPka = (LinearLayout) view.findViewById(R.id.layout_nilai_pka);
        layoutNilaiPka.setOnClickListener(this);

        layoutKegiatanHarian = (LinearLayout) view.findViewById(R.id.layout_kegiatan_harian);
        layoutKegiatanHarian.setOnClickListener(this);


        cbKontrak = (CheckBox) view.findViewById(R.id.cb_kontrak);
        cbTw1 = (CheckBox) view.findViewById(R.id.cb_tw1);
        cbTw2 = (CheckBox) view.findViewById(R.id.cb_tw2);
        //jika semester 2 text tw1 diganti menjadi Capaian Triwulan 3
        if (timeline.getPeriodeSemester()==2) {
            // Only the labels change. The rows and onClick targets stay the same, so in semester 2
            // a tap still opens CapaianTriwulan1Activity and CapaianTriwulan2Activity.
            cbTw1.setText(getString(R.string.text_capaian_tw3));
            cbTw2.setText(getString(R.string.text_capaian_tw4));
        }
        cbTugasTambahan = (CheckBox) view.findViewById(R.id.cb_tugas_tambahan);
        cbNilaiPka = (CheckBox) view.findViewById(R.id.cb_nilai_pka);

        descKontrak = (TextView) view.findViewById(R.id.desc_kontrak);
        descTw1 = (TextView) view.findViewById(R.id.desc_tw1);
        descTw2 = (TextView) view.findViewById(R.id.desc_tw2);
        descTugasTambahan = (TextView) view.findViewById(R.id.desc_tugas_tambahan);
        descNilaiPka = (TextView) view.findViewById(R.id.desc_nilai_pka);

        textSudahDiverifikasi = (TextView) view.findViewById(R.id.text_sudah_diverifikasi);
        textBelumDiverifikasi = (TextView) view.findViewById(R.id.text_belum_diverifikasi);

        // This must come last because setValue writes into every view bound above.
        setValue();
    }

    /**
     * Reads the three status groups from the member's Status. The four specific-factor values and
     * the generic penghargaan value go through the same 0/1/2 mapping. The daily-activity counts
     * only fill the two captions.
     */
    private void setValue(){
        Status status = dataMasuk.getStatus();
        StatusFs statusFs = status.getFaktorSpesifik();
        StatusFg statusFg = status.getFaktorGenerik();
        StatusGh statusGh = status.getGiatHarian();

        //faktor spesifik
        setValueKontrak(statusFs.getKontrakKerja());
        setValueTw1(statusFs.getTriwulan1());
        setValueTw2(statusFs.getTriwulan2());
        setValueTugasTambahan(statusFs.getTugasTambahan());

        //faktor generik
        setValuePenghargaan(statusFg.getPenghargaan());

        //giat harian
        String textDiverifikasi = statusGh.getSudahVerifikasi() + " " +getString(R.string.text_sudah_diverifikasi);
        String textBelumDiverifikasi = statusGh.getBelumVerifikasi() + " " + getString(R.string.text_belum_diverifikasi);
        textSudahDiverifikasi.setText(textDiverifikasi);
        this.textBelumDiverifikasi.setText(textBelumDiverifikasi);
    }

    /**
     * Shared mapping: 0 shows text_belum_selesai in the default colour, 1 shows text_belum_setuju
     * in red_500, and 2 checks the box and shows text_sudah_setuju in green_500. Any other number
     * leaves the row as inflated. The Integer is unboxed by the switch, so a null value throws.
     */
    private void setValueKontrak(Integer value) {

        switch (value) {
            case 0:
                descKontrak.setText(getString(R.string.text_belum_selesai));
                break;
            case 1:
                descKontrak.setText(getString(R.string.text_belum_setuju));
                descKontrak.setTextColor(getResources().getColor(R.color.red_500));
                break;
            case 2:
                cbKontrak.setChecked(true);
                descKontrak.setText(getString(R.string.text_sudah_setuju));
                descKontrak.setTextColor(getResources().getColor(R.color.green_500));
                break;
            default:
                break;

        }
    }

    /**
     * Same mapping as setValueKontrak, applied to the first-quarter row, whose label is quarter 3
     * in semester 2.
     */
    private void setValueTw1(Integer value) {
        switch (value) {
            case 0:
                descTw1.setText(getString(R.string.text_belum_selesai));
                break;
            case 1:
                descTw1.setText(getString(R.string.text_belum_setuju));
                descTw1.setTextColor(getResources().getColor(R.color.red_500));
                break;
            case 2:
                cbTw1.setChecked(true);
                descTw1.setText(getString(R.string.text_sudah_setuju));
                descTw1.setTextColor(getResources().getColor(R.color.green_500));
                break;
            default:
                break;

        }
    }

    /**
     * Same mapping as setValueKontrak, applied to the second-quarter row, whose label is quarter 4
     * in semester 2.
     */
    private void setValueTw2(Integer value) {
        switch (value) {
            case 0:
                descTw2.setText(getString(R.string.text_belum_selesai));
                break;
            case 1:
                descTw2.setText(getString(R.string.text_belum_setuju));
                descTw2.setTextColor(getResources().getColor(R.color.red_500));
                break;
            case 2:
                cbTw2.setChecked(true);
                descTw2.setText(getString(R.string.text_sudah_setuju));
                descTw2.setTextColor(getResources().getColor(R.color.green_500));
                break;
            default:
                break;

        }
    }

    /**
     * Same mapping as setValueKontrak, applied to the additional-task row.
     */
    private void setValueTugasTambahan(Integer value) {
        switch (value) {
            case 0:
                descTugasTambahan.setText(getString(R.string.text_belum_selesai));
                break;
            case 1:
                descTugasTambahan.setText(getString(R.string.text_belum_setuju));
                descTugasTambahan.setTextColor(getResources().getColor(R.color.red_500));
                break;
            case 2:
                cbTugasTambahan.setChecked(true);
                descTugasTambahan.setText(getString(R.string.text_sudah_setuju));
                descTugasTambahan.setTextColor(getResources().getColor(R.color.green_500));
                break;
            default:
                break;

        }
    }

    /**
     * Same mapping as setValueKontrak, applied to the nilai pka row, using the generic-factor
     * penghargaan status.
     */
    private void setValuePenghargaan(Integer value) {
        switch (value) {
            case 0:
                descNilaiPka.setText(getString(R.string.text_belum_selesai));
                break;
            case 1:
                descNilaiPka.setText(getString(R.string.text_belum_setuju));
                descNilaiPka.setTextColor(getResources().getColor(R.color.red_500));
                break;
            case 2:
                cbNilaiPka.setChecked(true);
                descNilaiPka.setText(getString(R.string.text_sudah_setuju));
                descNilaiPka.setTextColor(getResources().getColor(R.color.green_500));
                break;
            default:
                break;

        }
    }

    private void dismissDialog() {
        this.dismiss();
    }

    @Override
    public void onClick(View view) {
        // DialogFragment.dismiss commits its removal transaction asynchronously, so getActivity
        // still returns the host in the rest of this call.
        dismissDialog();
        // The stored role is cleared and then set by sebagaiPP before any activity starts. The new
        // screen therefore launches after the role has been written, whichever row was tapped.
        PreferenceHelper.clearPeran(getActivity());
        PreferenceHelper.sebagaiPP(getActivity());
        // There is no default branch, so an id not listed here only dismisses the dialog and
        // resets the role.
        switch (view.getId()) {
            case R.id.layout_kontrak:
                Intent intentKontrak = new Intent(getActivity(), KontrakKerjaActivity.class);
                startActivity(intentKontrak);
                break;
            case R.id.layout_tw1:
                Intent intentTw1 = new Intent(getActivity(), CapaianTriwulan1Activity.class);
                startActivity(intentTw1);
                break;
            case R.id.layout_tw2:
                Intent intentTw2 = new Intent(getActivity(), CapaianTriwulan2Activity.class);
                startActivity(intentTw2);
                break;
            case R.id.layout_tugas_tambahan:
                Intent intentTugasTambahan = new Intent(getActivity(), NilaiTugasTambahanActivity.class);
                startActivity(intentTugasTambahan);
                break;
            case R.id.layout_kegiatan_harian:
                Intent intentGiatHarian = new Intent(getActivity(), KegiatanHarianActivity.class);
                startActivity(intentGiatHarian);
                break;
            case R.id.layout_nilai_pka:
                Intent intentNilaiPenghargaan = new Intent(getActivity(), NilaiPenghargaanActivity.class);
                startActivity(intentNilaiPenghargaan);
                break;
        }
    }

    /**
     * A callback contract a host can implement to receive a StatusAnggota choice through
     * onDialogSimpanClick.
     */
    public interface StatusFsAnggotaDialogListener {
        void onDialogSimpanClick(StatusAnggota option);
    }
}

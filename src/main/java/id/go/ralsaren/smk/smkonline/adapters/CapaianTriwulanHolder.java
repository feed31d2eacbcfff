/*
 * Holds the views of one realisation card and forwards taps on its fill button to the adapter's
 * listener. The adapter writes directly to the public view fields during binding, and the holder
 * supplies only the click routing.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.CapaianTriwulanModel;

import java.util.List;

public class CapaianTriwulanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mContext;
    private CapaianTriwulanAdapter.CapaianTriwulanAdapterListener mListener;
    private List<CapaianTriwulanModel> mItemList;
    public TextView textKontrakKe;
    public TextView textUraian;
    public TextView textIndikator;
    public TextView textSatuan;
    public TextView textTargetKuantitas;
    public TextView textTargetMutu;
    public LinearLayout layoutRealisasiTerisi;
    public TextView textRealisasiKuantitas;
    public TextView textRealisasiMutu;
    public TextView textNilai;
    public Button buttonIsiRealisasi;

    public CapaianTriwulanHolder(Context context,
                                 CapaianTriwulanAdapter.CapaianTriwulanAdapterListener listener,
                                 View itemView,
                                 List<CapaianTriwulanModel> itemList) {
        super(itemView);
        // Both the whole card and the button report to onClick, but only the button's id is acted
        // on, so tapping elsewhere on the card does nothing.
        itemView.setOnClickListener(this);
        this.mContext = context;
        this.mListener = listener;
        this.mItemList = itemList;
        this.textKontrakKe = (TextView) itemView.findViewById(R.id.text_kontrak_ke);
        this.textUraian = (TextView) itemView.findViewById(R.id.text_uraian);
        this.textIndikator = (TextView) itemView.findViewById(R.id.text_indikator);
        this.textSatuan = (TextView) itemView.findViewById(R.id.text_satuan);
        this.textTargetKuantitas = (TextView) itemView.findViewById(R.id.text_target_kuantitas);
        this.textTargetMutu = (TextView) itemView.findViewById(R.id.text_target_mutu);
        this.layoutRealisasiTerisi = (LinearLayout) itemView.findViewById(R.id.layout_realisasi_terisi);
        // Starts hidden; the adapter sets the final visibility on every bind.
        this.layoutRealisasiTerisi.setVisibility(View.GONE);
        this.textRealisasiKuantitas = (TextView) itemView.findViewById(R.id.text_realisasi_kuantitas);
        this.textRealisasiMutu = (TextView) itemView.findViewById(R.id.text_realisasi_mutu);
        this.textNilai = (TextView) itemView.findViewById(R.id.text_nilai);
        this.buttonIsiRealisasi = (Button) itemView.findViewById(R.id.button_isi_realisasi);
        this.buttonIsiRealisasi.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_isi_realisasi:
                // The position is read at click time, so it follows any moves since binding. While
                // the adapter has pending changes, getAdapterPosition returns NO_POSITION (-1),
                // and that value reaches showForm as is.
                mListener.showForm(getAdapterPosition());
                break;

            default:
                break;
        }
    }
}

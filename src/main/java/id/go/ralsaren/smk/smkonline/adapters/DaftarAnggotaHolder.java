/*
 * Holds the views of one member card and routes taps to the listener: the progress button goes to
 * onDialogProgresClick and the card itself to onAnggotaSelected. The member passed on is fetched
 * from the shared list at tap time.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.DaftarAnggotaModel;

import java.util.List;

public class DaftarAnggotaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mContext;
    public DaftarAnggotaAdapter.DaftarAnggotaAdapterListener mListener;
    private List<DaftarAnggotaModel> mItemList;
    public CardView cardAnggota;
    public TextView textNomor;
    public TextView textNrp;
    public TextView textNama;
    public TextView textJabatan;
    public ImageButton buttonProgress;

    public DaftarAnggotaHolder(Context context,
                               DaftarAnggotaAdapter.DaftarAnggotaAdapterListener listener,
                               View itemView,
                               List<DaftarAnggotaModel> itemList){
        super(itemView);
        // The root view also reports here; unless its id is one of the two handled ids, its taps
        // reach the default case and do nothing.
        itemView.setOnClickListener(this);
        mContext = context;
        mListener = listener;
        mItemList = itemList;
        cardAnggota = (CardView) itemView.findViewById(R.id.card_anggota);
        cardAnggota.setOnClickListener(this);
        textNomor = (TextView) itemView.findViewById(R.id.text_nomor);
        textNrp = (TextView) itemView.findViewById(R.id.text_nrp_anggota);
        textNama = (TextView) itemView.findViewById(R.id.text_nama_anggota);
        textJabatan = (TextView) itemView.findViewById(R.id.text_jabatan_anggota);
        buttonProgress = (ImageButton) itemView.findViewById(R.id.button_progres);
        buttonProgress.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Looked up before the switch, on every click, using the position at click time, so it
        // matches the row currently bound rather than the one bound when the holder was created.
        DaftarAnggotaModel daftarAnggotaItem = this.mItemList.get(getAdapterPosition());
        switch (v.getId()) {
            case R.id.button_progres:
                mListener.onDialogProgresClick(daftarAnggotaItem);
                break;

            case R.id.card_anggota:
                mListener.onAnggotaSelected(daftarAnggotaItem);
                break;

            default:
                break;
        }
    }
}

/*
 * Holds the views of one assessor card and passes the tapped assessor to the listener's
 * onPenilaiSelected. Only clicks whose view id is the card's are handled, and any other click is
 * ignored.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.DaftarPenilaiModel;

import java.util.List;

public class DaftarPenilaiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    private Context mContext;
    public DaftarPenilaiAdapter.DaftarPenilaiAdapterListener mListener;
    private List<DaftarPenilaiModel> mItemList;
    public CardView cardPenilai;
    public TextView textNrp;
    public TextView textNama;
    public TextView textJabatan;

    public DaftarPenilaiHolder(Context context,
                               DaftarPenilaiAdapter.DaftarPenilaiAdapterListener listener,
                               View itemView,
                               List<DaftarPenilaiModel> itemList){
        super(itemView);
        // The root view also reports here, but it reaches the default case unless its id is
        // card_penilai.
        itemView.setOnClickListener(this);
        mContext = context;
        mListener = listener;
        mItemList = itemList;
        cardPenilai = (CardView) itemView.findViewById(R.id.card_penilai);
        cardPenilai.setOnClickListener(this);
        textNrp = (TextView) itemView.findViewById(R.id.text_nrp_penilai);
        textNama = (TextView) itemView.findViewById(R.id.text_nama_penilai);
        textJabatan = (TextView) itemView.findViewById(R.id.text_jabatan_penilai);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.card_penilai:
                // The lookup happens only in this branch, at tap time, so it uses the position the
                // card holds now in the shared list.
                DaftarPenilaiModel daftarPenilaiItem = this.mItemList.get(getAdapterPosition());
                mListener.onPenilaiSelected(daftarPenilaiItem);
                break;

            default:
                break;
        }
    }
}

/*
 * Finds the data views of one item_daftar_pka row and forwards taps on the whole row to the
 * listener. The adapter fills textPenilai through nilaiPerilaku on each bind. On a tap, onClick
 * passes the current adapter position and the text of textNrpPenilai.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiPka;

import java.util.List;

public class NilaiPkaSendiriHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView status;
    public TextView textEdit;
    public TextView textPenilai;

    public TextView textNrpPenilai;
    public TextView textNamaPenilai;
    public TextView textTahun;
    public TextView textSemester;
    public TextView nilaiPerilaku;
    private List<NilaiPka> mItemList;
    private Context mContext;
    private NilaiPkaSendiriAdapter.NilaiPkaSendiriAdapterListener mListener;

    public NilaiPkaSendiriHolder(Context context, NilaiPkaSendiriAdapter.NilaiPkaSendiriAdapterListener listener, View v, List<NilaiPka> itemList) {
        super(v);
        // Registering on the root view makes the entire row the tap target.
        v.setOnClickListener(this);

        this.mContext = context;
        this.mListener = listener;
        this.mItemList = itemList;

        textPenilai = v.findViewById(R.id.text_penilai);

        textNrpPenilai = v.findViewById(R.id.text_nrp_penilai);
        textNamaPenilai = v.findViewById(R.id.text_nama_penilai);
        textTahun = v.findViewById(R.id.text_tahun);
        textSemester = v.findViewById(R.id.text_semester);
        nilaiPerilaku = v.findViewById(R.id.text_nilai);
    }

    @Override
    public void onClick(View v) {
        // The NRP comes from the view's text, so it matches the last bind of this holder, not a
        // fresh read of the list.
        mListener.onItemSendiriClick(getAdapterPosition(), textNrpPenilai.getText().toString());
    }
}

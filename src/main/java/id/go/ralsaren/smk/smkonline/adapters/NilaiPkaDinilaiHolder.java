/*
 * Looks up the text views of one row of the item_daftar_pka layout and reports taps on the whole
 * row. The adapter writes the public fields during binding. onClick reads the NRP back from
 * textNrpPenilai, so the listener gets, as a String, whatever the last bind placed there. The
 * nilaiPerilaku field points at the view with id text_nilai.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiPka;

import java.util.List;

public class NilaiPkaDinilaiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView status;
    public TextView textLabelNrp;
    public TextView textLabelNama;
    public TextView textPenilai;
    public TextView textNrpPenilai;
    public TextView textNamaPenilai;
    public TextView textTahun;
    public TextView textSemester;
    public TextView nilaiPerilaku;
    private List<NilaiPka> mItemList;
    private Context mContext;
    private NilaiPkaDinilaiAdapter.NilaiPkaDinilaiAdapterListener mListener;

    public NilaiPkaDinilaiHolder(Context context, NilaiPkaDinilaiAdapter.NilaiPkaDinilaiAdapterListener listener, View v, List<NilaiPka> itemList) {
        super(v);
        // The handler sits on the row root, so a tap anywhere in the row that no child consumes
        // reaches onClick.
        v.setOnClickListener(this);

        this.mContext = context;
        this.mListener = listener;
        this.mItemList = itemList;

        textLabelNrp = v.findViewById(R.id.text_label_nrp);
        textLabelNama = v.findViewById(R.id.text_label_nama);
        textPenilai = v.findViewById(R.id.text_penilai);
        textNrpPenilai = v.findViewById(R.id.text_nrp_penilai);
        textNamaPenilai = v.findViewById(R.id.text_nama_penilai);
        textTahun = v.findViewById(R.id.text_tahun);
        textSemester = v.findViewById(R.id.text_semester);
        nilaiPerilaku = v.findViewById(R.id.text_nilai);
    }

    @Override
    public void onClick(View v) {
        // The position is taken at tap time. It can be RecyclerView.NO_POSITION (-1) if the row's
        // place is unsettled after a data change.
        mListener.onItemDinilaiClick(getAdapterPosition(), textNrpPenilai.getText().toString());
    }


}

/*
 * Holds the text views of one penilaian row and turns a tap anywhere on the row into a showForm
 * call with the row's current adapter position. The adapter fills the public text fields in
 * onBindViewHolder.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.RekamPenilaianModel;

import java.util.List;

public class RekamPenilaianHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private RekamPenilaianAdapter.RekamPenilaianAdapterListener mListener;
    private List<RekamPenilaianModel> mItemList;
    private Context mContext;

    public TextView textNilaiAkhir, textNilaiFaktorGenerik, textNomor, textTahun, textJabatan, textSemester, textNilaiFaktorSpesifik;

    public RekamPenilaianHolder(Context context, RekamPenilaianAdapter.RekamPenilaianAdapterListener listener, View itemView, List<RekamPenilaianModel> itemList) {
        super(itemView);

        // The listener sits on the whole row view, so a tap on any child that does not consume it
        // reaches onClick.
        itemView.setOnClickListener(this);

        mContext = context;
        mListener = listener;
        mItemList = itemList;

        textJabatan = itemView.findViewById(R.id.text_jabatan);
        textTahun = itemView.findViewById(R.id.text_tahun);
        textSemester = itemView.findViewById(R.id.text_semester);
        textNilaiFaktorSpesifik = itemView.findViewById(R.id.text_nilai_faktor_spesifik);
        textNilaiFaktorGenerik = itemView.findViewById(R.id.text_nilai_faktor_generik);
        textNilaiAkhir = itemView.findViewById(R.id.text_nilai_akhir);
    }

    @Override
    public void onClick(View v) {
        // The position is read when the click happens rather than stored at bind time, so it stays
        // correct after rows above are inserted or removed. During a pending update it is -1, and
        // the listener receives that value too.
        mListener.showForm(getAdapterPosition());
    }
}

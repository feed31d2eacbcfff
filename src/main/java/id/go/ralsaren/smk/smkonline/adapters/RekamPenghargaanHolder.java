/*
 * Finds the five text views of one award-record row and reports a tap anywhere on the row as a
 * showForm call. The adapter writes the fields when binding. The handler registered on the root
 * view supplies the adapter position current at the moment of the tap.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.RekamPenghargaanModel;

import java.util.List;

public class RekamPenghargaanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView textUraian;
    public TextView textPemberiPenghargaan;
    public TextView textTahun;
    public TextView textSemester;
    public TextView textNilai;

    private List<RekamPenghargaanModel> mItemList;
    private Context mContext;
    private RekamPenghargaanAdapter.RekamPenghargaanAdapterListener mListener;

    public RekamPenghargaanHolder(Context context, RekamPenghargaanAdapter.RekamPenghargaanAdapterListener listener, View v, List<RekamPenghargaanModel> itemList) {
        super(v);
        // Registering on the root makes the entire row clickable, not a single control.
        v.setOnClickListener(this);

        this.mContext = context;
        this.mListener = listener;
        this.mItemList = itemList;

        textUraian = v.findViewById(R.id.text_uraian);
        textPemberiPenghargaan = v.findViewById(R.id.text_pemberi_penghargaan);
        textTahun = v.findViewById(R.id.text_tahun);
        textSemester = v.findViewById(R.id.text_semester);
        textNilai = v.findViewById(R.id.text_nilai);
    }

    @Override
    public void onClick(View v) {
        // The forwarded position can be RecyclerView.NO_POSITION (-1) if the tap lands while a
        // data change is still pending.
        mListener.showForm(getAdapterPosition());
    }

}

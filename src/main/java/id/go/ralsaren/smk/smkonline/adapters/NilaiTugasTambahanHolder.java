/*
 * Holds the views of one additional-duty slot and sends taps on its controls to the adapter's
 * listener. The constructor looks up the empty and filled layouts and their children. It registers
 * this holder on the row root, the add button and the edit label. onClick switches on the tapped
 * view's id. The add button and the edit label both call showForm with the current adapter
 * position. A tap whose id matches neither case falls through without effect. The adapter decides
 * which layout and whether the edit label are visible.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiTugasTambahanModel;

import java.util.List;

public class NilaiTugasTambahanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public LinearLayout layoutBelumTerisi;
    public Button buttonTambah;
    public LinearLayout layoutSudahTerisi;
    public TextView textTugasTambahanKe;
    public TextView textEdit;
    public TextView textUraian;
    public TextView textNoSprin;
    public TextView textNilai;

    private List<NilaiTugasTambahanModel> mItemList;
    private Context mContext;
    private NilaiTugasTambahanAdapter.NilaiTugasTambahanAdapterListener mListener;

    public NilaiTugasTambahanHolder(Context context,
                             NilaiTugasTambahanAdapter.NilaiTugasTambahanAdapterListener listener,
                             View v,
                             List<NilaiTugasTambahanModel> itemList) {
        super(v);
        // The root gets this handler too, but its taps only act if its id matches a case below.
        v.setOnClickListener(this);

        this.mContext = context;
        this.mListener = listener;
        this.mItemList = itemList;

        layoutBelumTerisi = v.findViewById(R.id.layout_belum_terisi);
        buttonTambah = v.findViewById(R.id.button_tambah);
        // The handler is attached once per holder, not per bind. The position is read at tap time,
        // so a recycled holder reports its current slot.
        buttonTambah.setOnClickListener(this);
        layoutSudahTerisi = v.findViewById(R.id.layout_sudah_terisi);
        textTugasTambahanKe = v.findViewById(R.id.text_tugas_tambahan_ke);
        textEdit = v.findViewById(R.id.text_edit);
        textEdit.setOnClickListener(this);
        textUraian = v.findViewById(R.id.text_uraian);
        textNoSprin = v.findViewById(R.id.text_no_sprin);
        textNilai = v.findViewById(R.id.text_nilai);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_tambah:
                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) during a pending
                // data change, and that value is forwarded as is.
                mListener.showForm(getAdapterPosition());
                break;
            case R.id.text_edit:
                mListener.showForm(getAdapterPosition());
                break;
        }
    }
}

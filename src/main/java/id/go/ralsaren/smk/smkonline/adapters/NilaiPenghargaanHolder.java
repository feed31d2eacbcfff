/*
 * Holds the views of one row in a list of award score slots and sends taps on that row to the
 * adapter's listener. The constructor looks up every child view once and registers this holder as
 * the click handler on the row root, the add button and the edit label. onClick dispatches on the
 * id of the tapped view. Both the add and the edit path call showForm with the same position, so
 * the listener itself must tell whether the slot is new or filled. Any other id falls through the
 * switch and nothing happens.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiPenghargaanModel;

import java.util.List;

public class NilaiPenghargaanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public LinearLayout layoutBelumTerisi;
    public Button buttonTambah;
    public LinearLayout layoutSudahTerisi;
    public TextView textPenghargaanKe;
    public TextView textEdit;
    public TextView textUraian;
    public TextView textPemberiPenghargaan;
    public TextView textNilai;

    private List<NilaiPenghargaanModel> mItemList;
    private Context mContext;
    private NilaiPenghargaanAdapter.NilaiPenghargaanAdapterListener mListener;

    /**
     * The context and item list are kept only as references. The listener is the one the adapter
     * passed in, so every row of that adapter reports to the same receiver.
     */
    public NilaiPenghargaanHolder(Context context, NilaiPenghargaanAdapter.NilaiPenghargaanAdapterListener listener, View v, List<NilaiPenghargaanModel> itemList) {
        super(v);
        v.setOnClickListener(this);

        this.mContext = context;
        this.mListener = listener;
        this.mItemList = itemList;

        layoutBelumTerisi = v.findViewById(R.id.layout_belum_terisi);
        buttonTambah = v.findViewById(R.id.button_tambah);
        // Click handlers are attached once here, not during binding. A recycled holder therefore
        // keeps working, because the position is read when the tap happens.
        buttonTambah.setOnClickListener(this);
        layoutSudahTerisi = v.findViewById(R.id.layout_sudah_terisi);
        textPenghargaanKe = v.findViewById(R.id.text_penghargaan_ke);
        textEdit = v.findViewById(R.id.text_edit);
        textEdit.setOnClickListener(this);
        textUraian = v.findViewById(R.id.text_uraian);
        textPemberiPenghargaan = v.findViewById(R.id.text_pemberi_penghargaan);
        textNilai = v.findViewById(R.id.text_nilai);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_tambah:
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row's place
                // is unsettled after a data change, and that value is passed on unchanged.
                mListener.showForm(getAdapterPosition());
                break;
            case R.id.text_edit:
                mListener.showForm(getAdapterPosition());
                break;
        }
    }
}

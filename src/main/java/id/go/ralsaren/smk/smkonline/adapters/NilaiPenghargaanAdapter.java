/*
 * Lists award entries. Each row shows either an empty slot with a numbered add button or a filled
 * entry with its description, giver and score. Every holder gets the same listener and list. The
 * edit flag is fixed at construction and only hides the edit label.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiPenghargaanModel;

import java.text.NumberFormat;
import java.util.List;

public class NilaiPenghargaanAdapter extends RecyclerView.Adapter<NilaiPenghargaanHolder> {

    private Context mContext;
    /**
     * Set once. When false, every bound row hides its edit label.
     */
    private boolean mDapatMengedit;
    private List<NilaiPenghargaanModel> mItemList;

    private final NilaiPenghargaanAdapterListener mListener;

    public NilaiPenghargaanAdapter(Context context, NilaiPenghargaanAdapterListener listener, List<NilaiPenghargaanModel> itemList, boolean dapatMengedit) {
        mItemList = itemList;
        mContext = context;
        mListener = listener;
        mDapatMengedit = dapatMengedit;
    }

    @Override
    public NilaiPenghargaanHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_form_nilai_penghargaan, viewGroup, false);
        return new NilaiPenghargaanHolder(mContext, mListener, itemView, mItemList);
    }

    @Override
    public void onBindViewHolder(NilaiPenghargaanHolder vh, final int position) {
        Button buttonTambah = vh.buttonTambah;
        // The button caption numbers slots from 1: position 2 gives the
        // action_button_tambah_penghargaan string followed by " ke-3".
        buttonTambah.setText(mContext.getResources().getString(R.string.action_button_tambah_penghargaan) + " ke-" + String.valueOf(position + 1));

        // isTerisi picks which of the two layouts shows. Both branches set both views, so a reused
        // holder never keeps the previous row's choice.
        if (mItemList.get(position).isTerisi()) {
            vh.layoutBelumTerisi.setVisibility(View.GONE);
            vh.layoutSudahTerisi.setVisibility(View.VISIBLE);
        } else {
            vh.layoutBelumTerisi.setVisibility(View.VISIBLE);
            vh.layoutSudahTerisi.setVisibility(View.GONE);
        }

        String textPenghargaanKe = mContext.getResources().getString(R.string.text_penghargaan) + " " + String.valueOf(position + 1);
        vh.textPenghargaanKe.setText(textPenghargaanKe);

        // The label is only ever hidden here, never shown again. Because the flag is fixed per
        // adapter, all rows end up in the same state.
        if (!mDapatMengedit) {
            vh.textEdit.setVisibility(View.GONE);
        }

        vh.textUraian.setText(mItemList.get(position).getUraian());

        // The stored giver is an index into the pemberi_penghargaan array. A value outside
        // 0..length-1 throws ArrayIndexOutOfBoundsException.
        String[] pemberiPenghargaanArray = mContext.getResources().getStringArray(R.array.pemberi_penghargaan);
        vh.textPemberiPenghargaan.setText(pemberiPenghargaanArray[mItemList.get(position).getPemberiPenghargaan()]);

        // The default-locale NumberFormat adds grouping: 1500 shows as 1,500 under an English
        // locale and as 1.500 under an Indonesian one.
        NumberFormat numberFormat = NumberFormat.getInstance();
        vh.textNilai.setText(numberFormat.format(mItemList.get(position).getNilai()));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public interface NilaiPenghargaanAdapterListener {
        void showForm(int position);
    }

}

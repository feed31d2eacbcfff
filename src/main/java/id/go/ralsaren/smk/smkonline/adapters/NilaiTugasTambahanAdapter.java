/*
 * Renders numbered slots for additional-duty scores, one per list entry, each bound to a
 * NilaiTugasTambahanHolder. An empty slot shows only the add button. A filled slot shows the
 * title, description, order number and formatted score. Whether the edit label appears is fixed
 * for the adapter's lifetime by mDapatMengedit. Taps on either control go through the holder to
 * showForm with the slot position.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiTugasTambahanModel;

import java.text.NumberFormat;
import java.util.List;

public class NilaiTugasTambahanAdapter extends RecyclerView.Adapter<NilaiTugasTambahanHolder> {

    private List<NilaiTugasTambahanModel> mItemList;
    /**
     * This is set only in the constructor, so every row of one adapter gets the same edit
     * permission.
     */
    private boolean mDapatMengedit;
    private Context mContext;
    private final NilaiTugasTambahanAdapterListener mListener;

    public NilaiTugasTambahanAdapter(Context context, NilaiTugasTambahanAdapterListener listener, List<NilaiTugasTambahanModel> itemList, boolean dapatMengedit) {
        this.mContext = context;
        this.mListener = listener;
        this.mItemList = itemList;
        this.mDapatMengedit = dapatMengedit;
    }

    @Override
    public NilaiTugasTambahanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_nilai_tugas_tambahan, parent, false);
        return new NilaiTugasTambahanHolder(mContext, mListener, view, mItemList);
    }

    @Override
    public void onBindViewHolder(NilaiTugasTambahanHolder holder, int position) {
        // Slot numbers are 1-based. Position 0 yields the button text from
        // action_button_tambah_tugas_tambahan followed by " ke-1".
        holder.buttonTambah.setText(mContext.getResources().getString(R.string.action_button_tambah_tugas_tambahan) + " ke-" + (position + 1));

        // Both layouts get an explicit visibility in each branch. Recycled holders may still carry
        // the state of a slot bound earlier.
        if (mItemList.get(position).isTerisi()) {
            holder.layoutBelumTerisi.setVisibility(View.GONE);
            holder.layoutSudahTerisi.setVisibility(View.VISIBLE);
        } else {
            holder.layoutBelumTerisi.setVisibility(View.VISIBLE);
            holder.layoutSudahTerisi.setVisibility(View.GONE);
        }

        // The same 1-based number appears in the filled view's title. Position 2 gives the
        // text_tugas_tambahan string followed by " 3".
        holder.textTugasTambahanKe.setText(mContext.getResources().getString(R.string.text_tugas_tambahan) + " " + String.valueOf((position + 1)));
        // The label is only ever hidden, never made visible again. Because the flag cannot change,
        // no holder of this adapter needs it reset.
        if (!mDapatMengedit) {
            holder.textEdit.setVisibility(View.GONE);
        }
        holder.textUraian.setText(mItemList.get(position).getUraian());
        holder.textNoSprin.setText(mItemList.get(position).getNoSprin());
        // NumberFormat.getInstance() follows the device's default locale. A score of 1234.5 shows
        // as "1,234.5" under US English, with other separators elsewhere.
        holder.textNilai.setText(NumberFormat.getInstance().format(mItemList.get(position).getNilai()));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public interface NilaiTugasTambahanAdapterListener {
        /**
         * The same call serves both adding to an empty slot and editing a filled one.
         */
        void showForm(int position);
    }
}

/*
 * Binds assessor records to list cards showing NRP, name and position, with alternating
 * backgrounds. Tap handling lives in DaftarPenilaiHolder, which shares this list and listener and
 * reports the chosen assessor through onPenilaiSelected.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.DaftarPenilaiModel;

import java.util.List;

public class DaftarPenilaiAdapter extends RecyclerView.Adapter<DaftarPenilaiHolder> {

    private List<DaftarPenilaiModel> mItemList;
    private Context mContext;

    /**
     * The single callback through which the holder reports the model of a tapped card.
     */
    public interface DaftarPenilaiAdapterListener {
        public void onPenilaiSelected(DaftarPenilaiModel item);
    }

    private final DaftarPenilaiAdapterListener mListener;

    public DaftarPenilaiAdapter(Context context, DaftarPenilaiAdapterListener listener, List<DaftarPenilaiModel> itemList){
        this.mItemList = itemList;
        this.mListener = listener;
        this.mContext = context;
    }

    @Override
    public DaftarPenilaiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_penilai, parent, false);
        DaftarPenilaiHolder holders = new DaftarPenilaiHolder(mContext, mListener, v, mItemList);
        return holders;
    }

    @Override
    public void onBindViewHolder(DaftarPenilaiHolder holder, int position) {
        // Positions 1, 3 and 5 (the second, fourth and sixth cards) take the alternate colour.
        // Even positions are set back to white so that recycled cards do not keep a stale
        // background.
        if (position % 2 != 0) {
            holder.cardPenilai.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorBackgroundListEven, null));
        } else {
            holder.cardPenilai.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null));
        }
        holder.textNrp.setText(String.valueOf(mItemList.get(position).getNrp()));
        holder.textNama.setText(mItemList.get(position).getNama());
        holder.textJabatan.setText(mItemList.get(position).getJabatan());
    }

    @Override
    public int getItemCount() {
        return this.mItemList.size();
    }
}

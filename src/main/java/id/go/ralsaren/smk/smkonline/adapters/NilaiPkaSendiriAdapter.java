/*
 * Displays a list of NilaiPka records with the same item_daftar_pka layout as the other PKA list,
 * but binds them into NilaiPkaSendiriHolder rows. The list is held by reference, and each bind
 * indexes it by position. Binding writes only the six data fields, so any label text in the shared
 * layout stays as the layout defines it. Row taps reach the listener through onItemSendiriClick
 * with the position and the displayed NRP.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiPka;

import java.util.List;

public class NilaiPkaSendiriAdapter extends RecyclerView.Adapter<NilaiPkaSendiriHolder> {

    private List<NilaiPka> mItemList;
    private Context mContext;
    private final NilaiPkaSendiriAdapterListener mListener;

    public NilaiPkaSendiriAdapter(Context context, List<NilaiPka> itemList, NilaiPkaSendiriAdapterListener listener) {
        this.mItemList = itemList;
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public NilaiPkaSendiriHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row while still using the
        // parent's layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daftar_pka, parent, false);
        return new NilaiPkaSendiriHolder(mContext, mListener, view, mItemList);
    }

    @Override
    public void onBindViewHolder(NilaiPkaSendiriHolder holder, int position) {
        holder.textPenilai.setText(mItemList.get(position).getPenilai());
        // The NRP is converted with String.valueOf. The holder later reads this exact text back
        // and passes it to the listener.
        holder.textNrpPenilai.setText(String.valueOf(mItemList.get(position).getNrpPenilai()));
        holder.textNamaPenilai.setText(mItemList.get(position).getNamaPenilai());
        holder.textTahun.setText(String.valueOf(mItemList.get(position).getTahun()));
        holder.textSemester.setText(String.valueOf(mItemList.get(position).getSemester()));
        holder.nilaiPerilaku.setText(String.valueOf(mItemList.get(position).getNilaiPerilaku()));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public interface NilaiPkaSendiriAdapterListener {
        /**
         * Receives the adapter position and the row's NRP as shown text.
         */
        void onItemSendiriClick(int position, String nrp);
    }
}

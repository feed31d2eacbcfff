/*
 * Displays a list of NilaiPka records as rows inflated from item_daftar_pka, each managed by a
 * NilaiPkaDinilaiHolder. The adapter keeps a reference to the caller's list rather than a copy.
 * getItemCount and every bind read that list directly, so the caller has to notify the adapter
 * after changing it. The listener is handed to each holder at creation. A tap on a row then calls
 * onItemDinilaiClick with the row's position and the NRP text shown in it.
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

public class NilaiPkaDinilaiAdapter extends RecyclerView.Adapter<NilaiPkaDinilaiHolder> {

    private List<NilaiPka> mItemList;
    private Context mContext;
    private final NilaiPkaDinilaiAdapterListener mListener;

    public NilaiPkaDinilaiAdapter(Context context, List<NilaiPka> itemList, NilaiPkaDinilaiAdapterListener listener) {
        this.mItemList = itemList;
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public NilaiPkaDinilaiHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false. The parent only supplies layout params, and RecyclerView adds the
        // row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_daftar_pka, parent, false);
        return new NilaiPkaDinilaiHolder(mContext, mListener, view, mItemList);
    }

    @Override
    public void onBindViewHolder(NilaiPkaDinilaiHolder holder, int position) {
        // The label texts are rewritten from string resources on every bind, along with the data
        // fields.
        holder.textLabelNrp.setText(mContext.getString(R.string.text_nrp));
        holder.textLabelNama.setText(mContext.getString(R.string.text_nama));
        holder.textPenilai.setText(mItemList.get(position).getPenilai());
        // String.valueOf turns each value into text. If a getter returns int, passing it straight
        // to setText would pick the resource-id overload instead.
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

    public interface NilaiPkaDinilaiAdapterListener {
        /**
         * The nrp argument is the text currently shown in the row, not a value read back from the
         * model.
         */
        void onItemDinilaiClick(int position, String nrp);
    }
}

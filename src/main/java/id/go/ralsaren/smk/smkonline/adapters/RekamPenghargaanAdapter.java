/*
 * Lists award records in rows inflated from item_form_rekam_penghargaan, each bound to a
 * RekamPenghargaanHolder. The caller's list is held by reference and indexed by position on every
 * bind. Binding sets the description, the award giver, year, semester and score. A tap on a row
 * reaches the listener as showForm with the row's position.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.RekamPenghargaanModel;

import java.util.List;

public class RekamPenghargaanAdapter extends RecyclerView.Adapter<RekamPenghargaanHolder> {

    private List<RekamPenghargaanModel> mItemList;
    private Context mContext;
    private final RekamPenghargaanAdapterListener mListener;

    public RekamPenghargaanAdapter(Context context, List<RekamPenghargaanModel> itemList, RekamPenghargaanAdapterListener listener) {
        this.mItemList = itemList;
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public RekamPenghargaanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false keeps the parent's layout params but leaves adding the
        // row to RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_rekam_penghargaan, parent, false);
        return new RekamPenghargaanHolder(mContext, mListener, view, mItemList);
    }

    @Override
    public void onBindViewHolder(RekamPenghargaanHolder holder, int position) {
        holder.textUraian.setText(mItemList.get(position).getUraian());
        holder.textPemberiPenghargaan.setText(mItemList.get(position).getPemberiPenghargaan());
        // Numeric fields pass through String.valueOf so setText gets text. An int argument would
        // select the resource-id overload.
        holder.textTahun.setText(String.valueOf(mItemList.get(position).getTahun()));
        holder.textSemester.setText(String.valueOf(mItemList.get(position).getSemester()));
        // Unlike the additional-duty list, the score is shown with plain String.valueOf, without
        // locale grouping.
        holder.textNilai.setText(String.valueOf(mItemList.get(position).getNilai()));
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public interface RekamPenghargaanAdapterListener {
        /**
         * Gets the position of the tapped award record.
         */
        void showForm(int position);
    }
}

/*
 * Lists punishment records in rows inflated from item_form_rekam_hukuman, each bound to a
 * RekamHukumanHolder. The adapter keeps a reference to the caller's list, and binding copies year,
 * semester, description and punishment type into the row's views. Tapping a row calls showForm on
 * the listener with that row's position.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.RekamHukumanModel;

import java.util.List;

public class RekamHukumanAdapter extends RecyclerView.Adapter<RekamHukumanHolder> {

    private List<RekamHukumanModel> mItemList;
    private Context mContext;
    private final RekamHukumanAdapterListener mListener;

    public RekamHukumanAdapter(Context context, List<RekamHukumanModel> itemList, RekamHukumanAdapterListener listener) {
        this.mItemList = itemList;
        this.mContext = context;
        this.mListener = listener;
    }

    @Override
    public RekamHukumanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so RecyclerView adds the inflated row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_rekam_hukuman, parent, false);
        return new RekamHukumanHolder(mContext, mListener, view, mItemList);
    }

    @Override
    public void onBindViewHolder(RekamHukumanHolder holder, int position) {
        // Year and semester go through String.valueOf. An int given directly to setText would be
        // taken as a resource id.
        holder.textTahun.setText(String.valueOf(mItemList.get(position).getTahun()));
        holder.textSemester.setText(String.valueOf(mItemList.get(position).getSemester()));
        holder.textUraian.setText(mItemList.get(position).getUraian());
        holder.textJenisHukuman.setText(mItemList.get(position).getJenisHukuman());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public interface RekamHukumanAdapterListener {
        /**
         * Receives the position of the tapped record.
         */
        void showForm(int position);
    }
}

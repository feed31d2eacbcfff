/*
 * Shows dashboard entries as an icon and a title per card. What happens on a tap is decided in
 * DasborItemHolders, which gets the same list and context.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.DasborItemModel;

import java.util.List;

public class DasborItemAdapter extends RecyclerView.Adapter<DasborItemHolders> {

    private List<DasborItemModel> mItemList;
    private Context mContext;

    public DasborItemAdapter(Context context, List<DasborItemModel> itemList){
        this.mItemList = itemList;
        this.mContext = context;
    }

    @Override
    public DasborItemHolders onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dasbor, parent, false);
        DasborItemHolders holders = new DasborItemHolders(mContext, v, mItemList);
        return holders;
    }

    @Override
    public void onBindViewHolder(DasborItemHolders holder, int position) {
        // getIcon must return a drawable resource id, because setImageResource takes the value
        // directly as that id.
        holder.imageDasborItem.setImageResource(mItemList.get(position).getIcon());
        holder.textDasborItem.setText(mItemList.get(position).getJudul());
    }

    @Override
    public int getItemCount() {
        return this.mItemList.size();
    }
}

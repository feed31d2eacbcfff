/*
 * Binds a list of FaktorSpesifikItem to item_dasbor cards that show an icon and a title, and
 * reports a tap on a card to a FaktorSpesifikAdapterListener. Every FaktorSpesifikHolder the
 * adapter creates gets the same list and listener. On a click, the holder looks up the tapped item
 * by position in that list. The list is therefore the one shared state, and changes to it must be
 * announced to the adapter so positions stay aligned.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.FaktorSpesifikItem;

import java.util.List;

public class FaktorSpesifikAdapter extends RecyclerView.Adapter<FaktorSpesifikHolder> {
    /**
     * The list is kept by reference, and holders read this same instance. A caller that adds or
     * removes entries must call the adapter's notify methods, or bound rows and click lookups will
     * point at the wrong index.
     */
    private List<FaktorSpesifikItem> mItemList;
    private final FaktorSpesifikAdapterListener mListener;
    /**
     * This context is only passed on to holders; inflation below uses the parent's own context.
     */
    private Context mContext;

    public FaktorSpesifikAdapter(Context context, FaktorSpesifikAdapterListener listener, List<FaktorSpesifikItem> itemList) {
        mItemList = itemList;
        mListener = listener;
        mContext = context;
    }

    @Override
    public FaktorSpesifikHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dasbor, parent, false);
        // The holder gets the list and listener so it can map a click back to an item without
        // calling the adapter.
        return new FaktorSpesifikHolder(mContext, mListener, itemView, mItemList);
    }

    @Override
    public void onBindViewHolder(FaktorSpesifikHolder holder, int position) {
        // getIcon must return a drawable resource id, because setImageResource treats the int as
        // one.
        holder.imageDasborItem.setImageResource(mItemList.get(position).getIcon());
        holder.textDasborItem.setText(mItemList.get(position).getJudul());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * The callback receives the item object itself, not its position, so receivers need no access
     * to the list.
     */
    public interface FaktorSpesifikAdapterListener {
        public void onItemClick(FaktorSpesifikItem faktorSpesifikItem);
    }
}

/*
 * Holds the views of one dashboard card and turns a tap anywhere on it into onItemClick for the
 * matching FaktorSpesifikItem. The adapter fills the image and text views, and this class only
 * resolves clicks.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.FaktorSpesifikItem;

import java.util.List;

public class FaktorSpesifikHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    private List<FaktorSpesifikItem> mItemList;
    private Context mContext;
    private FaktorSpesifikAdapter.FaktorSpesifikAdapterListener mListener;

    public CardView cardDasbor;
    public ImageView imageDasborItem;
    public TextView textDasborItem;

    public FaktorSpesifikHolder(Context context, FaktorSpesifikAdapter.FaktorSpesifikAdapterListener listener, View itemView, List<FaktorSpesifikItem> itemList) {
        super(itemView);
        // The listener is on the whole item view, so taps on the card, icon or title all take the
        // same path.
        itemView.setOnClickListener(this);
        mItemList = itemList;
        mContext = context;
        mListener = listener;

        cardDasbor = (CardView) itemView.findViewById(R.id.card_dasbor);
        imageDasborItem = (ImageView) itemView.findViewById(R.id.image_dasbor_item);
        textDasborItem = (TextView) itemView.findViewById(R.id.text_dasbor_item);
    }

    @Override
    public void onClick(View view) {
        // getAdapterPosition is read at click time rather than stored at bind time. After items
        // above are removed and notified, it still indexes the current entry in the shared list.
        mListener.onItemClick(mItemList.get(getAdapterPosition()));
    }
}

/*
 * Holds one dashboard card and, on a tap, launches the activity whose fully qualified class name
 * the tapped model supplies through getKelas.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.DasborItemModel;

import java.util.List;

public class DasborItemHolders extends RecyclerView.ViewHolder implements View.OnClickListener {

    public ImageView imageDasborItem;
    public TextView textDasborItem;
    private List<DasborItemModel> mItemList;
    private Context mContext;

    public DasborItemHolders(Context context, View itemView, List<DasborItemModel> itemList){
        super(itemView);
        itemView.setOnClickListener(this);
        this.mItemList = itemList;
        this.mContext = context;
        this.imageDasborItem = (ImageView) itemView.findViewById(R.id.image_dasbor_item);
        this.textDasborItem = (TextView) itemView.findViewById(R.id.text_dasbor_item);
    }

    @Override
    public void onClick(View v) {
        try {
            // Class.forName loads the class by name and the cast is unchecked, so any loadable
            // class passes at this point; the Intent simply targets it.
            Class<? extends AppCompatActivity> kelasDituju = (Class<? extends AppCompatActivity>) Class.forName(this.mItemList.get(getAdapterPosition()).getKelas());
            Intent intent = new Intent(v.getContext(), kelasDituju);
            // The activity is started from the context given to the adapter, not from the clicked
            // view's context.
            mContext.startActivity(intent);
        } catch (ClassNotFoundException e2) {
            Log.d("Penanganan holder", "Class tidak ditemukan!");
        }
    }
}

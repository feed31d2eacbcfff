/*
 * Binds a list of RekamPenilaianModel records to RecyclerView rows. onCreateViewHolder inflates
 * one row layout and gives the holder the same list and listener. onBindViewHolder copies one
 * record's values into that holder's text views, and getItemCount reports the list size. The list
 * is held by reference, so edits to it appear only after the adapter is notified.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.RekamPenilaianModel;

import java.text.NumberFormat;
import java.util.List;

public class RekamPenilaianAdapter extends RecyclerView.Adapter<RekamPenilaianHolder> {
    private List<RekamPenilaianModel> mItemList;
    private Context mContext;
    private final RekamPenilaianAdapterListener mListener;

    /**
     * Called by the holder when a row is tapped. The position is read at click time and can be -1
     * (NO_POSITION) while an update is pending.
     */
    public interface RekamPenilaianAdapterListener {
        void showForm(int position);
    }

    public RekamPenilaianAdapter(Context context, List<RekamPenilaianModel> itemList, RekamPenilaianAdapterListener listener) {
        mItemList = itemList;
        mContext = context;
        mListener = listener;
    }

    @Override
    public RekamPenilaianHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_rekam_penilaian, parent, false);

        return new RekamPenilaianHolder(mContext, mListener, v, mItemList);
    }

    @Override
    public void onBindViewHolder(RekamPenilaianHolder holder, int position) {
        holder.textJabatan.setText(mItemList.get(position).getJabatan());
        // String.valueOf turns the value into text. Passing an int straight to setText would be
        // read as a string resource id.
        holder.textTahun.setText(String.valueOf(mItemList.get(position).getTahun()));

        holder.textSemester.setText(String.valueOf(mItemList.get(position).getSemester()));
        // NumberFormat.getInstance() follows the device's default locale and keeps at most three
        // fraction digits. For example, 1234.5 shows as "1,234.5" in an English locale and as
        // "1.234,5" in an Indonesian one.
        holder.textNilaiFaktorSpesifik.setText(NumberFormat.getInstance().format(mItemList.get(position).getNilaiFaktorSpesifik()));
        holder.textNilaiFaktorGenerik.setText(NumberFormat.getInstance().format(mItemList.get(position).getNilaiFaktorGenerik()));
        holder.textNilaiAkhir.setText(NumberFormat.getInstance().format(mItemList.get(position).getNilaiAkhir()));
    }

    @Override
    public int getItemCount() {
        // The list must not be null, because size() is called without a check.
        return mItemList.size();
    }
}

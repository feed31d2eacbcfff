/*
 * Feeds a list of award entries into a RecyclerView and turns each row into either an add slot or
 * a filled card. getItemViewType picks type 0 when an entry's nilai is 0 or the list is empty, and
 * type 1 otherwise. onCreateViewHolder inflates the matching layout, and onBindViewHolder hands
 * the position to that holder's bind. Both holders read the shared readOnly flag and the single
 * listener, and they report clicks with a one-based slot number.
 */
package id.go.ralsaren.smk.smkonline.ui.penghargaan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseViewHolder;
import id.go.ralsaren.smk.smkonline.data.network.model.PenghargaanResponse;

import java.util.List;

public class PenghargaanAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int noUrut, PenghargaanResponse.PenghargaanDetail detail);
    }

    /**
     * Holds the list given to the constructor by reference; updateItems clears and refills this
     * same list, so the caller's list changes too.
     */
    private List<PenghargaanResponse.PenghargaanDetail> items;
    private OnItemClickListener listener;
    private boolean readOnly;

    public PenghargaanAdapter(List<PenghargaanResponse.PenghargaanDetail> data) {
        this.items = data;
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list still shows five rows (see getItemCount), so this branch makes them all
        // add slots without indexing into the list.
        if (items != null && items.size() > 0) {
            if (items.get(position).getNilai() == 0) {
                // tambah
                return 0;
            } else {
                return 1;
            }
        } else {
            return 0;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            // item
            return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_penghargaan, parent, false));
        } else {
            // tambah
            return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_penghargaan_kosong, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // With no items the adapter reports five rows, and each is bound as an add slot whose
        // position 0..4 becomes slot number 1..5.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            // Jika kosong tampilkan 5
            return 5;
        }
    }

    /**
     * mode becomes the readOnly flag that every holder reads on its next bind;
     * notifyDataSetChanged rebinds all rows so the new flag and data show at once.
     */
    public void updateItems(List<PenghargaanResponse.PenghargaanDetail> data, boolean mode) {
        readOnly = mode;

        items.clear();
        items.addAll(data);

        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class EmptyViewHolder extends BaseViewHolder {

        Button mButtonTambah;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            super.bind(position);

            // Both branches are needed because holders are recycled: without the else, a button
            // disabled in an earlier read-only bind would stay disabled.
            if (readOnly) disableView(mButtonTambah);
            else enableView(mButtonTambah);

            // tambah button
            mButtonTambah.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes a null detail to mark the slot as new, and reports position 0 as slot
                    // 1. The listener must be set before any click.
                    listener.onItemClick(position + 1, null);
                }
            });
        }

        @Override
        protected void resetViews() {

        }
    }

    public class ViewHolder extends BaseViewHolder {

        CardView mLayoutCard;

        TextView mTextUraian;
        TextView mTextPemberiPenghargaan;
        TextView mTextNilai;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public void bind(final int position) {
            super.bind(position);

            final PenghargaanResponse.PenghargaanDetail detail = items.get(position);

            if (readOnly) disableView(mLayoutCard);
            else enableView(mLayoutCard);

            mTextUraian.setText(detail.getUraian());
            // pemberiPenghargaan is the server's giver code, the position in pilihan_pemberi_penghargaan.
            mTextPemberiPenghargaan.setText(itemView.getResources().getStringArray(R.array.pilihan_pemberi_penghargaan)[Integer.parseInt(detail.getPemberiPenghargaan())]);
            mTextNilai.setText(String.valueOf(detail.getNilai()));

            mLayoutCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Sends the row's own detail, so the receiver can open it for editing as slot
                    // position + 1.
                    listener.onItemClick(position + 1, detail);
                }
            });
        }

        @Override
        protected void resetViews() {
            mTextUraian.setText("");
            mTextPemberiPenghargaan.setText("");
            mTextNilai.setText("");
        }
    }

    private void disableView(View view) {
        view.setClickable(false);
        view.setFocusable(false);
        view.setEnabled(false);
    }

    private void enableView(View view) {
        view.setClickable(true);
        view.setFocusable(true);
        view.setEnabled(true);
    }
}

/*
 * Fills a RecyclerView with kontrak entries using two row kinds: a filled row showing uraian and
 * indikator, and an empty row with an input button. An entry whose uraian is null gets the empty
 * row, and an empty or null list is shown as five empty rows. Both kinds report clicks to one
 * listener with the position, plus the entry for filled rows or null for empty ones. The readOnly
 * flag passed with the data disables both kinds.
 */
package id.go.ralsaren.smk.smkonline.ui.kontrak_kerja.kontrak_lama;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseViewHolder;
import id.go.ralsaren.smk.smkonline.data.network.model.KontrakDetail;

import java.util.List;

public class KontrakAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * The constructor keeps the given list itself, and setData refills that same list in place.
     */
    private List<KontrakDetail> items;

    private OnKontrakClickListener listener;

    /**
     * Must be set with setListener before any row is clicked, since both click handlers call it
     * directly.
     */
    public interface OnKontrakClickListener {
        void onItemClick(int position, KontrakDetail detail);
    }

    public class EmptyViewHolder extends BaseViewHolder {

        Button mButtonTambahKontrak;

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void resetViews() {
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            if (readOnly) {
                disableView(mButtonTambahKontrak);
            } else {
                mButtonTambahKontrak.setEnabled(true);
            }
            // The label counts from 1, so position 0 reads Input Kontrak 1.
            mButtonTambahKontrak.setText(String.valueOf("Input Kontrak " + (position + 1)));
            mButtonTambahKontrak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position, null);
                }
            });
        }
    }

    public class ViewHolder extends BaseViewHolder {

        TextView mTextUraian;
        TextView mTextIndikator;
        LinearLayout mLayoutItemKontrak;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void resetViews() {
            mTextUraian.setText("");
            mTextIndikator.setText("");
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            KontrakDetail detail = items.get(position);

            if (readOnly) {
                disableView(mLayoutItemKontrak);
            } else {
                mLayoutItemKontrak.setEnabled(true);
            }

            mTextUraian.setText(detail.getUraian());
            mTextIndikator.setText(detail.getIndikator());

            mLayoutItemKontrak.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // readOnly is read when the click happens, so a later setData with readOnly
                    // true also blocks rows that were already bound.
                    if (!readOnly) {
                        listener.onItemClick(position, detail);
                    }
                }
            });
        }
    }

    private boolean readOnly;

    public KontrakAdapter(List<KontrakDetail> items) {
        this.items = items;
    }

    public void setListener(OnKontrakClickListener listener) {
        this.listener = listener;
    }

    private void disableView(View v) {
        v.setClickable(false);
        v.setFocusable(false);
        v.setEnabled(false);
    }

    /**
     * Stores readOnly, replaces the list's contents in place, and asks every row to rebind.
     */
    public void setData(List<KontrakDetail> items, boolean readOnly) {
        this.readOnly = readOnly;
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            // Type 1 only for entries with uraian set. For example, items [A, entry with null
            // uraian] give types 1 and 0.
            return items.get(position).getUraian() == null ? 0 : 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // With no items, five positions are reported. getItemViewType returns 0 for them, so bind
        // never reads the empty list.
        return (items != null && items.size() > 0) ? items.size() : 5;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            // Any unknown view type falls through to the empty-row layout.
            default:
            case 0:
                View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kontrak_kerja_kosong, parent, false);
                return new EmptyViewHolder(emptyView);
            case 1:
                View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_kontrak_kerja, parent, false);
                return new ViewHolder(itemView);
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

}

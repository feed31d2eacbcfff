/*
 * Feeds a RecyclerView with contract rows for one quarter, or with a single empty-state row
 * holding a reload button when there is no data. updateData replaces the list contents, stores the
 * quarter index and read-only flag shared by every row, and redraws the whole list. Clicks on a
 * row's realisation button and on the reload button go to the listener set through setListener.
 */
package id.go.ralsaren.smk.smkonline.ui.capaian_triwulan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseViewHolder;
import id.go.ralsaren.smk.smkonline.data.network.model.KontrakDetail;
import id.go.ralsaren.smk.smkonline.util.AngkaFormatter;

import java.util.List;

public class CapaianTriwulanAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * Refilled in place by updateData, so this must be a non-null, mutable list by the time
     * updateData is called.
     */
    private List<KontrakDetail> kontrakList;
    private CapaianAdapterListener listener;
    /**
     * Zero-based index into each contract's quarter list: updateData turns periode 1 into 0 and
     * periode 2 into 1.
     */
    private int periodeIndex;
    private boolean readOnly;

    public CapaianTriwulanAdapter(List<KontrakDetail> kontrakList) {
        this.kontrakList = kontrakList;
    }

    private void hideView(View v) {
        v.setClickable(false);
        v.setFocusable(false);
        v.setEnabled(false);
        v.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        // An empty or null list still yields one item, the empty-state row; for example, size 0
        // gives 1 and size 3 gives 3.
        if (kontrakList != null && kontrakList.size() > 0) {
            return kontrakList.size();
        } else {
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setListener(CapaianAdapterListener listener) {
        this.listener = listener;
    }

    public void updateData (List<KontrakDetail> data, int periode, boolean readOnly) {
        this.periodeIndex = periode - 1;
        this.readOnly = readOnly;
        // Refilling the same list keeps the adapter's reference, and notifyDataSetChanged rebinds
        // every row, which also covers a switch between the empty and filled view types.
        kontrakList.clear();
        kontrakList.addAll(data);
        notifyDataSetChanged();
    }

    // 1 = kontrak item, 0 = empty view
    @Override
    public int getItemViewType (int position) {
        // The type depends only on whether there is data, never on position, so the rows are
        // either all contract rows or the single empty row.
        if (kontrakList != null && kontrakList.size() > 0) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_capaian_triwulan, parent, false));
            case 0:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_empty_view, parent, false));
        }
    }

    public interface CapaianAdapterListener {
        void onRealisasiClick(int pos, KontrakDetail kontrakDetail);
        void onReloadClick();
    }

    public class ViewHolder extends BaseViewHolder {
        TextView mTextUraian;
        TextView mTextIndikator;
        TextView mTextKuantitasTarget;
        TextView mTextKuantitasRealisasi;
        TextView mTextMutuRealisasi;
        TextView mTextNilai;
        Button mButtonIsiRealisasi;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void resetViews() {
            // Only the two text fields are cleared here; bind overwrites all six text fields each
            // time it runs.
            mTextUraian.setText("");
            mTextIndikator.setText("");
        }

        @Override
        public void bind(int position) {
            super.bind(position);
            KontrakDetail kontrak = kontrakList.get(position);
            // The other branch re-enables the button explicitly because a recycled holder may
            // still carry the hidden state from an earlier read-only bind.
            if (readOnly) {
                hideView(mButtonIsiRealisasi);
            } else {
                mButtonIsiRealisasi.setClickable(true);
                mButtonIsiRealisasi.setFocusable(true);
                mButtonIsiRealisasi.setEnabled(true);
                mButtonIsiRealisasi.setVisibility(View.VISIBLE);
            }
            mTextUraian.setText(kontrak.getUraian());
            mTextIndikator.setText(kontrak.getIndikator());
            // Every figure comes from the contract's quarter entry at periodeIndex, so each
            // contract needs at least periodeIndex + 1 entries; periode 2 needs two or more.
            mTextKuantitasTarget.setText(AngkaFormatter.format(kontrak.getTriwulan().get(periodeIndex).getTarget().getKuantitas()));
            mTextKuantitasRealisasi.setText(AngkaFormatter.format(kontrak.getTriwulan().get(periodeIndex).getRealisasi().getKuantitas()));
            mTextMutuRealisasi.setText(AngkaFormatter.format(kontrak.getTriwulan().get(periodeIndex).getRealisasi().getMutu()));
            mTextNilai.setText(AngkaFormatter.format(kontrak.getTriwulan().get(periodeIndex).getNilaiTriwulan().getTotalNilai()));
            // A new listener is set on each bind so the click reports this bind's position and
            // contract; listener must be set by then, because it is called without a null check.
            mButtonIsiRealisasi.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRealisasiClick(position, kontrak);
                }
            });
        }
    }

    public class EmptyViewHolder extends BaseViewHolder {

        public EmptyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void resetViews() {

        }

        void onMuatUlangClick() {
            // Unlike the row click, the reload click is ignored when no listener has been set.
            if (CapaianTriwulanAdapter.this.listener != null) {
                CapaianTriwulanAdapter.this.listener.onReloadClick();
            }
        }
    }
}

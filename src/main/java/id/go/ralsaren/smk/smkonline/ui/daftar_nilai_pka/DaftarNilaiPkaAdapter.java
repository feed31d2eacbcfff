/*
 * Shows a list of PKA score rows in a RecyclerView, or a single empty row with a reload button
 * when the list is null or empty. getItemCount and getItemViewType make the same check, so either
 * every row is a normal item indexed into items or there is exactly one empty row. updateData
 * replaces the contents of the list given to the constructor and sets one isMenilai flag for all
 * rows. That flag picks the row labels and is passed along with each click to the listener.
 */
package id.go.ralsaren.smk.smkonline.ui.daftar_nilai_pka;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseViewHolder;
import id.go.ralsaren.smk.smkonline.data.network.model.DaftarNilaiPkaResponse;

import java.util.List;

public class DaftarNilaiPkaAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int VIEW_TYPE_EMPTY = 0;

    private static final int VIEW_TYPE_NORMAL = 1;

    /**
     * updateData changes this list in place, so the constructor's list must be non-null and
     * support clear and addAll.
     */
    private List<DaftarNilaiPkaResponse.Pka> items;

    private OnItemActionListener listener;

    /**
     * There is one flag per adapter: it applies to every row and is read again when a row is
     * clicked, not captured at bind.
     */
    private boolean isMenilai;

    public DaftarNilaiPkaAdapter(List<DaftarNilaiPkaResponse.Pka> items) {
        this.items = items;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any unknown view type falls through to the empty view.
        switch (viewType) {
            case VIEW_TYPE_NORMAL:
                return new ViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_nilai_pka, parent, false));

            case VIEW_TYPE_EMPTY:
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.item_empty_view, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends on the whole list, not on position. It must agree with getItemCount, or
        // bind would index an empty list.
        if (items != null && items.size() > 0) {
            return VIEW_TYPE_NORMAL;
        } else {
            return VIEW_TYPE_EMPTY;
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Each holder reads its own data by position; ViewHolder looks it up in items.
        holder.bind(position);
    }

    @Override
    public int getItemCount() {
        // For example, three items give a count of 3, all of type NORMAL; zero items or a null
        // list give a count of 1 with the EMPTY type.
        if (items != null && items.size() > 0) {
            return items.size();
        } else {
            // A single row for the empty view
            return 1;
        }
    }

    public void setListener(OnItemActionListener listener) {
        this.listener = listener;
    }

    public void updateData(List<DaftarNilaiPkaResponse.Pka> data, boolean mMenilai) {
        this.isMenilai = mMenilai;
        // Clearing and refilling keeps the same list object that the holders read from; a null
        // data list would throw at addAll after the old rows were already cleared.
        this.items.clear();
        this.items.addAll(data);
        // A full refresh is needed because both the row count and the view type can change, for
        // example from the single empty row to several items.
        notifyDataSetChanged();
    }

    /**
     * Implemented by the screen that owns the adapter: onItemClick receives the row's NRP and the
     * adapter's isMenilai flag, and onRetry comes from the empty row.
     */
    public interface OnItemActionListener {
        void onItemClick(String nrp, boolean isMenilai);

        void onRetry();
    }

    public class ViewHolder extends BaseViewHolder {
        CardView mCardItem;

        TextView mTextLabelMenilaiDinilai;

        TextView mTextLabelNrp;

        TextView mTextLabelNama;

        TextView mTextPeran;

        TextView mTextNrp;

        TextView mTextNama;

        TextView mTextSemester;

        TextView mTextTahun;

        TextView mTextNilai;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Restores the default labels. bind overrides them only when isMenilai is false.
         */
        @Override
        protected void resetViews() {
            mTextLabelMenilaiDinilai.setText(R.string.dinilai_oleh);
            mTextLabelNrp.setText(R.string.nrp_penilai);
            mTextLabelNama.setText(R.string.nama_penilai);
            mTextPeran.setText("");
            mTextNrp.setText("");
            mTextNama.setText("");
            mTextSemester.setText("");
            mTextTahun.setText("");
            mTextNilai.setText("");
        }

        @Override
        public void bind(int position) {
            super.bind(position);

            final DaftarNilaiPkaResponse.Pka pka = items.get(position);

            // When isMenilai is true the labels are left as they are and rely on the defaults from
            // resetViews().
            if (!isMenilai) {
                mTextLabelMenilaiDinilai.setText(R.string.menilai);
                mTextLabelNrp.setText(R.string.nrp_dinilai);
                mTextLabelNama.setText(R.string.nama_dinilai);
            }

            // The values are set the same way in both modes; only the labels differ.
            mTextPeran.setText(pka.getPenilai());
            mTextNrp.setText(pka.getNrp());
            mTextNama.setText(pka.getNama());
            mTextSemester.setText(String.valueOf(pka.getSemester()));
            mTextTahun.setText(String.valueOf(pka.getTahun()));
            mTextNilai.setText(String.valueOf(pka.getNilaiPerilaku()));

            // A new click listener is set on every bind, so a recycled card reports the item it
            // now shows; listener must already be set when the card is clicked.
            mCardItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onItemClick(pka.getNrp(), isMenilai);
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

        /**
         * Called through the button wiring made by ButterKnife.bind in the constructor; if no
         * listener is set, the tap does nothing.
         */
        void onMuatUlangClick() {
            if (listener != null) {
                listener.onRetry();
            }
        }
    }
}

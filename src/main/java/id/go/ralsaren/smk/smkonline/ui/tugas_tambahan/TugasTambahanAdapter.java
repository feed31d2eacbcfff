/*
 * Feeds TugasTambahanResponse.Detail entries to a RecyclerView using two kinds of row. A filled
 * card is used for entries with a non-zero score. A placeholder with an add button is used for
 * entries scored zero, and for five filler rows when the list is empty. setItems swaps in new
 * contents together with a readOnly flag, which both holders read on every bind to enable or
 * disable their controls. Taps go to the ItemClickListener with the position and either the entry
 * or null for a placeholder.
 */
package id.go.ralsaren.smk.smkonline.ui.tugas_tambahan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseViewHolder;
import id.go.ralsaren.smk.smkonline.data.network.model.TugasTambahanResponse;

import java.util.List;

public class TugasTambahanAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private List<TugasTambahanResponse.Detail> items;
    private ItemClickListener listener;
    /**
     * Shared by every holder and changed only through setItems.
     */
    private boolean readOnly;

    public TugasTambahanAdapter(List<TugasTambahanResponse.Detail> items) {
        // setItems clears and refills this list in place, so the list passed in must be mutable.
        this.items = items;
    }

    /**
     * Makes a view fully inert: it takes no clicks and no focus, and it is drawn disabled.
     */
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

    /**
     * With a null or empty list the count is 5. getItemViewType maps each of those rows to the
     * placeholder type, so the screen shows five add-button rows before any data exists.
     */
    @Override
    public int getItemCount() {
        // Placeholder rows are shown while the list is empty
        return (items != null && items.size() > 0) ? items.size() : 5;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        holder.bind(position);
    }

    public void setOnItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    public void setItems(List<TugasTambahanResponse.Detail> list, boolean readOnly) {
        this.readOnly = readOnly;
        // Clearing and refilling keeps the same list object that the holders index into. One full
        // refresh then redraws every row, using the new readOnly value as well.
        this.items.clear();
        this.items.addAll(list);
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        void onItemClick(int position, TugasTambahanResponse.Detail item);
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            // A score of exactly 0 counts as not filled in and gets placeholder type 0. Any other
            // score gets card type 1.
            if (items.get(position).getNilai() == 0) {
                return 0;
            }
            else {
                return 1;
            }
        }
        else {
            // Filler rows for an empty list are placeholders too. No index lookup happens, because
            // those positions have no entry.
            return 0;
        }
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        switch (type) {
            // Any type other than 1, including 0, inflates the placeholder layout.
            default:
                return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tugas_tambahan_kosong, parent, false));
            case 1:
                return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tugas_tambahan, parent, false));
        }
    }

    public class EmptyViewHolder extends BaseViewHolder {

        @BindView(R.id.button_tambah)
        Button mButtonTambah;

        public EmptyViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void resetViews() {

        }

        @Override
        public void bind(final int position) {
            super.bind(position);

            // Placeholders apply readOnly on every bind, because recycled holders keep the state
            // from their last use.
            if (readOnly) disableView(mButtonTambah);
            else enableView(mButtonTambah);

            mButtonTambah.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends a null item, so the receiver knows the tap came from a placeholder and
                    // has only the position to work with.
                    listener.onItemClick(position, null);
                }
            });
        }
    }

    public class ViewHolder extends BaseViewHolder {

        @BindView(R.id.card_layout)
        CardView mLayoutCard;
        @BindView(R.id.text_uraian)
        TextView mTextUraian;
        @BindView(R.id.text_no_sprint)
        TextView mTextNoSprint;
        @BindView(R.id.text_nilai)
        TextView mTextNilai;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void resetViews() {
            // Blanks the three texts so the holder can be reused.
            mTextUraian.setText("");
            mTextNoSprint.setText("");
            mTextNilai.setText("");
        }

        @Override
        public void bind(final int position) {
            super.bind(position);

            final TugasTambahanResponse.Detail item = items.get(position);

            // In read-only mode the whole card is disabled. Otherwise the card is set enabled
            // again.
            if (readOnly) disableView(mLayoutCard);
            else mLayoutCard.setEnabled(true);

            mTextUraian.setText(item.getUraian());
            mTextNoSprint.setText(item.getNoSprint());
            mTextNilai.setText(String.valueOf(item.getNilai()));

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // readOnly is checked when the tap happens, not when the row is bound. A
                    // setItems call that locks the list therefore also blocks taps on rows whose
                    // listener was attached earlier.
                    if (!readOnly) listener.onItemClick(position, item);
                }
            });
        }
    }
}

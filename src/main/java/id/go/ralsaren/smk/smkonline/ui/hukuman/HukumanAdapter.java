/*
 * Supplies hukuman detail rows to a RecyclerView and picks a filled card or a placeholder row for
 * each position. The list given to the constructor is kept and refilled in place by updateItems,
 * which also sets the read-only flag that later binds read. Taps on a filled card go to the
 * listener set with setListener, with a 1-based position.
 */
package id.go.ralsaren.smk.smkonline.ui.hukuman;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseViewHolder;
import id.go.ralsaren.smk.smkonline.data.network.model.HukumanResponse;

import java.util.List;

public class HukumanAdapter extends RecyclerView.Adapter<BaseViewHolder>{

	/**
	 * Read on every bind and changed only by updateItems.
	 */
	private boolean isReadOnly;
	/**
	 * This exact list object is cleared and refilled by updateItems, so it must be mutable, and it
	 * is shared with whoever passed it in.
	 */
	private List<HukumanResponse.HukumanDetail> items;
	private OnItemClickListener listener;

	public HukumanAdapter(List<HukumanResponse.HukumanDetail> items){
		this.items = items;
	}

	// Type 0 shows the empty placeholder, type 1 a filled item
	@Override public int getItemViewType(int position) {
		if (items != null && items.size() > 0) {
			// A row whose getNilai() is 0 also gets the placeholder, even in a non-empty list;
			// values [3, 0] give types [1, 0].
			return items.get(position).getNilai() == 0 ? 0 : 1;
		} else {
			// With a null or empty list, getItemCount reports one row, and it is served here
			// without touching items.
			return 0;
		}
	}

	@Override public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		switch (viewType){
			case 1:
				return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hukuman, parent, false));
			case 0:
			// Any unexpected view type falls back to the placeholder layout.
			default:
				return new EmptyViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hukuman_kosong, parent, false));
		}
	}

	@Override public void onBindViewHolder(BaseViewHolder holder, int position) {
		holder.bind(position);
	}

	public class ViewHolder extends BaseViewHolder {

		CardView mLayoutCard;
		TextView mTextUraian;
		TextView mTextJenisHukuman;
		TextView mTextNilai;

		public ViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}

		@Override
		protected void resetViews() {
			mTextUraian.setText("");
			mTextJenisHukuman.setText("");
			mTextNilai.setText("");
		}

		@Override
		public void bind(final int position) {
			super.bind(position);

			final HukumanResponse.HukumanDetail detail = items.get(position);

			// The card is re-enabled explicitly because a recycled holder may still be disabled
			// from an earlier read-only bind.
			if (isReadOnly) disableView(mLayoutCard);
			else mLayoutCard.setEnabled(true);
			mTextUraian.setText(detail.getUraian());
			mTextJenisHukuman.setText(detail.getJenisHukuman());
			mTextNilai.setText(String.valueOf(detail.getNilai()));

			mLayoutCard.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Sends position + 1, so the first row reports 1; listener is called without a
					// check, so it must be set before a tap.
					listener.onItemClick(position + 1, detail);
				}
			});
		}
  }

	public class EmptyViewHolder extends BaseViewHolder{

		public EmptyViewHolder(View v) {
			super(v);
			ButterKnife.bind(this, v);
		}

		@Override
		protected void resetViews() {
		}
	}
	@Override public int getItemCount() {
		// Returns 1 for a null or empty list, so one placeholder row is shown.
		if (items != null && items.size() > 0){
		  return items.size();
    } else{
		  return 1;
    }
  }

	/**
	 * Turns off clicking, focus and the enabled state of the card.
	 */
	private void disableView(View view){
		view.setClickable(false);
		view.setFocusable(false);
		view.setEnabled(false);
	}

	public void setListener(OnItemClickListener listener) {
		this.listener = listener;
	}

	public interface OnItemClickListener {
		void onItemClick(int position, HukumanResponse.HukumanDetail item);
	}

	public void updateItems(List<HukumanResponse.HukumanDetail> data, boolean isReadOnly) {
		this.isReadOnly = isReadOnly;
		// data must be non-null, since addAll of null throws; notifyDataSetChanged then rebinds
		// every row.
		items.clear();
		items.addAll(data);
		notifyDataSetChanged();
	}
}

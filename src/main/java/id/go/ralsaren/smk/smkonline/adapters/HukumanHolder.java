/*
 * Holds one row's views and reacts only to taps on the edit link, passing that row's HukumanModel
 * to showForm. The row itself has no click listener.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.HukumanModel;

import java.util.List;

public class HukumanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	private Context mContext;
	private HukumanAdapter.HukumanAdapterListener mListener;
	private List<HukumanModel> mItemList;

	public TextView textEdit;
	public TextView textUraian;
	public TextView textJenisHukuman;
	public TextView textNilai;

	public HukumanHolder(Context context, HukumanAdapter.HukumanAdapterListener listener, View itemView, List<HukumanModel> itemList) {
		super(itemView);
		mContext = context;
		mListener = listener;
		mItemList = itemList;

		textEdit = (TextView) itemView.findViewById(R.id.text_edit);
		// Only the edit link is wired to this holder's onClick; the other text views are
		// display-only.
		textEdit.setOnClickListener(this);
		textUraian = (TextView) itemView.findViewById(R.id.text_uraian);
		textJenisHukuman = (TextView) itemView.findViewById(R.id.text_jenis_hukuman);
		textNilai = (TextView) itemView.findViewById(R.id.text_nilai);
	}

	@Override
	public void onClick(View v) {
		// Dispatching by view id means any other view later wired to this listener is ignored
		// unless a case is added for it.
		switch (v.getId()) {
			case R.id.text_edit:
				// The model is looked up in the adapter's shared list at the current adapter
				// position.
				mListener.showForm(mItemList.get(getAdapterPosition()));
				break;
		}
	}
}

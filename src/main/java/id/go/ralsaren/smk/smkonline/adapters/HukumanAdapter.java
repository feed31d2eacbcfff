/*
 * Shows HukumanModel entries as item_form_hukuman rows with a description, a type label and a
 * formatted value. When PreferenceHelper.isPP is false, the edit link is hidden. A tap on the edit
 * link goes through HukumanHolder to the listener's showForm together with that row's model.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.HukumanModel;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.text.NumberFormat;
import java.util.List;

public class HukumanAdapter extends RecyclerView.Adapter<HukumanHolder> {

	private List<HukumanModel> mItemList;
	private Context mContext;
	private final HukumanAdapterListener mListener;

	public HukumanAdapter(Context context, HukumanAdapterListener listener, List<HukumanModel> itemList) {
		mItemList = itemList;
		mContext = context;
		mListener = listener;
	}

	@Override
	public HukumanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_hukuman, parent, false);
		return new HukumanHolder(mContext, mListener, itemView, mItemList);
	}

	@Override
	public void onBindViewHolder(HukumanHolder holder, int position) {
		// isPP is read from preferences on every bind rather than once at construction, so a
		// changed preference affects rows bound afterwards.
		if (!PreferenceHelper.isPP(mContext)) {
			holder.textEdit.setVisibility(View.GONE);
		}

		holder.textUraian.setText(mItemList.get(position).getUraian());
		// getJeniaHukuman is used as an index into the jenis_hukuman string array, so 0 shows its
		// first entry. A value below zero or not less than the array length throws
		// ArrayIndexOutOfBoundsException.
		holder.textJenisHukuman.setText(mContext.getResources().getStringArray(R.array.jenis_hukuman)[mItemList.get(position).getJeniaHukuman()]);
		// NumberFormat.getInstance follows the device's default locale, so grouping and decimal
		// marks vary. For example, 1500 becomes "1,500" under US English.
		holder.textNilai.setText(NumberFormat.getInstance().format(mItemList.get(position).getNilai()));
	}

	@Override
	public int getItemCount() {
		return mItemList.size();
	}

	/**
	 * showForm receives the model of the tapped row, not its position.
	 */
	public interface HukumanAdapterListener {
		void showForm(HukumanModel hukumanModel);
	}
}

/*
 * Binds KegiatanHarianModel entries as rows with a 1-based number, a date, a description and a
 * coloured verification status. The verify button appears only on unverified rows, and only when
 * PreferenceHelper.isPP is true. Clicks are decoded in KegiatanHarianHolder and reach the listener
 * as ints: showForm receives the adapter position, and doVerification receives the item's
 * getIdUraian value.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.KegiatanHarianModel;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.util.List;

public class KegiatanHarianAdapter extends RecyclerView.Adapter<KegiatanHarianHolder> {

	private List<KegiatanHarianModel> mItemList;
	private Context mContext;
	private final KegiatanHarianAdapterListener mListener;

	public KegiatanHarianAdapter(Context context, List<KegiatanHarianModel> itemList, KegiatanHarianAdapterListener listener) {
		mItemList = itemList;
		mContext = context;
		mListener = listener;
	}

	@Override
	public KegiatanHarianHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_kegiatan_harian, parent, false);
		return new KegiatanHarianHolder(mContext, mListener, itemView, mItemList);
	}

	@Override
	public void onBindViewHolder(KegiatanHarianHolder holder, int position) {
		// Numbering is the position plus one, so the first row shows "1". It is recomputed on
		// every bind, so numbers shift after inserts or removals once they are notified.
		holder.textNomor.setText(String.valueOf(position + 1));
		// String.valueOf shows getTanggal in its plain Java string form, with no date formatting
		// applied here.
		holder.textTanggal.setText(String.valueOf(mItemList.get(position).getTanggal()));
		holder.textUraian.setText(mItemList.get(position).getUraian());

		// Each branch sets the status text, its colour and the button's visibility. A recycled
		// holder therefore never keeps the previous row's state.
		if (mItemList.get(position).isVerifikasi()) {
			holder.textVerifikasi.setText(mContext.getResources().getString(R.string.text_sudah_diverifikasi));
			holder.textVerifikasi.setTextColor(ContextCompat.getColor(mContext, R.color.colorSuccess));
			holder.buttonVerifikasi.setVisibility(View.GONE);
		} else {
			holder.textVerifikasi.setText(mContext.getResources().getString(R.string.text_belum_diverifikasi));
			holder.textVerifikasi.setTextColor(ContextCompat.getColor(mContext, R.color.colorError));

			// For unverified rows, the button is shown only when isPP is true and is explicitly
			// hidden otherwise.
			if (!PreferenceHelper.isPP(mContext)) {
				holder.buttonVerifikasi.setVisibility(View.GONE);
			} else {
				holder.buttonVerifikasi.setVisibility(View.VISIBLE);
			}
		}
	}

	@Override
	public int getItemCount() {
		return mItemList.size();
	}

	/**
	 * Despite the parameter names, both callbacks take ints. showForm gets a list position, while
	 * doVerification gets an id from the model, which must not be used as a list index.
	 */
	public interface KegiatanHarianAdapterListener {
		void showForm(int kegiatanHarianModel);
		void doVerification(int kegiatanHarianModel);
	}
}

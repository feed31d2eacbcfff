/*
 * Shows KontrakKerjaModel entries with two alternative layouts per row. An unfilled item shows a
 * numbered add button. A filled item shows a numbered heading, description, indicator, three
 * formatted quantities and a unit. Both the add button and the edit link reach the listener's
 * showForm with the row position through KontrakKerjaHolder. The edit link is hidden when the
 * adapter was built with dapatMengedit false.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.KontrakKerjaModel;

import java.text.NumberFormat;
import java.util.List;

public class KontrakKerjaAdapter extends RecyclerView.Adapter<KontrakKerjaHolder> {

	private Context mContext;
	private final FormListAdapterListener mListener;

	private List<KontrakKerjaModel> mItemList;
	/**
	 * Fixed at construction, so switching edit permission means building a new adapter.
	 */
	private boolean mDapatMengedit;

	public KontrakKerjaAdapter(Context context, FormListAdapterListener listener, List<KontrakKerjaModel> itemList, boolean dapatMengedit) {
		mContext = context;
		mListener = listener;
		mItemList = itemList;
		mDapatMengedit = dapatMengedit;
	}

	@Override
	public KontrakKerjaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_kontrak_kerja, parent, false);
		return new KontrakKerjaHolder(mContext, mListener, itemView, mItemList);
	}

	@Override
	public void onBindViewHolder(KontrakKerjaHolder holder, int position) {
		// The label is the resource text plus " Ke-" and the 1-based position; at position 2 it
		// ends in " Ke-3".
		holder.buttonTambah.setText(mContext.getResources().getString(R.string.action_button_tambah_kontrak_kerja) + " Ke-" + (position + 1));

		// isTerisi decides which of the two layouts shows. Both visibilities are set on every
		// bind, so exactly one is visible.
		if (mItemList.get(position).isTerisi()) {
			holder.layoutBelumTerisi.setVisibility(View.GONE);
			holder.layoutSudahTerisi.setVisibility(View.VISIBLE);
		} else {
			holder.layoutBelumTerisi.setVisibility(View.VISIBLE);
			holder.layoutSudahTerisi.setVisibility(View.GONE);
		}

		// The heading follows the same 1-based numbering as the add button, separated by a single
		// space.
		holder.textKontrakKe.setText(mContext.getResources().getString(R.string.text_uraian_pekerjaan) + " " + String.valueOf(position + 1));
		if (!mDapatMengedit) {
			holder.textEdit.setVisibility(View.GONE);
		}

		holder.textUraian.setText(mItemList.get(position).getUraian());
		holder.textIndikator.setText(mItemList.get(position).getIndikator());
		// The quantities use the default-locale NumberFormat, so grouping marks follow the device;
		// for example, 2500 shows as "2,500" under US English.
		holder.textKuantitasT1.setText(NumberFormat.getInstance().format(mItemList.get(position).getKuantitasT1()));
		holder.textKuantitasT2.setText(NumberFormat.getInstance().format(mItemList.get(position).getKuantitasT2()));
		holder.textKuantitasS1.setText(NumberFormat.getInstance().format(mItemList.get(position).getKuantitasS1()));
		holder.textSatuan.setText(mItemList.get(position).getSatuan());
	}

	@Override
	public int getItemCount() {
		return mItemList.size();
	}

	/**
	 * showForm receives the row position, whether it came from the add button or the edit link.
	 */
	public interface FormListAdapterListener {
		void showForm(int formKontrakKerjaModel);
	}
}

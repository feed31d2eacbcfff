/*
 * Binds NilaiKontrakKerjaModel entries as rows with a numbered heading, description and indicator.
 * For each of two periods it shows target, realisation and score values for quantity and quality,
 * plus two nilai2 totals. The two period labels are changed to triwulan 3 and 4 when the stored
 * semester period is "2". The listener is passed on to each NilaiKontrakKerjaHolder, and its
 * showForm takes an int.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiKontrakKerjaModel;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.util.List;

public class NilaiKontrakKerjaAdapter extends RecyclerView.Adapter<NilaiKontrakKerjaHolder> {

	private List<NilaiKontrakKerjaModel> mItemList;
	private Context mContext;
	private final NilaiKontrakKerjaAdapterListener mListener;

	public NilaiKontrakKerjaAdapter(Context context, List<NilaiKontrakKerjaModel> itemList, NilaiKontrakKerjaAdapterListener listener) {
		mItemList = itemList;
		mContext = context;
		mListener = listener;
	}

	@Override
	public NilaiKontrakKerjaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_nilai_kontrak_kerja, parent, false);
		return new NilaiKontrakKerjaHolder(mContext, mListener, itemView, mItemList);
	}

	@Override
	public void onBindViewHolder(NilaiKontrakKerjaHolder holder, int position) {
		// The 1-based position is appended after a space, so the first row reads as the
		// text_kontrak_kerja string followed by " 1".
		holder.textKontrakKe.setText(mContext.getResources().getString(R.string.text_kontrak_kerja) +" "+
				String.valueOf(position + 1));

		holder.textUraian.setText(mItemList.get(position).getUraian());
		holder.textIndikator.setText(mItemList.get(position).getIndikator());

		// equals is called on the stored period, so getPeriodeSemester must return a non-null
		// string here. Any value other than "2" leaves the labels as the layout defines them.
		if (PreferenceHelper.getPeriodeSemester(mContext).equals("2")){
			holder.textLabelTw1.setText(mContext.getString(R.string.text_triwulan_3));
			holder.textLabelTw2.setText(mContext.getString(R.string.text_triwulan_4));
		}

		// These numbers go through String.valueOf, not NumberFormat, so they appear in plain Java
		// form with no locale grouping.
		holder.textTargetKuantT1.setText(String.valueOf(mItemList.get(position).getTargetKuantT1()));
		// The same satuan is shown beside every target and realisation quantity, for both periods.
		holder.textTargetSatuanT1.setText(mItemList.get(position).getSatuan());
		holder.textTargetMutuT1.setText(String.valueOf(mItemList.get(position).getTargetMutuT1()));
		holder.textTargetKuantT2.setText(String.valueOf(mItemList.get(position).getTargetKuantT2()));
		holder.textTargetSatuanT2.setText(mItemList.get(position).getSatuan());
		holder.textTargetMutuT2.setText(String.valueOf(mItemList.get(position).getTargetMutuT2()));

		holder.textRealisasiKuantT1.setText(String.valueOf(mItemList.get(position).getRealisasiKuantT1()));
		holder.textRealisasiSatuanT1.setText(mItemList.get(position).getSatuan());
		holder.textRealisasiMutuT1.setText(String.valueOf(mItemList.get(position).getRealisasiMutuT1()));
		holder.textRealisasiKuantT2.setText(String.valueOf(mItemList.get(position).getRealisasiKuantT2()));
		holder.textRealisasiSatuanT2.setText(mItemList.get(position).getSatuan());
		holder.textRealisasiMutuT2.setText(String.valueOf(mItemList.get(position).getRealisasiMutuT2()));

		// Score values are shown as stored in the model; this adapter computes nothing itself.
		holder.textNilaiKuantT1.setText(String.valueOf(mItemList.get(position).getNilaiKuantT1()));
		holder.textNilaiMutuT1.setText(String.valueOf(mItemList.get(position).getNilaiMutuT1()));
		holder.textNilaiKuantT2.setText(String.valueOf(mItemList.get(position).getNilaiKuantT2()));
		holder.textNilaiMutuT2.setText(String.valueOf(mItemList.get(position).getNilaiMutuT2()));

		// The two nilai2 values are likewise copied straight from the model, one per period.
		holder.textNilai2Triwulan1.setText(String.valueOf(mItemList.get(position).getNilai2Triwulan1()));
		holder.textNilai2Triwulan2.setText(String.valueOf(mItemList.get(position).getNilai2Triwulan2()));
	}

	@Override
	public int getItemCount() {
		return mItemList.size();
	}

	/**
	 * The int parameter carries whatever value the holder sends, despite being named like a model.
	 */
	public interface NilaiKontrakKerjaAdapterListener {
		void showForm(int nilaiKontrakKerjaModel);
	}
}

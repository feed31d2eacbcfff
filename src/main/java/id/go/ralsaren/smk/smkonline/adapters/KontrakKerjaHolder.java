/*
 * Holds one contract row's views and turns taps on the add button or the edit link into showForm
 * with the row position. Both layouts live in the same holder, and the adapter decides which one
 * is visible.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.KontrakKerjaModel;

import java.util.List;

public class KontrakKerjaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	private Context mContext;
	private KontrakKerjaAdapter.FormListAdapterListener mListener;
	private List<KontrakKerjaModel> mItemList;

	public LinearLayout layoutBelumTerisi;
	public Button buttonTambah;
	public LinearLayout layoutSudahTerisi;
	public TextView textKontrakKe;
	public TextView textEdit;
	public TextView textUraian;
	public TextView textIndikator;
	public TextView textKuantitasT1;
	public TextView textKuantitasT2;
	public TextView textKuantitasS1;
	public TextView textSatuan;

	public KontrakKerjaHolder(Context context, KontrakKerjaAdapter.FormListAdapterListener listener, View itemView, List<KontrakKerjaModel> itemList) {
		super(itemView);
		// The row is registered too, but onClick handles only the two ids below. A tap on the row
		// acts only if the row's view carries one of those ids.
		itemView.setOnClickListener(this);
		mContext = context;
		mListener = listener;
		mItemList = itemList;

		layoutBelumTerisi = (LinearLayout) itemView.findViewById(R.id.layout_belum_terisi);
		buttonTambah = (Button) itemView.findViewById(R.id.button_tambah);
		// The add button is clickable while the unfilled layout is visible.
		buttonTambah.setOnClickListener(this);
		layoutSudahTerisi = (LinearLayout) itemView.findViewById(R.id.layout_sudah_terisi);

		textKontrakKe = (TextView) itemView.findViewById(R.id.text_kontrak_ke);

		textEdit = (TextView) itemView.findViewById(R.id.text_edit);
		// The edit link shares the same action as the add button.
		textEdit.setOnClickListener(this);

		textUraian = (TextView) itemView.findViewById(R.id.text_uraian);
		textIndikator = (TextView) itemView.findViewById(R.id.text_indikator);
		textKuantitasT1 = (TextView) itemView.findViewById(R.id.text_kuantitas_t1);
		textKuantitasT2 = (TextView) itemView.findViewById(R.id.text_kuantitas_t2);
		textKuantitasS1 = (TextView) itemView.findViewById(R.id.text_kuantitas_s1);
		textSatuan = (TextView) itemView.findViewById(R.id.text_satuan);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The two cases fall through to one branch, so adding and editing open the same form
			// for that position.
			case R.id.button_tambah:
			case R.id.text_edit:
				mListener.showForm(getAdapterPosition());
				break;
		}
	}
}

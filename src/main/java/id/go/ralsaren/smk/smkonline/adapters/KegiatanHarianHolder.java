/*
 * Holds one activity row's views and sends each click one of three ways. The evidence button
 * starts ImagePreviewActivity with the item's getUrlBukti value. The verify button passes the
 * item's getIdUraian to doVerification. A click anywhere else on the row passes the position to
 * showForm. Every lookup reads the adapter's shared list at the current adapter position.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.KegiatanHarianModel;
import id.go.ralsaren.smk.smkonline.views.form.ImagePreviewActivity;

import java.util.List;

public class KegiatanHarianHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	private Context mContext;
	private KegiatanHarianAdapter.KegiatanHarianAdapterListener mListener;
	private List<KegiatanHarianModel> mItemList;

	public TextView textNomor;
	public TextView textTanggal;
	public TextView textUraian;

	public Button buttonBukaBukti;
	public ImageView imageBukti;

	public TextView textVerifikasi;
	public Button buttonVerifikasi;

	public KegiatanHarianHolder(Context context, KegiatanHarianAdapter.KegiatanHarianAdapterListener listener, View itemView, List<KegiatanHarianModel> itemList) {
		super(itemView);
		// Registering the row itself gives the default branch in onClick; the buttons register
		// separately below.
		itemView.setOnClickListener(this);
		mContext = context;
		mListener = listener;
		mItemList = itemList;

		textNomor = (TextView) itemView.findViewById(R.id.text_nomor);
		textTanggal = (TextView) itemView.findViewById(R.id.text_tanggal);
		textUraian = (TextView) itemView.findViewById(R.id.text_uraian);

		textVerifikasi = (TextView) itemView.findViewById(R.id.text_verifikasi);

		// The evidence button shares this listener and is told apart by its view id.
		buttonBukaBukti = (Button) itemView.findViewById(R.id.button_buka_bukti);
		buttonBukaBukti.setOnClickListener(this);

		buttonVerifikasi = (Button) itemView.findViewById(R.id.button_verifikasi);
		buttonVerifikasi.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// A click on the row reports the position to showForm; each button runs only its own
		// action.
		switch (v.getId()) {
			case R.id.button_buka_bukti:
				// The activity is started from the context the adapter was built with, not from
				// the clicked view's context.
				mContext.startActivity(ImagePreviewActivity.getStartIntent(mContext, mItemList.get(getAdapterPosition()).getUrlBukti()));
				break;
			case R.id.button_verifikasi:
				// This passes a model id, not a position, unlike the row-click branch below.
				mListener.doVerification(mItemList.get(getAdapterPosition()).getIdUraian());
				break;
			default:
				mListener.showForm(getAdapterPosition());
				break;
		}
	}
}

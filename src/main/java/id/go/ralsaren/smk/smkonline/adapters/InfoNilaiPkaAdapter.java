/*
 * Fills a ListView-style list by pairing two string arrays index by index. One is the
 * caller-chosen array for the first column, and the other is the fixed rentang_nilai array for the
 * second. The row count comes from the first array, so rentang_nilai must have at least as many
 * entries, or getView throws for the rows past its end.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;

import java.util.Arrays;
import java.util.List;

public class InfoNilaiPkaAdapter extends BaseAdapter {
	private LayoutInflater layoutInflater;
	private List<String> listStandarKinerja;
	private List<String> listRentangNilai;

	/**
	 * aStandarKinerja must be a string-array resource id; it is resolved immediately, so an
	 * unknown id fails here.
	 */
	public InfoNilaiPkaAdapter(Context aContext, int aStandarKinerja){
		layoutInflater = LayoutInflater.from(aContext);
		// Arrays.asList wraps the resource array as a fixed-size list, so these lists cannot grow
		// or shrink.
		listStandarKinerja = Arrays.asList(aContext.getResources().getStringArray(aStandarKinerja));
		listRentangNilai = Arrays.asList(aContext.getResources().getStringArray(R.array.rentang_nilai));
	}

	@Override
	public int getCount() {
		// Only the first array sets the count, so extra rentang_nilai entries are never shown.
		return listStandarKinerja.size();
	}

	@Override
	public Object getItem(int i) {
		return listStandarKinerja.get(i);
	}

	@Override
	public long getItemId(int i) {
		// The position doubles as the id, because items have no other stable key.
		return i;
	}

	@Override
	public View getView(int i, View view, ViewGroup viewGroup) {
		ViewHolder holder;

		// A new row is inflated only when no recycled view is offered. Its holder is stored as the
		// view's tag so later calls skip the findViewById lookups.
		if (view == null) {
			view = layoutInflater.inflate(R.layout.item_info_nilai_pka, viewGroup, false);
			holder = new ViewHolder();

			holder.textStandarKinerja = (TextView) view.findViewById(R.id.text_standar_kinerja);
			holder.textNilaiPanduan = (TextView) view.findViewById(R.id.text_rentang_nilai);
			view.setTag(holder);
		} else {
			holder = (ViewHolder) view.getTag();
		}

		holder.textStandarKinerja.setText(listStandarKinerja.get(i));
		// This assumes the two arrays line up, so entry i of rentang_nilai belongs beside entry i
		// of the first array.
		holder.textNilaiPanduan.setText(listRentangNilai.get(i));

		return view;

	}

	/**
	 * The nested class is static, so it keeps no reference to the adapter and only caches the two
	 * text views.
	 */
	static class ViewHolder {
		TextView textStandarKinerja;
		TextView textNilaiPanduan;
	}
}

/*
 * Shows, per row, an old and a new contract-work record side by side, both taken from their lists
 * at the same index. The row count comes from the old list alone. onBindViewHolder therefore needs
 * the new list to hold at least as many items; a shorter one throws IndexOutOfBoundsException at
 * the first missing index. The T1 view fields always get values from the old record and the T2
 * fields from the new one. Every holder receives the same context, listener and list references.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiKontrakKerjaBaruModel;
import id.go.ralsaren.smk.smkonline.models.NilaiKontrakKerjaLamaModel;
import id.go.ralsaren.smk.smkonline.util.PreferenceHelper;

import java.util.List;

public class NilaiKontrakKerjaMutasiAdapter extends RecyclerView.Adapter<NilaiKontrakKerjaMutasiHolder> {

    private Context mContext;
    /**
     * Held by reference as passed in. Changes to these lists show on screen only after the adapter
     * is notified.
     */
    private List<NilaiKontrakKerjaLamaModel> mItemListLama;
    private List<NilaiKontrakKerjaBaruModel> mItemListBaru;

    private final NilaiKontrakKerjaMutasiAdapterListener mListener;

    public NilaiKontrakKerjaMutasiAdapter(Context context, NilaiKontrakKerjaMutasiAdapterListener listener, List<NilaiKontrakKerjaLamaModel> itemListLama, List<NilaiKontrakKerjaBaruModel> itemListBaru) {
        mItemListLama = itemListLama;
        mItemListBaru = itemListBaru;
        mContext = context;
        mListener = listener;
    }

    @Override
    public NilaiKontrakKerjaMutasiHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent so layout params apply, but with attachToRoot false, because
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_form_nilai_kontrak_kerja_mutasi, viewGroup, false);
        return new NilaiKontrakKerjaMutasiHolder(mContext, mListener, itemView, mItemListLama, mItemListBaru);
    }

    @Override
    public void onBindViewHolder(NilaiKontrakKerjaMutasiHolder vh, final int position) {
        // The row title is the text_uraian_pekerjaan string plus a 1-based number: position 0
        // gives that string followed by " 1".
        String textKontrakKe = mContext.getResources().getString(R.string.text_uraian_pekerjaan) + " " + String.valueOf(position + 1);
        vh.textKontrakKe.setText(textKontrakKe);

        // When the stored semester is "2", the two section labels become text_triwulan_3 and
        // text_triwulan_4. For any other value they keep the layout's text, and no branch resets
        // them on rebind.
        if (PreferenceHelper.getPeriodeSemester(mContext).equals("2")) {
            vh.textLabelTw1.setText(mContext.getString(R.string.text_triwulan_3));
            vh.textLabelTw2.setText(mContext.getString(R.string.text_triwulan_4));
        }

        // Uraian dan Indikator Lama
        vh.textUraianLama.setText(mItemListLama.get(position).getUraian());
        vh.textIndikatorLama.setText(mItemListLama.get(position).getIndikator());

        // Uraian dan Indikator Baru
        vh.textUraianBaru.setText(mItemListBaru.get(position).getUraian());
        vh.textIndikatorBaru.setText(mItemListBaru.get(position).getIndikator());

            // Target Lama
        vh.textTargetKuantT1.setText(String.valueOf(mItemListLama.get(position).getTargetKuantT1()));
        // Each side shows its own record's unit, so the old and new units on one row can differ.
        vh.textTargetSatuanT1.setText(mItemListLama.get(position).getSatuan());
        vh.textTargetMutuT1.setText(String.valueOf(mItemListLama.get(position).getTargetMutuT1()));

            // Target Baru
        vh.textTargetKuantT2.setText(String.valueOf(mItemListBaru.get(position).getTargetKuantT2()));
        vh.textTargetSatuanT2.setText(mItemListBaru.get(position).getSatuan());
        vh.textTargetMutuT2.setText(String.valueOf(mItemListBaru.get(position).getTargetMutuT2()));

            // Realisasi Lama
        vh.textRealisasiKuantT1.setText(String.valueOf(mItemListLama.get(position).getRealisasiKuantT1()));
        vh.textRealisasiSatuanT1.setText(mItemListLama.get(position).getSatuan());
        vh.textRealisasiMutuT1.setText(String.valueOf(mItemListLama.get(position).getRealisasiMutuT1()));

            // Realisasi Baru
        vh.textRealisasiKuantT2.setText(String.valueOf(mItemListBaru.get(position).getRealisasiKuantT2()));
        vh.textRealisasiSatuanT2.setText(mItemListBaru.get(position).getSatuan());
        vh.textRealisasiMutuT2.setText(String.valueOf(mItemListBaru.get(position).getRealisasiMutuT2()));

            // Nilai Lama
        vh.textNilaiKuantT1.setText(String.valueOf(mItemListLama.get(position).getNilaiKuantT1()));
        vh.textNilaiMutuT1.setText(String.valueOf(mItemListLama.get(position).getNilaiMutuT1()));

            // Nilai Baru
        vh.textNilaiKuantT2.setText(String.valueOf(mItemListBaru.get(position).getNilaiKuantT2()));
        vh.textNilaiMutuT2.setText(String.valueOf(mItemListBaru.get(position).getNilaiMutuT2()));
        // Nilai2 for the first section comes from the old record and for the second from the new
        // one, matching the T1/T2 split above.
        vh.textNilai2Triwulan1.setText(String.valueOf(mItemListLama.get(position).getNilai2Triwulan1()));
        vh.textNilai2Triwulan2.setText(String.valueOf(mItemListBaru.get(position).getNilai2Triwulan2()));
    }

    @Override
    public int getItemCount() {
        // Items in the new list beyond this count are never bound.
        return mItemListLama.size();
    }

    /**
     * Callback handed to every holder this adapter creates; it takes an adapter position.
     */
    public interface NilaiKontrakKerjaMutasiAdapterListener {
        void showForm(int position);
    }

}

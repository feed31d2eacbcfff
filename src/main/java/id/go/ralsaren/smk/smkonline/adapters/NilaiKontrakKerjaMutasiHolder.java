/*
 * A RecyclerView row holder for the rows that compare an old and a new contract record. The
 * constructor looks up every label once, hides both quarter sections, and registers itself as the
 * click listener on the row and on both toggle bars. The public fields are left for outside code
 * to fill. onClick acts only on the two toggle bars: each tap flips that bar's section between
 * hidden and shown and swaps its caption.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiKontrakKerjaBaruModel;
import id.go.ralsaren.smk.smkonline.models.NilaiKontrakKerjaLamaModel;

import java.util.List;

public class NilaiKontrakKerjaMutasiHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Used here only to load the toggle caption strings.
     */
    private Context mContext;
    private List<NilaiKontrakKerjaLamaModel> mItemListLama;
    private List<NilaiKontrakKerjaBaruModel> mItemListBaru;
    private NilaiKontrakKerjaMutasiAdapter.NilaiKontrakKerjaMutasiAdapterListener mListener;

    /**
     * Public so binding code can set their text directly, without another findViewById on each
     * bind.
     */
    public TextView textKontrakKe;
    public LinearLayout layoutTriwulan1Toggle;
    public LinearLayout layoutTriwulan2Toggle;
    public TextView textLabelTw1;
    public TextView textLabelTw2;
    public TextView textUraianLama;
    public TextView textIndikatorLama;
    public TextView textUraianBaru;
    public TextView textIndikatorBaru;
    public LinearLayout layoutTriwulan1;
    public LinearLayout layoutTriwulan2;
    public TextView textTriwulan1Toggle;
    public TextView textTriwulan2Toggle;
    public TextView textTargetKuantT1;
    public TextView textTargetSatuanT1;
    public TextView textTargetMutuT1;
    public TextView textTargetKuantT2;
    public TextView textTargetSatuanT2;
    public TextView textTargetMutuT2;
    public TextView textRealisasiKuantT1;
    public TextView textRealisasiSatuanT1;
    public TextView textRealisasiMutuT1;
    public TextView textRealisasiKuantT2;
    public TextView textRealisasiSatuanT2;
    public TextView textRealisasiMutuT2;
    public TextView textNilaiKuantT1;
    public TextView textNilaiMutuT1;
    public TextView textNilaiKuantT2;
    public TextView textNilaiMutuT2;
    public TextView textNilai2Triwulan1;
    public TextView textNilai2Triwulan2;

    public NilaiKontrakKerjaMutasiHolder(Context context, NilaiKontrakKerjaMutasiAdapter.NilaiKontrakKerjaMutasiAdapterListener listener, View itemView, List<NilaiKontrakKerjaLamaModel> itemListLama, List<NilaiKontrakKerjaBaruModel> itemListBaru) {
        super(itemView);
        // The row itself is registered too. onClick has no case for its id, so a tap on the row
        // outside the toggle bars changes nothing.
        itemView.setOnClickListener(this);
        mContext = context;
        mListener = listener;
        mItemListLama = itemListLama;
        mItemListBaru = itemListBaru;

        // Each cast assumes the view with that id has the cast type. A missing id yields null,
        // which fails at the first setOnClickListener or setVisibility call below.
        textKontrakKe = (TextView) itemView.findViewById(R.id.text_kontrak_ke);
        layoutTriwulan1Toggle = (LinearLayout) itemView.findViewById(R.id.layout_triwulan1_toggle);
        // The toggle bar has its own listener, so its taps reach onClick under its own id rather
        // than the row's.
        layoutTriwulan1Toggle.setOnClickListener(this);
        layoutTriwulan2Toggle = (LinearLayout) itemView.findViewById(R.id.layout_triwulan2_toggle);
        layoutTriwulan2Toggle.setOnClickListener(this);
        // NilaiKontrakKerjaMutasiAdapter replaces these two labels when the stored semester is
        // "2".
        textLabelTw1 = (TextView) itemView.findViewById(R.id.label_tw1);
        textLabelTw2 = (TextView) itemView.findViewById(R.id.label_tw2);
        // The old and new description and indicator have separate views, so both records show at
        // once.
        textUraianLama = (TextView) itemView.findViewById(R.id.text_uraian_lama);
        textIndikatorLama = (TextView) itemView.findViewById(R.id.text_indikator_lama);
        textUraianBaru = (TextView) itemView.findViewById(R.id.text_uraian_baru);
        textIndikatorBaru = (TextView) itemView.findViewById(R.id.text_indikator_baru);
        layoutTriwulan1 = (LinearLayout) itemView.findViewById(R.id.layout_triwulan1);
        // Both sections start GONE, which onClick reads as collapsed. The captions keep the
        // layout's text until the first tap.
        layoutTriwulan1.setVisibility(View.GONE);
        layoutTriwulan2 = (LinearLayout) itemView.findViewById(R.id.layout_triwulan2);
        layoutTriwulan2.setVisibility(View.GONE);
        textTriwulan1Toggle = (TextView) itemView.findViewById(R.id.text_triwulan1_toggle);
        textTriwulan2Toggle = (TextView) itemView.findViewById(R.id.text_triwulan2_toggle);
        // NilaiKontrakKerjaMutasiAdapter fills the fields ending in T1 from the old record and
        // those ending in T2 from the new record.
        textTargetKuantT1 = (TextView) itemView.findViewById(R.id.text_target_kuantitas_triwulan_1);
        textTargetSatuanT1 = (TextView) itemView.findViewById(R.id.text_target_satuan_triwulan_1);
        textTargetMutuT1 = (TextView) itemView.findViewById(R.id.text_target_mutu_triwulan_1);
        textTargetKuantT2 = (TextView) itemView.findViewById(R.id.text_target_kuantitas_triwulan_2);
        textTargetSatuanT2 = (TextView) itemView.findViewById(R.id.text_target_satuan_triwulan_2);
        textTargetMutuT2 = (TextView) itemView.findViewById(R.id.text_target_mutu_triwulan_2);
        textRealisasiKuantT1 = (TextView) itemView.findViewById(R.id.text_realisasi_kuantitas_triwulan_1);
        textRealisasiSatuanT1 = (TextView) itemView.findViewById(R.id.text_realisasi_satuan_triwulan_1);
        textRealisasiMutuT1 = (TextView) itemView.findViewById(R.id.text_realisasi_mutu_triwulan_1);
        textRealisasiKuantT2 = (TextView) itemView.findViewById(R.id.text_realisasi_kuantitas_triwulan_2);
        textRealisasiSatuanT2 = (TextView) itemView.findViewById(R.id.text_realisasi_satuan_triwulan_2);
        textRealisasiMutuT2 = (TextView) itemView.findViewById(R.id.text_realisasi_mutu_triwulan_2);
        textNilaiKuantT1 = (TextView) itemView.findViewById(R.id.text_nilai_kuantitas_triwulan_1);
        textNilaiMutuT1 = (TextView) itemView.findViewById(R.id.text_nilai_mutu_triwulan_1);
        textNilaiKuantT2 = (TextView) itemView.findViewById(R.id.text_nilai_kuantitas_triwulan_2);
        textNilaiMutuT2 = (TextView) itemView.findViewById(R.id.text_nilai_mutu_triwulan_2);
        textNilai2Triwulan1 = (TextView) itemView.findViewById(R.id.text_nilai2_triwulan_1);
        textNilai2Triwulan2 = (TextView) itemView.findViewById(R.id.text_nilai2_triwulan_2);
    }

    @Override
    public void onClick(View view) {
        // Dispatch is by the tapped view's id, and only the two toggle ids have a case.
        switch (view.getId()) {
            case R.id.layout_triwulan1_toggle:
                // The visibility itself is the expand state: GONE counts as collapsed, and any
                // other value collapses on tap. The state stays with this holder object when it is
                // reused for another position.
                if (layoutTriwulan1.getVisibility() == View.GONE) {
                    layoutTriwulan1.setVisibility(View.VISIBLE);
                    // The caption reads text_sembunyikan while the section is open and
                    // text_tampilkan while it is closed.
                    textTriwulan1Toggle.setText(mContext.getString(R.string.text_sembunyikan));
                } else {
                    layoutTriwulan1.setVisibility(View.GONE);
                    textTriwulan1Toggle.setText(mContext.getString(R.string.text_tampilkan));
                }
                break;
            // The same flip as above, for the second section. The two sections are independent, so
            // both can be open at once.
            case R.id.layout_triwulan2_toggle:
                if (layoutTriwulan2.getVisibility() == View.GONE) {
                    layoutTriwulan2.setVisibility(View.VISIBLE);
                    textTriwulan2Toggle.setText(mContext.getString(R.string.text_sembunyikan));
                } else {
                    layoutTriwulan2.setVisibility(View.GONE);
                    textTriwulan2Toggle.setText(mContext.getString(R.string.text_tampilkan));
                }
                break;
        }
    }

}

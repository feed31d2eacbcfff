/*
 * A RecyclerView row holder for one contract-work score entry. The constructor looks up every
 * label once, starts both quarter sections hidden, and registers itself as the click listener on
 * the row and on both toggle bars. The public fields are left for outside code to fill; the holder
 * itself writes only section visibility and toggle captions. onClick splits taps by view id: each
 * toggle bar flips its own section and swaps the bar's caption, and any other id is reported to
 * the adapter listener with the row's current adapter position.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.NilaiKontrakKerjaModel;

import java.util.List;

public class NilaiKontrakKerjaHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /**
     * Used here only to load the toggle caption strings in onClick.
     */
    private Context mContext;
    private List<NilaiKontrakKerjaModel> mItemList;
    /**
     * Receives showForm for every tap that is not on a toggle bar; it is used without a null
     * check, so the adapter must pass a real listener.
     */
    private NilaiKontrakKerjaAdapter.NilaiKontrakKerjaAdapterListener mListener;

    /**
     * Public so code outside the holder can set their text directly, without another findViewById
     * on each bind.
     */
    public TextView textKontrakKe;
    public TextView textUraian;
    public TextView textIndikator;
    public LinearLayout layoutTriwulan1Toggle;
    public LinearLayout layoutTriwulan2Toggle;
    public LinearLayout layoutTriwulan1;
    public LinearLayout layoutTriwulan2;
    public TextView textLabelTw1;
    public TextView textLabelTw2;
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

    public NilaiKontrakKerjaHolder(Context context, NilaiKontrakKerjaAdapter.NilaiKontrakKerjaAdapterListener listener, View itemView, List<NilaiKontrakKerjaModel> mItemList) {
        super(itemView);
        // Taps on the whole row also arrive in onClick, which opens the row's detail; the two
        // toggle ids only fold their sections.
        itemView.setOnClickListener(this);
        mContext = context;
        mListener = listener;
        this.mItemList = mItemList;

        // Each cast assumes the view with that id has the cast type, or a ClassCastException is
        // thrown. A missing id yields null, which fails at the first setOnClickListener or
        // setVisibility call below.
        textKontrakKe = (TextView) itemView.findViewById(R.id.text_kontrak_ke);
        textUraian = (TextView) itemView.findViewById(R.id.text_uraian);
        textIndikator = (TextView) itemView.findViewById(R.id.text_indikator);
        layoutTriwulan1Toggle = (LinearLayout) itemView.findViewById(R.id.layout_triwulan1_toggle);
        // The toggle bar has its own listener, so a tap on it is consumed here under its own id
        // and does not also reach the row's listener.
        layoutTriwulan1Toggle.setOnClickListener(this);
        layoutTriwulan2Toggle = (LinearLayout) itemView.findViewById(R.id.layout_triwulan2_toggle);
        layoutTriwulan2Toggle.setOnClickListener(this);
        layoutTriwulan1 = (LinearLayout) itemView.findViewById(R.id.layout_triwulan1);
        // Both sections start GONE, which onClick reads as collapsed. The captions are not set
        // here, so until the first tap they show whatever the layout defines.
        layoutTriwulan1.setVisibility(View.GONE);
        layoutTriwulan2 = (LinearLayout) itemView.findViewById(R.id.layout_triwulan2);
        layoutTriwulan2.setVisibility(View.GONE);
        textLabelTw1 = (TextView) itemView.findViewById(R.id.label_tw1);
        textLabelTw2 = (TextView) itemView.findViewById(R.id.label_tw2);
        textTriwulan1Toggle = (TextView) itemView.findViewById(R.id.text_triwulan1_toggle);
        textTriwulan2Toggle = (TextView) itemView.findViewById(R.id.text_triwulan2_toggle);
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
        // Dispatch is by the id of the tapped view, so only the two toggle ids act as toggles.
        switch (view.getId()) {
            case R.id.layout_triwulan1_toggle:
                // The visibility itself is the expand state: GONE counts as collapsed, and any
                // other value counts as expanded and collapses on tap. The state lives in the
                // view, so it stays with this holder object when the holder is shown for another
                // position.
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
            case R.id.layout_triwulan2_toggle:
                if (layoutTriwulan2.getVisibility() == View.GONE) {
                    layoutTriwulan2.setVisibility(View.VISIBLE);
                    textTriwulan2Toggle.setText(mContext.getString(R.string.text_sembunyikan));
                } else {
                    layoutTriwulan2.setVisibility(View.GONE);
                    textTriwulan2Toggle.setText(mContext.getString(R.string.text_tampilkan));
                }
                break;
            default:
                // getAdapterPosition gives the position the adapter holds now, which can differ
                // from the bound one after items move. It is RecyclerView.NO_POSITION (-1) while a
                // layout update is pending.
                mListener.showForm(getAdapterPosition());
                break;
        }
    }

}

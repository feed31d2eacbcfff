/*
 * Binds a list of CapaianTriwulanModel entries to cards, one per entry, each showing the target,
 * the entered realisation and the resulting score. The adapter and every CapaianTriwulanHolder
 * share the same list reference. A tap on a card's button travels from the holder to the
 * listener's showForm with the row position. Because cards are recycled, each bind sets the rated
 * or the unrated look explicitly, and the unrated look restores the button label and colours
 * captured when a card was first created.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.CapaianTriwulanModel;

import java.text.NumberFormat;
import java.util.List;

public class CapaianTriwulanAdapter extends RecyclerView.Adapter<CapaianTriwulanHolder> {

    private Context mContext;
    private List<CapaianTriwulanModel> mItemList;
    /**
     * When false, the fill button is hidden on every row; the flag is fixed for the adapter's
     * life, so recycled cards never need it shown again.
     */
    private boolean mDapatMengedit;

    public interface CapaianTriwulanAdapterListener {
        public void showForm(int position);
    }

    private final CapaianTriwulanAdapterListener mListener;

    // Initial look of a freshly created card's button, restored when a row is not yet rated.
    private CharSequence mLabelIsiAwal;
    private ColorStateList mTintAwal;
    private ColorStateList mWarnaTeksAwal;

    public CapaianTriwulanAdapter(Context context,
                                  CapaianTriwulanAdapterListener listener,
                                  List<CapaianTriwulanModel> itemList,
                                  boolean dapatMengedit){
        this.mContext = context;
        this.mListener = listener;
        this.mItemList = itemList;
        this.mDapatMengedit = dapatMengedit;
    }

    @Override
    public CapaianTriwulanHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_form_capaian_triwulan, parent, false);
        CapaianTriwulanHolder holder = new CapaianTriwulanHolder(mContext, mListener, view, mItemList);
        // Recorded on every creation; every card is inflated from the same layout, so repeated
        // captures store the same starting label and colours.
        mLabelIsiAwal = holder.buttonIsiRealisasi.getText();
        mWarnaTeksAwal = holder.buttonIsiRealisasi.getTextColors();
        // getBackgroundTintList exists only from API 21, so below that mTintAwal stays null and
        // the tint is never changed or restored.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mTintAwal = holder.buttonIsiRealisasi.getBackgroundTintList();
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(CapaianTriwulanHolder holder, int position) {
        // The heading is a resource string plus the 1-based row number, so position 0 reads as the
        // string followed by " 1".
        String textKontrakKe = mContext.getResources().getString(R.string.text_realisasi_capaian_uraian_pekerjaan) + " "
                + String.valueOf(position + 1);
        holder.textKontrakKe.setText(textKontrakKe);

        if (!mDapatMengedit) {
            holder.buttonIsiRealisasi.setVisibility(View.GONE);
        }

        // Rated rows show the filled-in block and relabel the button to the change action in muted
        // colours; the colours change only on API 21 and later, while the label changes on all
        // versions.
        if (mItemList.get(position).isTernilai()) {
            holder.layoutRealisasiTerisi.setVisibility(View.VISIBLE);
            holder.buttonIsiRealisasi.setText(mContext.getResources().getString(R.string.action_button_ubah_realisasi));
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.buttonIsiRealisasi.setBackgroundTintList(
                        ColorStateList.valueOf(
                                ResourcesCompat.getColor(
                                        mContext.getResources(), R.color.colorBackground, null
                                )
                        )
                );

                holder.buttonIsiRealisasi.setTextColor(
                        ResourcesCompat.getColor(
                                mContext.getResources(), R.color.colorSecondaryTextDark, null
                        )
                );
            }
        } else {
            // Unrated rows must undo any earlier rated bind of the same recycled card, otherwise
            // they would keep the change label and the muted colours.
            holder.layoutRealisasiTerisi.setVisibility(View.GONE);
            holder.buttonIsiRealisasi.setText(mLabelIsiAwal);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.buttonIsiRealisasi.setBackgroundTintList(mTintAwal);
                holder.buttonIsiRealisasi.setTextColor(mWarnaTeksAwal);
            }
        }

        holder.textUraian.setText(mItemList.get(position).getUraian());
        holder.textIndikator.setText(mItemList.get(position).getIndikator());
        holder.textSatuan.setText(mItemList.get(position).getSatuan());
        // NumberFormat.getInstance uses the device's default locale, so 1500 shows as "1,500" in
        // an English locale and "1.500" in an Indonesian one.
        holder.textTargetKuantitas.setText(NumberFormat.getInstance().format(mItemList.get(position).getTargetKuantitas()));
        // The quality target is the same fixed resource text on every row, not a value from the
        // model.
        holder.textTargetMutu.setText(mContext.getResources().getString(R.string.text_nilai_mutu));
        holder.textRealisasiKuantitas.setText(NumberFormat.getInstance().format(mItemList.get(position).getRealisasiKuantitas()));
        holder.textRealisasiMutu.setText(NumberFormat.getInstance().format(mItemList.get(position).getRealisasiMutu()));
        holder.textNilai.setText(NumberFormat.getInstance().format(mItemList.get(position).getNilai()));
    }

    @Override
    public int getItemCount() {
        return this.mItemList.size();
    }
}

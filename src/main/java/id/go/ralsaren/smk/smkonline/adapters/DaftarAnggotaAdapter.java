/*
 * Binds member records to list cards showing a running number, NRP, name and position, with
 * alternating row colours and a status icon. Clicks are handled by DaftarAnggotaHolder, which
 * receives the same list and listener. The holder reports the tapped member back through one of
 * the two listener methods.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.DaftarAnggotaModel;
import id.go.ralsaren.smk.smkonline.models.response.Status;

import java.util.List;

public class DaftarAnggotaAdapter extends RecyclerView.Adapter<DaftarAnggotaHolder> {

    private List<DaftarAnggotaModel> mItemList;
    private Context mContext;

    public interface DaftarAnggotaAdapterListener {
        public void onAnggotaSelected(DaftarAnggotaModel item);
        public void onDialogProgresClick(DaftarAnggotaModel item);
    }

    private final DaftarAnggotaAdapterListener mListener;

    public DaftarAnggotaAdapter(Context context, DaftarAnggotaAdapterListener listener, List<DaftarAnggotaModel> itemList){
        this.mItemList = itemList;
        this.mListener = listener;
        this.mContext = context;
    }

    @Override
    public DaftarAnggotaHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_anggota, parent, false);
        DaftarAnggotaHolder holders = new DaftarAnggotaHolder(mContext, mListener, v, mItemList);
        return holders;
    }

    @Override
    public void onBindViewHolder(DaftarAnggotaHolder holder, int position) {
        holder.textNomor.setText(String.valueOf(position + 1));

        // Odd positions, the 2nd, 4th and so on in the displayed 1-based numbering, get the
        // alternate colour. Both branches set a colour, so a recycled card loses its previous one.
        if (position % 2 != 0) {
            holder.cardAnggota.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.colorBackgroundListEven, null));
        } else {
            holder.cardAnggota.setBackgroundColor(ResourcesCompat.getColor(mContext.getResources(), R.color.white, null));
        }

        holder.textNrp.setText(String.valueOf(mItemList.get(position).getNrp()));
        holder.textNama.setText(mItemList.get(position).getNama());
        holder.textJabatan.setText(mItemList.get(position).getJabatan());

        // getStatus is dereferenced directly, so each model needs a non-null status with all three
        // parts present.
        Status status = mItemList.get(position).getStatus();
        // The green icon needs all three conditions: both factor scores equal to 2 and no
        // unverified daily activities. For example, scores of 2 and 2 with one unverified activity
        // still show the plain icon, and both branches set an icon so a recycled card never keeps
        // a stale one.
        if (status.getFaktorSpesifik().getNilai() == 2 && status.getFaktorGenerik().getNilai() == 2 && status.getGiatHarian().getBelumVerifikasi() == 0) {
            holder.buttonProgress.setImageResource(R.drawable.ic_info_green);
        } else {
            holder.buttonProgress.setImageResource(R.drawable.ic_info);
        }
    }

    @Override
    public int getItemCount() {
        return this.mItemList.size();
    }
}

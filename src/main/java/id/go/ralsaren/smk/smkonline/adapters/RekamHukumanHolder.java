/*
 * Looks up the four text views of one punishment-record row and turns a tap on the row into a
 * showForm call. The adapter fills the fields during binding. The handler registered on the root
 * forwards the current adapter position.
 */
package id.go.ralsaren.smk.smkonline.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.models.RekamHukumanModel;

import java.util.List;

public class RekamHukumanHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    public TextView textTahun;
    public TextView textSemester;
    public TextView textUraian;
    public TextView textJenisHukuman;
    private List<RekamHukumanModel> mItemList;
    private Context mContext;
    private RekamHukumanAdapter.RekamHukumanAdapterListener mListener;

    public RekamHukumanHolder(Context context, RekamHukumanAdapter.RekamHukumanAdapterListener listener, View v, List<RekamHukumanModel> itemList) {
        super(v);
        // The whole row is the tap target, since the handler sits on the root view.
        v.setOnClickListener(this);

        this.mContext = context;
        this.mListener = listener;
        this.mItemList = itemList;

        textTahun = v.findViewById(R.id.text_tahun);
        textSemester = v.findViewById(R.id.text_semester);
        textUraian = v.findViewById(R.id.text_uraian);
        textJenisHukuman = v.findViewById(R.id.text_jenis_hukuman);
    }

    @Override
    public void onClick(View v) {
        // The position is read at tap time. It can be RecyclerView.NO_POSITION (-1) if the row's
        // place is unsettled after a data change.
        mListener.showForm(getAdapterPosition());
    }

}

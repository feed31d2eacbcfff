/*
 * Lists members in a RecyclerView and falls back to a single empty-state row when there are none.
 * Item count and view type both depend on whether the list has entries, so onCreateViewHolder
 * inflates either member rows or one empty view. Each member row shows "nrp - nama" and the
 * jabatan. A tap on its card goes to the listener set by setListener.
 */
package id.go.ralsaren.smk.smkonline.ui.dasbor.anggota;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import id.go.ralsaren.smk.smkonline.R;
import id.go.ralsaren.smk.smkonline.core.base.BaseViewHolder;
import id.go.ralsaren.smk.smkonline.data.network.model.AnggotaResponse.Anggota;

import java.util.List;

public class AnggotaAdapter extends RecyclerView.Adapter<BaseViewHolder> {

  public interface OnAnggotaClickListener {
    void onAnggotaClick(Anggota anggota);
  }

  /**
   * Stays the same list object: setItems refills it in place rather than replacing it.
   */
  private List<Anggota> items;
  private OnAnggotaClickListener listener;
  private boolean isDisabled;

  public AnggotaAdapter(List<Anggota> items) {
    this.items = items;
  }

  private void disableView(View v) {
    v.setClickable(false);
    v.setFocusable(false);
    v.setEnabled(false);
  }

  @Override
  public int getItemCount() {
    // A null or empty list still reports one row so that the empty view can be shown. For example,
    // 3 members give 3 and none gives 1.
    return items != null && items.size() > 0 ? items.size() : 1;
  }

  @Override
  public void onBindViewHolder(BaseViewHolder holder, int position) {
    holder.bind(position);
  }

  public void setListener(OnAnggotaClickListener listener) {
    this.listener = listener;
  }

  public void setItems(List<Anggota> items) {
    this.items.clear();
    // notifyDataSetChanged is used because the whole content is replaced and no finer change is
    // known.
    this.items.addAll(items);
    notifyDataSetChanged();
  }

  // 1 = item anggota, 0 = tampilan kosong
  @Override
  public int getItemViewType(int position) {
    // Every position gets the same type, because the list is either all members or the single
    // empty row.
    return items != null && items.size() > 0 ? 1 : 0;
  }

  @Override
  public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    switch (viewType) {
      case 1:
        return new ViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_anggota_ui, parent, false));
      case 0:
      default:
        return new EmptyViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.item_empty_view, parent, false));
    }
  }

  public class EmptyViewHolder extends BaseViewHolder {

    public EmptyViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    protected void resetViews() {

    }

  }

  public class ViewHolder extends BaseViewHolder {

    CardView mLayoutCard;
    TextView mTextNrpNama;
    TextView mTextJabatan;

    public ViewHolder(View view) {
      super(view);
      ButterKnife.bind(this, view);
    }

    @Override
    protected void resetViews() {
      mTextNrpNama.setText("");
      mTextJabatan.setText("");
    }

    @Override
    public void bind(int position) {
      super.bind(position);
      // position is a valid index here because type 1 is used only when the list has entries.
      Anggota anggota = items.get(position);

      if (isDisabled) disableView(mLayoutCard);
      // Example: nrp 123 and nama X are shown as "123 - X".
      mTextNrpNama.setText(anggota.getNrp() + " - " + anggota.getNama());
      mTextJabatan.setText(anggota.getJabatan());

      // The click listener is replaced on each bind, so a recycled card always reports the member
      // it now shows.
      mLayoutCard.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          listener.onAnggotaClick(anggota);
        }
      });

    }

  }
}

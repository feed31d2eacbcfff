package id.go.ralsaren.smk.smkonline.core.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A list row that clears what the previous item left before it is filled again.
 */
public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    protected void resetViews() {
    }

    public void bind(int position) {
        resetViews();
    }
}

/*
 * Base RecyclerView holder: subclasses implement bind for one item, and BaseListAdapter calls it
 * for each position. The callback for selection events is kept in binder when given.
 */
package app.location.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class BaseViewHolder<T> extends RecyclerView.ViewHolder {

    public ItemSelectionCallback<T> binder;

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

    public BaseViewHolder(View itemView, ItemSelectionCallback<T> binder) {
        super(itemView);
        this.binder = binder;
    }

    public abstract void bind(T item);

}

/*
 * Base RecyclerView adapter over the public items list: the item count is the list size, and each
 * position is bound by passing its item to the holder's bind method. The selection callback is
 * only stored here.
 */
package app.location.ui;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseListAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    public List<T> items = new ArrayList<>();
    public ItemSelectionCallback<T> itemCallback;

    public BaseListAdapter() {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    public BaseListAdapter(ItemSelectionCallback<T> itemCallback) {
        this.itemCallback = itemCallback;
    }

}

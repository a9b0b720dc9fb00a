/*
 * Turns a click on a FAQ row into an item callback. The entry is looked up through the owning
 * adapter at the holder's current position and passed to the adapter's listener.
 */
package app.ui.adapter;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.Faq;

public final class FaqClickListener implements View.OnClickListener {
    public final FaqAdapter.FaqHolder viewHolder;
    public final FaqAdapter owner;

    public FaqClickListener(FaqAdapter owner, FaqAdapter.FaqHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Faq faq = (Faq) owner.getItem(viewHolder.getAdapterPosition());
        ActionsAdapter.ItemClickListener listener = owner.getListener();
        // Without a listener, or when getItem yields null, the click has no effect.
        if (listener != null && faq != null) {
            listener.onItemClick(faq, viewHolder.getAdapterPosition());
        }
    }
}

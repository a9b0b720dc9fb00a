/*
 * Forwards a click on a partner row to the owning adapter's item listener, together with the
 * partner at the holder's current adapter position and that position.
 */
package app.ui.adapter;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.Partner;

public final class PartnerClickListener implements View.OnClickListener {
    public final PartnerAdapter.PartnerHolder viewHolder;
    public final PartnerAdapter owner;

    public PartnerClickListener(PartnerAdapter owner, PartnerAdapter.PartnerHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Partner partner = (Partner) owner.getItem(viewHolder.getAdapterPosition());
        ActionsAdapter.ItemClickListener listener = owner.getListener();
        // If there is no listener, or getItem returns null, the click is ignored.
        if (listener != null && partner != null) {
            listener.onItemClick(partner, viewHolder.getAdapterPosition());
        }
    }
}

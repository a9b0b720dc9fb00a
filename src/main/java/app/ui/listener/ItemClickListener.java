/*
 * Forwards a click to the owner's onSelectRegion callback with the owner's item, ignoring clicks
 * whenever the holder reports no adapter position.
 */
package app.ui.listener;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final RegionLineViewHolder owner;


    public ItemClickListener(RegionLineViewHolder owner) {
        this.owner = owner;
    }


    /**
     * View.OnClickListener.
     */
    @Override
    public final void onClick(View view) {
        // -1 means the holder is not bound to an adapter position
        if (this.owner.getAdapterPosition() != -1)
            this.owner.onSelectRegion.invoke(this.owner.item);
    }

}

/*
 * Deletes a favourite station when its swipe action is clicked. It first notifies stationListener
 * with the station, then removes the row from the adapter's list and animates the removal. Finally
 * it resets the swipe manager's open state and closes every swipe layout still shown.
 */
package app.ui.adapter;

import android.view.View;

import com.daimajia.swipe.SwipeLayout;

import ru.brarotra.rosneft.base.data.entity.Station;

public final class StationDeleteClickListener implements View.OnClickListener {
    public final StationFavoriteAdapter adapter;
    public final StationFavoriteAdapter.FavoriteHolder holder;

    public StationDeleteClickListener(StationFavoriteAdapter.FavoriteHolder holder, StationFavoriteAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        int position = holder.getAdapterPosition();
        // RecyclerView reports NO_POSITION (-1) for a holder that is not bound to an item, so
        // there is no row to delete.
        if (position < 0) {
            return;
        }
        com.daimajia.swipe.implments.SwipeItemMangerImpl swipeManager = adapter.getBinder();
        SwipeLayout swipeLayout = holder.getBind().swipeLayout;
        // Dropping this row's layout from the shown set keeps the closing loop below from acting
        // on the deleted row.
        swipeManager.mShownLayouts.remove(swipeLayout);
        // The listener is called before items.remove, so getItem still returns the station being
        // deleted.
        if (adapter.stationListener != null) {
            Station station = (Station) adapter.getItem(position);
            if (station != null) {
                ActionsAdapter.ItemClickListener<Station> listener = adapter.stationListener;
                listener.onItemClick(station, position);
            }
        }
        // Removing from the list and then calling notifyItemRemoved with the same index keeps the
        // adapter's data and its displayed rows in step.
        adapter.items.remove(position);
        adapter.notifyItemRemoved(position);
        // Reset the open state and close every shown swipe layout
        com.daimajia.swipe.implments.SwipeItemMangerImpl manager = adapter.getBinder();
        // Multiple mode tracks a set of open positions, while single mode tracks one position,
        // where -1 means none is open.
        if (manager.getMode() == com.daimajia.swipe.util.Attributes.Mode.Multiple) {
            manager.mOpenPositions.clear();
        } else {
            manager.mOpenPosition = -1;
        }
        for (SwipeLayout layout : manager.mShownLayouts) {
            layout.close(true, true);
        }
    }
}

/*
 * Handles a tap on a favourite station row. It resolves the station at the holder's current
 * adapter position and reports it to the adapter's general item listener. This listener is
 * separate from the stationListener used for deletions.
 */
package app.ui.adapter;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.Station;

public final class StationClickListener implements View.OnClickListener {
    public final StationFavoriteAdapter.FavoriteHolder viewHolder;
    public final StationFavoriteAdapter owner;

    public StationClickListener(StationFavoriteAdapter owner, StationFavoriteAdapter.FavoriteHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        Station station = (Station) owner.getItem(viewHolder.getAdapterPosition());
        ActionsAdapter.ItemClickListener listener = owner.getListener();
        // The click is dropped when no listener is set or no station is found.
        if (listener != null && station != null) {
            listener.onItemClick(station, viewHolder.getAdapterPosition());
        }
    }
}

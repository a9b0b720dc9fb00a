/*
 * Handles a click on a station list row. It fetches the map object at the holder's current adapter
 * position and hands it to the adapter's item listener. If either is missing, nothing happens.
 */
package app.ui.adapter;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.AbsMapObject;

public final class MapObjectClickListener implements View.OnClickListener {
    public final StationListAdapter.StationHolder viewHolder;
    public final StationListAdapter owner;

    public MapObjectClickListener(StationListAdapter owner, StationListAdapter.StationHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The cast to AbsMapObject assumes every item in StationListAdapter is a map object.
        AbsMapObject object = (AbsMapObject) owner.getItem(viewHolder.getAdapterPosition());
        ActionsAdapter.ItemClickListener listener = owner.getListener();
        if (listener != null && object != null) {
            listener.onItemClick(object, viewHolder.getAdapterPosition());
        }
    }
}

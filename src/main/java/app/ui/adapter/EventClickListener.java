/*
 * Forwards a click on an event row to the adapter's item listener, passing the event at the
 * holder's current adapter position. If no listener is set, or no event is found, the click is
 * dropped.
 */
package app.ui.adapter;

import android.view.View;

import ru.brarotra.rosneft.base.data.entity.Event;

public final class EventClickListener implements View.OnClickListener {
    public final EventAdapter.EventHolder viewHolder;
    public final EventAdapter owner;

    public EventClickListener(EventAdapter owner, EventAdapter.EventHolder viewHolder) {
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View view) {
        // The position is read twice, once here and once for the callback, so the listener gets
        // whatever position the holder reports at that moment.
        Event event = (Event) owner.getItem(viewHolder.getAdapterPosition());
        ActionsAdapter.ItemClickListener listener = owner.getListener();
        if (listener != null && event != null) {
            listener.onItemClick(event, viewHolder.getAdapterPosition());
        }
    }
}

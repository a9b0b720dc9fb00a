/*
 * Click handler that calls the event activity's loadData. EventRegionErrorCallback attaches it to
 * a displayed error as the retry action.
 */
package app.events.region;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.events.EventActivity;

public final class EventRetryClickListener implements View.OnClickListener {
    public final EventActivity activity;

    public EventRetryClickListener(final EventActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view){
        final var cThis = activity;

        // Throws if the activity reference is null.
        Intrinsics.checkNotNullParameter(cThis, "this$0");
        cThis.loadData();
    }
}

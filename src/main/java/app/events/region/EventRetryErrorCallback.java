/*
 * Error callback for an event load. It gives the AsyncError to processErrorWithAction along with a
 * new EventRefreshClickListener, whose click calls loadData again.
 */
package app.events.region;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.events.EventActivity;

public final class EventRetryErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final EventActivity activity;

    public EventRetryErrorCallback(final EventActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onError(final AsyncError error){
        final var cThis = activity;

        // Throws before the error is processed if the activity reference is null.
        Intrinsics.checkNotNullParameter(cThis, "this$0");
        cThis.processErrorWithAction(error, new EventRefreshClickListener(cThis));
    }
}

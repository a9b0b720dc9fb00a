/*
 * Success callback for an event load. The result is cast to Event and stored in the activity's
 * event field, then bindViews runs on the activity.
 */
package app.events.region;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.Event;
import ru.brarotra.rosneft.base.ui.activity.events.EventActivity;

public final class EventLoadCallback implements AsyncResultObserver.SuccessCallback {
    public final EventActivity activity;

    public EventLoadCallback(final EventActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result){
        final var cThis = activity;

        Intrinsics.checkNotNullParameter(cThis, "this$0");
        // The field is assigned before bindViews runs. A result of any other type throws
        // ClassCastException here.
        cThis.event = (Event) result;
        cThis.bindViews();
    }
}

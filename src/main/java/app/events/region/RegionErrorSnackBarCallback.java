/*
 * Error callback for the region selector. The AsyncError goes to processErrorBySnackBar with no
 * action attached, unlike the event error callbacks in this package, which each pass a click
 * listener that reloads.
 */
package app.events.region;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.events.RegionSelectorActivity;

public final class RegionErrorSnackBarCallback implements AsyncResultObserver.ErrorCallback {
    public final RegionSelectorActivity activity;

    public RegionErrorSnackBarCallback(final RegionSelectorActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onError(final AsyncError error){
        final var cThis = activity;

        // Throws before any handling if the activity reference is null.
        Intrinsics.checkNotNullParameter(cThis, "this$0");
        cThis.processErrorBySnackBar(error);
    }
}

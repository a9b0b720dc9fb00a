/*
 * Error callback for the region screen's async results. Each AsyncError goes to the activity's
 * snackbar error handling, reached through the BaseViewModelActivity supertype.
 */
package app.region.selection.listeners;

import app.feedback.listeners.BaseViewModelActivity;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.region.RegionSelectionActivity;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

public final class RegionErrorListener implements AsyncResultObserver.ErrorCallback {
    public final RegionSelectionActivity activity;

    public RegionErrorListener(RegionSelectionActivity regionSelectionActivity) {
        this.activity = regionSelectionActivity;
    }

    @Override
    public final void onError(AsyncError error) {
        BaseViewModelActivity this$0 = (BaseViewModelActivity) this.activity;
        int i = RegionSelectionActivity.initialValue;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // The error is passed on as received, with no null check or filtering here.
        this$0.processErrorBySnackBar(error);
    }
}

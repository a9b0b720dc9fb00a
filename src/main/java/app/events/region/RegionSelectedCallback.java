/*
 * Success callback for the region selector. It ignores the result, sets result -1
 * (Activity.RESULT_OK) and closes the activity.
 */
package app.events.region;

import app.ui.cabinet.watch.AsyncResultObserver;

import kotlin.jvm.internal.Intrinsics;

import ru.brarotra.rosneft.base.ui.activity.events.RegionSelectorActivity;

public final class RegionSelectedCallback implements AsyncResultObserver.SuccessCallback {
    public final RegionSelectorActivity activity;

    public RegionSelectedCallback(final RegionSelectorActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object result){
        final var cThis = activity;

        Intrinsics.checkNotNullParameter(cThis, "this$0");
        // setResult comes before finish so the calling screen receives the result.
        cThis.setResult(-1);
        cThis.finish();
    }
}

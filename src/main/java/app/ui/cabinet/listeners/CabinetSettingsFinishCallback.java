/*
 * Success callback that closes CabinetSettingsActivity once the observed request succeeds; the
 * delivered data is ignored.
 */
package app.ui.cabinet.listeners;

import android.app.Activity;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;

public final class CabinetSettingsFinishCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetSettingsActivity activity;

    public CabinetSettingsFinishCallback(final CabinetSettingsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSuccess(final Object object) {
        final Activity activity = this.activity;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        // No result is set here before the screen closes.
        activity.finish();
    }
}

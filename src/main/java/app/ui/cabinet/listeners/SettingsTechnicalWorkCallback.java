/*
 * Same shape as SettingsErrorCallback2, but stores a SettingsRetryRunnable: an AsyncError arriving
 * through the success channel is checked for null, the runnable becomes the alert's pending task,
 * and the error is shown in the alert through LayoutUtils.showError.
 */
package app.ui.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CabinetSettingsActivity;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import app.util.LayoutUtils;

public final class SettingsTechnicalWorkCallback implements AsyncResultObserver.SuccessCallback {
    public final CabinetSettingsActivity activity;

    @Override // app.ui.cabinet.watch.AsyncResultObserver.SuccessCallback
    public final void onSuccess(Object obj) {
        CabinetSettingsActivity activity = this.activity;
        AsyncError asyncError = (AsyncError) obj;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(asyncError, "data");
        TechnicalWorkAlert technicalWorkAlert = activity.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        // Only the runnable type differs from SettingsErrorCallback2, so which of the two
        // callbacks is registered decides which task the alert holds afterwards.
        technicalWorkAlert.pendingRunnable = new SettingsRetryRunnable(activity);
        LayoutUtils.showError(activity.technicalWorkAlert, asyncError);
    }

    public SettingsTechnicalWorkCallback(CabinetSettingsActivity cabinetSettingsActivity) {
        this.activity = cabinetSettingsActivity;
    }
}

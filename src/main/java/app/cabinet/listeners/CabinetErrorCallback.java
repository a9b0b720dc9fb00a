/*
 * Handles a failed cabinet request in three steps. The alert returns to its content, the fragment
 * shows the error, and an AnalyticsEvent carrying FALSE and the error's description is tracked.
 */
package app.cabinet.listeners;

import app.filter.AnalyticsEvent;
import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final CabinetFragment fragment;

    public CabinetErrorCallback(CabinetFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onError(AsyncError error) {
        CabinetFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // A null error stops the callback here with NullPointerException, before the alert or
        // analytics are touched.
        Intrinsics.checkNotNullParameter(error, "error");
        TechnicalWorkAlert technicalWorkAlert = this$0.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        this$0.showError(error);
        this$0.getAnalytics().track(new AnalyticsEvent(Boolean.FALSE, error.getDesc()));
    }
}

/*
 * Success callback that casts its result to CabinetSupportFields and returns the alert to its
 * content. It then schedules RegCodeNextRunnable with those fields on the fragment's handler, 300
 * ms later.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.data.entity.CabinetSupportFields;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;
import kotlin.jvm.internal.Intrinsics;

public final class RegCodeSuccessRunnable implements AsyncResultObserver.SuccessCallback {
    public final RegCodeFragment fragment;

    public RegCodeSuccessRunnable(RegCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object data) {
        RegCodeFragment this$0 = this.fragment;
        // The cast comes before the null checks, so a wrong result type throws ClassCastException
        // before anything else runs.
        CabinetSupportFields fields = (CabinetSupportFields) data;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(fields, "data");
        TechnicalWorkAlert technicalWorkAlert = this$0.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        RegCodeNextRunnable regCodeNextRunnable = new RegCodeNextRunnable(this$0, fields);
        // The fields are captured now, but the typed code is read only when the runnable runs.
        this$0.handler.postDelayed(regCodeNextRunnable, 300L);
    }
}

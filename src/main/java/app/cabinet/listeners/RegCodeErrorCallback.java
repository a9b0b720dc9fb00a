/*
 * On a failed registration-code request, restores the fragment's alert to its content and forwards
 * the error to the fragment's showError.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCodeFragment;

public final class RegCodeErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final RegCodeFragment fragment;

    public RegCodeErrorCallback(RegCodeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(AsyncError it) {
        RegCodeFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        // technicalWorkAlert must be set by the time an error arrives; a null field throws
        // NullPointerException and the error is never shown.
        TechnicalWorkAlert technicalWorkAlert = this$0.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        this$0.showError(it);
    }
}

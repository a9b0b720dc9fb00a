/*
 * Another error callback for RegPhoneFragment: it restores the alert and then reports the error as
 * a short Toast instead of through showError.
 */
package app.cabinet.listeners;

import android.widget.Toast;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final RegPhoneFragment fragment;

    public RegPhoneErrorCallback(RegPhoneFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(AsyncError it) {
        RegPhoneFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TechnicalWorkAlert technicalWorkAlert = this$0.technicalWorkAlert;
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        // The message text is built from the error by progressHost.getErrorMsg, and the Toast uses
        // the fragment's activity as its context.
        Toast.makeText(this$0.getActivity(), this$0.progressHost.getErrorMsg(it), Toast.LENGTH_SHORT).show();
    }
}

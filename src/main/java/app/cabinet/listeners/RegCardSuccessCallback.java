/*
 * Handles a successful card registration step. It returns the alert to normal content, then moves
 * on after a short pause.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegCardFragment;

public final class RegCardSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public RegCardSuccessCallback(RegCardFragment regCardFragment) {
        this.fragment = regCardFragment;
    }

    private final RegCardFragment fragment;

    @Override
    public void onSuccess(Object result) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragment.technicalWorkAlert);
        fragment.technicalWorkAlert.showContent();
        // The result value is ignored; RegCardNextRunnable runs on the fragment's handler 300 ms
        // later, not right away.
        fragment.handler.postDelayed(new RegCardNextRunnable(fragment), 300L);
    }
}

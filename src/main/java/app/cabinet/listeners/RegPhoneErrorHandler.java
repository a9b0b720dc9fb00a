package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

/**
 * Handles errors from a phone-registration request. It hides any technical-work state by showing
 * normal content, then lets the fragment present the error itself.
 */
public final class RegPhoneErrorHandler implements AsyncResultObserver.ErrorCallback {
    public RegPhoneErrorHandler(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public void onError(AsyncError asyncError) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNull(fragment.technicalWorkAlert);
        // Content is shown first, so the error appears over the normal screen rather than the
        // alert.
        fragment.technicalWorkAlert.showContent();
        fragment.showError(asyncError);
    }

    private final RegPhoneFragment fragment;
}

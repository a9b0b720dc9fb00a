package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.RegPhoneFragment;

public final class RegPhoneErrorHandler implements AsyncResultObserver.ErrorCallback {
    public RegPhoneErrorHandler(RegPhoneFragment regPhoneFragment) {
        this.fragment = regPhoneFragment;
    }

    @Override
    public void onError(AsyncError asyncError) {
        k.l.c.Intrinsics.e(fragment, "this$0");
        k.l.c.Intrinsics.c(fragment.technicalWorkAlert);
        // Content is restored before the error is shown, for every error passed in, whatever its
        // kind.
        fragment.technicalWorkAlert.showContent();
        fragment.showError(asyncError);
    }

    private final RegPhoneFragment fragment;
}

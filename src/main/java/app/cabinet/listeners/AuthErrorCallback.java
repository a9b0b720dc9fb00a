/*
 * Handles a failed auth request: it switches the fragment's technical-work alert back to its
 * content and hands the error to the fragment's showError.
 */
package app.cabinet.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;
import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment;

public final class AuthErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final AuthFragment fragment;

    public AuthErrorCallback(AuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onError(AsyncError it) {
        AuthFragment this$0 = this.fragment;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        TechnicalWorkAlert technicalWorkAlert = this$0.technicalWorkAlert;
        // technicalWorkAlert must already be set; checkNotNull throws NullPointerException if it
        // is null, before anything is shown.
        Intrinsics.checkNotNull(technicalWorkAlert);
        technicalWorkAlert.showContent();
        this$0.showError(it);
    }
}

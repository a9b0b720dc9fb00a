/*
 * Handles a loaded cabinet. It switches the alert back to content, stores the cabinet on the
 * fragment, saves the user's name and email in app preferences, then binds the data and shows the
 * menu. The fragment field must be set first, because later steps read it back from there.
 */
package app.cabinet.listeners;

import app.prefs.AppPrefs;
import app.ui.cabinet.watch.AsyncResultObserver;
import ru.brarotra.rosneft.base.data.entity.Cabinet;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

public final class CabinetLoadSuccessCallback implements AsyncResultObserver.SuccessCallback {
    public CabinetLoadSuccessCallback(CabinetFragment cabinetFragment) {
        this.fragment = cabinetFragment;
    }

    private final void onSuccess(Cabinet cabinet) {
        CabinetFragment cabinetFragment = this.fragment;
        int defaultFlag = CabinetFragment.defaultFlag;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cabinetFragment, "this$0");
        // Throws if the fragment has no technical-work alert, before any state changes.
        kotlin.jvm.internal.Intrinsics.checkNotNull(cabinetFragment.technicalWorkAlert);
        fragment.technicalWorkAlert.showContent();
        // If the result is null, the next null check throws after content has been shown and
        // mCabinet cleared, so nothing is saved or bound.
        fragment.mCabinet = cabinet;
        AppPrefs appPrefs = AppPrefs.instance;
        Cabinet loadedCabinet = fragment.mCabinet;
        kotlin.jvm.internal.Intrinsics.checkNotNull(loadedCabinet);
        // Name and email go under the keys USER_NAME and USER_EMAIL, and other code must read them
        // under the same keys.
        appPrefs.saveString("USER_NAME", loadedCabinet.getName());
        Cabinet storedCabinet = fragment.mCabinet;
        kotlin.jvm.internal.Intrinsics.checkNotNull(storedCabinet);
        appPrefs.saveString("USER_EMAIL", storedCabinet.getEmail());
        // Binding runs only after mCabinet and both preference values are in place.
        fragment.bindCabinet();
        fragment.updateMenuVisibility(true);
    }

    private final CabinetFragment fragment;

    @Override
    public void onSuccess(Object result) {
        onSuccess((Cabinet) result);
    }
}

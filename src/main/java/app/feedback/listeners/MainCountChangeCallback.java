/*
 * Success callback that stores a new menu mode on MainActivity and rebuilds its navigation only
 * when the received value differs from the current one.
 */
package app.feedback.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public final class MainCountChangeCallback implements AsyncResultObserver.SuccessCallback {
    public final MainActivity activity;

    public MainCountChangeCallback(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(final Object obj) {
        final MainActivity activity = this.activity;
        // The result must be an Integer. Example: with menuMode already 1, a result of 1 skips the
        // rebuild, while 2 stores 2 and calls setupNavigation.
        final int intValue = (Integer) obj;
        if (activity.menuMode != intValue) {
            activity.menuMode = intValue;
            activity.setupNavigation();
        }
    }

}

/*
 * Success callback that checks AppPrefs on each successful result and, if the user is not
 * authorized, selects section 2 on MainActivity; for an authorized user nothing changes.
 */
package app.feedback.listeners;

import app.prefs.AppPrefs;
import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public final class MainActivityStatusCallback implements AsyncResultObserver.SuccessCallback {
    public final MainActivity activity;

    public MainActivityStatusCallback(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(final Object obj) {
        final MainActivity activity = this.activity;
        if (!AppPrefs.isUserAuthorized()) {
            activity.selectSection(2);
        }
    }

}

/*
 * Success callback that rebuilds MainActivity's navigation on each successful result; the result
 * value itself is not read.
 */
package app.feedback.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.activity.MainActivity;

public final class MainActivityRefreshCallback implements AsyncResultObserver.SuccessCallback {
    public final MainActivity activity;

    public MainActivityRefreshCallback(final MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void onSuccess(final Object obj) {
        this.activity.setupNavigation();
    }

}

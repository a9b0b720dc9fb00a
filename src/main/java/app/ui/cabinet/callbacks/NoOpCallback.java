/*
 * Shared stateless success callback that casts its result to Boolean and does nothing else.
 * Observers that need no reaction can reuse INSTANCE.
 */
package app.ui.cabinet.callbacks;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;

public final class NoOpCallback implements AsyncResultObserver.SuccessCallback {
    public static final NoOpCallback INSTANCE = new NoOpCallback();

    @Override
    public final void onSuccess(Object obj) {
        Boolean bool = (Boolean) obj;
    }
}

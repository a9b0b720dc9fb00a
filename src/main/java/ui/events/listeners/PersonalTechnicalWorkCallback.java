/*
 * Handles a technical-work result for the personal screen. The result is cast to AsyncError, a
 * reload runnable is stored on the fragment's alert, the error layout is hidden, and
 * LayoutUtils.showError shows the alert with that error.
 */
package ui.events.listeners;

import android.view.View;

import app.ui.cabinet.watch.AsyncResultObserver;
import app.util.LayoutUtils;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.component.alert.TechnicalWorkAlert;
import ru.brarotra.rosneft.base.ui.fragment.events.PersonalFragment;

public final class PersonalTechnicalWorkCallback implements AsyncResultObserver.SuccessCallback {
    public final PersonalFragment fragment;

    public PersonalTechnicalWorkCallback(PersonalFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onSuccess(Object result) {
        // Although this is a SuccessCallback, its payload must be an AsyncError; any other type
        // throws ClassCastException.
        AsyncError error = (AsyncError) result;
        TechnicalWorkAlert technicalWorkAlert = fragment.technicalWorkAlert;
        // This is set before showError so the alert already holds the reload action when it
        // appears, and each call replaces any earlier runnable.
        technicalWorkAlert.pendingRunnable = new PersonalReloadRunnable(fragment);
        fragment.getBinding().errorLayout.setVisibility(View.GONE);
        LayoutUtils.showError(fragment.technicalWorkAlert, error);
    }
}

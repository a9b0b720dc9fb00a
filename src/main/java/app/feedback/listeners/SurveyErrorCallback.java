/*
 * Chooses how a survey request error is shown. A null error, or any code other than 216, gets an
 * error display with a retry action; code 216 gets a plain snackbar with no action.
 */
package app.feedback.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

public final class SurveyErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final JalrotraSurveyActivity activity;

    public SurveyErrorCallback(JalrotraSurveyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(AsyncError error) {
        // The null check comes first, so getCode() is never called on a null error.
        if (error == null || error.getCode() != 216) {
            activity.processErrorWithAction(error, new JalrotraRetryClickListener(activity));
        } else {
            activity.processErrorBySnackBar(error);
        }
    }
}

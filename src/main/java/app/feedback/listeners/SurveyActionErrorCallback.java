/*
 * Handles errors from a survey request by showing them with a decline action. Choosing that action
 * runs SurveyDeclineClickListener, which calls declineSurvey on the view model, and this happens
 * for every error passed in.
 */
package app.feedback.listeners;

import app.ui.cabinet.watch.AsyncResultObserver;

import ru.brarotra.rosneft.base.data.entity.engine.AsyncError;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

public final class SurveyActionErrorCallback implements AsyncResultObserver.ErrorCallback {
    public final JalrotraSurveyActivity surveyActivity;

    public SurveyActionErrorCallback(JalrotraSurveyActivity surveyActivity) {
        this.surveyActivity = surveyActivity;
    }

    @Override
    public void onError(AsyncError error) {
        surveyActivity.processErrorWithAction(error, new SurveyDeclineClickListener(surveyActivity));
    }
}

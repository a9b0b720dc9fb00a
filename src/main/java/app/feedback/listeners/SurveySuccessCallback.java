/*
 * Runs after the survey answers are sent successfully. It records a completion analytics event and
 * shows a short confirmation toast. Then it either offers to rate the app in the store or closes
 * the screen, depending on the server response. The rate-in-store dialog reuses the feedback
 * screen's strings; its buttons lead to SurveyMarketOpenAction or SurveyCloseClickListener.
 */
package app.feedback.listeners;

import android.widget.Toast;

import app.dialog.listeners.DialogHelper;
import app.filter.SurveyCompletedEvent;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.JalrotraSendResponse;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

import app.ui.cabinet.watch.AsyncResultObserver;

public final class SurveySuccessCallback implements AsyncResultObserver.SuccessCallback<JalrotraSendResponse> {
    public final JalrotraSurveyActivity surveyActivity;

    public SurveySuccessCallback(JalrotraSurveyActivity surveyActivity) {
        this.surveyActivity = surveyActivity;
    }

    @Override
    public void onSuccess(JalrotraSendResponse response) {
        // Analytics
        surveyActivity.getAnalytics().track(new SurveyCompletedEvent());
        // Toast
        Toast.makeText(surveyActivity, surveyActivity.getString(R.string.send_successfully), Toast.LENGTH_SHORT).show();
        // Offer to rate the app in the store or close the screen
        if (Boolean.TRUE.equals(response.isNeedOpenMarket())) {
            // Boolean.TRUE.equals treats a null flag as false, so a missing value closes the
            // screen instead of throwing.
            DialogHelper.showCustomButtonsDialog(surveyActivity, surveyActivity.getString(R.string.send_feedback_rate_our_app_in_store),
                    null, false,
                    new SurveyMarketOpenAction(surveyActivity),
                    new SurveyCloseClickListener(surveyActivity),
                    surveyActivity.getString(R.string.send_feedback_rate_cancel),
                    surveyActivity.getString(R.string.send_feedback_rate_app));
        } else {
            // Without the store prompt the screen closes right after the toast.
            surveyActivity.finish();
        }
    }
}

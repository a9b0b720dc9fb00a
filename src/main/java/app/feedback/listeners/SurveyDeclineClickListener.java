/*
 * Declines the current survey on click by calling declineSurvey on the activity's view model;
 * SurveyActionErrorCallback attaches it as the action on error messages.
 */
package app.feedback.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

public final class SurveyDeclineClickListener implements View.OnClickListener {
    public final JalrotraSurveyActivity surveyActivity;

    public SurveyDeclineClickListener(JalrotraSurveyActivity surveyActivity) {
        this.surveyActivity = surveyActivity;
    }

    @Override
    public void onClick(View v) {
        surveyActivity.mViewModel.declineSurvey();
    }
}

/*
 * Declines the current survey on click by calling declineSurvey on the activity's view model; it
 * does exactly what SurveyDeclineClickListener does.
 */
package app.feedback.listeners;

import android.view.View;

import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

public final class SurveyDeclineAltClickListener implements View.OnClickListener {
    public final JalrotraSurveyActivity surveyActivity;

    public SurveyDeclineAltClickListener(JalrotraSurveyActivity surveyActivity) {
        this.surveyActivity = surveyActivity;
    }

    @Override
    public void onClick(View v) {
        surveyActivity.mViewModel.declineSurvey();
    }
}

/*
 * Sends survey answers gathered earlier, without validating them. The answer map is fixed when the
 * listener is built, while the title and survey id are read from the activity at click time.
 */
package app.feedback.listeners;

import android.view.View;

import java.util.Map;

import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

public final class SurveySendClickListener implements View.OnClickListener {
    public final JalrotraSurveyActivity surveyActivity;
    public final Map<String, Object> map;

    public SurveySendClickListener(JalrotraSurveyActivity surveyActivity, Map<String, Object> map) {
        this.surveyActivity = surveyActivity;
        this.map = map;
    }

    @Override
    public void onClick(View v) {
        surveyActivity.mViewModel.sendJalrotraSurveyAnswers(surveyActivity.title, surveyActivity.surveyId, map);
    }
}

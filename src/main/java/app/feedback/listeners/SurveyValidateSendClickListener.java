/*
 * Checks every survey question on the screen before sending the answers. Each question view inside
 * the survey container is validated: invalid ones show their error and valid ones clear it. The
 * answers are sent through the view model only when none of them fail.
 */
package app.feedback.listeners;

import android.view.View;

import androidx.core.view.ViewGroupKt;

import app.jalrotra.survey.base.SurveyQuestionView;
import kotlin.sequences.SequencesKt;

import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;

public final class SurveyValidateSendClickListener implements View.OnClickListener {
    public final JalrotraSurveyActivity surveyActivity;

    public SurveyValidateSendClickListener(JalrotraSurveyActivity surveyActivity) {
        this.surveyActivity = surveyActivity;
    }

    @Override
    public void onClick(View v) {
        boolean valid = true;
        // Check values
        final Iterable<View> views = SequencesKt.asIterable(ViewGroupKt.getChildren(surveyActivity.surveyContainer));
        // The loop never breaks early, so every invalid question shows its error in one pass;
        // children that are not SurveyQuestionView are skipped.
        for (View view : views) {
            if (view instanceof SurveyQuestionView) {
                final SurveyQuestionView questionView = (SurveyQuestionView) view;
                if (!questionView.isValid()) {
                    questionView.showError();
                    valid = false;
                } else {
                    questionView.clearError();
                }
            }
        }
        // With no question views at all, valid stays true and the answers are sent.
        if (valid) {
            surveyActivity.mViewModel.sendJalrotraSurveyAnswers(surveyActivity.title, surveyActivity.surveyId, surveyActivity.getAnswers());
        }
    }
}

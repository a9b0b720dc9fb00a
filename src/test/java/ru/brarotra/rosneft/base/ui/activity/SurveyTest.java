package ru.brarotra.rosneft.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.jalrotra.survey.base.SurveyQuestionView;
import app.jalrotra.survey.view.CheckboxListQuestion;
import app.jalrotra.survey.view.JalrotraRatingView;
import app.prefs.AppPrefs;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.SurveyData;

public class SurveyTest extends ProgramTest {

    @Before
    public void signedIn() {
        AppPrefs.INSTANCE.saveBoolean("IS_REGION_SELECT_SCREEN_WAS_SHOWN", true);
        signIn("79001234567", "demo123");
    }

    /** The survey push opens the survey; four stars and a ticked option go to survey/save, then the screen closes. */
    @Test
    public void answeringTheSurveySavesTheAnswers() {
        JalrotraSurveyActivity survey = open();
        assertEquals(4, survey.surveyContainer.getChildCount());
        question(survey, 2, JalrotraRatingView.class).getBinding().ratingBar.setRating(4);
        CheckboxListQuestion improve = question(survey, 3, CheckboxListQuestion.class);
        ((CheckboxListQuestion.CheckboxOption) improve.getBinding().layoutViews.getChildAt(1)).getBinding().container.performClick();
        assertEquals(View.VISIBLE, question(survey, 4, SurveyQuestionView.class).getVisibility());
        survey.mBind.sendButton.performClick();
        JsonObject saved = await(() -> server.state.surveyAnswers.isEmpty() ? null : (JsonObject) server.state.surveyAnswers.get(0));
        assertEquals(4.0, saved.getAsJsonObject("answers").get("2").getAsDouble(), 0);
        assertEquals(2, saved.getAsJsonObject("answers").getAsJsonArray("3").get(0).getAsInt());
        await(survey::isFinishing);
    }

    /** No stars sends nothing; five stars offer the store; declining switches the survey notifications off. */
    @Test
    public void requiredStarsStoreOfferAndDecline() {
        JalrotraSurveyActivity survey = open();
        survey.mBind.sendButton.performClick();
        assertNotNull(question(survey, 2, JalrotraRatingView.class).getBinding().titleText.getError());
        question(survey, 2, JalrotraRatingView.class).getBinding().ratingBar.setRating(5);
        survey.mBind.sendButton.performClick();
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok) != null);
        assertEquals(1, server.state.surveyAnswers.size());

        survey = open();
        survey.mBind.cancelButton.performClick();
        await(survey::isFinishing);
        assertFalse(server.state.accounts.stream().filter(a -> "79001234567".equals(a.phone)).findFirst().get().surveyNotifications);
    }

    private JalrotraSurveyActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new android.content.Intent()
                .putExtra("EXTRA_ACTION", 112).putExtra("survey_data", new SurveyData("1", null))).setup().get();
        JalrotraSurveyActivity survey = next(main, JalrotraSurveyActivity.class);
        await(() -> survey.surveyContainer.getChildCount() > 0);
        return survey;
    }

    private static <V extends SurveyQuestionView> V question(JalrotraSurveyActivity survey, int id, Class<V> type) {
        for (int i = 0; i < survey.surveyContainer.getChildCount(); i++) {
            View view = survey.surveyContainer.getChildAt(i);
            if (view instanceof SurveyQuestionView && ((SurveyQuestionView) view).getViewId() == id) {
                return type.cast(view);
            }
        }
        throw new AssertionError("no question " + id);
    }
}

/*
 * Takes a survey opened by action 112 through the main screen: survey 1 is loaded into
 * surveyContainer, answered by taps on each kind of question view, and sent or declined. The
 * results are read from server.state, both the posted answers and the account's notification
 * setting. question looks a view up by its survey id, not by its position, and radio reaches the
 * inner button of an option. The region flag is saved and the demo account signed in before each
 * test, because the decline test reads that account's surveyNotifications flag.
 */
package ru.brarotra.rosneft.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;
import android.widget.RatingBar;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.jalrotra.survey.base.SurveyQuestionView;
import app.jalrotra.survey.view.CategoriesView;
import app.jalrotra.survey.view.CheckboxListQuestion;
import app.jalrotra.survey.view.CheckboxQuestion;
import app.jalrotra.survey.view.DatePickerQuestion;
import app.jalrotra.survey.view.DropdownQuestion;
import app.jalrotra.survey.view.JalrotraLongTextView;
import app.jalrotra.survey.view.JalrotraRadioButtonList;
import app.jalrotra.survey.view.JalrotraRatingView;
import app.jalrotra.survey.view.JalrotraShortTextView;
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

    /** The survey push opens the survey; answers of each kind, given by taps, go to survey/save, then the screen closes. */
    @Test
    public void answeringTheSurveySavesTheAnswers() {
        JalrotraSurveyActivity survey = open();
        // The loaded survey is expected to lay out twelve child views; the questions used below
        // are looked up by id, not by index.
        assertEquals(12, survey.surveyContainer.getChildCount());
        tapStar(question(survey, 2, JalrotraRatingView.class).getBinding().ratingBar, 4);
        // Tapping the second option (child 1) is saved as the list [2].
        tap(question(survey, 3, CheckboxListQuestion.class).getBinding().layoutViews.getChildAt(1));
        tap(question(survey, 4, JalrotraLongTextView.class).getBinding().commentInput).setText("Грязно у колонок");
        ArrayList<View> coffee = new ArrayList<>();
        // Categories are found by their label text; the icon to tap sits in the same parent as the
        // label.
        question(survey, 7, CategoriesView.class).findViewsWithText(coffee, "Кофе", View.FIND_VIEWS_WITH_TEXT);
        tap(((View) coffee.get(0).getParent()).findViewById(R.id.categories_icon_img));
        tap(radio(question(survey, 8, JalrotraRadioButtonList.class), 1));
        tap(question(survey, 9, DropdownQuestion.class).getBinding().inputLayout.getEditText());
        // The dropdown opens a popup window whose content is a ListView; its child 1 is saved as 2
        // below.
        ListView list = (ListView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        tap(list.getChildAt(1));
        tap(question(survey, 10, DatePickerQuestion.class).getBinding().editText);
        // Accepting the picker without changing it keeps its starting date, which the date check
        // below compares with today.
        tap(((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        tap(survey.mBind.sendButton);

        // Each element of surveyAnswers is a posted body, and its answers object is keyed by the
        // question id as a string.
        JsonObject answers = await(() -> server.state.surveyAnswers.isEmpty() ? null : (JsonObject) server.state.surveyAnswers.get(0)).getAsJsonObject("answers");
        assertEquals(4.0, answers.get("2").getAsDouble(), 0);
        assertEquals("[2]", answers.get("3").toString());
        assertEquals("Грязно у колонок", answers.get("4").getAsString());
        assertEquals("[2]", answers.get("7").toString());
        assertEquals(2, answers.get("8").getAsInt());
        assertEquals(2, answers.get("9").getAsInt());
        Calendar now = Calendar.getInstance();
        // Built from year, month and day only, this is local midnight; the question is expected to
        // send that instant in seconds.
        Calendar today = new GregorianCalendar(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DAY_OF_MONTH));
        assertEquals(today.getTimeInMillis() / 1000, answers.get("10").getAsLong()); // the picker opens on today
        // A successful save is expected to close the screen by itself, so the test waits for it to
        // finish.
        await(survey::isFinishing);
    }

    /** A question shows its dependents by its answer, of each kind: stars, a ticked box, a radio option (its id against the 2.0 Gson reads), typed text. */
    @Test
    public void dependentQuestionsFollowTheAnswers() {
        JalrotraSurveyActivity survey = open();
        RatingBar stars = question(survey, 2, JalrotraRatingView.class).getBinding().ratingBar;
        // Two stars and a ticked question 5 show question 6; raising the rating to five then hides
        // both 5 and 6, so dependents are worked out again on every rating change and not only on
        // the first.
        tapStar(stars, 2);
        tap(question(survey, 5, CheckboxQuestion.class).getBinding().container);
        assertEquals(View.VISIBLE, question(survey, 6, JalrotraShortTextView.class).getVisibility());
        tapStar(stars, 5);
        assertEquals(View.GONE, question(survey, 5, CheckboxQuestion.class).getVisibility());
        assertEquals(View.GONE, question(survey, 6, JalrotraShortTextView.class).getVisibility());

        JalrotraRadioButtonList before = question(survey, 8, JalrotraRadioButtonList.class);
        // Option 1 shows question 9 and option 0 hides it again.
        tap(radio(before, 1));
        assertEquals(View.VISIBLE, question(survey, 9, DropdownQuestion.class).getVisibility());
        tap(radio(before, 0));
        assertEquals(View.GONE, question(survey, 9, DropdownQuestion.class).getVisibility());

        tap(question(survey, 11, JalrotraShortTextView.class).getBinding().editText).setText("ПРИЗ");
        // The typed text meets question 12's condition and reveals it; the question is read as the
        // base type, since only its visibility matters.
        assertEquals(View.VISIBLE, question(survey, 12, SurveyQuestionView.class).getVisibility());
    }

    /** No stars sends nothing; five stars offer the store; declining switches the survey notifications off. */
    @Test
    public void requiredStarsStoreOfferAndDecline() {
        JalrotraSurveyActivity survey = open();
        // Sending without stars leaves an error on the rating title, and the size check below
        // proves that this first send posted nothing.
        tap(survey.mBind.sendButton);
        assertNotNull(question(survey, 2, JalrotraRatingView.class).getBinding().titleText.getError());
        tapStar(question(survey, 2, JalrotraRatingView.class).getBinding().ratingBar, 5);
        tap(survey.mBind.sendButton);
        // The store dialog appears only after the answers are posted, so by then the list holds
        // exactly one post.
        View store = await(() -> ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        assertEquals(1, server.state.surveyAnswers.size());
        tap(store);
        assertEquals("market://details?id=" + survey.getPackageName(), shadowOf(survey).getNextStartedActivity().getDataString());

        JalrotraSurveyActivity again = open();
        // The cancel button declines: the screen finishes, and the server account for the
        // signed-in phone has surveyNotifications turned off.
        tap(again.mBind.cancelButton);
        await(again::isFinishing);
        assertFalse(server.state.accounts.stream().filter(a -> "79001234567".equals(a.phone)).findFirst().get().surveyNotifications);
    }

    private JalrotraSurveyActivity open() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new android.content.Intent()
                .putExtra("EXTRA_ACTION", 112).putExtra("survey_data", new SurveyData("1", null))).setup().get();
        JalrotraSurveyActivity survey = next(main, JalrotraSurveyActivity.class);
        await(() -> survey.mBind.sendButton.getVisibility() == View.VISIBLE && survey.surveyContainer.getChildCount() > 0);
        return survey;
    }

    /**
     * Scans only the container's direct children for a SurveyQuestionView whose getViewId equals
     * id. The cast throws ClassCastException if the id belongs to another kind of question, and an
     * unknown id fails with an AssertionError.
     */
    private static <V extends SurveyQuestionView> V question(JalrotraSurveyActivity survey, int id, Class<V> type) {
        for (int i = 0; i < survey.surveyContainer.getChildCount(); i++) {
            View view = survey.surveyContainer.getChildAt(i);
            if (view instanceof SurveyQuestionView && ((SurveyQuestionView) view).getViewId() == id) {
                return type.cast(view);
            }
        }
        throw new AssertionError("no question " + id);
    }

    private static View radio(JalrotraRadioButtonList list, int option) {
        // The option row is a JalrotraRadioButtonOption, and the tap has to reach its radioButton,
        // not the row.
        return ((JalrotraRadioButtonList.JalrotraRadioButtonOption) list.getBinding().layoutViews.getChildAt(option)).getBinding().radioButton;
    }
}

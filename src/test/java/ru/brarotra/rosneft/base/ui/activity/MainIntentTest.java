/*
 * Checks how MainActivity routes EXTRA_ACTION codes, both through newIntent on a running screen
 * and through the intent a fresh screen is launched with. Results are read from the active
 * fragment id, the state of the section fragments and the next activity that Robolectric recorded
 * as started. start idles the main looper, so work posted during creation has run before any
 * check.
 */
package ru.brarotra.rosneft.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.prefs.AppPrefs;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.base.data.remote.response.jalrotra_survey.SurveyData;
import ru.brarotra.rosneft.base.ui.fragment.ContainerEventsFragment;
import ru.brarotra.rosneft.base.ui.fragment.ContainerStationsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.CalculatorExpenseActivity;

public class MainIntentTest extends ProgramTest {

    @Before
    public void regionChosen() {
        AppPrefs.INSTANCE.saveBoolean("IS_REGION_SELECT_SCREEN_WAS_SHOWN", true);
    }

    /** The running main screen gets an expense push's intent: the calculator section and the expense open. */
    @Test
    public void runningMainScreenOpensTheExpense() {
        // Built with an empty intent, so no action runs at creation; only the newIntent below
        // carries action 201.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, new Intent()).setup();
        main.newIntent(action(201).putExtra("EXTRA_ITEM_ID", 42L));
        // The idle lets the queued handling of the new intent run before the started activity is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent expense = shadowOf(main.get()).getNextStartedActivity();
        assertEquals(CalculatorExpenseActivity.class.getName(), expense.getComponent().getClassName());
        assertEquals(42, expense.getLongExtra("extras_expense_id", 0));
        // Section 1 is where the test expects the calculator, switched to alongside the expense
        // screen.
        assertEquals(1, main.get().getActiveFragmentId());
    }

    /** The events tab an action picks depends on the sign-in; nearest station, feedback, survey; history launches do nothing. */
    @Test
    public void eachActionOpensItsPlace() {
        // Signed out, action 104 selects events tab 1; after signIn the same action selects tab 2,
        // so the tab is chosen from the sign-in state at each launch.
        MainActivity main = start(action(104));
        assertEquals(3, main.getActiveFragmentId());
        assertEquals(1, (int) ((ContainerEventsFragment) main.getFragment(3)).getSelectedTab());
        signIn("79001234567", "demo123");
        main = start(action(104));
        assertEquals(2, (int) ((ContainerEventsFragment) main.getFragment(3)).getSelectedTab());

        // Action 10000 opens the stations section, id 0, in nearest-station mode.
        main = start(action(10000));
        assertEquals(0, main.getActiveFragmentId());
        assertTrue(((ContainerStationsFragment) main.getFragment(0)).getNearestStationMode());

        // Action 111 shows no form on the main screen itself; it forwards the refuelling and
        // station ids to FeedbackPushActivity.
        main = start(action(111).putExtra("EXTRA_REFUELING_ID", 77L).putExtra("EXTRA_GAS_STATION_ID", 3));
        Intent feedback = shadowOf(main).getNextStartedActivity();
        assertEquals(FeedbackPushActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals(77, feedback.getLongExtra("EXTRA_REFUELING_ID", 0));
        assertEquals(3, feedback.getIntExtra("EXTRA_GAS_STATION_ID", 0));

        main = start(action(112).putExtra("survey_data", new SurveyData("5", "9")));
        Intent survey = shadowOf(main).getNextStartedActivity();
        assertEquals(JalrotraSurveyActivity.class.getName(), survey.getComponent().getClassName());
        assertEquals("5", ((SurveyData) survey.getSerializableExtra("survey_data")).getSurveyId());

        // Launched from history, the screen ignores the action, so action 106 starts nothing.
        main = start(action(106).addFlags(Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /**
     * Every launch in this class carries its code under EXTRA_ACTION, and callers add the action's
     * own extras on top.
     */
    private static Intent action(int id) {
        return new Intent().putExtra("EXTRA_ACTION", id);
    }

    private static MainActivity start(Intent intent) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }
}

/*
 * Drives the feedback form that the main screen starts for a refuelling push, with the
 * store-review threshold passed through the launch intent. Each test rates with stars, picks
 * categories or contact options, submits, and reads what reached server.state.feedback, where
 * requests are kept in the order they arrived. The region flag is saved before each test, so every
 * form is built with it already set.
 */
package ru.brarotra.rosneft.base.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import java.time.Duration;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import app.prefs.AppPrefs;
import app.ui.binding.RatingFormBinding;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;

public class FeedbackPushTest extends ProgramTest {

    @Before
    public void regionChosen() {
        AppPrefs.INSTANCE.saveBoolean("IS_REGION_SELECT_SCREEN_WAS_SHOWN", true);
    }

    /** After refuelling: the push opens the form, three stars and "service" go to feedback/azs, thanks are shown. */
    @Test
    public void ratingARefuellingSendsTheFeedback() {
        // With threshold 5, only a five-star rating reaches the store offer; three stars stay
        // below it.
        FeedbackPushActivity form = open(5);
        assertEquals("АИ-95, 30 л", form.getBinding().subtitleText.getText().toString());
        tapStar(form.getBinding().ratingBar, 3);
        tap(form.getBinding().iconG);
        tap(form.getBinding().submitButton);
        // The first map in the feedback list is the form's request, and await hands it back once
        // the list is no longer empty.
        Map<String, String> sent = await(() -> server.state.feedback.isEmpty() ? null : server.state.feedback.get(0));
        assertEquals("feedback/azs", sent.get("path"));
        assertEquals("77", sent.get("refueling_id"));
        assertEquals("3", sent.get("rate"));
        assertEquals("service", sent.get("categories[0]"));
        // The thanks dialog need not be the latest dialog right after the tap, so the test waits
        // until the latest dialog has the text view.
        Dialog thanks = await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.text) != null ? ShadowDialog.getLatestDialog() : null);
        assertEquals(form.getString(R.string.send_feedback_thanks_for_the_answers), ((TextView) thanks.findViewById(R.id.text)).getText().toString());
    }

    /** No category below five stars sends nothing; at the threshold the store is offered; leaving the form reports feedback/close. */
    @Test
    public void storeReviewAndClosingFollowTheRules() {
        FeedbackPushActivity form = open(5);
        tapStar(form.getBinding().ratingBar, 3);
        tap(form.getBinding().submitButton);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4)); // a person waits until the snackbar over the button has gone
        tapStar(form.getBinding().ratingBar, 5);
        tap(form.getBinding().submitButton);
        // Confirming the store offer is what both checks below depend on: the market intent, and
        // the rate 5 request carrying redirected_to_app_store as true.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok));
        Intent store = shadowOf(form).getNextStartedActivity();
        assertEquals("market://details?id=" + form.getPackageName(), store.getDataString());
        Map<String, String> sent = await(() -> server.state.feedback.isEmpty() ? null : server.state.feedback.get(0));
        assertEquals("5", sent.get("rate"));
        assertEquals("true", sent.get("redirected_to_app_store"));

        // A threshold of -1 is passed where the store offer plays no part; a back press on a fresh
        // form must still report the same refuelling id.
        form = open(-1);
        form.onBackPressed();
        // Entry 0 is the five-star feedback sent above, so the close report is awaited at index 1.
        Map<String, String> closed = await(() -> server.state.feedback.size() < 2 ? null : server.state.feedback.get(1));
        assertEquals("feedback/close", closed.get("path"));
        assertEquals("77", closed.get("refueling_id"));
    }

    /** Below five stars "contact me" shows the contact fields; name, phone and e-mail go out only with the consent. */
    @Test
    public void contactDataGoesOutWithTheConsent() {
        RatingFormBinding form = open(-1).getBinding();
        tapStar(form.ratingBar, 2);
        tap(form.iconC);
        // The contact fields stay hidden until checkBoxA is ticked.
        assertFalse(form.inputTwo.isShown());
        tap(form.checkBoxA);
        tap(form.inputTwo.editText).setText("Иван Петров");
        tap(form.inputThree.editText).setText("+7 900 123-45-67");
        tap(form.inputOne.editText).setText("ivan@example.org");
        // The app sends on the io scheduler; run here within the tap, a request it sent would be in by the tap's end.
        RxJavaPlugins.setIoSchedulerHandler(io -> Schedulers.trampoline());
        try {
            tap(form.submitButton);
        } finally {
            // Reset in finally so that later taps and tests use the normal io scheduler, even if
            // the tap throws.
            RxJavaPlugins.setIoSchedulerHandler(null);
        }
        // Without checkBoxB the submit must not send: layoutD stays shown and the list stays
        // empty, and the trampoline above makes this empty check meaningful right after the tap.
        assertTrue(form.layoutD.isShown());
        assertTrue(server.state.feedback.isEmpty());
        tap(form.checkBoxB);
        tap(form.submitButton);
        Map<String, String> sent = await(() -> server.state.feedback.isEmpty() ? null : server.state.feedback.get(0));
        assertEquals("2", sent.get("rate"));
        // The category chosen with iconC is sent as categories[2]; the phone number is typed but
        // not checked here.
        assertEquals("fuel", sent.get("categories[2]"));
        assertEquals("Иван Петров", sent.get("name"));
        assertEquals("ivan@example.org", sent.get("email"));
    }

    /** The form as the feedback push opens it through the main screen. */
    private static FeedbackPushActivity open(int storeThreshold) {
        // The detail extra is what the form shows as its subtitle, and refuelling id 77 comes back
        // in every request as refueling_id.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent().putExtra("EXTRA_ACTION", 111)
                .putExtra("EXTRA_REFUELING_ID", 77L).putExtra("EXTRA_GAS_STATION_ID", 3)
                .putExtra("EXTRA_REFUELING_DETAIL", "АИ-95, 30 л")
                .putExtra("EXTRA_SHOW_STORE_REVIEW_THRESHOLD_MARK", storeThreshold)).setup().get();
        return next(main, FeedbackPushActivity.class);
    }
}

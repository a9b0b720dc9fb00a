/*
 * Drives FcmService.onMessageReceived directly with RemoteMessages built from key/value strings.
 * It then inspects the notifications held by Robolectric's NotificationManager shadow, or the
 * activity that was started. opened requires exactly one notification, clears them all and returns
 * the intent its tap would deliver, so each push is consumed before the next. The foreground flag
 * on App is static, which is why the test that changes it sets it back.
 */
package app.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import app.config.AppConfig;
import app.prefs.AppPrefs;
import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.base.ui.activity.FeedbackPushActivity;
import ru.brarotra.rosneft.base.ui.activity.JalrotraSurveyActivity;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.events.EventActivity;
import ru.brarotra.rosneft.service.fcm.FcmService;

public class PushTest extends ProgramTest {

    private final FcmService service = Robolectric.buildService(FcmService.class).create().get();

    /** A push about an offer: a notification whose tap opens the main screen and the offer in it. */
    @Test
    public void pushShowsANotificationThatOpensTheOffer() {
        // Set before MainActivity is built from the notification's intent, after which the test
        // expects MainActivity to go on to EventActivity.
        AppPrefs.INSTANCE.saveBoolean("IS_REGION_SELECT_SCREEN_WAS_SHOWN", true);
        push("type", "109", "title", "Скидка", "text", "На кофе", "action_id", "5");
        Notification n = notifications().get(0);
        assertEquals("Скидка", n.extras.getString(Notification.EXTRA_TITLE));
        // Builds MainActivity from the intent held by the notification's PendingIntent, as a tap
        // would deliver it, and takes it through setup.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(n.contentIntent).getSavedIntent()).setup().get();
        Intent event = shadowOf(main).getNextStartedActivity();
        assertEquals(EventActivity.class.getName(), event.getComponent().getClassName());
        // action_id arrives as the string "5" and is expected as the int extra 5.
        assertEquals(5, event.getIntExtra("EXTRA_EVENT_ID", 0));
    }

    /** Which push type opens what; refuelling feedback and surveys open at once while the app is in front. */
    @Test
    public void eachPushTypeOpensItsScreen() {
        // Each of types 101, 107 and 201 gives one notification. 101 carries its url as the intent
        // data, 107 carries its type as EXTRA_ACTION, and 201 carries id as the long
        // EXTRA_ITEM_ID.
        push("type", "101", "url", "https://example.org/a");
        assertEquals("https://example.org/a", opened().getDataString());
        push("type", "107");
        assertEquals(107, opened().getIntExtra("EXTRA_ACTION", 0));
        push("type", "201", "id", "42");
        assertEquals(42, opened().getLongExtra("EXTRA_ITEM_ID", 0));
        push("type", "108");
        // the silent one is cleared on tap too and alerts with no sound: alone in its group, it never alerts
        Notification silent = notifications().get(0);
        assertTrue((silent.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(Notification.GROUP_ALERT_SUMMARY, silent.getGroupAlertBehavior());
        // Unlike 107, the tap on the silent notification carries no EXTRA_ACTION.
        assertFalse(opened().hasExtra("EXTRA_ACTION"));
        push("text", "no type");
        assertTrue(notifications().isEmpty());

        // In the background, 111 posts a notification whose tap opens MainActivity with the
        // refuelling id and -1 as the store-review mark.
        App.Companion.setForeground(false);
        push("type", "111", "refueling_id", "77", "gas_station_id", "3", "refueling_detail", "АИ-95");
        Intent main = opened();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(77, main.getLongExtra("EXTRA_REFUELING_ID", 0));
        assertEquals(-1, main.getIntExtra("EXTRA_SHOW_STORE_REVIEW_THRESHOLD_MARK", 0));

        // In the foreground, 111 posts nothing and starts FeedbackPushActivity directly, so the
        // intent is taken from the application's started activities.
        App.Companion.setForeground(true);
        push("type", "111", "refueling_id", "78", "gas_station_id", "3");
        assertTrue(notifications().isEmpty());
        Intent feedback = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FeedbackPushActivity.class.getName(), feedback.getComponent().getClassName());
        // opened asserts exactly one notification, so 112 still posts one here, and its tap leads
        // to JalrotraSurveyActivity.
        push("type", "112", "survey_id", "1");
        assertEquals(JalrotraSurveyActivity.class.getName(), opened().getComponent().getClassName());
        // Resets the shared static flag so that later tests start in the background.
        App.Companion.setForeground(false);
    }

    /**
     * A new push token goes to the back end (device/info) for the signed-in card, on a phone with Play services;
     * saving it leaves the app in the background, so the next refuelling push is a notification.
     */
    @Test
    public void newTokenIsSentToTheBackEnd() {
        signIn("79001234567", "demo123");
        // Set before onNewToken. The awaits below expect the token both in the server's device
        // records and in AppPrefs under "FCM".
        AppConfig.isPushEnabled = true;
        service.onNewToken("token-1");
        // Both results are polled with await rather than asserted at once, because the send is not
        // complete when onNewToken returns.
        await(() -> server.state.devices.values().stream().anyMatch(d -> "token-1".equals(d.get("push_token"))));
        await(() -> "token-1".equals(AppPrefs.INSTANCE.getNotificationToken("FCM")));
        push("type", "111", "refueling_id", "79", "gas_station_id", "3");
        assertEquals(79, opened().getLongExtra("EXTRA_REFUELING_ID", 0));
    }

    private void push(String... keyValues) {
        Bundle bundle = new Bundle();
        // Reads pairs two at a time. An odd number of arguments makes the last key read past the
        // end of the array.
        for (int i = 0; i < keyValues.length; i += 2) {
            bundle.putString(keyValues[i], keyValues[i + 1]);
        }
        // Calls the service's handler directly, with no Firebase delivery involved.
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /** What tapping the one notification shown opens; the notification is then cleared. */
    private static Intent opened() {
        List<Notification> shown = notifications();
        assertEquals(1, shown.size());
        ((NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        return shadowOf(shown.get(0).contentIntent).getSavedIntent();
    }
}

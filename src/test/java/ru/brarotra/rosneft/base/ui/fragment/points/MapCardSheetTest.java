/*
 * Exercises the virtual card sheet on the stations map: its QR bitmap, the balance text, the
 * e-receipt dialog and both answers, the balance cache and the refresh after a failed load. map()
 * marks the virtual card as already created on the server, starts main and opens the stations
 * section, so every test gets a sheet; signedInMap adds a session first. balance waits for the
 * sheet's subtitle to fill, and the tests compare it with what the back end keeps. The receipt
 * answers are checked on the back end's account record found by the demo phone.
 */
package ru.brarotra.rosneft.base.ui.fragment.points;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import com.yandex.mapkit.geometry.Point;
import com.yandex.mapkit.map.CameraPosition;

import app.prefs.AppPrefs;
import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.points.StationScreensTest;
import ru.brarotra.rosneft.base.ui.component.edittext.TextInput;

/** The card sheet on the stations map (P10): the virtual card's QR, the balance, the e-receipt question. */
public class MapCardSheetTest extends ProgramTest {

    private PointsMapFragment signedInMap() {
        signIn(State.DEMO_PHONE, State.DEMO_PASSWORD);
        return map();
    }

    private PointsMapFragment map() {
        // Set before startMain so the card already counts as created when the map first builds the
        // sheet.
        AppPrefs.setVirtualCardCreatedOnServer(true);
        MainActivity main = startMain(false);
        openSection(main, 0);
        return await(() -> StationScreensTest.find(main.getSupportFragmentManager(), PointsMapFragment.class));
    }

    private Dialog receiptDialog() {
        // Null until the newest dialog is showing and has the e-receipt yes button, so another
        // dialog shown at start is not taken for it.
        return await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_yes_email) != null ? ShadowDialog.getLatestDialog() : null);
    }

    /** The balance the card shows, once the sheet's delayed update (800 ms after the answer) has run. */
    private static String balance(PointsMapFragment map) {
        return awaitDelayed(() -> {
            CharSequence shown = map.mBind.virtualCardBinding.subtitle.getText();
            // An empty subtitle counts as not yet shown and keeps the wait going.
            return shown.length() > 0 ? shown.toString() : null;
        });
    }

    /** Signed in with a virtual card: the sheet shows its QR and the balance, and the e-receipt answer reaches the back end. */
    @Test
    public void cardSheetShowsQrAndBalanceAndSendsTheReceiptChoice() {
        PointsMapFragment map = signedInMap();

        await(() -> map.mBind.mainLayout.getVisibility() == View.VISIBLE);
        // The cast requires a BitmapDrawable, and its non-null bitmap is the QR the sheet drew.
        assertNotNull(((BitmapDrawable) await(() -> map.mBind.virtualCardBinding.icon.getDrawable())).getBitmap());
        // The sheet writes the balance with a dot as the decimal separator.
        assertEquals("18.00", balance(map));

        Dialog dialog = receiptDialog();
        assertEquals("Получать электронные чеки?", ((TextView) dialog.findViewById(R.id.textFirstPart)).getText().toString());
        tap(((TextInput) dialog.findViewById(R.id.email)).getEditText()).setText("ivan@example.com");
        tap(dialog.findViewById(R.id.btn_yes_email));
        State.Account account = server.state.byPhone(State.DEMO_PHONE);
        // The answer is seen on the back end's record, not in the UI.
        await(() -> account.electronicReceipt);
        assertEquals("ivan@example.com", account.email);
        assertFalse(dialog.isShowing());

        // The sheet leaves the map's buttons free: my-location takes its tap.
        PointsMapFragmentTest.reportLocation(map.requireActivity());
        // The camera is moved far away first, so the my-location tap is proved by the camera
        // coming back to the reported latitude.
        map.yandexMap.moveByGesture(new CameraPosition(new Point(59.9, 30.3), 8f, 0f, 0f));
        tap(map.mBind.myLocationButtonLayout);
        assertEquals(55.76, map.yandexMap.getCameraPosition().getTarget().getLatitude(), 1e-6);
    }

    /** A "no" turns receipts off and is not asked again; a tap on the card within 3 minutes shows the balance it has. */
    @Test
    public void receiptRefusalAndBalanceCache() throws InterruptedException {
        PointsMapFragment map = signedInMap();
        tap(receiptDialog().findViewById(R.id.btn_no_email));
        State.Account account = server.state.byPhone(State.DEMO_PHONE);
        await(() -> account.receiptDialogShown);
        assertFalse(account.electronicReceipt);
        // The current value is kept so the wait below can tell a fresh answer from the old one by
        // reference.
        Object asked = map.viewModel.isEmailReceivesAcceptedLD.getValue();
        map.viewModel.getEmailReceivesSetting();
        await(() -> map.viewModel.isEmailReceivesAcceptedLD.getValue() != asked);
        // The setting asked for again must no longer ask for the dialog.
        assertFalse(map.viewModel.isEmailReceivesAcceptedLD.getValue().getData().isNeedShowDialog());

        // The balance is allowed to show once first, which fills the cache the tap below should
        // use.
        balance(map);
        // A new purchase is added on the back end after that, so a fresh load could differ from
        // the cached balance.
        server.state.addOperation(account, server.state.now(), 1, "Покупка", 409, "АЗС", "АЗС №1", 1000f, 10f, 0f);
        tap(map.mBind.virtualCardBinding.frame);
        // Real time passes for background work, then the main looper runs a second ahead, longer
        // than the sheet's 800 ms delay.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("18.00", map.mBind.virtualCardBinding.subtitle.getText().toString());
    }

    /** A balance that can't be loaded at the next start leaves the sheet's refresh row in its place; its tap loads the balance. */
    @Test
    public void failedBalanceRefreshes() {
        // The first start with a session loads the card; the second map() starts a new main while
        // technical work is on, so its balance load fails.
        await(() -> signedInMap().mBind.virtualCardBinding.icon.getDrawable());
        server.state.technicalWork = "Технические работы";
        PointsMapFragment map = map();
        // After the failed load the content is INVISIBLE rather than GONE.
        awaitDelayed(() -> map.mBind.virtualCardBinding.content.getVisibility() == View.INVISIBLE);
        server.state.technicalWork = null;
        // The frame tap is the refresh; with technical work over it loads the balance and shows
        // the content again.
        tap(map.mBind.virtualCardBinding.frame);
        assertEquals("18.00", balance(map));
        assertTrue(map.mBind.virtualCardBinding.content.isShown());
    }
}

/*
 * Exercises the cabinet dashboard menus against server.state while signed in as the demo account.
 * dashboard opens the cabinet section and returns the resumed CabinetFragment. Each test taps one
 * of its views, follows the activity that tap starts with next, and then checks the screens
 * together with the server's feedback, accounts, tokens and partners. Shared helpers read web
 * pages, picker rows, snackbars and the demo account, and firstPartner reaches a partner through
 * three screens once the sync has filled the database.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import ru.brarotra.rosneft.R;

import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.action.ActionCoffeeTicketsActivity;
import ru.brarotra.rosneft.base.ui.activity.cabinet.partners.*;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage1Fragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.action.ActionCoffeeTicketsPage2Fragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;

/** The cabinet dashboard's menus C10-C16, signed in as the demo account. */
public class CabinetMenuTest extends ProgramTest {

    /** Signs the demo account in, opens the cabinet section from the drawer and waits for its dashboard. */
    static CabinetFragment dashboard() {
        // signIn runs before the main screen is built, so the screen starts with the account
        // already in place.
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        // Drawer entry 2 is the cabinet section.
        openSection(main, 2);
        // The cabinet is a child of one of the activity's fragments, so both levels are scanned;
        // only a resumed one is returned, so a fragment still being set up is never handed back.
        CabinetFragment cabinet = await(() -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                for (Fragment c : f.getChildFragmentManager().getFragments()) {
                    if (c instanceof CabinetFragment && c.isResumed()) return (CabinetFragment) c;
                }
            }
            return null;
        });
        // Drains the started-activity queue, so later next calls see only the activities the
        // test's own taps start.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // the welcome screens started at the start are not looked at here
        }
        return cabinet;
    }

    static String page(WebView view) {
        // Waits until the WebView has been given HTML through loadDataWithBaseURL and returns that
        // HTML; a page loaded by URL would never satisfy this.
        return await(() -> shadowOf(view).getLastLoadDataWithBaseURL()).data;
    }

    /** C10: about the program, then its rules and the questions, each from the back end. */
    @Test
    public void aboutLoyaltyRulesAndFaq() {
        CabinetFragment cabinet = dashboard();
        tap(cabinet.mBind.labelView);
        AboutLoyaltyActivity about = next(cabinet.requireActivity(), AboutLoyaltyActivity.class);
        // The text looked for comes from the page served by the test back end.
        assertTrue(page(about.getBinding().infoWebView).contains("1 балл = 1 рубль"));

        tap(about.getBinding().rulesButton);
        RulesLoyaltyActivity rules = next(about, RulesLoyaltyActivity.class);
        assertTrue(page(rules.binding.webInfo).contains("сгорают через год"));

        tap(about.getBinding().faqButton);
        FaqListActivity faq = next(about, FaqListActivity.class);
        RecyclerView list = faq.binding.recyclerView;
        await(() -> list.getAdapter().getItemCount() > 0);
        // The count can turn positive before the row view exists, so the first child is awaited
        // separately.
        tap(awaitDelayed(() -> list.getChildAt(0)));
        FaqItemActivity item = next(faq, FaqItemActivity.class);
        // The title must match the question of the item the screen was handed, and the reply must
        // appear inside the web page.
        assertEquals(item.getFaq().getQuestion(), item.binding.questionText.getText().toString());
        assertTrue(page(item.binding.replyWebView).contains(item.getFaq().getReply()));
    }

    /** Taps a row of the picker dialog now showing (row 0 is "not selected"). */
    static void pick(int row) {
        android.widget.ListView list = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), android.widget.ListView.class);
        // Subtracting the first visible position turns an adapter row into a child index, which
        // only works for rows that are on screen.
        tap(list.getChildAt(row - list.getFirstVisiblePosition()));
    }

    /** C11: a support request with its type and region picked, then feedback on the wallet card. */
    @Test
    public void supportRequestAndWalletFeedback() {
        CabinetFragment cabinet = dashboard();
        // The request checked below carries the account's name, phone, card number and e-mail,
        // none of which are typed here, so the test waits for mCabinet before opening support.
        await(() -> cabinet.mCabinet);
        tap(cabinet.mBind.costView);
        SupportActivity support = next(cabinet.requireActivity(), SupportActivity.class);
        tap(support.getBinding().noteInput);
        pick(1);
        tap(support.getBinding().priceInput);
        // The two picks are expected to go out as type 4 and as a region_code equal to
        // support.regionId; row 0 is never picked.
        pick(2);
        tap(support.getBinding().costInput).setText("Где списать баллы?");
        tap(support.getBinding().submitButton);
        await(support::isFinishing);
        java.util.Map<String, String> sent = server.state.feedback.get(0);
        assertEquals("feedback", sent.get("path"));
        assertEquals("4", sent.get("type"));
        assertEquals(String.valueOf(support.regionId), sent.get("region_code"));
        assertEquals("Иван Петров", sent.get("name"));
        assertEquals("79001234567", sent.get("phone"));
        assertEquals("7000000000000001", sent.get("card_number"));
        assertEquals("demo@example.com", sent.get("email"));
        assertEquals("Где списать баллы?", sent.get("text"));

        tap(cabinet.mBind.actionButton);
        SupportWalletActivity wallet = next(cabinet.requireActivity(), SupportWalletActivity.class);
        // The rating bar is found by searching inside layoutRating, not through the binding.
        tapStar(find(wallet.getBinding().layoutRating, android.widget.RatingBar.class), 4);
        tap(wallet.getBinding().comment).setText("Удобно");
        tap(wallet.getBinding().supSendRequest);
        await(wallet::isFinishing);
        // The wallet feedback is the second entry in the shared list, after the support request.
        assertEquals("4", server.state.feedback.get(1).get("rate"));
        assertEquals("Удобно", server.state.feedback.get(1).get("text"));
    }

    /** C12: the partners the sync put in the database: category, list, the partner on the map, a point with its details. */
    @Test
    public void partnersFromTheSyncedDatabase() {
        ProgramPartnersItemActivity item = firstPartner();
        assertEquals("Кофейня на углу", item.getBinding().titleText.getText().toString());
        assertEquals(1, item.clusterCollection.getPlacemarks().size());

        item.clusterCollection.getPlacemarks().get(0).tap(null); // the map stand-in plays the tap on its placemark
        PartnerItemActivity point = next(item, PartnerItemActivity.class);
        // The point's data loads after the screen opens, so partnerWithPoint is awaited before the
        // overlay is read.
        await(() -> point.partnerWithPoint);
        assertEquals("Москва, Арбат, 1", point.mBind.bottomOverlay.address.getText().toString());
        assertEquals("8:00–22:00", point.mBind.bottomOverlay.worktime.getText().toString());
        // titled with the partner's name; its description shows over the card only when asked for
        assertEquals("Кофейня на углу", point.getTitle().toString());
        assertFalse(point.mBind.overlayView.getRoot().isShown());
        tap(point.mBind.bottomOverlay.btnShowDetail);
        assertTrue(point.mBind.overlayView.getRoot().isShown());
    }

    /** From the cabinet's partners row: the first category's first partner, once the sync has stored the partners. */
    static ProgramPartnersItemActivity firstPartner() {
        CabinetFragment cabinet = dashboard();
        // The database is taken from the app's own Dagger component, so the test can read the
        // partners the sync stored.
        ru.brarotra.rosneft.base.data.db.room.RnDatabase db = ((app.di.DaggerAppComponent) ru.brarotra.rosneft.App.getMainComponent()).databaseProvider.get();
        await(() -> !io(db.partnerDao().getAll()).isEmpty()); // the sync started at the splash
        tap(cabinet.mBind.addressView);
        ProgramPartnersCategoryActivity categories = next(cabinet.requireActivity(), ProgramPartnersCategoryActivity.class);
        android.view.ViewGroup rows = categories.binding.container;
        await(() -> rows.getChildCount() > 0);
        tap(rows.getChildAt(0));
        ProgramPartnersListActivity list = next(categories, ProgramPartnersListActivity.class);
        RecyclerView partners = list.getBinding().list;
        await(() -> partners.getAdapter().getItemCount() > 0);
        // The rows are data-bound cards, so the tap goes to the card view taken from the row's
        // binding.
        tap(((app.ui.binding.BaseCardBinding) androidx.databinding.DataBindingUtil.getBinding(awaitDelayed(() -> partners.getChildAt(0)))).cardView);
        ProgramPartnersItemActivity item = next(list, ProgramPartnersItemActivity.class);
        // Callers get the screen only once its partner has loaded.
        await(() -> item.partner);
        return item;
    }

    /** C12 rules: a partner with an empty logo and a discount ending in a colon is listed and its point's details show, without the logo. */
    @Test
    public void partnerWithoutLogoAndOpenDiscount() {
        // The server's first partner is changed before firstPartner runs, so the sync stores the
        // empty logo and the discount with its trailing colon.
        server.state.partners.get(0).logo = "";
        server.state.partners.get(0).discount = "5%:";
        ProgramPartnersItemActivity item = firstPartner();
        item.clusterCollection.getPlacemarks().get(0).tap(null);
        PartnerItemActivity point = next(item, PartnerItemActivity.class);
        await(() -> point.partnerWithPoint);
        // Only the part before the colon is fixed by this check.
        assertTrue(point.mBind.bottomOverlay.discount.getText().toString().startsWith("5%"));
        tap(point.mBind.bottomOverlay.btnShowDetail);
        assertTrue(point.mBind.overlayView.getRoot().isShown());
        assertFalse("the empty logo is shown", point.mBind.overlayView.iconImage.isShown());
    }

    /** C13: the coffee promotion's progress on the first page, the virtual card and rules on the second. */
    @Test
    public void coffeeTicketsTwoPages() {
        CabinetFragment cabinet = dashboard();
        tap(cabinet.mBind.imageView);
        ActionCoffeeTicketsActivity coffee = next(cabinet.requireActivity(), ActionCoffeeTicketsActivity.class);
        ru.brarotra.rosneft.base.ui.component.VerticalViewPager pager = coffee.getBinding().pager;
        // The pager's adapter is set asynchronously; idling after it lets the pages attach, so
        // their bindings exist before they are read.
        await(() -> pager.getAdapter());
        shadowOf(Looper.getMainLooper()).idle();
        ActionCoffeeTicketsPage1Fragment first = (ActionCoffeeTicketsPage1Fragment) ((app.ui.adapter.TabPagerAdapter) pager.getAdapter()).getItem(0);
        assertEquals("До подарка осталось: 5", first.mBind.station.getText().toString());

        // The toolbar's action panel moves the pager to page 1, and a back press from there
        // returns it to page 0.
        tap(coffee.getBinding().toolbar.actionPanel);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, pager.getCurrentItem());
        ActionCoffeeTicketsPage2Fragment second = (ActionCoffeeTicketsPage2Fragment) ((app.ui.adapter.TabPagerAdapter) pager.getAdapter()).getItem(1);
        assertEquals(android.view.View.VISIBLE, second.mBind.virtualCardLayout.getVisibility());
        assertEquals(android.view.View.VISIBLE, second.mBind.linkText.getVisibility());
        coffee.onBackPressed();
        assertEquals(0, pager.getCurrentItem());
    }

    /** The demo account as the back-end replacement keeps it. */
    backend.State.Account demo() {
        // Looked up again on every call, so the checks see the account's current fields.
        return server.state.byPhone("79001234567");
    }

    /** C14: the nine notification switches from the back end, two changed and saved, e-receipts turned on. */
    @Test
    public void notificationSettingsAndReceipts() {
        CabinetFragment cabinet = dashboard();
        tap(cabinet.mBind.statusView);
        CabinetSettingsActivity settings = next(cabinet.requireActivity(), CabinetSettingsActivity.class);
        app.ui.binding.SettingsNotificationsBinding b = settings.getBinding();
        // The switches are filled once the settings arrive from the back end, and the market
        // switch turning visible marks that load.
        await(() -> b.settingPushReviewMarket.getVisibility() == android.view.View.VISIBLE);
        assertTrue(b.settingSmsAds.isChecked());
        assertFalse(b.settingEmailAds.isChecked());
        assertTrue(b.settingPushReviewMarket.isChecked());

        // E-mail ads go on and market push goes off, while SMS ads is left alone and must still be
        // on after saving.
        tap(b.settingEmailAds);
        tap(b.settingPushReviewMarket);
        await(() -> b.emailReceivesSwitch.getVisibility() == android.view.View.VISIBLE);
        // Turning e-receipts on asks for an e-mail in a dialog, and the back end stores the
        // address together with the receipt flag.
        tap(b.emailReceivesSwitch);
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        tap(find(ask.getWindow().getDecorView(), ru.brarotra.rosneft.base.ui.component.edittext.TextInput.class)).setText("newmail@example.com");
        tap(ask.findViewById(R.id.btn_yes_email));
        // The receipt is saved at once, while the switch changes reach the back end only through
        // the apply_changes menu below.
        await(() -> demo().electronicReceipt);
        assertEquals("newmail@example.com", demo().email);

        menu(settings, R.id.apply_changes);
        await(() -> demo().notifications.get("advertising").get("email"));
        assertFalse(demo().notifications.get("market").get("push"));
        assertTrue(demo().notifications.get("advertising").get("sms"));
    }

    /** C15: the password changed from the settings; the back end's new token is saved and signs the next requests. */
    @Test
    public void changePassword() {
        CabinetFragment cabinet = dashboard();
        tap(cabinet.mBind.statusView);
        CabinetSettingsActivity settings = next(cabinet.requireActivity(), CabinetSettingsActivity.class);
        tap(settings.getBinding().changePassword);
        CabinetChangePassActivity change = next(settings, CabinetChangePassActivity.class);
        // The token is read before the change, so the new one can be compared with it.
        String oldToken = app.prefs.AppPrefs.INSTANCE.getCardToken();
        tap(change.getBinding().thirdInput).setText("demo123");
        tap(change.getBinding().firstInput).setText("Newpass123");
        tap(change.getBinding().secondInput).setText("Newpass123");
        // The dialog showing before submit is kept, so the await skips it and waits for a new
        // AlertDialog.
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        tap(change.getBinding().submitButton);
        androidx.appcompat.app.AlertDialog done = (androidx.appcompat.app.AlertDialog) await(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog() instanceof androidx.appcompat.app.AlertDialog ? ShadowDialog.getLatestDialog() : null);
        assertEquals("Newpass123", demo().password);
        String token = app.prefs.AppPrefs.INSTANCE.getCardToken();
        assertNotEquals(oldToken, token);
        // assertSame: the new token must map to the very account object the server keeps for the
        // demo phone.
        assertSame(demo(), server.state.tokens.get(token));
        tap(done.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
        // Confirming the dialog finishes the change screen once the looper has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(change.isFinishing());
    }

    /** C16: the account deleted from the settings is suspended at the back end, and the settings close. */
    @Test
    public void deleteAccount() {
        CabinetFragment cabinet = dashboard();
        tap(cabinet.mBind.statusView);
        CabinetSettingsActivity settings = next(cabinet.requireActivity(), CabinetSettingsActivity.class);
        tap(settings.getBinding().accountDelete);
        DeleteAccountActivity delete = next(settings, DeleteAccountActivity.class);
        // listFrameLayout opens the confirmation dialog, and button_delete confirms it.
        tap(delete.binding.listFrameLayout);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_delete));
        await(delete::isFinishing);
        assertTrue(demo().suspended);
        await(settings::isFinishing);
    }

    /** The snackbar the screen shows now: its text and its action's text. */
    static String snackbar(app.feedback.listeners.BaseViewModelActivity<?> screen) {
        // Joins the text and the action text with " / "; a snackbar with no action gives a string
        // ending in " / ", as the password check relies on.
        android.view.View bar = await(() -> screen.mCustomSnackBar.getSnackbar()).getView();
        return ((android.widget.TextView) bar.findViewById(com.google.android.material.R.id.snackbar_text)).getText() + " / "
                + ((android.widget.TextView) bar.findViewById(com.google.android.material.R.id.snackbar_action)).getText();
    }

    /** C10 rules: with the back end gone and nothing cached the FAQ offers a retry; once loaded, the program text and the FAQ come from the cache. */
    @Test
    public void loyaltyTextsFallBackOnTheirCache() throws Exception {
        CabinetFragment cabinet = dashboard();
        tap(cabinet.mBind.labelView);
        AboutLoyaltyActivity about = next(cabinet.requireActivity(), AboutLoyaltyActivity.class);
        // Loading this page once lets it be cached; the FAQ list has not been loaded yet when the
        // server stops, so it has no cache to fall back on.
        page(about.getBinding().infoWebView);
        server.stop();
        tap(about.getBinding().faqButton);
        FaqListActivity faq = next(about, FaqListActivity.class);
        assertTrue(snackbar(faq).endsWith(faq.getString(R.string.try_again)));
        // The server comes back on port 8080, and the snackbar's retry action loads the FAQ, which
        // is then cached.
        server.start(8080);
        tap(faq.mCustomSnackBar.getSnackbar().getView().findViewById(com.google.android.material.R.id.snackbar_action));
        int questions = await(() -> faq.adapter.getItemCount() > 0 ? faq.adapter.getItemCount() : null);

        // Stopped again and left stopped, so the second About and FAQ screens can only show what
        // was cached.
        server.stop();
        tap(cabinet.mBind.labelView);
        AboutLoyaltyActivity cached = next(cabinet.requireActivity(), AboutLoyaltyActivity.class);
        assertTrue(page(cached.getBinding().infoWebView).contains("1 балл = 1 рубль"));
        tap(cached.getBinding().faqButton);
        FaqListActivity cachedFaq = next(cached, FaqListActivity.class);
        assertEquals(questions, (int) await(() -> cachedFaq.adapter.getItemCount() > 0 ? cachedFaq.adapter.getItemCount() : null));
    }

    /** C11 rules: nothing is sent while a support field is empty or the e-mail is malformed, nor wallet feedback without stars. */
    @Test
    public void supportChecksItsFields() {
        CabinetFragment cabinet = dashboard();
        await(() -> cabinet.mCabinet);
        tap(cabinet.mBind.costView);
        SupportActivity support = next(cabinet.requireActivity(), SupportActivity.class);
        // costInput is left empty and commentInput gets an address with no dot after the at sign;
        // both must show errors, while fuelInput must not.
        tap(support.getBinding().commentInput).setText("demo@example");
        tap(support.getBinding().submitButton);
        assertNotNull(support.getBinding().costInput.textInputLayout.getError());
        assertNotNull(support.getBinding().commentInput.textInputLayout.getError());
        assertNull(support.getBinding().fuelInput.textInputLayout.getError());

        tap(cabinet.mBind.actionButton);
        SupportWalletActivity wallet = next(cabinet.requireActivity(), SupportWalletActivity.class);
        tap(wallet.getBinding().comment).setText("Удобно");
        tap(wallet.getBinding().supSendRequest);
        assertTrue(snackbar(wallet).startsWith(wallet.getString(R.string.error_need_rate)));
        // The idle gives any request a chance to be queued before the list is checked to be empty.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(server.state.feedback.isEmpty());
    }

    /** C15 rules: a new password needs 8 characters with upper and lower case and a digit, typed twice alike; a wrong current one is refused by the back end and the session stays. */
    @Test
    public void passwordRules() {
        CabinetFragment cabinet = dashboard();
        tap(cabinet.mBind.statusView);
        CabinetSettingsActivity settings = next(cabinet.requireActivity(), CabinetSettingsActivity.class);
        tap(settings.getBinding().changePassword);
        CabinetChangePassActivity change = next(settings, CabinetChangePassActivity.class);
        app.ui.binding.FormBinding form = change.getBinding();
        String token = app.prefs.AppPrefs.INSTANCE.getCardToken();
        tap(form.thirdInput).setText("demo123");
        // Each value breaks one rule: fewer than eight characters, no upper case, no lower case,
        // no digit.
        for (String weak : new String[]{"Short1", "newpass123", "NEWPASS123", "Newpassword"}) {
            tap(form.firstInput).setText(weak);
            tap(form.secondInput).setText(weak);
            tap(form.submitButton);
            assertNotNull(weak, form.firstInput.textInputLayout.getError());
        }
        tap(form.firstInput).setText("Newpass123");
        // Both values meet the rules but differ in the last digit, so the error lands on the
        // repeat field.
        tap(form.secondInput).setText("Newpass124");
        tap(form.submitButton);
        assertNotNull(form.secondInput.textInputLayout.getError());

        // This time the new password is valid and only the current one is wrong, so the refusal
        // comes from the back end; the password, the saved token and the server session all stay
        // unchanged.
        tap(form.thirdInput).setText("wrong123");
        tap(form.secondInput).setText("Newpass123");
        tap(form.submitButton);
        assertEquals("Неверный текущий пароль / ", snackbar(change));
        assertEquals("demo123", demo().password);
        assertEquals(token, app.prefs.AppPrefs.INSTANCE.getCardToken());
        assertSame(demo(), server.state.tokens.get(token));
    }

    /** C16 rules: cancelling keeps the account; after the deletion neither the app nor the back end keeps the session, and the cabinet asks to sign in. */
    @Test
    public void deletedAccountIsSignedOut() {
        CabinetFragment cabinet = dashboard();
        // The parent is kept now because it is the container that later swaps the cabinet for the
        // sign-in fragment.
        Fragment container = cabinet.getParentFragment();
        String token = app.prefs.AppPrefs.INSTANCE.getCardToken();
        tap(cabinet.mBind.statusView);
        CabinetSettingsActivity settings = next(cabinet.requireActivity(), CabinetSettingsActivity.class);
        tap(settings.getBinding().accountDelete);
        DeleteAccountActivity delete = next(settings, DeleteAccountActivity.class);
        tap(delete.binding.listFrameLayout);
        // Cancelling leaves both the account and the delete screen as they were.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_cancel));
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(demo().suspended);
        assertFalse(delete.isFinishing());

        tap(delete.binding.listFrameLayout);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.button_delete));
        await(delete::isFinishing);
        // After deletion the app has dropped the sign-in and the card number, and the server no
        // longer knows the old token.
        assertFalse(app.prefs.AppPrefs.isUserAuthorized());
        assertNull(app.prefs.AppPrefs.getCardNumber());
        assertNull(server.state.tokens.get(token));
        await(() -> container.getChildFragmentManager().findFragmentById(R.id.fragment_container) instanceof ru.brarotra.rosneft.base.ui.fragment.cabinet.AuthFragment);
    }
}

/*
 * Runs the car-expense calculator in drawer section 1 end to end against the back end, reading
 * what was sent from the single client record in server.state. openList is the usual start: it
 * signs in, opens the calculator, applies the first-run settings and waits for the list's first
 * page. openAdd, pick, form and save then walk the add screen from the type picker to a sent
 * expense, and hand its result back to the list by hand. seed and seedPolicy write expenses
 * straight into the back end, so a pull to refresh is needed before the list shows them.
 */
package ru.brarotra.rosneft.calculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;


import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.calculator.expense.CalculatorExpensesAdapter;
import backend.State;
import com.github.mikephil.charting.data.PieEntry;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.activity.MainActivity;
import ru.brarotra.rosneft.base.ui.fragment.ContainerCalculatorFragment;
import ru.brarotra.rosneft.calculator.data.entities.ListItem;
import ru.brarotra.rosneft.calculator.data.entities.TimeHeaderListItem;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseListItem;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.CalculatorSelectExpenseTypeFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel.CalculatorExpenseAddFuelFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsuranceFragment;
import calculator.expense.add.view.type.ExpenseTypeAdapter;
import app.calculator.category.view.CategoriesAdapter;
import app.calculator.settings.view.CalculatorLkCardAdapter;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsWrapperActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo.CalculatorEditAutoInfoActivity;
import app.ui.binding.MultiSectionBinding;
import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsActivity;
import app.calculator.statistics.BetweenTwoDatesPickerDialog;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import java.util.Calendar;
import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories.CalculatorServicesJobCategoriesActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage.CalculatorExpenseAddMileageFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.CalculatorExpenseActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.main.CalculatorMainFragment;
import ru.brarotra.rosneft.calculator.presentation.calculator.settings.CalculatorSettingsFragment;

/**
 * The calculator from the drawer against the back-end replacement: the entry gate, the expense list, adding, editing
 * and deleting expenses, the cabinet's card change; categories, filter, statistics, settings, car info, social links.
 */
@Config(qualifiers = "w360dp-h640dp") // a phone's screen, with room for rows under the list's chart header
public class CalculatorTest extends ProgramTest {

    /** K1: signed out the calculator asks to sign in; signed in, the first run shows the settings, and applying them opens the list and puts the keyboard away. */
    @Test
    public void entryAsksToSignInThenShowsSettingsThenTheList() {
        MainActivity main = startMain(false);
        openCalculator(main);
        // Signed out, the entry gate is the newest dialog; its whole view tree is flattened to
        // text to find the sign-in prompt.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(text(dialog.getWindow().getDecorView()).contains(main.getString(R.string.auth_to_use_calc_text)));

        tap(dialog.findViewById(R.id.btn_ok));
        // 400 ms of looper time lets the section switch finish before the active id is read; 2 is
        // the cabinet, where the OK sends the user.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertEquals(2, main.getActiveFragmentId());

        signIn("79001234567", "demo123");
        openCalculator(main);
        // The first run shows the settings before the list; shown returns the last child of the
        // calculator's inner fragment manager.
        CalculatorSettingsFragment settings = (CalculatorSettingsFragment) await(() -> shown(main) instanceof CalculatorSettingsFragment ? shown(main) : null);
        awaitSettings(settings);
        // the keyboard is up for a focused view (Robolectric keeps the activity's focus apart from the views')
        InputMethodManager keyboard = (InputMethodManager) main.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        shadowOf(main).setCurrentFocus(settings.binding.switchLkSyncEnabled);
        keyboard.showSoftInput(settings.binding.switchLkSyncEnabled, 0);
        // Applying must put the keyboard away, which is checked through the InputMethodManager
        // shadow.
        menu(main, R.id.apply_changes);
        await(() -> shown(main) instanceof CalculatorExpensesFragment);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        // Once applied, the settings are not shown again.
        openSection(main, 0);
        openCalculator(main);
        await(() -> shown(main) instanceof CalculatorExpensesFragment);
    }

    /** K2: sync with the cabinet turned on in the settings, the list imports the cabinet's fuel purchases, grouped by day under a chart that the rows start below; a pull refreshes it. */
    @Test
    public void listImportsCabinetPurchasesAndRefreshes() {
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        openCalculator(main);
        CalculatorSettingsFragment settings = (CalculatorSettingsFragment) await(() -> shown(main) instanceof CalculatorSettingsFragment ? shown(main) : null);
        awaitSettings(settings);
        tap(settings.binding.switchLkSyncEnabled);
        // The switch is sent on tap, so the test waits for the client's syncEnabled before
        // applying.
        await(() -> client().syncEnabled);
        menu(main, R.id.apply_changes);
        CalculatorExpensesFragment list = list(main);

        // three purchases at stations on three days: a "last expenses" header, then a date header and a row for each
        List<ListItem> items = await(() -> list.adapter.items.size() == 7 ? list.adapter.items : null);
        // Row 0 is the last-expenses header, which has type 1.
        assertEquals(1, items.get(0).getType());
        assertEquals(3, client().expenses.size());
        List<PieEntry> shares = list.binding.summary.pieChart.getData().getDataSet().getEntries();
        assertEquals(1, shares.size());
        // All three purchases are one kind, so there is one slice with their sum: 2500 + 1800 +
        // 1200 = 5500.
        assertEquals(2500f + 1800f + 1200f, shares.get(0).getValue(), 0.01);
        View first = await(() -> list.binding.recyclerView.getLayoutManager().findViewByPosition(0));
        // The first row's top must be at or below the header's height, so the rows start beneath
        // the chart; the screen qualifiers give that room.
        assertTrue(first.getTop() >= list.binding.header.getHeight());
        assertFalse(list.requireView().findViewById(R.id.emptyView).isShown());

        // The count going from 7 to 9 means the new expense arrived with its own date header and
        // row.
        seed(2, 0, 300f);
        pull(list.binding.refreshLayout);
        await(() -> list.adapter.items.size() == 9);
    }

    /** K3: the list's add button, the type picker, the fuel form and its apply: the expense is kept by the back end and shows in the list. */
    @Test
    public void addsAFuelExpenseFromTheList() {
        CalculatorExpensesFragment list = openList();
        CalculatorExpenseActivity add = openAdd(list);
        // Row 0 of the type picker opens the fuel form.
        pick(add, 0);
        CalculatorExpenseAddFuelFragment fuel = form(add);
        // The date is set through the picker; liters go in the second field and the cost in the
        // first.
        pickDate(add, fuel.binding.secondEditText, fromToday(0));
        tap(fuel.binding.secondFilteredEdit).setText("40");
        tap(fuel.binding.firstFilteredEdit).setText("2200");
        save(add, list);

        // The back end keeps only this expense, so the first value is it; numbers come back as
        // Long and Float.
        Map<String, Object> kept = client().expenses.values().iterator().next();
        assertEquals(1L, kept.get("type"));
        assertEquals(40f, kept.get("liters"));
        assertEquals(2200f, kept.get("cost"));
        // Three rows: the last-expenses header, the day's header and the expense.
        assertEquals(3, list.adapter.items.size());
    }

    /** Insurance with a reminder: the date and comment go as typed, the back end plans the next one at the policy's end, and the list shows it under "planned". */
    @Test
    public void insuranceWithAReminderReturnsAPlannedExpense() {
        CalculatorExpensesFragment list = openList();
        CalculatorExpenseActivity add = openAdd(list);
        // Row 4 opens a second level of types, whose row 0 is the insurance form.
        pick(add, 4);
        pick(add, 0);
        CalculatorExpenseAddInsuranceFragment policy = form(add);
        // field finds views by id inside the form's own view.
        pickDate(add, field(policy, R.id.editDate), fromToday(-2));
        // priceEdit opens the policy-type list; literEdit and fuelEdit take the policy's start and
        // end, a year apart.
        tap(policy.binding.priceEdit);
        choose(add.getString(R.string.policy_type_osago));
        pickDate(add, policy.binding.literEdit, fromToday(0));
        pickDate(add, policy.binding.fuelEdit, fromToday(365));
        // discountSwitch turns the reminder on and asks for its lead time, answered with a week.
        tap(policy.binding.discountSwitch);
        choose(add.getString(R.string.remind_for_week));
        tap(policy.binding.costEdit).setText("7000");
        tap((TextView) field(policy, R.id.editComment)).setText("ОСАГО на год");
        save(add, list);

        // Two records are kept: the policy and the planned one the back end adds; the planned one
        // carries parent_id.
        assertEquals(2, client().expenses.size());
        Map<String, Object> kept = client().expenses.values().stream().filter(e -> !e.containsKey("parent_id")).findFirst().get();
        assertEquals("ОСАГО на год", kept.get("comment"));
        // The back end keeps dates in seconds, so the kept date is scaled by 1000 before both are
        // written as a day, which ignores the time of day.
        assertEquals(day(fromToday(-2).getTimeInMillis()), day((Long) kept.get("date") * 1000));
        List<ListItem> items = list.adapter.items;
        // Planned first: its header at 0 and a row at 2 whose expense has a parent; then the
        // last-expenses header at 3 and the policy, type 5, at 5.
        assertEquals(list.getString(R.string.calculator_planned_expenses), ((TimeHeaderListItem) items.get(0)).getTitle());
        assertTrue(((ExpenseListItem) items.get(2)).getExpense().hasParent());
        assertEquals(list.getString(R.string.calculator_last_expenses), ((TimeHeaderListItem) items.get(3)).getTitle());
        assertEquals(5, ((ExpenseListItem) items.get(5)).getExpense().getType());
        // the chart counts what was spent, not what is planned
        List<PieEntry> shares = await(() -> list.binding.summary.pieChart.getData() == null ? null : list.binding.summary.pieChart.getData().getDataSet().getEntries());
        assertEquals(1, shares.size());
        assertEquals(7000f, shares.get(0).getValue(), 0.01);
    }

    /** K4: tapping a planned expense opens its parent (loaded by id) in the insurance form; the change is saved and the list shows it. */
    @Test
    public void editingAPlannedExpenseEditsItsParent() {
        CalculatorExpensesFragment list = openList();
        // The policy and its planned copy are written into the back end, and a pull brings the six
        // rows into the list.
        Map<String, Object> policy = seedPolicy();
        pull(list.binding.refreshLayout);
        await(() -> list.adapter.items.size() == 6);

        // Row 2 is the planned expense; tapping its back layout starts the edit screen.
        tap(row(list, 2).binding.backLayout);
        CalculatorExpenseActivity edit = next(list.requireActivity(), CalculatorExpenseActivity.class);
        // The parent is loaded by id, so the wait lasts until the insurance form is the one in the
        // content slot.
        CalculatorExpenseAddInsuranceFragment form = await(() -> form(edit) instanceof CalculatorExpenseAddInsuranceFragment ? form(edit) : null);
        // The regex cuts everything from the first non-digit on, so "7000,00" becomes "7000".
        assertEquals("7000", form.binding.costEdit.getText().toString().replaceAll("[^0-9].*", ""));
        tap(form.binding.costEdit).setText("7500");
        save(edit, list);

        // The change lands on the policy's own record, and no third expense is made.
        assertEquals(7500f, client().expenses.get(policy.get("id")).get("cost"));
        assertEquals(2, client().expenses.size());
        assertEquals(6, list.adapter.items.size());
        assertEquals(7500f, ((ExpenseListItem) list.adapter.items.get(5)).getExpense().getCost(), 0.01);
    }

    /** K5: the row swiped open, its delete button, the confirmation, and the expense goes with its planned expense. */
    @Test
    public void deletingAnExpenseDeletesItsPlannedExpense() {
        CalculatorExpensesFragment list = openList();
        seedPolicy();
        // One more expense on another day adds a date header and a row: 6 + 2 = 8.
        seed(2, 1, 400f);
        pull(list.binding.refreshLayout);
        await(() -> list.adapter.items.size() == 8);

        // Row 5 is the policy; a left swipe opens its delete button.
        CalculatorExpensesAdapter.ExpenseViewHolder policy = row(list, 5);
        swipeLeft(policy.binding.swipeLayout);
        tap(policy.binding.deleteButton);
        positive(ShadowDialog.getLatestDialog());
        // Its planned copy goes with it, leaving the seeded type-2 expense: a header, a day and a
        // row, 3 rows.
        await(() -> list.adapter.items.size() == 3);
        assertEquals(1, client().expenses.size());
        assertEquals(2L, client().expenses.values().iterator().next().get("type"));
    }

    /** K12: the cabinet's card differs from the one the calculator synchronised with (218): the dialog says so, then lk_account_changed and a fresh import. */
    @Test
    public void cardChangedDialogMovesTheSyncToTheNewCard() {
        CalculatorExpensesFragment list = openList();
        // The client is marked as synced with another card, so the next refresh finds that the
        // cabinet's card differs.
        client().syncEnabled = true;
        client().lkCard = "7000000000000009";
        pull(list.binding.refreshLayout);
        // The card-change dialog is told apart from others by its radio button.
        Dialog dialog = await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.radioButtonTypeOne) != null ? ShadowDialog.getLatestDialog() : null);
        assertTrue(text(dialog.getWindow().getDecorView()).contains("Карта личного кабинета сменилась"));
        // The list stays empty while the dialog waits for an answer.
        assertEquals(0, list.adapter.items.size());

        // Accepting moves the sync to the cabinet's card and imports its three purchases again,
        // giving 7 rows.
        positive(dialog);
        await(() -> list.adapter.items.size() == 7);
        assertEquals("7000000000000001", client().lkCard);
    }

    /** Paging: 20 expenses a page; scrolling to the end asks for the next page after the last id, and a day's expenses share one header. */
    @Test
    public void listPagesByTheLastIdAndGroupsByDay() {
        CalculatorExpensesFragment list = openList();
        // Two expenses a day: i / 2 gives days 0 to 12, and day 12 holds only i = 24.
        for (int i = 0; i < 25; i++) seed(3, i / 2, 100f + i);
        pull(list.binding.refreshLayout);
        // 20 expenses on 10 days, under the "last expenses" header
        await(() -> list.adapter.items.size() == 31);

        RecyclerView rows = list.binding.recyclerView;
        // The first page holds i 0 to 19 on days 0 to 9. Scrolling to the last row loads i 20 to
        // 24, which adds days 10, 11 and 12: 31 + 3 + 5 = 39.
        rows.scrollToPosition(30);
        shadowOf(Looper.getMainLooper()).idle();
        // 25 expenses on 13 days
        await(() -> list.adapter.items.size() == 39);
        // isLoading back to false means the page has been merged and a later scroll may ask again.
        assertFalse(list.presenter.isLoading);
    }

    /** The forms: empty required fields are marked and nothing is sent; a reminder must fall after today; each type sends its own fields. */
    @Test
    public void formsCheckTheirFieldsAndSendTheirOwn() {
        CalculatorExpensesFragment list = openList();
        CalculatorExpenseActivity add = openAdd(list);
        pick(add, 0);
        CalculatorExpenseAddFuelFragment fuel = form(add);
        // Only the cost is filled, so applying marks the two empty required layouts and leaves the
        // filled one clear.
        tap(fuel.binding.firstFilteredEdit).setText("100");
        menu(add, R.id.apply_changes);
        assertNotNull(fuel.binding.secondLayout.getError());
        assertNotNull(fuel.binding.thirdLayout.getError());
        assertEquals(null, fuel.binding.firstLayout.getError());
        // Two ups are needed before the add screen finishes from inside the form.
        up(add);
        up(add);
        assertTrue(add.isFinishing());

        add = openAdd(list);
        pick(add, 4);
        pick(add, 1);
        CalculatorExpenseAddInspectionFragment inspection = form(add);
        // The date the reminder counts back from is 20 days ahead while a monthly reminder is
        // chosen, which puts the reminder before today, so it is refused; 40 days passes.
        pickDate(add, inspection.binding.flInputField, fromToday(0));
        pickDate(add, inspection.binding.flowInputField, fromToday(0));
        pickDate(add, inspection.binding.humidityInputField, fromToday(20));
        tap(inspection.binding.switchEditables);
        choose(add.getString(R.string.remind_for_month));
        tap(inspection.binding.degreeInputField).setText("1500");
        menu(add, R.id.apply_changes);
        assertTrue(text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(add.getString(R.string.calculator_notification_date_cant_be_in_past)));
        // Nothing is sent while the error dialog shows.
        assertTrue(client().expenses.isEmpty());
        positive(ShadowDialog.getLatestDialog());
        pickDate(add, inspection.binding.humidityInputField, fromToday(40));
        save(add, list);
        Map<String, Object> sent = client().expenses.values().iterator().next();
        // Type 6 with notification 3 for the monthly reminder and the typed cost; the back end
        // adds a planned record, so two are kept.
        assertEquals(6L, sent.get("type"));
        assertEquals(3L, sent.get("notification"));
        assertEquals(1500f, sent.get("cost"));
        assertEquals(2, client().expenses.size());

        add = openAdd(list);
        pick(add, 5);
        CalculatorExpenseAddMileageFragment mileage = form(add);
        pickDate(add, mileage.binding.dateInput, fromToday(0));
        tap(mileage.binding.mileageInput).setText("12345");
        save(add, list);
        // A mileage entry is sent as type 8, with the reading in its own mileage field.
        assertTrue(client().expenses.values().stream().anyMatch(e -> Float.valueOf(12345f).equals(e.get("mileage")) && e.get("type").equals(8L)));
    }

    /** A turned screen recreates the form: the date pickers it showed, picked and shut, don't open again. */
    @Test
    public void aRecreatedFormDoesNotReopenItsDatePickers() {
        CalculatorExpensesFragment list = openList();
        tap(list.binding.summary.buttonA);
        // The add screen is built through an ActivityController from the started intent, so it can
        // be recreated the way a turned screen is.
        org.robolectric.android.controller.ActivityController<CalculatorExpenseActivity> screen = org.robolectric.Robolectric.buildActivity(
                CalculatorExpenseActivity.class, await(() -> shadowOf(list.requireActivity()).getNextStartedActivity())).setup();
        pick(screen.get(), 4);
        pick(screen.get(), 1);
        CalculatorExpenseAddInspectionFragment inspection = form(screen.get());
        pickDate(screen.get(), inspection.binding.flInputField, fromToday(0));
        CalculatorExpenseActivity turned = screen.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreate no fragment has the picker's tag, so the picker that was shown and closed
        // is not restored.
        assertEquals(null, turned.getSupportFragmentManager().findFragmentByTag("CustomDatePicker"));
    }

    /** K6: the goods form's category field opens the categories; one is added, picked and returned, and the expense is sent with it. */
    @Test
    public void goodsCategoryIsAddedPickedAndSent() {
        CalculatorExpensesFragment list = openList();
        CalculatorExpenseActivity add = openAdd(list);
        pick(add, 3);
        CalculatorExpenseAddGoodsFragment goods = form(add);
        // On the goods form, commentEditField is the category field and starts the categories
        // screen.
        tap(goods.binding.commentEditField);
        CalculatorGoodsCategoriesActivity categories = next(add, CalculatorGoodsCategoriesActivity.class);
        menu(categories, R.id.add);
        Dialog dialog = ShadowDialog.getLatestDialog();
        tap((TextView) dialog.findViewById(R.id.editName)).setText("Масло");
        positive(dialog);
        RecyclerView rows = categories.binding.categoriesList;
        // Null until row 0 is bound, which holds the category just added.
        CategoriesAdapter.CategoryViewHolder row = await(() -> (CategoriesAdapter.CategoryViewHolder) rows.findViewHolderForAdapterPosition(0));
        assertEquals("Масло", row.binding.nameText.getText().toString());
        tap(row.binding.itemClickView);
        // Picking a row finishes the categories screen; its result is handed to the add screen by
        // hand, as Robolectric does not deliver it.
        assertTrue(categories.isFinishing());
        shadowOf(add).receiveResult(categories.getIntent(), shadowOf(categories).getResultCode(), shadowOf(categories).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Масло", goods.binding.commentEditField.getText().toString());

        pickDate(add, goods.binding.dateEdit, fromToday(0));
        // On this form costEdit takes the product's name, sent as name, and literEdit takes the
        // cost.
        tap(goods.binding.costEdit).setText("5W-40");
        tap(goods.binding.literEdit).setText("3100");
        save(add, list);
        Map<String, Object> sent = client().expenses.values().iterator().next();
        // goods_type is the id the back end gave the new category.
        assertEquals(client().goods.keySet().iterator().next(), sent.get("goods_type"));
        assertEquals("5W-40", sent.get("name"));
    }

    /** Service-job categories: deleting warns, takes the category's expenses with it, and the list reloads; renaming is sent. */
    @Test
    public void deletingACategoryTakesItsExpensesAndReloadsTheList() {
        CalculatorExpensesFragment list = openList();
        // Two service categories, and an expense in category 1, so deleting category 1 has an
        // expense to take with it.
        client().services.put(1L, "Шиномонтаж");
        client().services.put(2L, "Мойка двигателя");
        seed(7, 1, 1200f).put("service_type", 1L);
        pull(list.binding.refreshLayout);
        await(() -> list.adapter.items.size() == 3);

        CalculatorExpenseActivity add = openAdd(list);
        pick(add, 4);
        pick(add, 2);
        CalculatorExpenseAddServicesJobFragment job = form(add);
        tap(job.binding.editType);
        CalculatorServicesJobCategoriesActivity categories = next(add, CalculatorServicesJobCategoriesActivity.class);
        RecyclerView rows = categories.binding.categoriesList;
        app.calculator.expense.servicecategories.CategoriesAdapter.CategoryViewHolder first = await(() -> (app.calculator.expense.servicecategories.CategoriesAdapter.CategoryViewHolder) rows.findViewHolderForAdapterPosition(0));
        // Row 0 is category 1; removing it asks in a dialog, and confirming deletes the category
        // with its expense.
        swipeLeft(first.itemView);
        tap(first.binding.removeButton);
        positive(ShadowDialog.getLatestDialog());
        await(() -> client().services.size() == 1);
        assertTrue(client().expenses.isEmpty());
        // The list behind the add screen reloads as well and ends empty.
        await(() -> list.adapter.items.isEmpty());

        // The adapter is rebuilt after the deletion, so the wait holds until row 0 shows the
        // remaining category's name.
        app.calculator.expense.servicecategories.CategoriesAdapter.CategoryViewHolder second = await(() -> {
            app.calculator.expense.servicecategories.CategoriesAdapter.CategoryViewHolder row = (app.calculator.expense.servicecategories.CategoriesAdapter.CategoryViewHolder) rows.findViewHolderForAdapterPosition(0);
            return row != null && row.binding.nameText.getText().toString().equals("Мойка двигателя") ? row : null;
        });
        swipeLeft(second.itemView);
        tap(second.binding.editButton);
        Dialog rename = ShadowDialog.getLatestDialog();
        tap((TextView) rename.findViewById(R.id.editName)).setText("Диагностика");
        positive(rename);
        // The rename is sent under the same id, 2.
        await(() -> "Диагностика".equals(client().services.get(2L)));
    }

    /** K7: the filter from the list's header: a period picked end first, a type; the list asks for them and shows only those; reset brings all back. */
    @Test
    public void filterNarrowsTheListAndResets() {
        CalculatorExpensesFragment list = openList();
        // Three expenses on three days: 1 + 3 × 2 = 7 rows.
        seed(2, 2, 500f);
        seed(2, 10, 450f);
        seed(3, 1, 200f);
        pull(list.binding.refreshLayout);
        await(() -> list.adapter.items.size() == 7);

        tap(list.binding.summary.buttonB);
        CalculatorFilterActivity filter = next(list.requireActivity(), CalculatorFilterActivity.class);
        // The period is tapped today first, then five days ago; the presenter still keeps dateFrom
        // before dateTo.
        pickPeriod(filter, filter.binding.editPeriod, 0, 5);
        assertTrue(filter.presenter.dateFrom < filter.presenter.dateTo);
        tap(filter.binding.editType);
        RecyclerView types = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        // Row 2 of the dialog's type list is the one shown as wash.
        tap(await(() -> types.findViewHolderForAdapterPosition(2)).itemView);
        assertEquals(filter.getString(R.string.calc_wash), filter.binding.editType.getText().toString());
        menu(filter, R.id.apply_changes);
        assertTrue(shadowOf(filter).getResultIntent().getBooleanExtra("extras_filter_enabled", false));
        shadowOf(list.requireActivity()).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // Only the expense two days ago is both in the period and of that type: a header, its day
        // and its row.
        await(() -> list.adapter.items.size() == 3);

        tap(list.binding.summary.buttonB);
        filter = next(list.requireActivity(), CalculatorFilterActivity.class);
        // The filter screen opens with the type chosen before.
        assertEquals(filter.getString(R.string.calc_wash), filter.binding.editType.getText().toString());
        tap(filter.binding.buttonCancelFilter);
        // Cancel sends extras_filter_enabled as false, and the list gets all seven rows back.
        assertFalse(shadowOf(filter).getResultIntent().getBooleanExtra("extras_filter_enabled", true));
        shadowOf(list.requireActivity()).receiveResult(filter.getIntent(), shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        await(() -> list.adapter.items.size() == 7);
    }

    /** K8: statistics from the list's header, a section for each kind of expense that has any, refuellings counted whole; a period narrows them. */
    @Test
    public void statisticsShowASectionPerKindAndFollowThePeriod() {
        CalculatorExpensesFragment list = openList();
        // Fuel, one other kind, and two mileage readings 20 days apart that differ by 500.
        seed(1, 2, 2000f);
        seed(2, 1, 500f);
        seed(8, 20, 0f).put("mileage", 10000f);
        seed(8, 0, 0f).put("mileage", 10500f);
        tap(list.binding.summary.buttonD);
        CalculatorStatisticsActivity statistics = next(list.requireActivity(), CalculatorStatisticsActivity.class);
        MultiSectionBinding sections = statistics.binding;
        await(() -> sections.secondSection.rootLayout.getVisibility() == android.view.View.VISIBLE);
        // The distance is 10500 − 10000 = 500.
        assertTrue(sections.secondSection.milliage.getText().toString().contains("500"));
        assertEquals(android.view.View.VISIBLE, sections.firstSection.dateLayout.getVisibility());
        // One fuel expense counts as one refuelling.
        assertEquals(statistics.getString(R.string.calc_stat_fuel_tank_count, "1"), sections.firstSection.noteView.getText().toString());
        // Kinds with no expenses have their sections hidden.
        assertEquals(android.view.View.VISIBLE, sections.sixthSection.container.getVisibility());
        assertEquals(android.view.View.GONE, sections.thirdSection.container.getVisibility());
        assertEquals(android.view.View.GONE, sections.fourthSection.rootLayout.getVisibility());
        assertEquals(android.view.View.GONE, sections.fifthSection.rootLayout.getVisibility());

        // the last three days: one mileage reading, so no distance
        pickPeriod(statistics, sections.subtitleText, 3, 0);
        // Inside the last three days there is one mileage reading, so the distance section hides
        // while the fuel dates stay.
        await(() -> sections.secondSection.rootLayout.getVisibility() == android.view.View.GONE && sections.firstSection.dateLayout.getVisibility() == android.view.View.VISIBLE);
        assertFalse(sections.subtitleText.getText().toString().isEmpty());
    }

    /** K9: settings from the list's header: the push toggle and the cabinet sync with its cards are sent, and the next opening shows them back. */
    @Test
    public void settingsTogglesAreSentAndComeBack() {
        CalculatorExpensesFragment list = openList();
        // first is kept apart because settings is assigned again below, and a lambda can only
        // capture a variable that is never reassigned.
        CalculatorSettingsFragment first = openSettings(list), settings = first;
        assertEquals(android.view.View.VISIBLE, settings.binding.lkSynchronization.getVisibility());
        tap(settings.binding.switchCalculatorNotification);
        // Turning the push switch off clears the client's push flag.
        await(() -> !client().push);
        tap(settings.binding.switchLkSyncEnabled);
        await(() -> first.binding.viewCardsLayout.getVisibility() == android.view.View.VISIBLE);
        assertTrue(client().syncEnabled);
        RecyclerView cards = settings.binding.recyclerCards;
        CalculatorLkCardAdapter.CardViewHolder card = await(() -> (CalculatorLkCardAdapter.CardViewHolder) cards.findViewHolderForAdapterPosition(0));
        tap(card.binding.switchControl);
        // Each card's switch is sent by card number; false leaves that card out of the sync.
        await(() -> Boolean.FALSE.equals(client().lkCards.get("7000000000000001")));
        // Leaving and opening the settings again reloads them from the back end.
        up(settings.requireActivity());

        settings = openSettings(list);
        assertFalse(settings.binding.switchCalculatorNotification.isChecked());
        assertTrue(settings.binding.switchLkSyncEnabled.isChecked());
        RecyclerView reopened = settings.binding.recyclerCards;
        assertFalse(((CalculatorLkCardAdapter.CardViewHolder) await(() -> reopened.findViewHolderForAdapterPosition(0))).binding.switchControl.isChecked());
    }

    /** Settings that fail to load say so and offer «Обновить» in place of their content; it loads them. */
    @Test
    public void settingsThatFailToLoadAreLoadedAgainFromTheRefreshButton() throws Exception {
        CalculatorExpensesFragment list = openList();
        // With the server stopped, loading the settings fails, the try-again dialog shows and the
        // content stays hidden.
        server.stop();
        tap(list.binding.summary.buttonC);
        CalculatorSettingsFragment settings = form(next(list.requireActivity(), CalculatorSettingsWrapperActivity.class));
        positive(shownDialog(list.getString(R.string.error_try_again)));
        assertEquals(android.view.View.GONE, settings.binding.contentLayout.getVisibility());

        server.start(8080);
        tap(settings.binding.buttonRefresh);
        // awaitSettings passes once the VK button label appears, a sign that the settings have
        // arrived.
        awaitSettings(settings);
        assertEquals(android.view.View.VISIBLE, settings.binding.contentLayout.getVisibility());
        assertEquals(android.view.View.GONE, settings.binding.buttonRefresh.getVisibility());
    }

    /** K10: the car info from the settings: tank volume and consumption are sent and shown in the settings. */
    @Test
    public void carInfoIsSentAndShownInTheSettings() {
        CalculatorExpensesFragment list = openList();
        // Volume and average are set on the back end, so the settings show 50 when they open.
        client().volume = 50f;
        client().average = 9.5f;
        CalculatorSettingsFragment settings = openSettings(list);
        assertEquals("50", settings.binding.tankVolume.getText().toString());
        tap(settings.binding.buttonEditAutoInfo);
        CalculatorEditAutoInfoActivity car = next(settings.requireActivity(), CalculatorEditAutoInfoActivity.class);
        tap(car.binding.volumeInput).setText("60");
        menu(car, R.id.apply_changes);
        await(car::isFinishing);
        // Only the volume changes; the average goes back as it was.
        assertEquals(60f, client().volume, 0.01);
        assertEquals(9.5f, client().average, 0.01);
        // The car screen's result is handed to the settings host by hand, and the settings then
        // show the new volume.
        shadowOf(settings.requireActivity()).receiveResult(car.getIntent(), shadowOf(car).getResultCode(), shadowOf(car).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("60", settings.binding.tankVolume.getText().toString());
    }

    /** The Facebook SDK's initializer from the manifest, which the system creates when the process starts (Robolectric doesn't). */
    @org.junit.Before
    public void startFacebookSdk() {
        org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider.class, "ru.brarotra.rosneft.FacebookInitProvider");
    }

    /** K11: the VK button starts the VK SDK's sign-in; its token goes to auth and the button turns to sign out; tapped again it unlinks. */
    @Test
    public void vkIsLinkedWithTheSdkTokenAndUnlinked() {
        CalculatorExpensesFragment list = openList();
        CalculatorSettingsFragment settings = openSettings(list);
        Activity host = settings.requireActivity();
        tap(settings.binding.buttonLoginVK);
        // The VK button starts the VK SDK's own sign-in activity for a result.
        org.robolectric.shadows.ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.vk.sdk.VKServiceActivity", login.intent.getComponent().getClassName());

        // what VK's sign-in screen does: it keeps the token it got and answers OK
        com.vk.sdk.VKAccessToken.tokenFromUrlString("access_token=vk-token-1&user_id=77&expires_in=0").save();
        // The result carries no data; the token saved above is what the app has to take up.
        shadowOf(host).receiveResult(login.intent, Activity.RESULT_OK, new android.content.Intent());
        // After the VK sign-in the client's socials gain 1.
        await(() -> client().socials.contains(1));
        await(() -> settings.binding.buttonLoginVK.getText().toString().equals(settings.getString(R.string.vkontakte_logout)));

        tap(settings.binding.buttonLoginVK);
        await(() -> client().socials.isEmpty());
        await(() -> settings.binding.buttonLoginVK.getText().toString().equals(settings.getString(R.string.vkontakte_login)));
    }

    /** A sign-in cancelled on VK's, Facebook's, OK's or Google's screen says so on the settings. */
    @Test
    public void cancelledSignInsShowTheRetryMessage() {
        CalculatorSettingsFragment settings = openSettings(openList());
        Activity host = settings.requireActivity();
        // Each of these three answers RESULT_CANCELED, and the try-again dialog must show and be
        // closed before the next button is tried.
        for (View button : new View[]{settings.binding.buttonLoginVK, settings.binding.buttonLoginFacebook, settings.binding.buttonLoginOdnoklassniki}) {
            tap(button);
            org.robolectric.shadows.ShadowActivity.IntentForResult login = shadowOf(host).getNextStartedActivityForResult();
            shadowOf(host).receiveResult(login.intent, Activity.RESULT_CANCELED, null);
            positive(shownDialog(host.getString(R.string.error_try_again)));
        }
        // The Google sign-in goes through a browser, so one is installed before the tap.
        installBrowser(host);
        tap(settings.binding.buttonLoginGoogle);
        org.robolectric.shadows.ShadowActivity.IntentForResult gp = shadowOf(host).getNextStartedActivityForResult();
        // AppAuth's user-cancelled error comes back as the result intent.
        shadowOf(host).receiveResult(gp.intent, Activity.RESULT_CANCELED, net.openid.appauth.AuthorizationException.GeneralErrors.USER_CANCELED_AUTH_FLOW.toIntent());
        positive(shownDialog(host.getString(R.string.error_try_again)));
        // No cancellation may leave a social linked.
        assertTrue(client().socials.isEmpty());
    }

    @Test
    public void googleFacebookAndOkAreLinkedWithTheirSdkResultsAndUnlinked() throws Exception {
        CalculatorSettingsFragment settings = openSettings(openList());
        Activity host = settings.requireActivity();

        // OK: its sign-in screen answers with the token it got
        tap(settings.binding.buttonLoginOdnoklassniki);
        org.robolectric.shadows.ShadowActivity.IntentForResult ok = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("ru.ok.android.sdk.OkAuthActivity", ok.intent.getComponent().getClassName());
        // Token, secret key and expiry come back as extras, the way the OK sign-in screen sets
        // them.
        shadowOf(host).receiveResult(ok.intent, Activity.RESULT_OK, new android.content.Intent()
                .putExtra("access_token", "ok-token-1").putExtra("session_secret_key", "ok-secret").putExtra("expires_in", 0L));
        // OK is 4 in the client's socials, Facebook 3 and Google 2, as the checks below show.
        await(() -> client().socials.contains(4));
        await(() -> settings.binding.buttonLoginOdnoklassniki.getText().toString().equals(settings.getString(R.string.ok_logout)));
        tap(settings.binding.buttonLoginOdnoklassniki);
        await(() -> !client().socials.contains(4));
        await(() -> settings.binding.buttonLoginOdnoklassniki.getText().toString().equals(settings.getString(R.string.ok_login)));

        // Facebook: its sign-in screen answers with the SDK's login result for the request it was given
        tap(settings.binding.buttonLoginFacebook);
        org.robolectric.shadows.ShadowActivity.IntentForResult fb = shadowOf(host).getNextStartedActivityForResult();
        assertEquals("com.facebook.FacebookActivity", fb.intent.getComponent().getClassName());
        // facebookResult builds the result for the very request the launch intent carried.
        shadowOf(host).receiveResult(fb.intent, Activity.RESULT_OK, new android.content.Intent().putExtra("com.facebook.LoginFragment:Result", facebookResult(fb.intent)));
        await(() -> client().socials.contains(3));
        await(() -> settings.binding.buttonLoginFacebook.getText().toString().equals(settings.getString(R.string.fb_logout)));
        tap(settings.binding.buttonLoginFacebook);
        await(() -> !client().socials.contains(3));
        await(() -> settings.binding.buttonLoginFacebook.getText().toString().equals(settings.getString(R.string.fb_login)));
        // Signing out also clears the Facebook SDK's current access token.
        assertEquals(null, com.facebook.AccessToken.getCurrentAccessToken());

        // Google through AppAuth: a browser shows its sign-in page, which redirects with a code the
        // app exchanges at Google's token endpoint (played here) for the id token it links with
        installBrowser(host);
        // Every https connection in this JVM then goes to GoogleTokenEndpoint; returning null for
        // other protocols keeps their default handlers.
        URL.setURLStreamHandlerFactory(protocol -> "https".equals(protocol) ? new GoogleTokenEndpoint() : null);
        tap(settings.binding.buttonLoginGoogle);
        org.robolectric.shadows.ShadowActivity.IntentForResult gp = shadowOf(host).getNextStartedActivityForResult();
        // The app starts the Google sign-in with this request code.
        assertEquals(778887, gp.requestCode);
        // The request is read back from the launch intent, so its nonce can go into the id token
        // and its state into the redirect.
        net.openid.appauth.AuthorizationRequest request = net.openid.appauth.AuthorizationRequest.jsonDeserialize(gp.intent.getStringExtra("authRequest"));
        GoogleTokenEndpoint.nonce = request.nonce;
        // The response is the redirect with code gp-code and the request's own state, which
        // AppAuth checks against the request before the exchange.
        shadowOf(host).receiveResult(gp.intent, Activity.RESULT_OK, new net.openid.appauth.AuthorizationResponse.Builder(request)
                .fromUri(request.redirectUri.buildUpon().appendQueryParameter("code", "gp-code").appendQueryParameter("state", request.state).build()).build().toIntent());
        await(() -> client().socials.contains(2));
        await(() -> settings.binding.buttonLoginGoogle.getText().toString().equals(settings.getString(R.string.gp_logout)));
        tap(settings.binding.buttonLoginGoogle);
        await(() -> !client().socials.contains(2));
        await(() -> settings.binding.buttonLoginGoogle.getText().toString().equals(settings.getString(R.string.gp_login)));
    }

    /** A browser the sign-in page can open in, as AppAuth looks for one. */
    static void installBrowser(Activity host) {
        // A package with one signature and an activity that takes VIEW with BROWSABLE and DEFAULT
        // on http and https, which is the kind of intent a browser answers.
        android.content.pm.PackageInfo browser = new android.content.pm.PackageInfo();
        browser.packageName = "test.browser";
        browser.versionName = "1";
        browser.signatures = new android.content.pm.Signature[]{new android.content.pm.Signature("01")};
        shadowOf(host.getPackageManager()).installPackage(browser);
        android.content.ComponentName page = new android.content.ComponentName(browser.packageName, "test.browser.Browser");
        android.content.IntentFilter filter = new android.content.IntentFilter(android.content.Intent.ACTION_VIEW);
        filter.addCategory(android.content.Intent.CATEGORY_BROWSABLE);
        filter.addCategory(android.content.Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        // The activity is added before its filter, since the filter is attached to that component.
        shadowOf(host.getPackageManager()).addActivityIfNotPresent(page);
        shadowOf(host.getPackageManager()).addIntentFilterForActivity(page, filter);
    }

    /** Google's token endpoint: it answers a code with an id token for the app's client id. */
    static class GoogleTokenEndpoint extends java.net.URLStreamHandler {
        /**
         * Set from the authorization request before the code is exchanged; the id token repeats
         * it, so the nonce check matches.
         */
        static String nonce;

        @Override
        protected java.net.URLConnection openConnection(URL url) {
            return new java.net.HttpURLConnection(url) {
                // Collects the body the app posts, so the response code can depend on what was
                // sent.
                final java.io.ByteArrayOutputStream sent = new java.io.ByteArrayOutputStream();
                @Override public void connect() {}
                @Override public void disconnect() {}
                @Override public boolean usingProxy() { return false; }
                @Override public java.io.OutputStream getOutputStream() { return sent; }
                // 200 only for a body with the expected code; anything else gets 400 and the error
                // body below.
                @Override public int getResponseCode() { return sent.toString().contains("code=gp-code") ? 200 : 400; }
                @Override public java.io.InputStream getInputStream() {
                    // Times are in seconds, and exp is set one hour after iat.
                    long now = System.currentTimeMillis() / 1000;
                    String claims = "{\"iss\":\"https://accounts.google.com\",\"sub\":\"66\",\"aud\":\"YOUR_CLIENT_ID.apps.googleusercontent.com\",\"exp\":" + (now + 3600) + ",\"iat\":" + now + ",\"nonce\":\"" + nonce + "\"}";
                    java.util.Base64.Encoder base64 = java.util.Base64.getUrlEncoder().withoutPadding();
                    // Three base64url parts without padding, joined by dots: the header, the
                    // claims and a fixed third part.
                    String idToken = base64.encodeToString("{\"alg\":\"none\"}".getBytes()) + "." + base64.encodeToString(claims.getBytes()) + ".sig";
                    // A Bearer token answer with an access token, an expiry and the id token built
                    // above.
                    return new java.io.ByteArrayInputStream(("{\"access_token\":\"gp-access\",\"token_type\":\"Bearer\",\"expires_in\":3600,\"id_token\":\"" + idToken + "\"}").getBytes());
                }
                @Override public java.io.InputStream getErrorStream() { return new java.io.ByteArrayInputStream("{\"error\":\"invalid_grant\"}".getBytes()); }
            };
        }
    }

    /** The token result Facebook's login screen sets for the request it was started with. */
    static android.os.Parcelable facebookResult(android.content.Intent started) {
        try {
            // The request comes from the bundle in the launch intent.
            Object request = started.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
            // A token for the SDK's application id and user 55 with public_profile.
            com.facebook.AccessToken token = new com.facebook.AccessToken("fb-token-1", com.facebook.FacebookSdk.getApplicationId(), "55",
                    java.util.Collections.singleton("public_profile"), null, null, com.facebook.AccessTokenSource.WEB_VIEW, null, null, null);
            // LoginClient.Result's createTokenResult is found by reflection with the request's own
            // class and made accessible before it is called.
            java.lang.reflect.Method result = Class.forName("com.facebook.login.LoginClient$Result")
                    .getDeclaredMethod("createTokenResult", request.getClass(), com.facebook.AccessToken.class);
            result.setAccessible(true);
            return (android.os.Parcelable) result.invoke(null, request, token);
        } catch (ReflectiveOperationException e) {
            // Any reflection failure fails the test.
            throw new AssertionError(e);
        }
    }

    // ---- helpers

    /** The settings from the list's header, loaded. */
    CalculatorSettingsFragment openSettings(CalculatorExpensesFragment list) {
        tap(list.binding.summary.buttonC);
        // The settings open in a wrapper activity, with the fragment in its content slot.
        CalculatorSettingsWrapperActivity wrapper = next(list.requireActivity(), CalculatorSettingsWrapperActivity.class);
        CalculatorSettingsFragment settings = form(wrapper);
        awaitSettings(settings);
        return settings;
    }

    /** An OSAGO policy bought today with a week's reminder, and the back end's planned expense a year on. */
    Map<String, Object> seedPolicy() {
        // Dates are seconds, so 365 × 86400 moves one year on.
        Map<String, Object> policy = seed(5, 0, 7000f);
        long now = (Long) policy.get("date");
        policy.put("insurance_type", 1L);
        policy.put("notification", 2L);
        policy.put("date_start", now);
        policy.put("date_end", now + 365 * 86400L);
        // The planned copy shares every field but takes a new id, points to the policy through
        // parent_id and falls on the end date.
        Map<String, Object> planned = new java.util.LinkedHashMap<>(policy);
        planned.put("id", server.state.nextId++);
        planned.put("parent_id", policy.get("id"));
        planned.put("date", now + 365 * 86400L);
        client().expenses.put((Long) planned.get("id"), planned);
        return policy;
    }

    /** The list's row, scrolled to as a person would. */
    static CalculatorExpensesAdapter.ExpenseViewHolder row(CalculatorExpensesFragment list, int position) {
        // Scrolls first so the holder gets bound; until then findViewHolderForAdapterPosition
        // gives null and the wait goes on.
        list.binding.recyclerView.scrollToPosition(position);
        return await(() -> (CalculatorExpensesAdapter.ExpenseViewHolder) list.binding.recyclerView.findViewHolderForAdapterPosition(position));
    }

    /** Today moved by the days (back where negative). */
    static Calendar fromToday(int days) {
        // Calendar.add rolls across month and year edges, so -2 on the 1st lands on the month
        // before.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.DAY_OF_MONTH, days);
        return day;
    }

    /** The moment's day (ms since 1970), written out as dd MMMM yyyy. */
    static String day(long millis) {
        // Days are written in the default locale, so two moments on the same day give equal
        // strings.
        return new SimpleDateFormat("dd MMMM yyyy", Locale.getDefault()).format(millis);
    }

    /**
     * buttonA in the list's header starts the add screen.
     */
    static CalculatorExpenseActivity openAdd(CalculatorExpensesFragment list) {
        tap(list.binding.summary.buttonA);
        return next(list.requireActivity(), CalculatorExpenseActivity.class);
    }

    @SuppressWarnings("unchecked")
    static <F extends Fragment> F form(FragmentActivity activity) {
        // Idling first lets pending fragment transactions finish before the content slot is read;
        // the cast is unchecked, so a wrong type fails at the caller's assignment.
        shadowOf(Looper.getMainLooper()).idle();
        return (F) activity.getSupportFragmentManager().findFragmentById(R.id.content);
    }

    /** Taps the row of the type picker. */
    static void pick(CalculatorExpenseActivity add, int position) {
        CalculatorSelectExpenseTypeFragment picker = form(add);
        RecyclerView types = picker.binding.recyclerView;
        // Waits until the row at that position is bound before tapping it.
        ExpenseTypeAdapter.ExpenseTypeViewHolder row = await(() -> (ExpenseTypeAdapter.ExpenseTypeViewHolder) types.findViewHolderForAdapterPosition(position));
        tap(row.binding.frameLayout);
    }

    /** Applies the form, and hands its result back to the list as the system would. */
    static void save(Activity form, CalculatorExpensesFragment list) {
        menu(form, R.id.apply_changes);
        // The form finishes only once the back end has taken the expense; its result then goes to
        // the list by hand.
        await(form::isFinishing);
        shadowOf(list.requireActivity()).receiveResult(form.getIntent(), shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The toolbar's up arrow. */
    static void up(Activity screen) {
        // The up button is found by appcompat's content description for it.
        tapDescribed(screen.getWindow().getDecorView(), screen.getString(R.string.abc_action_bar_up_description));
    }

    /**
     * Generic, so the caller's variable type picks the view type without a cast.
     */
    static <V extends View> V field(Fragment form, int id) {
        return form.requireView().findViewById(id);
    }

    /** Taps the period control, then the two days in its calendar (turning back a month where needed), then OK. */
    static void pickPeriod(FragmentActivity host, View control, int firstDaysAgo, int secondDaysAgo) {
        tap(control);
        BetweenTwoDatesPickerDialog period = await(() -> (BetweenTwoDatesPickerDialog) host.getSupportFragmentManager().findFragmentByTag("BetweenTwoDatesPickerDialog"));
        Dialog dialog = await(period::getDialog);
        MaterialCalendarView calendar = find(dialog.getWindow().getDecorView(), MaterialCalendarView.class);
        // Days are tapped in the order given: the statistics test passes 3 then 0, the filter test
        // 0 then 5.
        for (int daysAgo : new int[]{firstDaysAgo, secondDaysAgo}) {
            tapDay(calendar, fromToday(-daysAgo));
        }
        positive(dialog);
    }

    /** Taps the option in the dialog's list. */
    static void choose(String option) {
        // The newest dialog is expected to hold a list with the recycler id.
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.recycler);
        tap(await(() -> {
            for (int i = 0; i < options.getChildCount(); i++) {
                // Rows are matched on their flattened, trimmed text; null keeps the wait going
                // until the row is laid out.
                if (text(options.getChildAt(i)).trim().equals(option)) return options.getChildAt(i);
            }
            return null;
        }));
    }

    /** The dialog, once it shows, whose text contains the words. */
    static Dialog shownDialog(String words) {
        // Looks through every dialog shown so far, keeping only one still showing with the words.
        return await(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing()
                && text(d.getWindow().getDecorView()).contains(words)).findFirst().orElse(null));
    }

    static void positive(Dialog dialog) {
        // button1 is the platform's id for a dialog's positive button.
        tap(dialog.findViewById(android.R.id.button1));
    }

    /** Waits until the settings screen shows what the back end keeps. */
    static void awaitSettings(CalculatorSettingsFragment settings) {
        // Only the first five characters of the VK login label are compared, so the label needs at
        // least five characters.
        await(() -> settings.binding.buttonLoginVK.getText().toString().startsWith(settings.getString(R.string.vkontakte_login).substring(0, 5)));
    }

    State.Client client() {
        // The first client record; the tests rely on one signed-in client, so this is that user's
        // data.
        return server.state.clients.values().iterator().next();
    }

    /** An expense kept by the back end, as one the user added: type, days before today, cost. */
    Map<String, Object> seed(long type, int daysAgo, float cost) {
        Map<String, Object> e = new java.util.LinkedHashMap<>();
        e.put("id", server.state.nextId++);
        e.put("type", type);
        // Date in seconds, daysAgo × 86400 back from now.
        e.put("date", System.currentTimeMillis() / 1000 - daysAgo * 86400L);
        e.put("comment", "");
        e.put("cost", cost);
        // A fuel expense also gets liters at cost / 50, so 2000 gives 40.
        if (type == 1) e.put("liters", cost / 50);
        client().expenses.put((Long) e.get("id"), e);
        return e;
    }

    /** Signs in, opens the calculator and applies the first-run settings: the expense list. */
    CalculatorExpensesFragment openList() {
        signIn("79001234567", "demo123");
        MainActivity main = startMain(false);
        openCalculator(main);
        // The first run always shows the settings; applying them opens the list.
        await(() -> shown(main) instanceof CalculatorSettingsFragment);
        menu(main, R.id.apply_changes);
        return list(main);
    }

    static CalculatorExpensesFragment list(MainActivity main) {
        CalculatorExpensesFragment list = (CalculatorExpensesFragment) await(() -> shown(main) instanceof CalculatorExpensesFragment ? shown(main) : null);
        // the first page is in when the chart is drawn or hidden
        await(() -> list.adapter != null && (list.binding.summary.pieChart.getData() != null
                || list.binding.summary.pieChart.getVisibility() != android.view.View.VISIBLE));
        return list;
    }

    static void openCalculator(MainActivity main) {
        openSection(main, 1);
    }

    /** The screen the calculator shows inside the main screen's section. */
    static Fragment shown(MainActivity main) {
        // The calculator section holds a CalculatorMainFragment whose own child manager holds the
        // screens.
        ContainerCalculatorFragment container = main.getFragment(1);
        for (Fragment f : container.getChildFragmentManager().getFragments()) {
            if (f instanceof CalculatorMainFragment) {
                List<Fragment> children = f.getChildFragmentManager().getFragments();
                // The last fragment in that manager is taken as the one shown; null while it has
                // none.
                return children.isEmpty() ? null : children.get(children.size() - 1);
            }
        }
        return null;
    }

    static String text(android.view.View v) {
        // Each TextView's text ends with a newline, and ViewGroups are walked recursively, so
        // contains() finds text anywhere in a dialog.
        if (v instanceof TextView) return ((TextView) v).getText().toString() + "\n";
        StringBuilder b = new StringBuilder();
        if (v instanceof android.view.ViewGroup)
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) b.append(text(((android.view.ViewGroup) v).getChildAt(i)));
        return b.toString();
    }
}

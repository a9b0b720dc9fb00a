/*
 * Robolectric tests of the card statement, opened from the dashboard's priceView. The list fills
 * in asynchronously, so the helpers await the adapter's item count. The filter screen is driven
 * from the list's menu and its result is handed back by hand. Rows and day headers exist only
 * after an explicit measure and layout, so row lookups await a laid-out view holder. The second
 * test adds two operations to the demo account on the server before opening the list. It then
 * checks the day headers, the first header's pie chart, and the date and status filters.
 */
package ru.brarotra.rosneft.base.ui.activity.cabinet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Calendar;

import org.junit.Test;

import com.github.mikephil.charting.charts.PieChart;

import app.ui.binding.CardBaseBinding;
import app.ui.cabinet.form.HeaderItemDecoration;
import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragmentTest;

public class CardStatementTest extends ProgramTest {

    /**
     * Returns only once the adapter has at least one operation, so callers never see an empty,
     * still-loading list.
     */
    private static CardStatementListActivity openStatement() {
        CabinetFragment cabinet = CabinetFragmentTest.openDashboard();
        tap(cabinet.mBind.priceView);
        CardStatementListActivity list = next(cabinet.requireActivity(), CardStatementListActivity.class);
        await(() -> list.adapter.getItemCount() > 0);
        return list;
    }

    /**
     * A test view has no real size, so the RecyclerView is measured and laid out at a fixed 480 by
     * 4000 pixels; without this no rows are bound and the item decoration builds no headers.
     */
    private static void layOut(CardStatementListActivity list) {
        list.binding.list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.binding.list.layout(0, 0, 480, 4000);
    }

    /** Opens the filter from the menu, lets the test pick, applies and hands the result back; waits for the new list. */
    private static void filter(CardStatementListActivity list, java.util.function.Consumer<CardStatementFilterActivity> pick, int expected) {
        menu(list, R.id.filters);
        // The intent is peeked before next takes the started activity, so that same intent can be
        // passed back with the filter's result.
        Intent started = shadowOf(list).peekNextStartedActivity();
        CardStatementFilterActivity filter = next(list, CardStatementFilterActivity.class);
        pick.accept(filter);
        menu(filter, R.id.apply_changes);
        shadowOf(list).receiveResult(started, shadowOf(filter).getResultCode(), shadowOf(filter).getResultIntent());
        // The list reloads after the filter asynchronously; the wait ends only when the count
        // equals expected, so each call states the exact size the filter should leave.
        await(() -> list.adapter.getItemCount() == expected);
    }

    /** Taps the picker field, then the row of the list its dialog shows. */
    static void pickFromDialog(View field, int row) {
        tap(field);
        CabinetMenuTest.pick(row);
    }

    /** The list's row at the position, once the list has laid it out. */
    private static View row(CardStatementListActivity list, int position) {
        // The lookup yields null until the row has a view holder, and awaitDelayed keeps retrying
        // until it does.
        return awaitDelayed(() -> {
            RecyclerView.ViewHolder holder = list.binding.list.findViewHolderForAdapterPosition(position);
            return holder == null ? null : holder.itemView;
        });
    }

    /** C5: the statement from the dashboard, one operation in detail, and the partners' operations through the filter: a purchase shows its points credited and the money paid. */
    @Test
    public void statementListsOpensAnOperationAndFiltersByAcquirer() {
        CardStatementListActivity list = openStatement();
        // The demo account is seeded with five operations.
        assertEquals(5, list.adapter.getItemCount());
        tap(row(list, 0));
        CardStatementItemActivity item = next(list, CardStatementItemActivity.class);
        assertEquals("АЗС №1, Ленинский пр-т, 10", item.binding.summaryLabel.getText().toString());

        // acquirer rows: not defined, the stations, TNK, partners
        filter(list, f -> pickFromDialog(f.mBind.inputFirst, 3), 1);
        // The partners filter leaves one operation, the coffee shop purchase.
        assertEquals("Кофейня на углу", list.adapter.getItem(0).getMerchantName());
        // The row's subtitle shows the credited points signed and with two decimals.
        assertEquals("+5.00", ((CardBaseBinding) DataBindingUtil.getBinding(row(list, 0))).subtitleText.getText().toString());
        tap(row(list, 0));
        CardStatementItemActivity purchase = next(list, CardStatementItemActivity.class);
        // The detail screen shows the same points in dateValue and, in dateLabel, the money paid
        // followed by the ruble sign.
        assertEquals("+5.00", purchase.binding.dateValue.getText().toString());
        assertEquals("250.00 " + purchase.getString(R.string.nominal_rur_unicode), purchase.binding.dateLabel.getText().toString());
    }

    /** A header starts each day (the first one carries the chart of the two sums); a tapped day and a status narrow the list. */
    @Test
    public void operationsAreGroupedByDayAndFilteredByDateAndStatus() throws Exception {
        State.Account demo = server.state.byCard(State.DEMO_CARD);
        // Noon fifteen days back keeps both added operations on one calendar day, away from
        // midnight.
        Calendar noon = Calendar.getInstance();
        noon.add(Calendar.DATE, -15);
        noon.set(Calendar.HOUR_OF_DAY, 12);
        // The server takes the time in seconds, hence the division of milliseconds by 1000.
        long day15 = noon.getTimeInMillis() / 1000;
        server.state.addOperation(demo, day15, 1, "Покупка", 0, "Партнёр", "Книжный", 500f, 7f, 0f);
        server.state.addOperation(demo, day15, State.CardStatementTypes.IN_PROCESS, "В обработке", 409, "АЗС", "АЗС №2", 300f, 3f, 0f);
        CardStatementListActivity list = openStatement();
        layOut(list);
        HeaderItemDecoration headers = (HeaderItemDecoration) list.binding.list.getItemDecorationAt(0);
        // Five seeded operations plus the two added here.
        assertEquals(7, list.adapter.getItemCount());
        for (int i = 0; i < 7; i++) {
            // A header starts each new day, so a null at position 5 means that row shares its day
            // with the row before it, while every other row opens a day.
            if (i == 5) assertNull(headers.getHeaderViews().get(i)); else assertNotNull(headers.getHeaderViews().get(i));
        }
        // the chart: points at the stations, then at partners
        PieChart chart = headers.getHeaderViews().get(0).findViewById(R.id.operation_chart);
        // The chart's first entry is the stations' sum and the second is the partners', compared
        // within 0.001.
        assertEquals(76f, chart.getData().getDataSet().getEntries().get(0).getValue(), 0.001f);
        assertEquals(12f, chart.getData().getDataSet().getEntries().get(1).getValue(), 0.001f);

        // Tapping the added day in the filter's calendar leaves the two operations dated on it.
        filter(list, f -> tapDay(f.mBind.calendar, noon), 2);
        // statuses: not defined, in processing, ...
        filter(list, f -> pickFromDialog(f.mBind.inputThird, 1), 1);
        // The in-processing status leaves only the station operation added with IN_PROCESS.
        assertEquals("АЗС №2", list.adapter.getItem(0).getMerchantName());
    }
}

/*
 * Opens the expiring-points schedule from the cabinet dashboard and compares its two rows with the
 * demo card's state on the test server. The amounts are checked in the order shown, and the first
 * row's date is rebuilt from the stored epoch seconds with the Russian date format.
 */
package ru.brarotra.rosneft.base.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.junit.Test;

import androidx.recyclerview.widget.RecyclerView;
import backend.State;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragmentTest;

public class ExpirationPointsTest extends ProgramTest {

    /** C8: the dashboard's expiring-points row opens the schedule from profile/expiring_points_list, soonest first, each with its day and time. */
    @Test
    public void showsTheExpiringPoints() {
        CabinetFragment cabinet = CabinetFragmentTest.openDashboard();
        tap(cabinet.mBind.cardView);
        ExpirationPointsActivity screen = next(cabinet.requireActivity(), ExpirationPointsActivity.class);
        RecyclerView list = screen.binding.recyclerExpirationPoints;
        // The adapter is filled asynchronously, so the test waits until an adapter exists and
        // holds exactly two items before laying anything out.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        // Measuring and laying the list out at a fixed 480 by 2000 size makes it create child
        // views for its rows, which getChildAt needs; the 2000 height leaves room for both rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals("-10,00", ((TextView) list.getChildAt(0).findViewById(R.id.text_expiring_value)).getText().toString());
        assertEquals("-8,00", ((TextView) list.getChildAt(1).findViewById(R.id.text_expiring_value)).getText().toString());
        // Index 1 of the stored pair holds the time in seconds, so it is multiplied by 1000 to
        // build the Date, and that Date is formatted the way the row should show it.
        long first = server.state.byCard(State.DEMO_CARD).expiringPoints.get(0)[1];
        assertEquals(new SimpleDateFormat("dd MMMM yyyy 'в' HH:mm", new Locale("ru")).format(new Date(first * 1000)),
                ((TextView) list.getChildAt(0).findViewById(R.id.text_expiring_date)).getText().toString());
    }
}

package ru.brarotra.rosneft.base.ui.activity;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import org.junit.Test;

import androidx.recyclerview.widget.RecyclerView;
import ru.brarotra.rosneft.ProgramTest;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragment;
import ru.brarotra.rosneft.base.ui.fragment.cabinet.CabinetFragmentTest;

public class ExpirationPointsTest extends ProgramTest {

    /** C8: the dashboard's expiring-points row opens the schedule from profile/expiring_points_list, soonest first. */
    @Test
    public void showsTheExpiringPoints() {
        CabinetFragment cabinet = CabinetFragmentTest.openDashboard();
        cabinet.mBind.cardView.performClick();
        ExpirationPointsActivity screen = next(cabinet.requireActivity(), ExpirationPointsActivity.class);
        RecyclerView list = screen.binding.recyclerExpirationPoints;
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        assertEquals("-10,00", ((TextView) list.getChildAt(0).findViewById(R.id.text_expiring_value)).getText().toString());
        assertEquals("-8,00", ((TextView) list.getChildAt(1).findViewById(R.id.text_expiring_value)).getText().toString());
    }
}

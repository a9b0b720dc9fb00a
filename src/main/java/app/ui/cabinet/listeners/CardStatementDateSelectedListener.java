/*
 * Turns taps on the calendar into the start and end of the card statement date range, stored as
 * epoch millis in the activity's shared mFilter. Taps cycle through three states: the first sets
 * the start, the second sets the end and highlights the range, and a third clears both and starts
 * over from the tapped day. After each tap the bounds are put in order, a completed end is moved
 * to the end of its day, and the activity's labels are refreshed.
 */
package app.ui.cabinet.listeners;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;
import ru.brarotra.rosneft.base.data.entity.CardStatementFilter;
import ru.brarotra.rosneft.base.ui.activity.cabinet.CardStatementFilterActivity;

public final class CardStatementDateSelectedListener implements OnDateSelectedListener {
    public final CardStatementFilterActivity activity;

    public CardStatementDateSelectedListener(CardStatementFilterActivity cardStatementFilterActivity) {
        this.activity = cardStatementFilterActivity;
    }

    @Override // com.prolificinteractive.materialcalendarview.OnDateSelectedListener
    public final void onDateSelected(MaterialCalendarView materialCalendarView, CalendarDay calendarDay, boolean selected) {
        CardStatementFilterActivity cardStatementFilterActivity = this.activity;
        Intrinsics.checkNotNullParameter(cardStatementFilterActivity, "this$0");
        Intrinsics.checkNotNullParameter(materialCalendarView, "widget");
        Intrinsics.checkNotNullParameter(calendarDay, "date");
        // The picked day's calendar time in milliseconds is the value stored as either bound.
        long timeInMillis = calendarDay.getCalendar().getTimeInMillis();
        if (cardStatementFilterActivity.mFilter.start == null) {
            cardStatementFilterActivity.mFilter.start = Long.valueOf(timeInMillis);
        } else if (cardStatementFilterActivity.mFilter.end == null) {
            cardStatementFilterActivity.mFilter.end = Long.valueOf(timeInMillis);
            // The range is highlighted from the stored start to the tapped day before any swap, so
            // the widget receives the bounds in tap order.
            materialCalendarView.selectRange(CalendarDay.from(new Date(cardStatementFilterActivity.mFilter.start.longValue())), calendarDay);
        } else {
            // A tap while both bounds are set discards the old range and treats this day as a new
            // start with no end.
            materialCalendarView.clearSelection();
            cardStatementFilterActivity.mFilter.start = Long.valueOf(timeInMillis);
            cardStatementFilterActivity.mFilter.end = null;
            materialCalendarView.setDateSelected(calendarDay, selected);
        }
        // keep the range ordered: swap the bounds when the end was picked before the start
        if (app.util.StringUtils.allNotNull(new Object[]{cardStatementFilterActivity.mFilter.start, cardStatementFilterActivity.mFilter.end}) && cardStatementFilterActivity.mFilter.start.longValue() > cardStatementFilterActivity.mFilter.end.longValue()) {
            Long start = cardStatementFilterActivity.mFilter.start;
            CardStatementFilter filter = cardStatementFilterActivity.mFilter;
            filter.start = filter.end;
            cardStatementFilterActivity.mFilter.end = start;
        }
        CardStatementFilter filter = cardStatementFilterActivity.mFilter;
        Long end = filter.end;
        // end is only non-null here right after the second tap, because the third-tap branch nulls
        // it, so the offset is added once per range. Example: tapping the 10th and then the 5th
        // gives start 10th, end 5th, swapped to start 5th, end 10th, and end then becomes the 10th
        // plus 86,340,000 ms.
        if (end != null) {
            // extend the end to 23:59 of the selected day
            filter.end = Long.valueOf(end.longValue() + 86340000);
        }
        // Labels are refreshed on every tap, including the first one when only the start is set.
        cardStatementFilterActivity.updateFilterLabels();
    }
}

/*
 * Tracks calendar taps in the picker's startDate and endDate fields and mirrors them on the
 * calendar's selection, so the dialog's OK handler can read the chosen range.
 */
package app.calculator.statistics;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

public final class DateRangeSelectionListener implements OnDateSelectedListener {
    public final BetweenTwoDatesPickerDialog dialog;

    public DateRangeSelectionListener(BetweenTwoDatesPickerDialog betweenTwoDatesPickerDialog) {
        this.dialog = betweenTwoDatesPickerDialog;
    }

    // First tap sets the start, second tap sets the end and marks the range, a further tap starts over.
    @Override
    public final void onDateSelected(MaterialCalendarView materialCalendarView, com.prolificinteractive.materialcalendarview.CalendarDay day, boolean selected) {
        com.prolificinteractive.materialcalendarview.CalendarDay startDate = this.dialog.startDate;
        if (startDate == null) {
            this.dialog.startDate = day;
            return;
        }
        if (this.dialog.endDate == null) {
            this.dialog.endDate = day;
            // selectRange receives the days in tap order, which may put the end before the start;
            // ConfirmDatesListener orders them later.
            materialCalendarView.selectRange(startDate, day);
            return;
        }
        materialCalendarView.clearSelection();
        this.dialog.startDate = day;
        this.dialog.endDate = null;
        // clearSelection also unmarks the tapped day, so it is marked again here using the
        // selected flag the calendar passed in.
        materialCalendarView.setDateSelected(day, selected);
    }
}

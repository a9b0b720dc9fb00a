/*
 * OK-button handler that turns the picker's stored dates into a single onDatesSelected call: a
 * pair is ordered earliest first, and a lone date is reported as both start and end.
 */
package app.calculator.statistics;

import android.content.DialogInterface;

public final class ConfirmDatesListener implements DialogInterface.OnClickListener {
    public final BetweenTwoDatesPickerDialog dialog;

    public ConfirmDatesListener(BetweenTwoDatesPickerDialog betweenTwoDatesPickerDialog) {
        this.dialog = betweenTwoDatesPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BetweenTwoDatesPickerDialog dialog = this.dialog;
        com.prolificinteractive.materialcalendarview.CalendarDay startDate = dialog.startDate;
        // The three checks below are mutually exclusive, so at most one callback fires; with no
        // date chosen none fires.
        if (startDate != null && dialog.endDate != null) {
            // Swap the dates so that the start comes before the end
            if (startDate.getCalendar().getTimeInMillis() > dialog.endDate.getCalendar().getTimeInMillis()) {
                // Example: a start on day 10 and an end on day 3 are written back as start day 3
                // and end day 10, each rebuilt as a new CalendarDay from the calendar of the
                // other.
                com.prolificinteractive.materialcalendarview.CalendarDay previousEnd = com.prolificinteractive.materialcalendarview.CalendarDay.from(dialog.endDate.getCalendar());
                dialog.endDate = com.prolificinteractive.materialcalendarview.CalendarDay.from(dialog.startDate.getCalendar());
                dialog.startDate = com.prolificinteractive.materialcalendarview.CalendarDay.from(previousEnd.getCalendar());
            }
            dialog.listener.onDatesSelected(dialog.startDate, dialog.endDate);
        }
        if (dialog.startDate == null) {
            com.prolificinteractive.materialcalendarview.CalendarDay endDate = dialog.endDate;
            if (endDate != null) {
                dialog.listener.onDatesSelected(endDate, endDate);
            }
        }
        // A start with no end, as after a single tap, becomes a one-day range from that day to
        // itself.
        com.prolificinteractive.materialcalendarview.CalendarDay singleDate = dialog.startDate;
        if (singleDate != null && dialog.endDate == null) {
            dialog.listener.onDatesSelected(singleDate, singleDate);
        }
    }
}

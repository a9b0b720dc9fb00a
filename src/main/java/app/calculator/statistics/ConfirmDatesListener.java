package app.calculator.statistics;

import android.content.DialogInterface;

/**
 * On OK, reports the chosen range with the start first. With no day tapped, nothing is reported.
 */
public final class ConfirmDatesListener implements DialogInterface.OnClickListener {
    public final BetweenTwoDatesPickerDialog dialog;

    public ConfirmDatesListener(BetweenTwoDatesPickerDialog betweenTwoDatesPickerDialog) {
        this.dialog = betweenTwoDatesPickerDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        BetweenTwoDatesPickerDialog dialog = this.dialog;
        g.k.a.b startDate = dialog.startDate;
        if (startDate != null && dialog.endDate != null) {
            // Swap the dates so that the start comes before the end
            if (startDate.e().getTimeInMillis() > dialog.endDate.e().getTimeInMillis()) {
                // The copy through previousEnd keeps the two dates from overwriting each other
                // during the swap.
                g.k.a.b previousEnd = g.k.a.b.b(dialog.endDate.e());
                dialog.endDate = g.k.a.b.b(dialog.startDate.e());
                dialog.startDate = g.k.a.b.b(previousEnd.e());
            }
            dialog.listener.onDatesSelected(dialog.startDate, dialog.endDate);
        }
        // Only an end date set: reported as a one-day range with start equal to end.
        if (dialog.startDate == null) {
            g.k.a.b endDate = dialog.endDate;
            if (endDate != null) {
                dialog.listener.onDatesSelected(endDate, endDate);
            }
        }
        // Only a start date, after a single tap: also reported as a one-day range.
        g.k.a.b singleDate = dialog.startDate;
        if (singleDate != null && dialog.endDate == null) {
            dialog.listener.onDatesSelected(singleDate, singleDate);
        }
    }
}

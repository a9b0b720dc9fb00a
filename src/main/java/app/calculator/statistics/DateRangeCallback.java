/*
 * Receives the range chosen in the picker and drives the statistics screen. It orders the two
 * days, converts them to epoch milliseconds, shows the formatted period through the presenter's
 * view state and asks the presenter to load statistics for that span. A null day on either side
 * makes it do nothing.
 */
package app.calculator.statistics;

import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsPresenter;

public final class DateRangeCallback implements BetweenTwoDatesPickerDialog.DateRangeListener {
    public final CalculatorStatisticsActivity activity;

    public DateRangeCallback(CalculatorStatisticsActivity calculatorStatisticsActivity) {
        this.activity = calculatorStatisticsActivity;
    }

    @Override
    public final void onDatesSelected(com.prolificinteractive.materialcalendarview.CalendarDay startDay, com.prolificinteractive.materialcalendarview.CalendarDay endDay) {
        if (startDay != null && endDay != null) {
            // Swap the dates so that the start comes before the end
            if (startDay.getCalendar().getTimeInMillis() > endDay.getCalendar().getTimeInMillis()) {
                // The same ordering as in ConfirmDatesListener, so from is never after to even if
                // the pair arrives unordered.
                com.prolificinteractive.materialcalendarview.CalendarDay previousEnd = com.prolificinteractive.materialcalendarview.CalendarDay.from(endDay.getCalendar());
                com.prolificinteractive.materialcalendarview.CalendarDay newEnd = com.prolificinteractive.materialcalendarview.CalendarDay.from(startDay.getCalendar());
                com.prolificinteractive.materialcalendarview.CalendarDay newStart = com.prolificinteractive.materialcalendarview.CalendarDay.from(previousEnd.getCalendar());
                endDay = newEnd;
                startDay = newStart;
            }
            CalculatorStatisticsPresenter presenter = this.activity.presenter;
            // Converted once, so the displayed period and the load use identical bounds; for a
            // single day, from and to are equal.
            Long from = startDay.getCalendar().getTimeInMillis();
            Long to = endDay.getCalendar().getTimeInMillis();
            String period = presenter.formatter.formatDateRange(from, to);
            presenter.getViewState().showDatePeriod(period);
            // The period text is queued before loading starts.
            presenter.loadStatistics(from, to);
        }
    }
}

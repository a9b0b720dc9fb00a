/*
 * Handles the result of the two-date picker on the filter screen. It puts the chosen dates in
 * order, stores them in the presenter's dateFrom and dateTo as epoch milliseconds, and shows the
 * formatted range through the view state.
 */
package app.calculator.filter.view;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterPresenter;

import app.calculator.statistics.BetweenTwoDatesPickerDialog;

public final class PeriodPickedListener implements BetweenTwoDatesPickerDialog.DateRangeListener {
    @Override public final void onDatesSelected(CalendarDay start, CalendarDay end) {
        CalculatorFilterActivity activity = this.activity;
        if (start != null && end != null) {
            // Swap the dates so that the period starts with the earlier one
            if (start.getCalendar().getTimeInMillis() > end.getCalendar().getTimeInMillis()) {
                // Example: picking 10 March as start and 2 March as end yields start 2 March and
                // end 10 March, built as new CalendarDay objects from the calendars.
                CalendarDay earlier = CalendarDay.from(end.getCalendar());
                CalendarDay later = CalendarDay.from(start.getCalendar());
                CalendarDay earlierCopy = CalendarDay.from(earlier.getCalendar());
                end = later;
                start = earlierCopy;
            }

            CalculatorFilterPresenter presenter = activity.presenter;
            Long startMillis = start.getCalendar().getTimeInMillis();
            Long endMillis = end.getCalendar().getTimeInMillis();
            // Both presenter fields are set before the text is shown, so the stored period matches
            // what is displayed.
            presenter.dateFrom = startMillis;
            presenter.dateTo = endMillis;
            presenter.getViewState().showPeriod(presenter.converter.formatDateRange(startMillis, endMillis));
        } else if (start != null) {
            CalculatorFilterPresenter presenter = activity.presenter;
            // With only a start date, the period is open-ended: dateTo is cleared and the
            // formatter gets null for the end. If start is null nothing changes, even when end is
            // set.
            Long startMillis = presenter.dateFrom = start.getCalendar().getTimeInMillis();
            presenter.dateTo = null;
            presenter.getViewState().showPeriod(presenter.converter.formatDateRange(startMillis, null));
        }

    }

    public final CalculatorFilterActivity activity;

    public PeriodPickedListener(CalculatorFilterActivity activity) {
        this.activity = activity;
    }
}

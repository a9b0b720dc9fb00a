package app.calculator.filter.view;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.filter.CalculatorFilterPresenter;

import app.calculator.filter.calendar.DateRangePicker;

public final class PeriodPickedListener implements DateRangePicker.DateRangeListener {
    /**
     * Both dates set: they are stored in the presenter as milliseconds, with start never after
     * end. Start only: end is cleared. No start: nothing changes.
     */
    @Override public final void onDatesSelected(CalendarDay start, CalendarDay end) {
        CalculatorFilterActivity activity = this.activity;
        if (start != null && end != null) {
            // Swap the dates so that the period starts with the earlier one
            if (start.getCalendar().getTimeInMillis() > end.getCalendar().getTimeInMillis()) {
                // For example, start 5000 ms and end 2000 ms are stored as start 2000 and end
                // 5000.
                CalendarDay earlier = CalendarDay.from(end.getCalendar());
                CalendarDay later = CalendarDay.from(start.getCalendar());
                CalendarDay earlierCopy = CalendarDay.from(earlier.getCalendar());
                end = later;
                start = earlierCopy;
            }

            CalculatorFilterPresenter presenter = activity.presenter;
            Long startMillis = start.getCalendar().getTimeInMillis();
            Long endMillis = end.getCalendar().getTimeInMillis();
            presenter.dateStart = startMillis;
            presenter.dateEnd = endMillis;
            presenter.getViewState().showPeriod(presenter.calculatorHelper.formatDateRange(startMillis, endMillis));
        } else if (start != null) {
            CalculatorFilterPresenter presenter = activity.presenter;
            // The period is shown as open-ended, and any end kept in the presenter from an earlier
            // pick is dropped.
            Long startMillis = presenter.dateStart = start.getCalendar().getTimeInMillis();
            presenter.dateEnd = null;
            presenter.getViewState().showPeriod(presenter.calculatorHelper.formatDateRange(startMillis, null));
        }

    }

    public final CalculatorFilterActivity activity;

    public PeriodPickedListener(CalculatorFilterActivity activity) {
        this.activity = activity;
    }
}

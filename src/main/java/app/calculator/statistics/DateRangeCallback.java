package app.calculator.statistics;

import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsActivity;
import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsPresenter;

public final class DateRangeCallback implements BetweenTwoDatesPickerDialog.DateRangeListener {
    public final CalculatorStatisticsActivity activity;

    public DateRangeCallback(CalculatorStatisticsActivity calculatorStatisticsActivity) {
        this.activity = calculatorStatisticsActivity;
    }

    @Override
    public final void onDatesSelected(g.k.a.b startDay, g.k.a.b endDay) {
        // If either day is null the selection is ignored entirely: no period text and no reload.
        if (startDay != null && endDay != null) {
            // Swap the dates so that the start comes before the end
            if (startDay.e().getTimeInMillis() > endDay.e().getTimeInMillis()) {
                g.k.a.b previousEnd = g.k.a.b.b(endDay.e());
                g.k.a.b newEnd = g.k.a.b.b(startDay.e());
                g.k.a.b newStart = g.k.a.b.b(previousEnd.e());
                endDay = newEnd;
                startDay = newStart;
            }
            CalculatorStatisticsPresenter presenter = this.activity.presenter;
            // from and to are millisecond times, and the same pair drives both the period text and
            // the load. A one-day range gives equal values.
            Long from = startDay.e().getTimeInMillis();
            Long to = endDay.e().getTimeInMillis();
            String period = presenter.dateFormatter.formatPeriod(from, to);
            presenter.getViewState().showDatePeriod(period);
            presenter.loadStatistics(from, to);
        }
    }
}

/*
 * Error handler for the statistics load: it hides the progress indicator first, then shows the
 * throwable's localized message, which is null when the throwable has none, as a one-shot error.
 */
package app.calculator.statistics;

import ru.brarotra.rosneft.calculator.presentation.calculator.statistics.CalculatorStatisticsPresenter;

public final class StatisticsErrorConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorStatisticsPresenter presenter;

    public StatisticsErrorConsumer(CalculatorStatisticsPresenter statisticsPresenter) {
        this.presenter = statisticsPresenter;
    }

    @Override
    public final void accept(Object object) {
        Throwable error = (Throwable) object;
        this.presenter.getViewState().hideProgress();
        this.presenter.getViewState().showError(error.getLocalizedMessage());
    }
}

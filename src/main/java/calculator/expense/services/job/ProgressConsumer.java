/*
 * An RxJava Consumer that shows the presenter view's progress indicator.
 */
package calculator.expense.services.job;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobPresenter;

public final class ProgressConsumer implements Consumer {
    public final CalculatorExpenseAddServicesJobPresenter presenter;

    public ProgressConsumer(CalculatorExpenseAddServicesJobPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The received value is never read; each call shows progress, whatever the stream passes
        // in.
        presenter.getViewState().showProgress();
    }
}

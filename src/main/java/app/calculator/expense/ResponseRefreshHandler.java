/*
 * Ignores the value it receives and calls presenter.refresh, so every emission it is subscribed to
 * leads to a refresh.
 */
package app.calculator.expense;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ResponseRefreshHandler implements Consumer {

    public final CalculatorExpensesPresenter presenter;

    public ResponseRefreshHandler(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        presenter.refresh();
    }
}

package app.calculator.expense;

import i.a.s.d_2;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ResponseRefreshHandler implements d_2 {

    public final CalculatorExpensesPresenter presenter;

    public ResponseRefreshHandler(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * Ignores the emitted value; any emission triggers a full presenter refresh.
     */
    @Override
    public final void accept(Object obj) {
        presenter.refresh();
    }
}

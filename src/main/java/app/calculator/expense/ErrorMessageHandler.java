package app.calculator.expense;

import i.a.s.d_2;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ErrorMessageHandler implements d_2 {

    public final CalculatorExpensesPresenter presenter;

    public ErrorMessageHandler(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object obj) {
        // The emitted value is ignored; every error shows the same generic retry message.
        presenter.getViewState().showErrorRes(R.string.error_try_again);
    }
}

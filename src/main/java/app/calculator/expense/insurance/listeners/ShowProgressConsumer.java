/*
 * An RxJava Consumer that holds a presenter; each call shows the progress indicator through the
 * presenter's view state and ignores the value it receives.
 */
package app.calculator.expense.insurance.listeners;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class ShowProgressConsumer implements Consumer {
    public final CalculatorExpenseAddInsurancePresenter presenter;

    public ShowProgressConsumer(CalculatorExpenseAddInsurancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object disposable) {
        presenter.getViewState().showProgress();
    }
}

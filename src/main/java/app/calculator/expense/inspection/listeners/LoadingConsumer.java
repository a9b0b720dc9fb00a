/*
 * An RxJava Consumer that shows the progress indicator through the inspection presenter's view
 * state whenever it is invoked.
 */
package app.calculator.expense.inspection.listeners;

import moxy.MvpPresenter;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionPresenter;

public final class LoadingConsumer implements Consumer {
    public final CalculatorExpenseAddInspectionPresenter presenter;

    public LoadingConsumer(CalculatorExpenseAddInspectionPresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The argument is ignored, so whatever value the stream passes, such as a subscription's
     * Disposable, only triggers showProgress.
     */
    @Override
    public final void accept(Object obj) {
        MvpPresenter mvpPresenter = this.presenter;
        ((ExpenseAddInsuranceView) mvpPresenter.getViewState()).showProgress();
    }
}

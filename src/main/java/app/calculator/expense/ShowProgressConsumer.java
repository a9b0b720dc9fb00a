/*
 * Shows the expenses view's progress indicator when a Disposable arrives, which happens at
 * subscription when this is used as doOnSubscribe.
 */
package app.calculator.expense;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.CalculatorExpensesPresenter;

public final class ShowProgressConsumer implements io.reactivex.functions.Consumer {

    public final CalculatorExpensesPresenter presenter;

    public ShowProgressConsumer(CalculatorExpensesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Object o) {
        CalculatorExpensesPresenter this_ = this.presenter;
        // ExpenseTypeDialogListener pairs this consumer with HideLoadingAction in doFinally, so
        // the indicator shown here is handled there once the request ends.
        io.reactivex.disposables.Disposable disposable = (io.reactivex.disposables.Disposable) o;
        ((app.calculator.expense.ExpensesView) this_.getViewState()).showProgress();
    }
}

/*
 * Hides the progress indicator through the mileage presenter's view state whenever an RxJava hook
 * that takes an Action runs it. It is the counterpart of the progress consumer, and both calls
 * stay recorded in call order.
 */
package app.calculator.expense.mileage.view;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage.CalculatorExpenseAddMileagePresenter;

/**
 * Callback, который вызывается по завершении операции.
 * Завершает отображение прогресса.
 */
public final class MileageHideProgressAction implements Action {
    public final CalculatorExpenseAddMileagePresenter presenter;

    public MileageHideProgressAction(CalculatorExpenseAddMileagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getViewState().hideProgress();
    }
}

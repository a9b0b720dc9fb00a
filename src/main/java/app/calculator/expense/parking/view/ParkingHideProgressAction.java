/*
 * Hides the progress indicator through the parking presenter's view state whenever an RxJava
 * Action hook runs it. It is the counterpart of the progress consumer, and both calls stay
 * recorded in call order.
 */
package app.calculator.expense.parking.view;

import io.reactivex.functions.Action;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingPresenter;

/**
 * Callback, который вызывается по завершении операции.
 * Завершает отображение прогресса.
 */
public final class ParkingHideProgressAction implements Action {
    public final CalculatorExpenseAddParkingPresenter presenter;

    public ParkingHideProgressAction(CalculatorExpenseAddParkingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        presenter.getViewState().hideProgress();
    }
}

/*
 * Shows the progress indicator through the parking presenter's view state when an RxJava
 * subscription hook passes it the Disposable. The Disposable itself is not used.
 */
package app.calculator.expense.parking.view;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingPresenter;

/**
 * Callback, который вызывается при подписке на операцию.
 * Отображает прогресс.
 */
public final class ParkingProgressConsumer implements Consumer<Disposable> {
    public final CalculatorExpenseAddParkingPresenter presenter;

    public ParkingProgressConsumer(CalculatorExpenseAddParkingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        // The call goes through the view state, so it is kept and replayed to a view that attaches
        // later, ahead of any hideProgress that follows.
        presenter.getViewState().showProgress();
    }
}

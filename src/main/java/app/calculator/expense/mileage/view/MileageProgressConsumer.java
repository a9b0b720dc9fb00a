/*
 * Shows the progress indicator through the mileage presenter's view state when an RxJava
 * subscription hook passes it the Disposable. The Disposable itself is ignored.
 */
package app.calculator.expense.mileage.view;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage.CalculatorExpenseAddMileagePresenter;

/**
 * Callback, который вызывается при подписке на операцию.
 * Отображает прогресс.
 */
public final class MileageProgressConsumer implements Consumer<Disposable> {
    public final CalculatorExpenseAddMileagePresenter presenter;

    public MileageProgressConsumer(CalculatorExpenseAddMileagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) {
        // Routed through the view state, so a view that attaches later still receives
        // showProgress, followed by any hideProgress issued after it.
        presenter.getViewState().showProgress();
    }
}

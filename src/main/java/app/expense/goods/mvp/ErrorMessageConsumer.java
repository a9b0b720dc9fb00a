/*
 * Reports any failure from an RxJava stream as the generic try-again message and prints the stack
 * trace. The throwable's type and text never reach the view.
 */
package app.expense.goods.mvp;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsPresenter;

public final class ErrorMessageConsumer implements Consumer<Throwable> {
    public final CalculatorExpenseAddGoodsPresenter presenter;

    public ErrorMessageConsumer(CalculatorExpenseAddGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable throwable) {
        this.presenter.getViewState().showError(R.string.error_try_again);
        throwable.printStackTrace();
    }
}

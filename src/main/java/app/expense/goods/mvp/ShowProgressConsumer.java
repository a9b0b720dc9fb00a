/*
 * Shows the progress indicator when a stream is subscribed. It receives the Disposable that
 * RxJava's doOnSubscribe supplies but ignores it, so it never cancels the work.
 */
package app.expense.goods.mvp;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.CalculatorExpenseAddGoodsPresenter;

public final class ShowProgressConsumer implements Consumer<Disposable> {
    public final CalculatorExpenseAddGoodsPresenter presenter;

    public ShowProgressConsumer(CalculatorExpenseAddGoodsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Disposable disposable) {
        this.presenter.getViewState().showProgress();
    }
}

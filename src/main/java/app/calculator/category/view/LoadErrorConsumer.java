/*
 * Error callback for loading categories: it hides the progress indicator and shows a retry message
 * through showErrorRes, the same steps ErrorConsumer takes for a failed delete.
 */
package app.calculator.category.view;

import moxy.MvpPresenter;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class LoadErrorConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorGoodsCategoriesPresenter presenter;

    public LoadErrorConsumer(CalculatorGoodsCategoriesPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object value) {
        MvpPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) value;


        ((CategoriesView) presenter.getViewState()).hideProgress();
        ((CategoriesView) presenter.getViewState()).showErrorRes(R.string.error_try_again);
    }
}

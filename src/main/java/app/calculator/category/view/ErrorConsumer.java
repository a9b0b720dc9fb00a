/*
 * Error callback for the delete request built in DeleteCategoryClickListener: it hides the
 * progress indicator and shows a retry message through showErrorRes.
 */
package app.calculator.category.view;

import moxy.MvpPresenter;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class ErrorConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorGoodsCategoriesPresenter presenter;

    public ErrorConsumer(CalculatorGoodsCategoriesPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object value) {
        // hideProgress comes first so the indicator shown on subscribe does not stay visible after
        // a failure.
        MvpPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) value;


        ((CategoriesView) presenter.getViewState()).hideProgress();
        ((CategoriesView) presenter.getViewState()).showErrorRes(R.string.error_try_again);
    }
}

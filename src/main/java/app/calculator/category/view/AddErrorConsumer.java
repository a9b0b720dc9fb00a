/*
 * Error callback for the add-category request: it first hides the progress indicator shown on
 * subscribe, then shows a retry message as an alert rather than as the inline error that
 * ErrorConsumer and LoadErrorConsumer use.
 */
package app.calculator.category.view;

import moxy.MvpPresenter;

import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class AddErrorConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorGoodsCategoriesPresenter presenter;

    public AddErrorConsumer(CalculatorGoodsCategoriesPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object value) {
        MvpPresenter presenter = this.presenter;
        Throwable throwable = (Throwable) value;


        ((CategoriesView) presenter.getViewState()).hideProgress();
        ((CategoriesView) presenter.getViewState()).showAlertRes(R.string.error_try_again);
    }
}

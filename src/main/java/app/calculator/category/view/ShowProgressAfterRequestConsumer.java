/*
 * doOnSubscribe callback for the rename request in EditCategoryClickListener: when the request is
 * subscribed it shows the progress indicator, which UpdateSuccessConsumer or UpdateErrorConsumer
 * later hides.
 */
package app.calculator.category.view;

import moxy.MvpPresenter;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

public final class ShowProgressAfterRequestConsumer implements io.reactivex.functions.Consumer {
    public final CalculatorGoodsCategoriesPresenter presenter;

    public ShowProgressAfterRequestConsumer(CalculatorGoodsCategoriesPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object value) {
        MvpPresenter presenter = this.presenter;
        io.reactivex.disposables.Disposable it = (io.reactivex.disposables.Disposable) value;


        ((CategoriesView) presenter.getViewState()).showProgress();
    }
}

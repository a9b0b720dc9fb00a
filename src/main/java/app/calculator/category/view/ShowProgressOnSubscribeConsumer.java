package app.calculator.category.view;

import moxy.MvpPresenter;

import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories.CalculatorGoodsCategoriesPresenter;

/**
 * Used by the delete request to show progress; the received value is only cast, and any other type
 * throws ClassCastException.
 */
public final class ShowProgressOnSubscribeConsumer implements i.a.s.d_2 {
    public final CalculatorGoodsCategoriesPresenter presenter;

    public ShowProgressOnSubscribeConsumer(CalculatorGoodsCategoriesPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public final void accept(Object value) {
        MvpPresenter presenter = this.presenter;
        i.a.r.b it = (i.a.r.b) value;


        ((CategoriesView) presenter.getViewState()).showProgress();
    }
}

/*
 * Gives Moxy a new CategoriesViewState on each call, used as the goods-categories presenter's view
 * state.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods.categories;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.category.view.CategoriesViewState;

public class CalculatorGoodsCategoriesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CategoriesViewState();
    }
}

/*
 * Gives Moxy a new GoodsViewState on each call, used as the goods-expense presenter's view state.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.expense.goods.mvp.GoodsViewState;

public class CalculatorExpenseAddGoodsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new GoodsViewState();
    }
}

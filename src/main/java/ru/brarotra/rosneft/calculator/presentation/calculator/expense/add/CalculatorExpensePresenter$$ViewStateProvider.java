/*
 * Supplies the Moxy view state for the add-expense presenter: each call returns a new
 * ExpenseAddViewState instance.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import calculator.expense.add.view.ExpenseAddViewState;

public class CalculatorExpensePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExpenseAddViewState();
    }
}

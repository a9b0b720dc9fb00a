/*
 * Supplies the Moxy view state for the expenses list presenter: each call returns a new
 * ExpensesViewState instance.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.expense.ExpensesViewState;

public class CalculatorExpensesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExpensesViewState();
    }
}

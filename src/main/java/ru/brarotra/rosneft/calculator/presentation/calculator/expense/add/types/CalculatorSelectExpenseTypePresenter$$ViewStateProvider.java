/*
 * Gives Moxy a new ExpenseTypeViewState for the expense-type presenter; commands sent through
 * getViewState() go through it to the attached views.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import calculator.expense.add.view.type.ExpenseTypeViewState;

public class CalculatorSelectExpenseTypePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ExpenseTypeViewState();
    }
}

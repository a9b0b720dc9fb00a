/*
 * Tells Moxy which view state to use for the inspection presenter. Every getViewState call here
 * returns a new ExpenseAddInsuranceViewState instance.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.expense.inspection.listeners.ExpenseAddInsuranceViewState;

public class CalculatorExpenseAddInspectionPresenter$$ViewStateProvider extends ViewStateProvider {
    public CalculatorExpenseAddInspectionPresenter$$ViewStateProvider() {
    }

    public MvpViewState<? extends MvpView> getViewState() {
        return new ExpenseAddInsuranceViewState();
    }
}

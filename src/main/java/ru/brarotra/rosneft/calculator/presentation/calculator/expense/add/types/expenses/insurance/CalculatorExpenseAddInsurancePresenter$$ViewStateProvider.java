/*
 * Hands Moxy a new InsuranceExpenseViewState on each call. The insurance presenter's
 * getViewState() calls, such as showExpense, go through that object.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.expense.insurance.listeners.InsuranceExpenseViewState;

public class CalculatorExpenseAddInsurancePresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new InsuranceExpenseViewState();
    }
}

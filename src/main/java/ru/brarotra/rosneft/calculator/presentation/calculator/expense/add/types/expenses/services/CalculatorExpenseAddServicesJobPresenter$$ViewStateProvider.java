/*
 * Supplies the presenter's view state: each call returns a new ServicesJobViewState, through which
 * the presenter's getViewState calls reach the fragment.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import calculator.expense.services.job.ServicesJobViewState;

public class CalculatorExpenseAddServicesJobPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new ServicesJobViewState();
    }
}

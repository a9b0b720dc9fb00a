/*
 * Gives Moxy a new WashViewState for the wash presenter. getViewState on that presenter returns
 * this object, which forwards commands to the attached WashView.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import calculator.expense.wash.view.WashViewState;

public class CalculatorExpenseAddWashPresenter$$ViewStateProvider extends ViewStateProvider {
    @SuppressWarnings("unchecked")
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new WashViewState();
    }
}

/*
 * Gives Moxy a new SelreRaAddViewState for the fuel presenter; commands sent through
 * getViewState() go through it to the attached views.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.selrera.add.view.SelreRaAddViewState;

public class CalculatorExpenseAddFuelPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SelreRaAddViewState();
    }
}

/*
 * Supplies Moxy with a new MileageViewState for the mileage presenter; that state keeps commands
 * sent to the view and forwards them to the attached fragment.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.expense.mileage.view.MileageViewState;

public class CalculatorExpenseAddMileagePresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new MileageViewState();
    }
}

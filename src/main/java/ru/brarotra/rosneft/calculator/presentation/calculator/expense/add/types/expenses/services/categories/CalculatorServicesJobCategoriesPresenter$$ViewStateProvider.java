/*
 * Supplies the categories presenter's view state: each call returns a new CategoryViewState,
 * through which getViewState calls reach the activity.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.categories;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.expense.servicecategories.CategoryViewState;

public class CalculatorServicesJobCategoriesPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CategoryViewState();
    }
}

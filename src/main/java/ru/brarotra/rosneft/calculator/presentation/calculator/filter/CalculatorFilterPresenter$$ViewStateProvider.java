/*
 * Gives Moxy a new FilterViewState for the filter presenter, so its getViewState forwards commands
 * to the attached FilterView.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.filter;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.filter.view.FilterViewState;

public class CalculatorFilterPresenter$$ViewStateProvider extends ViewStateProvider {
    @SuppressWarnings("unchecked")
    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new FilterViewState();
    }
}

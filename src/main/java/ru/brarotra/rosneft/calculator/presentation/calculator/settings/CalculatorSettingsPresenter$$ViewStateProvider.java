/*
 * Gives Moxy a new CalculatorSettingsViewState for CalculatorSettingsPresenter, through which its
 * commands reach CalculatorSettingsFragment.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.settings;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.settings.view.CalculatorSettingsViewState;

public class CalculatorSettingsPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new CalculatorSettingsViewState();
    }
}

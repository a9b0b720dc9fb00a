/*
 * Gives Moxy a new SettingsViewState for CalculatorMainPresenter, through which its view commands
 * reach CalculatorMainFragment.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.main;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import calculator.settings.view.SettingsViewState;

public class CalculatorMainPresenter$$ViewStateProvider extends ViewStateProvider {

    @Override
    public MvpViewState<? extends MvpView> getViewState() {
        return new SettingsViewState();
    }
}

/*
 * Gives Moxy a new StatisticsViewState for the statistics presenter, and view commands from that
 * presenter pass through it.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.statistics;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.statistics.StatisticsViewState;

public class CalculatorStatisticsPresenter$$ViewStateProvider extends ViewStateProvider {
    @Override public MvpViewState<? extends MvpView> getViewState() {
        return new StatisticsViewState();
    }
}

/*
 * Supplies the view state for CalculatorEditAutoInfoPresenter, so the presenter's getViewState
 * calls go to a CalculatorEditAutoInfoViewState rather than straight to the activity.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.editautoinfo.view.CalculatorEditAutoInfoViewState;

public class CalculatorEditAutoInfoPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new CalculatorEditAutoInfoViewState();
	}
}

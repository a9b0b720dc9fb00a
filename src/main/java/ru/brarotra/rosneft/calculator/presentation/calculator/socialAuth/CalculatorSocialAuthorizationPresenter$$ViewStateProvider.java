/*
 * Supplies the view state for CalculatorSocialAuthorizationPresenter, so its getViewState calls go
 * to a CalculatorSocialAuthViewState instead of directly to the fragment.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth;

import moxy.MvpView;
import moxy.ViewStateProvider;
import moxy.viewstate.MvpViewState;

import app.calculator.socialauth.CalculatorSocialAuthViewState;

public class CalculatorSocialAuthorizationPresenter$$ViewStateProvider extends ViewStateProvider {

	@Override
	public MvpViewState<? extends MvpView> getViewState() {
		return new CalculatorSocialAuthViewState();
	}

}

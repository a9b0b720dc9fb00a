/*
 * Tells Moxy how to fill the presenter field of CalculatorSocialAuthorizationFragment. The single
 * entry in the returned list creates a CalculatorSocialAuthorizationPresenter with no arguments
 * and assigns it to the fragment's presenter field. The presenter needs nothing from the fragment,
 * so providePresenter ignores its delegated argument.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.socialAuth;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalculatorSocialAuthorizationFragment$$PresentersBinder
		extends PresenterBinder<CalculatorSocialAuthorizationFragment> {

	@Override
	public List<PresenterField<? super CalculatorSocialAuthorizationFragment>> getPresenterFields() {
		List<PresenterField<? super CalculatorSocialAuthorizationFragment>> presenterFields = new ArrayList<>(1);

		PresenterField<CalculatorSocialAuthorizationFragment> presenterField;

		presenterField = new PresenterField<CalculatorSocialAuthorizationFragment>(
				"presenter", null, CalculatorSocialAuthorizationPresenter.class) {

			@Override
			public void bind(CalculatorSocialAuthorizationFragment target, MvpPresenter presenter) {
				target.presenter = ((CalculatorSocialAuthorizationPresenter) presenter);
			}

			@Override
			public CalculatorSocialAuthorizationPresenter providePresenter(
					CalculatorSocialAuthorizationFragment delegated) {
				return new CalculatorSocialAuthorizationPresenter();
			}

		};
		presenterFields.add(presenterField);

		return presenterFields;
	}

}

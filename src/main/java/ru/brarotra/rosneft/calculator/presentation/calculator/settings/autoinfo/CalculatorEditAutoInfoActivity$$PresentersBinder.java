/*
 * Tells Moxy how to fill the presenter field of CalculatorEditAutoInfoActivity. getPresenterFields
 * returns a one-entry list whose entry creates the presenter and assigns it to the activity. The
 * presenter is built from the launching Intent, so the caller must put the volume and average
 * extras as strings.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.settings.autoinfo;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalculatorEditAutoInfoActivity$$PresentersBinder extends PresenterBinder<CalculatorEditAutoInfoActivity> {

	@Override
	public List<PresenterField<? super CalculatorEditAutoInfoActivity>> getPresenterFields() {
		List<PresenterField<? super CalculatorEditAutoInfoActivity>> presenterFields = new ArrayList<>(1);

		PresenterField<CalculatorEditAutoInfoActivity> presenterField;

		presenterField = new PresenterField<CalculatorEditAutoInfoActivity>(
				"presenter", null, CalculatorEditAutoInfoPresenter.class) {

			@Override
			public void bind(CalculatorEditAutoInfoActivity target, MvpPresenter presenter) {
				target.presenter = ((CalculatorEditAutoInfoPresenter) presenter);
			}

			@Override
			public CalculatorEditAutoInfoPresenter providePresenter(CalculatorEditAutoInfoActivity delegated) {
				// getStringExtra returns null when an extra is absent, and that null goes straight
				// to the constructor.
				return new CalculatorEditAutoInfoPresenter(
						delegated.getIntent().getStringExtra("volume"),
						delegated.getIntent().getStringExtra("average"));
			}
		};
		presenterFields.add(presenterField);

		return presenterFields;
	}
}

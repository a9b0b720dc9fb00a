/*
 * Lets Moxy create the filter screen's presenter and assign it to the activity's presenter field.
 * getPresenterFields returns this single binding.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.filter;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalculatorFilterActivity$$PresentersBinder extends PresenterBinder<CalculatorFilterActivity> {
    public class FilterPresenterFieldBinding extends PresenterField<CalculatorFilterActivity> {
        public FilterPresenterFieldBinding() {
            super("presenter", null, CalculatorFilterPresenter.class);
        }

        @Override
        public void bind(CalculatorFilterActivity target, MvpPresenter presenter) {
            target.presenter = (CalculatorFilterPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalculatorFilterActivity delegateTarget) {
            // No arguments are passed. The presenter injects its own dependencies in
            // onFirstViewAttach, so its repository and helper fields stay null until then.
            return new CalculatorFilterPresenter();
        }
    }

    @Override
    public List<PresenterField<? super CalculatorFilterActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super CalculatorFilterActivity>> presenters = new ArrayList(1);
        presenters.add(new FilterPresenterFieldBinding());
        return presenters;
    }
}

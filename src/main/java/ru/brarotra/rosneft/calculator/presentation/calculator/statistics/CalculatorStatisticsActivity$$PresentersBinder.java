/*
 * Tells Moxy how to create and attach the one presenter of the statistics screen.
 * getPresenterFields returns a single binding registered under the tag "presenter" with a null
 * presenter id. Its providePresenter builds a new CalculatorStatisticsPresenter and never reads
 * the delegate. Its bind casts the target and stores the presenter straight into the activity's
 * public field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.statistics;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalculatorStatisticsActivity$$PresentersBinder extends PresenterBinder<CalculatorStatisticsActivity> {
    @Override public List<PresenterField<? super CalculatorStatisticsActivity>> getPresenterFields() {
        ArrayList<PresenterField<? super CalculatorStatisticsActivity>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, CalculatorStatisticsPresenter.class);
        }

        @Override public void bind(Object target, MvpPresenter presenter) {
            ((CalculatorStatisticsActivity) target).presenter = (CalculatorStatisticsPresenter) presenter;
        }

        @Override public MvpPresenter providePresenter(Object delegate) {
            CalculatorStatisticsActivity target = (CalculatorStatisticsActivity) delegate;
            return new CalculatorStatisticsPresenter();
        }
    }
}

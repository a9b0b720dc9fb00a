/*
 * Lets Moxy create the presenter of CalculatorMainFragment and attach it. getPresenterFields
 * reports a single field binding. Its providePresenter builds a new CalculatorMainPresenter, and
 * its bind casts the target and writes the presenter into the fragment's public presenter field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.main;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalculatorMainFragment$$PresentersBinder extends PresenterBinder<CalculatorMainFragment> {

    @Override
    public List<PresenterField<? super CalculatorMainFragment>> getPresenterFields() {
        List<PresenterField<? super CalculatorMainFragment>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public class PresenterFieldBinding extends PresenterField {

        public PresenterFieldBinding() {
            // The tag "presenter" and CalculatorMainPresenter.class go to PresenterField, and bind
            // below writes that same public field, so renaming the field means changing both
            // places.
            super("presenter", null, CalculatorMainPresenter.class);
        }

        @Override
        public void bind(Object protoPresenter, MvpPresenter presenter) {
            CalculatorMainFragment target = (CalculatorMainFragment) protoPresenter;
            target.presenter = (CalculatorMainPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object instance) {
            CalculatorMainFragment target = (CalculatorMainFragment) instance;
            return new CalculatorMainPresenter();
        }
    }
}

/*
 * Lets Moxy create the presenter of CalculatorSettingsFragment and attach it. getPresenterFields
 * reports a single field binding. Its providePresenter builds a new CalculatorSettingsPresenter,
 * and its bind casts the target and writes the presenter into the fragment's public presenter
 * field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.settings;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalculatorSettingsFragment$$PresentersBinder extends PresenterBinder<CalculatorSettingsFragment> {

    @Override
    public List<PresenterField<? super CalculatorSettingsFragment>> getPresenterFields() {
        List<PresenterField<? super CalculatorSettingsFragment>> list = new ArrayList<>(1);
        list.add(new PresenterFieldBinding());
        return list;
    }

    public class PresenterFieldBinding extends PresenterField {

        public PresenterFieldBinding() {
            // The tag "presenter" and CalculatorSettingsPresenter.class go to PresenterField, and
            // bind below writes that same public field, so the field name and this tag must change
            // together.
            super("presenter", null, CalculatorSettingsPresenter.class);
        }

        @Override
        public void bind(Object protoPresenter, MvpPresenter presenter) {
            CalculatorSettingsFragment target = (CalculatorSettingsFragment) protoPresenter;
            target.presenter = (CalculatorSettingsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object instance) {
            CalculatorSettingsFragment target = (CalculatorSettingsFragment) instance;
            return new CalculatorSettingsPresenter();
        }
    }
}

/*
 * Tells Moxy how to build the parking fragment's presenter and hand it over. The one binding
 * builds a CalculatorExpenseAddParkingPresenter from the fragment's arguments and host activity,
 * and then writes it into the fragment's public presenter field. getPresenterFields lists that
 * binding so Moxy can process it when the fragment attaches.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

/** Presenter binders for class ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingFragment */

public class CalculatorExpenseAddParkingFragment$$PresentersBinder extends PresenterBinder<ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingFragment> {

    /** Stores presenter annotated fields */
    public class PresenterBinding$$0 extends PresenterField<ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingFragment> {

        /**
         * Registers the binding under the tag "presenter", the name of the fragment's field, with
         * CalculatorExpenseAddParkingPresenter as the presenter class.
         */
        public PresenterBinding$$0() {
            super("presenter", null, ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingPresenter.class);
        }

        /**
         * The cast holds because providePresenter returns only this presenter type.
         */
        @Override
        public void bind(ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingFragment target, MvpPresenter presenter) {
            target.presenter = (ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingPresenter) presenter;
        }

        /**
         * Reads the serialized expense stored under "extras_expense". getSerializable gives null
         * when that key is absent, and the presenter then treats the form as a new expense. The
         * host activity must implement ExpenseActionListener, or the cast throws
         * ClassCastException.
         */
        @Override
        public MvpPresenter providePresenter(ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingFragment target) {
            return new ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingPresenter((ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity) target.getArguments().getSerializable("extras_expense"), (calculator.expense.add.view.ExpenseActionListener) target.getActivity());
        }
    }

    /**
     * Builds a new one-element list on each call.
     */
    @Override
    public List<PresenterField<? super ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking.CalculatorExpenseAddParkingFragment>> presenters = new ArrayList<>(1);
        presenters.add(new PresenterBinding$$0());
        return presenters;
    }
}

/*
 * Tells Moxy how to create and inject the fuel expense presenter. providePresenter builds it from
 * the "extras_expense" argument and the host activity, and bind stores the instance in the
 * fragment's presenter field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import calculator.expense.add.view.ExpenseActionListener;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddFuelFragment$$PresentersBinder extends PresenterBinder<CalculatorExpenseAddFuelFragment> {

    public class FuelPresenterField extends PresenterField<CalculatorExpenseAddFuelFragment> {
        @Override
        public void bind(CalculatorExpenseAddFuelFragment target, MvpPresenter presenter) {
            target.presenter = (CalculatorExpenseAddFuelPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(CalculatorExpenseAddFuelFragment target) {
            // This needs an arguments bundle and a host activity that implements
            // ExpenseActionListener. A missing "extras_expense" entry gives a null expense, which
            // the presenter treats as a new entry and leaves the form empty.
            return new CalculatorExpenseAddFuelPresenter(
                    (ExpenseEntity) target.getArguments().getSerializable("extras_expense"),
                    (ExpenseActionListener) target.getActivity());
        }

        public FuelPresenterField() {
            super("presenter", null, CalculatorExpenseAddFuelPresenter.class);
        }
    }

    @Override
    public List<PresenterField<? super CalculatorExpenseAddFuelFragment>> getPresenterFields() {
        ArrayList list = new ArrayList(1);
        list.add(new FuelPresenterField());
        return list;
    }

}

/*
 * Tells Moxy how to create and inject the presenter of the expense-type selection fragment.
 * providePresenter builds a CalculatorSelectExpenseTypePresenter from the fragment's arguments and
 * host activity, bind stores it in the fragment's presenter field, and getPresenterFields exposes
 * that one field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import calculator.expense.add.view.ExpenseActionListener;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorSelectExpenseTypeFragment$$PresentersBinder extends PresenterBinder<CalculatorSelectExpenseTypeFragment> {

    public class TypePresenterField extends PresenterField<CalculatorSelectExpenseTypeFragment> {
        @Override
        public void bind(CalculatorSelectExpenseTypeFragment target, MvpPresenter presenter) {
            target.presenter = (CalculatorSelectExpenseTypePresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(CalculatorSelectExpenseTypeFragment target) {
            // The fragment must have an arguments bundle and a host activity that implements
            // ExpenseActionListener, or this call fails. A missing "extras_services" entry gives
            // false, so the regular type list is shown.
            return new CalculatorSelectExpenseTypePresenter(
                    (ExpenseEntity) target.getArguments().getSerializable("extras_expense"),
                    target.getArguments().getBoolean("extras_services", false),
                    (ExpenseActionListener) target.getActivity());
        }

        public TypePresenterField() {
            super("presenter", null, CalculatorSelectExpenseTypePresenter.class);
        }
    }

    @Override
    public List<PresenterField<? super CalculatorSelectExpenseTypeFragment>> getPresenterFields() {
        ArrayList list = new ArrayList(1);
        list.add(new TypePresenterField());
        return list;
    }

}

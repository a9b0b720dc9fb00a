/*
 * Lets Moxy create the fragment's presenter and attach it. getPresenterFields reports one binding.
 * Its providePresenter builds the presenter from the fragment's arguments and host activity, and
 * its bind writes the result into the fragment's public presenter field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import calculator.expense.add.view.ExpenseActionListener;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddServicesJobFragment$$PresentersBinder extends PresenterBinder<CalculatorExpenseAddServicesJobFragment> {

    public class PresenterBinding extends PresenterField {
        public PresenterBinding() {
            super("presenter", null, CalculatorExpenseAddServicesJobPresenter.class);
        }

        @Override
        public void bind(Object obj, MvpPresenter presenter) {
            ((CalculatorExpenseAddServicesJobFragment) obj).presenter = (CalculatorExpenseAddServicesJobPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            CalculatorExpenseAddServicesJobFragment calculatorExpenseAddServicesJobFragment = (CalculatorExpenseAddServicesJobFragment) obj;
            // getArguments must be non-null. A missing "extras_expense" yields a null expense,
            // which the presenter treats as adding a new one. The host activity must implement
            // ExpenseActionListener, or the cast throws ClassCastException.
            return new CalculatorExpenseAddServicesJobPresenter((ExpenseEntity) calculatorExpenseAddServicesJobFragment.getArguments().getSerializable("extras_expense"), (ExpenseActionListener) calculatorExpenseAddServicesJobFragment.getActivity());
        }
    }

    @Override
    public List<PresenterField<? super CalculatorExpenseAddServicesJobFragment>> getPresenterFields() {
        // Capacity 1 matches the single binding added below.
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterBinding());
        return arrayList;
    }
}

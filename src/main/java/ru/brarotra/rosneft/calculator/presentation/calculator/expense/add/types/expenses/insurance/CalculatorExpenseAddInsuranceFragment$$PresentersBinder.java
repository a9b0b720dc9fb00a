/*
 * Supplies Moxy with the single presenter field of the insurance expense fragment.
 * getPresenterFields returns one PresenterFieldBinding. Moxy calls its providePresenter to build a
 * CalculatorExpenseAddInsurancePresenter from the fragment's arguments and host activity, then
 * calls bind to store that instance in the fragment's public presenter field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import calculator.expense.add.view.ExpenseActionListener;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddInsuranceFragment$$PresentersBinder extends PresenterBinder<CalculatorExpenseAddInsuranceFragment> {

    @Override
    public List<PresenterField<? super CalculatorExpenseAddInsuranceFragment>> getPresenterFields() {
        ArrayList arrayList = new ArrayList(1);
        arrayList.add(new PresenterFieldBinding());
        return arrayList;
    }

    public class PresenterFieldBinding extends PresenterField {
        public PresenterFieldBinding() {
            super("presenter", null, CalculatorExpenseAddInsurancePresenter.class);
        }

        @Override
        public void bind(Object obj, MvpPresenter mvpPresenter) {
            ((CalculatorExpenseAddInsuranceFragment) obj).presenter = (CalculatorExpenseAddInsurancePresenter) mvpPresenter;
        }

        @Override
        public MvpPresenter providePresenter(Object obj) {
            Fragment calculatorExpenseAddInsuranceFragment = (CalculatorExpenseAddInsuranceFragment) obj;
            // The fragment needs an arguments bundle and a host activity that implements
            // ExpenseActionListener. A missing "extras_expense" entry yields a null expense, which
            // the presenter treats as a new one.
            return new CalculatorExpenseAddInsurancePresenter((ExpenseEntity) calculatorExpenseAddInsuranceFragment.getArguments().getSerializable("extras_expense"), (ExpenseActionListener) calculatorExpenseAddInsuranceFragment.getActivity());
        }
    }
}

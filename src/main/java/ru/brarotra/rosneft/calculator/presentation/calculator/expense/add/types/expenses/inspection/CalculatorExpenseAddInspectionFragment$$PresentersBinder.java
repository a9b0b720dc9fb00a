/*
 * Lets Moxy create and attach the presenter of the inspection fragment. getPresenterFields returns
 * a one-item list holding an ExpensePresenterField. Its providePresenter builds the presenter from
 * the fragment's arguments and host activity, and bind stores the result in the fragment's public
 * presenter field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import calculator.expense.add.view.ExpenseActionListener;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddInspectionFragment$$PresentersBinder extends PresenterBinder<CalculatorExpenseAddInspectionFragment> {
    public CalculatorExpenseAddInspectionFragment$$PresentersBinder() {
    }

    public List<PresenterField<? super CalculatorExpenseAddInspectionFragment>> getPresenterFields() {
        ArrayList presenters = new ArrayList(1);
        presenters.add(new ExpensePresenterField());
        return presenters;
    }

    public class ExpensePresenterField extends PresenterField<CalculatorExpenseAddInspectionFragment> {
        public ExpensePresenterField() {
            super("presenter", (String)null, CalculatorExpenseAddInspectionPresenter.class);
        }

        public void bind(CalculatorExpenseAddInspectionFragment target, MvpPresenter presenter) {
            target.presenter = (CalculatorExpenseAddInspectionPresenter)presenter;
        }

        public MvpPresenter providePresenter(CalculatorExpenseAddInspectionFragment delegateToView) {
            Fragment fragment = delegateToView;
            // The fragment needs an arguments bundle and an activity that implements
            // ExpenseActionListener, or this line throws. A missing "extras_expense" entry yields
            // null, which the presenter takes as a new expense.
            return new CalculatorExpenseAddInspectionPresenter((ExpenseEntity)fragment.getArguments().getSerializable("extras_expense"), (ExpenseActionListener)fragment.getActivity());
        }
    }
}

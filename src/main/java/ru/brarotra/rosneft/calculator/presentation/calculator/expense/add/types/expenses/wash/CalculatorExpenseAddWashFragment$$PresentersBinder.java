/*
 * Creates the wash-expense presenter and assigns it to the fragment's presenter field for the Moxy
 * library. getPresenterFields returns the one field binding. The library calls providePresenter
 * when it needs a new instance, then calls bind to store that instance in the fragment.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import calculator.expense.add.view.ExpenseActionListener;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddWashFragment$$PresentersBinder extends PresenterBinder<CalculatorExpenseAddWashFragment> {
    public class PresenterFieldBinding extends PresenterField<CalculatorExpenseAddWashFragment> {
        public PresenterFieldBinding() {
            super("presenter", null, CalculatorExpenseAddWashPresenter.class);
        }

        @Override
        public void bind(CalculatorExpenseAddWashFragment target, MvpPresenter presenter) {
            target.presenter = (CalculatorExpenseAddWashPresenter) presenter;
        }

        @Override
        public MvpPresenter<?> providePresenter(CalculatorExpenseAddWashFragment delegateTarget) {
            // The presenter gets the expense stored under "extras_expense" in the fragment
            // arguments, which is null when nothing was stored there. It also gets the host
            // activity cast to ExpenseActionListener, so the activity must implement that
            // interface or this cast throws.
            return new CalculatorExpenseAddWashPresenter((ExpenseEntity) delegateTarget.getArguments().
                    getSerializable("extras_expense"), (ExpenseActionListener) delegateTarget.getActivity());
        }
    }

    @Override
    public List<PresenterField<? super CalculatorExpenseAddWashFragment>> getPresenterFields() {
        ArrayList<PresenterField<? super CalculatorExpenseAddWashFragment>> presenters = new ArrayList(1);
        presenters.add(new PresenterFieldBinding());
        return presenters;
    }
}

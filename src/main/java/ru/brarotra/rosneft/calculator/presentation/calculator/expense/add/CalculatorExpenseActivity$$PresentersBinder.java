/*
 * Tells Moxy how to create and assign the activity's single presenter: ExpensePresenterField
 * builds a CalculatorExpensePresenter from the activity's intent and stores it in the activity's
 * presenter field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import calculator.expense.add.view.ExpenseActionListener;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseActivity$$PresentersBinder extends PresenterBinder<CalculatorExpenseActivity> {
    @Override
    public List<PresenterField<? super CalculatorExpenseActivity>> getPresenterFields() {
        // Capacity 1 matches the single presenter field added below.
        ArrayList<PresenterField<? super CalculatorExpenseActivity>> result = new ArrayList<>(1);
        result.add(new ExpensePresenterField());
        return result;
    }

    public class ExpensePresenterField extends PresenterField {
        public ExpensePresenterField() {
            super("presenter", null, CalculatorExpensePresenter.class);
        }

        @Override
        public void bind(Object presenterFieldDelegate, MvpPresenter presenter) {
            CalculatorExpensePresenter finalPresenter = (CalculatorExpensePresenter)
                    presenter;
            ((CalculatorExpenseActivity) presenterFieldDelegate).presenter = finalPresenter;
        }

        /**
         * Reads the expense and its id from the launching intent and passes the activity itself as
         * the action listener. A missing id extra reads as 0 and is boxed to a non-null Long,
         * which the presenter's expenseId > 0 check treats as no id.
         */
        @Override
        public MvpPresenter providePresenter(Object o) {
            return new CalculatorExpensePresenter((ExpenseEntity) (((CalculatorExpenseActivity)
                    o).getIntent().getSerializableExtra("extras_expense")),
                    (java.lang.Long) (((CalculatorExpenseActivity) o).getIntent().getLongExtra("extras_expense_id", 0)),
                    (ExpenseActionListener) o);

        }
    }
}

/*
 * Binds the goods-expense fragment's presenter for Moxy. getPresenterFields returns a list with
 * one binding. Its providePresenter builds the presenter from the fragment's arguments and host
 * activity, and its bind stores that instance in the fragment's public presenter field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods;

import androidx.fragment.app.Fragment;

import calculator.expense.add.view.ExpenseActionListener;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;

public class CalculatorExpenseAddGoodsFragment$$PresentersBinder extends PresenterBinder<CalculatorExpenseAddGoodsFragment> {

    public class PresenterFieldBinding extends PresenterField<CalculatorExpenseAddGoodsFragment> {

        public PresenterFieldBinding() {
            super("presenter", null, CalculatorExpenseAddGoodsPresenter.class);
        }

        @Override
        public void bind(CalculatorExpenseAddGoodsFragment target, MvpPresenter presenter) {
            target.presenter = (CalculatorExpenseAddGoodsPresenter) presenter;
        }

        @Override
        public MvpPresenter providePresenter(CalculatorExpenseAddGoodsFragment target) {
            Fragment fragment = target;
            // A missing "extras_expense" argument yields null, which the presenter and the save
            // path treat as a new expense. getArguments must not be null. The host activity must
            // implement ExpenseActionListener, or the cast throws ClassCastException.
            return new CalculatorExpenseAddGoodsPresenter((ExpenseEntity) fragment.getArguments().getSerializable("extras_expense"), (ExpenseActionListener) fragment.getActivity());
        }
    }

    @Override
    public List<PresenterField<? super CalculatorExpenseAddGoodsFragment>> getPresenterFields() {
        List<PresenterField<? super CalculatorExpenseAddGoodsFragment>> presenterFields = new ArrayList<>(1);
        presenterFields.add(new PresenterFieldBinding());
        return presenterFields;
    }
}

/*
 * Holds the expense being edited, plus the repository and helper the fragment uses to save it. On
 * the first view attach, it prefills the form when an expense was passed in.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash;

import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import calculator.expense.add.view.ExpenseActionListener;
import calculator.expense.wash.view.WashView;
import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorExpenseAddWashPresenter extends BasePresenter<WashView> {

    /**
     * This field is null for a new expense. The fragment creates and fills it when saving, so both
     * classes share and change it.
     */
    public ExpenseEntity expense;
    public ExpenseActionListener activity;

    public ExpenseRepository expenseSaver;
    public AuthPlaceholder resultHandler;
    public CalculatorHelper converter;

    /**
     * The app component injects this presenter before the arguments are stored.
     */
    public CalculatorExpenseAddWashPresenter(ExpenseEntity expense, ExpenseActionListener activity) {
        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpenseAddWashPresenter(this);
        this.expense = expense;
        this.activity = activity;
    }

    @Override
    public void onFirstViewAttach() {
        // The cost is formatted with formatNonZeroPrice, and the comment fills the third field.
        if (expense != null) {
            getViewState().showExpense(converter.formatUnixDate(expense.getDate()), converter.formatNonZeroPrice(expense.getCost()), expense.getComment());
        }
    }

}

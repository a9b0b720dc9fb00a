/*
 * Holds the state of the services/jobs expense form: the expense being edited (null when adding),
 * the selected category, and the injected repository and formatter. The constructor injects
 * dependencies from the app component before storing its arguments. On first view attach, an
 * existing expense is shown with its date and cost formatted, and its category becomes the
 * selection. The fragment reads and writes these public fields directly when saving and when a
 * category result arrives.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services;

import javax.inject.Inject;

import moxy.InjectViewState;

import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import calculator.expense.add.view.ExpenseActionListener;
import calculator.expense.services.job.ServicesJobView;
import app.auth.CalculatorHelper;
import app.auth.AuthPlaceholder;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorServicesJobCategoryEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

@InjectViewState
public class CalculatorExpenseAddServicesJobPresenter extends BasePresenter<ServicesJobView> {
    @Inject public ExpenseRepository repository;
    @Inject public CalculatorHelper formatter;
    @Inject public AuthPlaceholder schedulers;

    public ExpenseEntity expense;
    public ExpenseActionListener view;
    public CalculatorServicesJobCategoryEntity selectedCategory;

    public CalculatorExpenseAddServicesJobPresenter(ExpenseEntity expenseToEdit, ExpenseActionListener view) {
        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpenseAddServicesJobPresenter(this);
        expense = expenseToEdit;
        this.view = view;
    }

    @Override
    public void onFirstViewAttach() {
        // For a new expense nothing is shown, and selectedCategory stays null until one is picked.
        if (expense != null) {
            selectedCategory = expense.getServices();
            getViewState().showExpense(
                    formatter.formatUnixDate(expense.getDate()),
                    expense.getServiceName(),
                    expense.getName(),
                    formatter.formatNonZeroPrice(expense.getCost()),
                    expense.getComment()
            );
        }
    }
}

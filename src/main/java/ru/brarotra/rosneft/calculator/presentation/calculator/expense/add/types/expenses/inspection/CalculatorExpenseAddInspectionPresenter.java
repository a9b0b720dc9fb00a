/*
 * Presenter of the inspection screen. It carries the expense being edited (null for a new one),
 * the host activity as an ExpenseActionListener, and an injected repository, formatter and
 * schedulers that the fragment reads directly. On first attach it formats an existing expense into
 * strings for the view.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection;

import androidx.annotation.Nullable;

import javax.inject.Inject;

import moxy.InjectViewState;

import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;
import calculator.expense.add.view.ExpenseActionListener;
import app.calculator.expense.inspection.listeners.ExpenseAddInsuranceView;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

@InjectViewState
public class CalculatorExpenseAddInspectionPresenter extends BasePresenter<ExpenseAddInsuranceView> {

    //region Inject
    @Inject
    public ExpenseRepository repository;
    @Inject
    public CalculatorHelper formatter;

    @Inject
    public AuthPlaceholder schedulers;
    //endregion

    // Data
    public ExpenseEntity expense;
    public ExpenseActionListener hostActivity;

    public CalculatorExpenseAddInspectionPresenter(@Nullable ExpenseEntity expense, ExpenseActionListener hostActivity) {
        // Injection happens in the constructor, so repository and formatter are ready before
        // onFirstViewAttach or the fragment's apply handler uses them.
        super();
        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpenseAddInspectionPresenter(this);

        this.expense = expense;
        this.hostActivity = hostActivity;
    }

    @Override
    public void onFirstViewAttach() {
        // With a null expense nothing is pushed, so a new entry starts with empty fields. Dates
        // are formatted from unix values and the cost goes through formatNonZeroPrice.
        if (expense != null) {
            getViewState().showExpense(
                    formatter.formatUnixDate(expense.getDate()),
                    formatter.formatUnixDate(expense.getDateStart()),
                    formatter.formatUnixDate(expense.getDateEnd()),
                    formatter.getRemindLabel(expense.getNotification()),
                    expense.isNotifyEnabled(),
                    formatter.formatNonZeroPrice(expense.getCost()),
                    expense.getComment()
            );
        }
    }
}

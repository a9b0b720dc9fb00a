/*
 * Holds the insurance expense being edited and prefills the form from it. The constructor injects
 * helper, schedulers and repository from the app component, then stores the expense (null for a
 * new one) and the host activity. On first attach, an existing expense is formatted through
 * CalculatorHelper and pushed to the view in one showExpense call. When saving, the fragment reads
 * and replaces expense, calculatorHelper and repository directly.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance;

import javax.inject.Inject;

import app.di.module.InjectorComponentImpl;
import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;
import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.insurance.listeners.InsuranceExpenseView;
import calculator.expense.add.view.ExpenseActionListener;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.R;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorExpenseAddInsurancePresenter extends BasePresenter<InsuranceExpenseView> {

    @Inject public CalculatorHelper calculatorHelper;
    @Inject public AuthPlaceholder schedulers;
    @Inject public ExpenseRepository repository;

    /**
     * Null means a new expense; the fragment's apply handler creates and assigns one before
     * saving.
     */
    public ExpenseEntity expense;
    public ExpenseActionListener activity;

    public CalculatorExpenseAddInsurancePresenter(ExpenseEntity expense, ExpenseActionListener activity) {
        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpenseAddInsurancePresenter(this);
        this.expense = expense;
        this.activity = activity;
    }

    @Override
    public void onFirstViewAttach() {
        if (expense != null) {
            // The Integer is unboxed below, so an existing expense needs a non-null type. A value
            // of 1 shows OSAGO, 2 shows KASKO and anything else shows not selected, matching the
            // codes the fragment saves.
            Integer insuranceType = expense.getInsuranceType();
            getViewState().showExpense(
                    calculatorHelper.formatUnixDate(expense.getDate()),
                    insuranceType.intValue() == 1 ? calculatorHelper.resourceProvider.getString(R.string.policy_type_osago)
                            : insuranceType.intValue() == 2 ? calculatorHelper.resourceProvider.getString(R.string.policy_type_kasko)
                            : calculatorHelper.resourceProvider.getString(R.string.policy_type_not_selected),
                    calculatorHelper.formatUnixDate(expense.getDateStart()),
                    calculatorHelper.formatUnixDate(expense.getDateEnd()),
                    calculatorHelper.getRemindLabel(expense.getNotification()),
                    expense.isNotifyEnabled(),
                    calculatorHelper.formatNonZeroPrice(expense.getCost()),
                    expense.getComment());
        }
    }
}

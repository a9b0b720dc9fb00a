/*
 * Holds the fuel expense being edited and its injected objects, and fills the form when a view
 * first attaches. When saving, the fragment reads expense, expenseSaver and formatter directly
 * from this presenter.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel;

import java.util.Locale;

import javax.inject.Inject;

import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import calculator.expense.add.view.ExpenseActionListener;
import app.selrera.add.view.SelreRaAddView;
import app.auth.CalculatorHelper;
import app.auth.AuthPlaceholder;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorExpenseAddFuelPresenter extends BasePresenter<SelreRaAddView> {

    public ExpenseEntity expense;
    public ExpenseActionListener activity;

    @Inject
    public ExpenseRepository expenseSaver;

    @Inject
    public CalculatorHelper formatter;

    @Inject
    public AuthPlaceholder scheduler;

    public CalculatorExpenseAddFuelPresenter(ExpenseEntity expense, ExpenseActionListener activity) {
        super();
        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpenseAddFuelPresenter(this);
        this.expense = expense;
        this.activity = activity;
    }

    @Override
    public void onFirstViewAttach() {
        // A null expense means a new entry, and the form is left empty.
        if (expense != null) {
            SelreRaAddView viewState = getViewState();
            String date = formatter.formatUnixDate(expense.getDate());
            // Zero liters show as an empty field. Any other value is formatted with two decimals
            // using Locale.US, so the separator is a dot; for example, 12.5 becomes "12.50".
            Float liters = expense.getLiters();
            viewState.showExpense(
                    date,
                    liters.floatValue() == 0.0F ? "" : String.format(Locale.US, "%.2f", liters),
                    formatter.formatNonZeroPrice(expense.getCost()),
                    expense.getComment());
        }
    }
}

/*
 * Holds the expense, the services flag and the navigation listener for the type selection screen.
 * On first view attach it sets the views up and pushes either the regular type list or the
 * services type list.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types;

import calculator.expense.add.view.ExpenseActionListener;
import calculator.expense.add.view.type.ExpenseTypeView;

import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseType;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorSelectExpenseTypePresenter extends BasePresenter<ExpenseTypeView> {

    public ExpenseEntity expense;
    public ExpenseActionListener navigator;
    public boolean services;

    public CalculatorSelectExpenseTypePresenter(ExpenseEntity expense, boolean services, ExpenseActionListener navigator) {
        this.expense = expense;
        this.navigator = navigator;
        this.services = services;
    }

    @Override
    public void onFirstViewAttach() {
        getViewState().initViews();
        // When services is false this uses getTypes(), and when true it uses getServicesTypes().
        // initViews must run first because showTypes reads the adapter that initViews installs.
        getViewState().showTypes(!services ? ExpenseType.getTypes() : ExpenseType.getServicesTypes());
    }
}

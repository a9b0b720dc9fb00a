/*
 * Chooses the first screen of the add-and-edit expense flow, and loads an expense from the server
 * when only its id or its parent's id is known. onFirstViewAttach picks a branch from the
 * constructor arguments. openByType maps an expense type to one of the listener's form-opening
 * callbacks. loadExpense fetches an expense and hands the result to ExpenseLoadConsumer. The
 * listener is the hosting activity, which the presenter binder passes in.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add;

import java.util.Map;

import javax.inject.Inject;

import app.auth.AuthPlaceholder;
import app.calculator.expense.api.ExpenseRepository;
import app.calculator.expense.service.CalculatorRepository;
import app.calculator.expense.service.ExpenseMapper;
import app.di.module.InjectorComponentImpl;
import calculator.expense.add.view.ExpenseActionListener;
import calculator.expense.add.view.ExpenseAddView;
import calculator.expense.add.view.ExpenseErrorConsumer;
import calculator.expense.add.view.ExpenseLoadConsumer;
import calculator.expense.add.view.ProgressStartConsumer;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorExpensePresenter extends BasePresenter<ExpenseAddView> {
    @Inject
    public AuthPlaceholder authPlaceholder;

    @Inject
    public ExpenseRepository expenseRepository;

    /**
     * Null or a value of at most 0 means no id; the binder supplies 0 when the intent lacks one.
     */
    public Long expenseId;

    public ExpenseEntity expense;
    public ExpenseActionListener view;

    /**
     * Injection runs after the fields are set and before onFirstViewAttach uses expenseRepository.
     */
    public CalculatorExpensePresenter(ExpenseEntity expense, Long expenseId, ExpenseActionListener view) {
        this.expense = expense;
        this.expenseId = expenseId;
        this.view = view;

        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpensePresenter(this);
    }

    /**
     * expenseId must be non-null, since toString is called on it. ProgressStartConsumer fires when
     * subscribe is called, on the calling thread, before the request runs on the io scheduler. The
     * mapped expense or the error reaches its consumer on the main thread.
     */
    public final void loadExpense(Long expenseId) {
        CalculatorRepository calculatorRepository = expenseRepository.service;
        Map<String, String> params = calculatorRepository.baseParams();
        params.put("expense_id", expenseId.toString());
        calculatorRepository.api.getExpense(params)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .flatMap(new ExpenseMapper(calculatorRepository))
                .doOnSubscribe(new ProgressStartConsumer(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ExpenseLoadConsumer(this),
                        new ExpenseErrorConsumer(this));
    }

    /**
     * Types 1 to 9 each open one form: for example, type 3 calls onExpenseDelete, which the
     * activity turns into the parking form. Any other type opens nothing.
     */
    public final void openByType(ExpenseEntity expense) {
        switch (expense.getType()) {
            case 1:
                view.onExpenseRemove(expense);

                break;
            case 2:
                view.onExpenseFavorite(expense);

                break;
            case 3:
                view.onExpenseDelete(expense);

                break;
            case 4:
                view.onExpenseOpen(expense);

                break;
            case 5:
                view.onExpenseCopy(expense);

                break;
            case 6:
                view.onExpenseShare(expense);

                break;
            case 7:
                view.onExpenseEdit(expense);

                break;
            case 8:
                view.onExpenseDetails(expense);

                break;
            case 9:
                view.onExpenseRename(expense);

                break;
        }
    }

    @Override
    public void onFirstViewAttach() {
        // An expense with a parent is replaced by its parent, loaded from the server; otherwise
        // its own form opens directly.
        if(expense != null) {
            if(expense.hasParent())
                loadExpense(expense.getParentId());
            else
                openByType(expense);
        } else if(expenseId != null && expenseId > 0) {
            loadExpense(expenseId);
        } else {
            // expense is always null in this branch, so the type picker receives a null expense.
            view.onExpenseSelect(expense);
        }
    }
}

/*
 * Holds the goods-expense form state: the expense being edited (null for a new one), the chosen
 * goods category, and an injected formatter and repository that the fragment uses directly when
 * saving. On first attach an existing expense is copied into the view, so the form opens already
 * filled for editing.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.goods;

import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import app.auth.AuthPlaceholder;
import app.auth.CalculatorHelper;
import calculator.expense.add.view.ExpenseActionListener;
import app.expense.goods.mvp.GoodsView;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorGoodsCategoryEntity;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorExpenseAddGoodsPresenter extends BasePresenter<GoodsView> {

    public CalculatorGoodsCategoryEntity goodsCategory;
    public CalculatorHelper formatter;
    public ExpenseRepository repository;
    public AuthPlaceholder subscriptionHolder;
    public ExpenseEntity expense;
    public ExpenseActionListener host;

    public CalculatorExpenseAddGoodsPresenter(ExpenseEntity expense, ExpenseActionListener host) {
        ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpenseAddGoodsPresenter(this);
        this.expense = expense;
        this.host = host;
    }

    @Override
    public void onFirstViewAttach() {
        if (expense != null) {
            // The category is taken from the expense, so saving without reselecting passes the
            // fragment's non-null category check.
            goodsCategory = expense.getGoods();
            getViewState().showExpense(formatter.formatUnixDate(expense.getDate()),
                    expense.getGoodsName(), expense.getName(),
                    formatter.formatNonZeroPrice(expense.getCost()), expense.getComment());
        }
    }
}

/*
 * Holds the parking expense being added or edited and fills the form with it on first view attach.
 * The constructor has the app component inject the repository, converter and schedulers fields
 * before it stores its arguments. When saving, the fragment replaces the public expense field and
 * uses the repository and converter directly.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.parking;

import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import calculator.expense.add.view.ExpenseActionListener;
import app.calculator.expense.parking.view.ParkingView;
import app.auth.CalculatorHelper;
import app.auth.AuthPlaceholder;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorExpenseAddParkingPresenter extends BasePresenter<ParkingView> {

  public AuthPlaceholder schedulers;
  public ExpenseRepository expenseInteractor;
  public CalculatorHelper converter;

  public ExpenseEntity expense;
  public ExpenseActionListener router;

  public CalculatorExpenseAddParkingPresenter(ExpenseEntity expense, ExpenseActionListener router) {
    ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpenseAddParkingPresenter(this);
    this.expense = expense;
    this.router = router;
  }

  /**
   * Moxy runs this once per presenter. With a null expense the form stays blank; otherwise the
   * date goes through formatUnixDate and the cost through formatNonZeroPrice.
   */
  @Override public void onFirstViewAttach() {
    if (expense != null)
      getViewState().showExpense(converter.formatUnixDate(expense.getDate()),
          converter.formatNonZeroPrice(expense.getCost()), expense.getComment());
  }
}

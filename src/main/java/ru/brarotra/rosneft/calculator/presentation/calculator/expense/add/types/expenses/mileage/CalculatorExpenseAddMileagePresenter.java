/*
 * Holds the mileage expense being added or edited and fills the form with it when a view first
 * attaches. The constructor has the app component inject the repository, converter and schedulers
 * fields before it stores its arguments. When saving, the fragment replaces the public expense
 * field and calls the repository and converter itself.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.mileage;

import app.calculator.expense.api.ExpenseRepository;
import app.di.module.InjectorComponentImpl;
import calculator.expense.add.view.ExpenseActionListener;
import app.calculator.expense.mileage.view.MileageView;
import app.auth.CalculatorHelper;
import app.auth.AuthPlaceholder;

import ru.brarotra.rosneft.App;
import ru.brarotra.rosneft.calculator.data.entities.expenses.ExpenseEntity;
import ru.brarotra.rosneft.calculator.presentation.base.BasePresenter;

public class CalculatorExpenseAddMileagePresenter extends BasePresenter<MileageView> {

  public AuthPlaceholder schedulers;
  public ExpenseRepository expenseInteractor;
  public CalculatorHelper converter;

  public ExpenseEntity expense;
  public ExpenseActionListener router;

  public CalculatorExpenseAddMileagePresenter(ExpenseEntity expense, ExpenseActionListener router) {
    ((InjectorComponentImpl) App.getAppComponent()).injectCalculatorExpenseAddMileagePresenter(this);
    this.expense = expense;
    this.router = router;
  }

  /**
   * Moxy runs this once per presenter, not on each reattach. With a null expense the form stays
   * blank; otherwise the date goes through formatUnixDate and a non-zero mileage through
   * formatWholeNumber.
   */
  @Override public void onFirstViewAttach() {
    // A zero mileage is shown as an empty field
    if (expense != null)
      getViewState().showExpense(converter.formatUnixDate(expense.getDate()),
          expense.getMileage() == 0.0F ? "" : converter.formatWholeNumber(expense.getMileage()), expense.getComment());
  }
}

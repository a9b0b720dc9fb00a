/*
 * Supplies the Moxy presenter binding for CalculatorExpensesFragment. getPresenterFields returns a
 * single field entry that builds a new CalculatorExpensesPresenter on demand and writes the
 * presenter it is handed into the fragment's public presenter field.
 */
package ru.brarotra.rosneft.calculator.presentation.calculator.expense;

import java.util.ArrayList;
import java.util.List;

import moxy.MvpPresenter;
import moxy.PresenterBinder;
import moxy.presenter.PresenterField;

public class CalculatorExpensesFragment$$PresentersBinder extends PresenterBinder<CalculatorExpensesFragment> {
  @Override
  public List<PresenterField<? super CalculatorExpensesFragment>> getPresenterFields() {
    ArrayList<PresenterField<? super CalculatorExpensesFragment>> presenters = new ArrayList<PresenterField<? super CalculatorExpensesFragment>>(1);

    presenters.add(new PresenterBinding());
    return presenters;
  }

  public class PresenterBinding extends PresenterField<CalculatorExpensesFragment> {
    public PresenterBinding() {
      super("presenter", null, CalculatorExpensesPresenter.class);
    }

    @Override
    public void bind(CalculatorExpensesFragment target, MvpPresenter presenter) {
      // The cast holds for presenters built here, because providePresenter below only creates
      // CalculatorExpensesPresenter instances.
      target.presenter = (CalculatorExpensesPresenter) presenter;
    }

    @Override
    public MvpPresenter<?> providePresenter(CalculatorExpensesFragment target) {
      return new CalculatorExpensesPresenter();
    }
  }
}

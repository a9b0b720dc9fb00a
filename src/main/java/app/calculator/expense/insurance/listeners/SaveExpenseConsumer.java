/*
 * Handles a successful save of an insurance expense: the emitted value is cast to
 * CalculatorExpenseAddEntity, a create or update success notice is shown, and the presenter's
 * expense goes to the presenter's activity with the entity's planned expense. The isNew flag,
 * fixed at construction, picks the branch.
 */
package app.calculator.expense.insurance.listeners;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.insurance.CalculatorExpenseAddInsurancePresenter;

public final class SaveExpenseConsumer implements Consumer {
    public final CalculatorExpenseAddInsurancePresenter presenter;
    public final boolean isNew;

    public SaveExpenseConsumer(CalculatorExpenseAddInsurancePresenter presenter, boolean isNew) {
        this.presenter = presenter;
        this.isNew = isNew;
    }

    @Override
    public final void accept(Object entity) {
        boolean isNew = this.isNew;
        CalculatorExpenseAddInsurancePresenter presenter = this.presenter;
        // A value of another type throws ClassCastException here, before any notice is shown.
        CalculatorExpenseAddEntity calculatorExpenseAddEntity = (CalculatorExpenseAddEntity) entity;

        // A newly created expense takes the id assigned on save
        if (isNew) {
            presenter.getViewState().showSuccessCreate();
            presenter.expense.setId(calculatorExpenseAddEntity.getExpenseId());
            // Runs after setId, so the activity receives the expense carrying its new id.
            presenter.activity.onExpenseCreated(presenter.expense, calculatorExpenseAddEntity.plannedExpense());
        } else {
            presenter.getViewState().showSuccessUpdate();
            presenter.activity.onExpenseUpdated(presenter.expense, calculatorExpenseAddEntity.plannedExpense());
        }
    }
}

/*
 * Handles a successful save of an expense. With isNewExpense set, it reports creation and tells
 * the host activity about the new expense; otherwise it reports an update. Both paths pass the
 * presenter's expense and the entity's plannedExpense value to the host.
 */
package app.calculator.expense.inspection.listeners;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.inspection.CalculatorExpenseAddInspectionPresenter;

public final class SaveResultConsumer implements Consumer {
    public final CalculatorExpenseAddInspectionPresenter presenter;
    public final boolean isNewExpense;

    public SaveResultConsumer(CalculatorExpenseAddInspectionPresenter presenter, boolean isNewExpense) {
        this.presenter = presenter;
        this.isNewExpense = isNewExpense;
    }

    @Override
    public final void accept(Object obj) {
        CalculatorExpenseAddEntity entity = (CalculatorExpenseAddEntity) obj;
        if (isNewExpense) {
            presenter.getViewState().showSuccessCreate();
            // The returned id is stored on the presenter's expense before onExpenseCreated runs,
            // so the host receives the expense already carrying its new id.
            presenter.expense.setId(entity.getExpenseId());
            presenter.hostActivity.onExpenseCreated(presenter.expense, entity.plannedExpense());
        } else {
            presenter.getViewState().showSuccessUpdate();
            presenter.hostActivity.onExpenseUpdated(presenter.expense, entity.plannedExpense());
        }
    }
}

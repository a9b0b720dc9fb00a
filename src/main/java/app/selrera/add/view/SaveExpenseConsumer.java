/*
 * RxJava success callback for saving a fuel expense; the isCreate flag chosen at construction
 * decides whether the view shows the created or the updated message and which activity callback
 * receives the expense and planned expense.
 */
package app.selrera.add.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.fuel.CalculatorExpenseAddFuelPresenter;

public final class SaveExpenseConsumer implements Consumer {
    /**
     * True takes the create branch, false the update branch.
     */
    public final boolean isCreate;
    public final CalculatorExpenseAddFuelPresenter presenter;

    @Override
    public final void accept(Object obj) {
        CalculatorExpenseAddFuelPresenter presenter = this.presenter;
        boolean isCreate = this.isCreate;
        // The stream must emit a CalculatorExpenseAddEntity; any other type throws
        // ClassCastException.
        CalculatorExpenseAddEntity entity = (CalculatorExpenseAddEntity) obj;
        if (isCreate) {
            presenter.getViewState().showSuccessCreate();
            // The server-assigned id is copied onto the presenter's expense before the activity is
            // called, so the activity gets the expense with its new id.
            presenter.expense.setId(entity.getExpenseId());
            presenter.activity.onExpenseCreated(presenter.expense, entity.plannedExpense());
            return;
        }
        presenter.getViewState().showSuccessUpdate();
        presenter.activity.onExpenseUpdated(presenter.expense, entity.plannedExpense());
    }

    public SaveExpenseConsumer(CalculatorExpenseAddFuelPresenter presenter, boolean isCreate) {
        this.presenter = presenter;
        this.isCreate = isCreate;
    }
}

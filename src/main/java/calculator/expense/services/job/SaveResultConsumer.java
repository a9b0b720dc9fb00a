/*
 * Handles a successful save result by telling the view state and the presenter's view whether the
 * expense was created or updated, with the branch fixed by the flag given at construction.
 */
package calculator.expense.services.job;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.services.CalculatorExpenseAddServicesJobPresenter;

public final class SaveResultConsumer implements Consumer {
    public final CalculatorExpenseAddServicesJobPresenter presenter;
    public final boolean creating;

    public SaveResultConsumer(CalculatorExpenseAddServicesJobPresenter presenter, boolean creating) {
        this.presenter = presenter;
        this.creating = creating;
    }

    @Override
    public final void accept(Object obj) {
        CalculatorExpenseAddEntity entity = (CalculatorExpenseAddEntity) obj;
        if (creating) {
            presenter.getViewState().showSuccessCreate();
            // The id from the result entity is copied onto the presenter's expense before the
            // callback, so onExpenseCreated gets an expense that already carries its id.
            presenter.expense.setId(entity.getExpenseId());
            presenter.view.onExpenseCreated(presenter.expense, entity.plannedExpense());
        } else {
            presenter.getViewState().showSuccessUpdate();
            presenter.view.onExpenseUpdated(presenter.expense, entity.plannedExpense());
        }
    }
}

/*
 * Handles the result of saving a wash expense: it shows the create or update success notice and
 * notifies the presenter's activity, choosing the path by the isNew flag given at construction.
 */
package calculator.expense.wash.view;

import io.reactivex.functions.Consumer;

import ru.brarotra.rosneft.calculator.data.entities.expenses.CalculatorExpenseAddEntity;
import ru.brarotra.rosneft.calculator.presentation.calculator.expense.add.types.expenses.wash.CalculatorExpenseAddWashPresenter;

public final class SaveExpenseConsumer implements Consumer
{
    public final CalculatorExpenseAddWashPresenter presenter;
    public final boolean isNew;
    
    public SaveExpenseConsumer(final CalculatorExpenseAddWashPresenter calculatorExpenseAddWashPresenter, final boolean b) {
        this.presenter = calculatorExpenseAddWashPresenter;
        this.isNew = b;
    }
    
    @Override
    public final void accept(final Object o) {
        // The raw Consumer receives Object, so an emitted value that is not a
        // CalculatorExpenseAddEntity fails here with ClassCastException.
        CalculatorExpenseAddEntity entity = (CalculatorExpenseAddEntity) o;
        if (this.isNew) {
            this.presenter.getViewState().showSuccessCreate();
            // The returned expense id is written into the presenter's expense before
            // onExpenseCreated, so the activity receives the expense with its new id.
            this.presenter.expense.setId(entity.getExpenseId());
            this.presenter.activity.onExpenseCreated(this.presenter.expense, entity.plannedExpense());
        } else {
            this.presenter.getViewState().showSuccessUpdate();
            this.presenter.activity.onExpenseUpdated(this.presenter.expense, entity.plannedExpense());
        }
    }
}
